/*
 * Draws a filled shape of overlayColor in the top-left or top-right corner of the view, sized as a
 * fraction of its smaller side. Colour, orientation and scale come from XML attributes or setters.
 * The path is rebuilt on measure and on every invalidate(), so a setter change shows only after
 * invalidate() is called.
 */
package org.solvoto.app.rx.widget.layout;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import org.solvoto.app.R;

public class GwSwipeOverlay extends View {

    public static final int ORIENTATION_FROM_LEFT = 0;
    public static final int ORIENTATION_FROM_RIGHT = 1;
    public static final float DEFAULT_SCALE = 0.25f;

    /**
     * These values place the shape's two inner corners. With size 100 and FROM_LEFT, the points
     * are (0,0), (100,0), (87.06,48.3), (51.7,87.06) and (0,100).
     */
    private static final float SHORT_MULTIPLIER = 0.1294f;
    private static final float LONG_MULTIPLIER = 0.517f;

    @Retention(RetentionPolicy.SOURCE)
    @IntDef(value = {ORIENTATION_FROM_LEFT, ORIENTATION_FROM_RIGHT})
    public @interface Orientation {}

    @ColorInt
    private int overlayColor;
    private float scale;
    @Orientation
    private int orientation;
    private Path foregroundPath;
    private Paint foregroundPaint = new Paint();

    /**
     * With this constructor every field keeps its zero default. Scale 0 gives a zero-size path, so
     * nothing shows until setScale and invalidate() are called.
     */
    public GwSwipeOverlay(Context context) {
        super(context);
    }

    public GwSwipeOverlay(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // The attributes are read by index: 0 is the colour (default blue_gw), 1 is the
        // orientation and 2 is the scale. These indices must match the order of the styleable
        // entries.
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.GwSwipeOverlay, 0, 0);
        overlayColor = a.getColor(0, getResources().getColor(R.color.blue_gw));
        orientation = a.getInt(1, ORIENTATION_FROM_LEFT);
        scale = a.getFloat(2, DEFAULT_SCALE);
        a.recycle();
    }

    public int getOverlayColor() {
        return overlayColor;
    }

    public void setOverlayColor(int overlayColor) {
        this.overlayColor = overlayColor;
    }

    public float getScale() {
        return scale;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public int getOrientation() {
        return orientation;
    }

    /**
     * Any value other than the two constants leaves the rebuilt path empty.
     */
    public void setOrientation(int orientation) {
        this.orientation = orientation;
    }

    /**
     * The path is recalculated from the current fields before the redraw is scheduled, which is
     * what makes the setter values appear.
     */
    @Override
    public void invalidate() {
        recalculateForegroundPath();
        super.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        recalculateForegroundPath();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        foregroundPaint.setColor(overlayColor);
        foregroundPaint.setStyle(Paint.Style.FILL);
        canvas.drawPath(foregroundPath, foregroundPaint);
    }

    private void recalculateForegroundPath() {
        // The cast truncates. For example, a 400×300 view at scale 0.25 gives size 75.
        int size = (int) (scale * Math.min(getMeasuredWidth(), getMeasuredHeight()));
        int width = getMeasuredWidth();
        foregroundPath = new Path();
        if(orientation == ORIENTATION_FROM_LEFT) {
            foregroundPath.moveTo(0, 0);
            foregroundPath.lineTo(size, 0);
            foregroundPath.lineTo(size - SHORT_MULTIPLIER * size, size - LONG_MULTIPLIER * size);
            foregroundPath.lineTo(LONG_MULTIPLIER * size, size - SHORT_MULTIPLIER * size);
            foregroundPath.lineTo(0, size);
            foregroundPath.lineTo(0, 0);
            foregroundPath.close();
        } else if(orientation == ORIENTATION_FROM_RIGHT) {
            // This mirrors the left case: x coordinates are measured back from the measured width,
            // so the shape hugs the top-right corner.
            foregroundPath.moveTo(width, 0);
            foregroundPath.lineTo(width - size, 0);
            foregroundPath.lineTo(width - size + SHORT_MULTIPLIER * size, size - LONG_MULTIPLIER * size);
            foregroundPath.lineTo(width - LONG_MULTIPLIER * size, size - SHORT_MULTIPLIER * size);
            foregroundPath.lineTo(width, size);
            foregroundPath.lineTo(width, 0);
            foregroundPath.close();
        }
    }
}
