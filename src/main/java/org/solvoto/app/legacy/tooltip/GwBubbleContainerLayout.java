package org.solvoto.app.legacy.tooltip;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import org.solvoto.app.R;
import org.solvoto.app.utils.PixelUtils;

/**
 * Rounded bubble with an optional triangular tail, painted behind the LinearLayout's children.
 * Room for the tail is reserved through padding, not through the path.
 */
public class GwBubbleContainerLayout extends LinearLayout {
    /**
     * All sizes below are in dp and pass through PixelUtils.dpToPixel before use. GwTooltip reads
     * CORNER_RADIUS, TAIL_MARGIN and TAIL_WIDTH to line the tail up with its anchor, so changing
     * them moves both.
     */
    public static final int CORNER_RADIUS = 8;
    public static final int ELEVATION = 5;
    public static final int PADDING = 8;
    public static final int TAIL_HEIGHT = 10;
    public static final int TAIL_MARGIN = 2;
    public static final int TAIL_WIDTH = 20;

    private Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Path bubblePath;
    private Path shadowPath;

    private BackgroundColor backgroundColor;
    private TailLocation tailLocation;

    public GwBubbleContainerLayout(Context context) {
        super(context);
        performSetUp();
    }

    public GwBubbleContainerLayout(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        performSetUp();
    }

    public GwBubbleContainerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        performSetUp();
    }

    public GwBubbleContainerLayout(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        performSetUp();
    }

    @Override
    public void invalidate() {
        // Rebuilding before the redraw keeps the path and colour in step with the latest size,
        // tail and background setting.
        recalculateBubblePath();
        setUpPaint();
        super.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // The path is built from the measured size, so it is rebuilt after every measure. onDraw
        // needs this to have run at least once, since bubblePath starts out null.
        recalculateBubblePath();
        setUpPaint();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The provider reads shadowPath only when the outline is requested, so the shadow follows
        // the most recent path.
        setOutlineProvider(new OutlineProvider());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // use transparent color to remove the background color of the default LinearLayout background
        // colored pixels that were drawn over my bubbles. this is a very small space of the drawing area
        canvas.drawColor(Color.TRANSPARENT);

        canvas.drawPath(bubblePath, bubblePaint);
    }

    /**
     * The argument is ignored and false is always passed, so onDraw keeps running whatever a
     * caller asks.
     */
    @Override
    public void setWillNotDraw(boolean willNotDraw) {
        // by default, layouts are set willNotDraw to true,
        // but we want to change this to false

        super.setWillNotDraw(false);
    }

    public enum TailLocation {
        None,
        TopLeft,
        TopCenter,
        TopRight,
        BottomLeft,
        BottomCenter,
        BottomRight,
    }

    public enum BackgroundColor {
        SolvotoPrimary,
        White,
    }

    public TailLocation getTailLocation() {
        return tailLocation;
    }

    /**
     * At density 2, padding is 16px and the tail is 20px, so TopCenter gives top 36 and bottom 16,
     * and None gives 16 on every side. This replaces any padding set earlier, including padding
     * from XML.
     */
    public void setTailLocation(TailLocation tailLocation) {
        this.tailLocation = tailLocation;

        // if there is a bottom or top tail, then we need to set padding for the top and bottom in
        // order to make enough space to naturally place the tail
        //
        // for example, if there is no top tail, but there is a bottom tail, then our content should
        // start near the top, but there needs to be an extra ~10dp of padding added to the bottom
        // of the popup to accommodate the tail on bottom

        final boolean hasTopTail = tailLocation.equals(TailLocation.TopLeft) || tailLocation.equals(TailLocation.TopCenter) || tailLocation.equals(TailLocation.TopRight);
        final boolean hasBottomTail = tailLocation.equals(TailLocation.BottomLeft) || tailLocation.equals(TailLocation.BottomCenter) || tailLocation.equals(TailLocation.BottomRight);

        final int tailHeight = PixelUtils.dpToPixel(getContext(), TAIL_HEIGHT);
        final int padding = PixelUtils.dpToPixel(getContext(), PADDING);

        setPadding(
            padding,
            (hasTopTail ? tailHeight : 0) + padding,
            padding,
            (hasBottomTail ? tailHeight : 0) + padding
        );
    }

    public BackgroundColor getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(BackgroundColor backgroundColor) {
        this.backgroundColor = backgroundColor;
        setUpPaint();
    }

    /**
     * The default tail is TopCenter. backgroundColor stays null until setBackgroundColor runs.
     */
    private void performSetUp() {
        setElevation(PixelUtils.dpToPixel(getContext(), ELEVATION));
        setWillNotDraw(false);
        setTailLocation(TailLocation.TopCenter);
    }

    private void setUpPaint() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        Resources resources = getResources();

        // A null backgroundColor, before setBackgroundColor runs, leaves the paint color as is.
        if (BackgroundColor.SolvotoPrimary.equals(backgroundColor)) {
            bubblePaint.setColor(resources.getColor(R.color.colorPrimary));
        } else if (BackgroundColor.White.equals(backgroundColor)) {
            bubblePaint.setColor(Color.WHITE);
        }
        bubblePaint.setStyle(Paint.Style.FILL);
    }

    private void recalculateBubblePath() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        int tailMargin = PixelUtils.dpToPixel(getContext(), TAIL_MARGIN);
        int tailWidth = PixelUtils.dpToPixel(getContext(), TAIL_WIDTH);
        int tailHeight = PixelUtils.dpToPixel(getContext(), TAIL_HEIGHT);
        // uniform corner radius for this rectangle
        int cornerRadius = PixelUtils.dpToPixel(getContext(), CORNER_RADIUS);

        // in case the rectangle doesn't even have room to fit the radius and tail, then
        // the tail margin is shrunk to whatever space is left
        if (width < (cornerRadius + tailMargin) * 2 + tailWidth) {
            // At density 1, radius 8, margin 2 and tail 20 give a threshold of 40. Below that, the
            // margin shrinks so the tail stays within the body. Only the Left and Right variants
            // read tailMargin.
            tailMargin = Math.max(0, (width - tailWidth) / 2 - cornerRadius);
        }

        // Eight values, an x and a y radius per corner, in the order addRoundRect expects.
        float[] radii = {
                cornerRadius, cornerRadius, // topLeft radius x, y
                cornerRadius, cornerRadius, // topRight radius x, y
                cornerRadius, cornerRadius, // bottomRight radius x, y
                cornerRadius, cornerRadius, // bottomLeft radius x, y
        };

        bubblePath = new Path();
        shadowPath = new Path();

        // For top tails the triangle comes first and the body starts below it at y = tailHeight.
        // The centre case uses integer division: width 101 with tail 20 puts the base's left
        // corner at 40.
        if (tailLocation.equals(TailLocation.TopCenter) || tailLocation.equals(TailLocation.TopLeft) || tailLocation.equals(TailLocation.TopRight)) {

            // let's begin with the tail!

            if (tailLocation.equals(TailLocation.TopCenter)) {
                // get to the lower left corner of the tail
                bubblePath.moveTo((width - tailWidth)/2, tailHeight);
            } else if (tailLocation.equals(TailLocation.TopLeft)) {
                // get to the lower left corner of the tail
                bubblePath.moveTo(tailMargin + cornerRadius, tailHeight);
            } else if (tailLocation.equals(TailLocation.TopRight)) {
                // get to the lower left corner of the tail
                bubblePath.moveTo(width - tailMargin - tailWidth - cornerRadius, tailHeight);
            }

            // now draw the tail!
            bubblePath.rLineTo(tailWidth/2, -tailHeight);
            // With an odd tail width the two halves lose a pixel, and close() joins the last point
            // back to the start so the triangle still shuts.
            bubblePath.rLineTo(tailWidth/2, tailHeight);
            bubblePath.rLineTo(-tailWidth, 0);
            bubblePath.close();

            // now that the tail has been drawn, we can finish drawing the rest of the body
            bubblePath.addRoundRect(0, tailHeight, width, height, radii, Path.Direction.CW);
            // The shadow covers only the body. setConvexPath needs a convex outline, and a
            // rectangle plus a tail triangle is not convex.
            shadowPath.addRoundRect(0, tailHeight, width, height, radii, Path.Direction.CW);
        } else if (tailLocation.equals(TailLocation.BottomCenter) || tailLocation.equals(TailLocation.BottomLeft) || tailLocation.equals(TailLocation.BottomRight)) {

            // first, draw the body
            bubblePath.addRoundRect(0, 0, width, height - tailHeight, radii, Path.Direction.CW);
            shadowPath.addRoundRect(0, 0, width, height - tailHeight, radii, Path.Direction.CW);

            if (tailLocation.equals(TailLocation.BottomCenter)) {
                // get to the upper left corner of the tail
                bubblePath.moveTo((width - tailWidth)/2, height - tailHeight);
            } else if (tailLocation.equals(TailLocation.BottomLeft)) {
                // get to the upper left corner of the tail
                bubblePath.moveTo(tailMargin + cornerRadius, height - tailHeight);
            } else if (tailLocation.equals(TailLocation.BottomRight)) {
                // get to the upper left corner of the tail
                bubblePath.moveTo(width - tailMargin - tailWidth - cornerRadius, height - tailHeight);
            }

            // now draw the tail!
            bubblePath.rLineTo(tailWidth/2, tailHeight);
            bubblePath.rLineTo(tailWidth/2, -tailHeight);
            bubblePath.rLineTo(-tailWidth, 0);
            bubblePath.close();
        } else {
            // this must be a tailLocation of None, therefore, let's just draw the rounded rect
            bubblePath.addRoundRect(0, 0, width, height, radii, Path.Direction.CW);
            // With no tail the shadow is the same rounded rectangle as the bubble.
            shadowPath.addRoundRect(0, 0, width, height, radii, Path.Direction.CW);
        }
    }

    private class OutlineProvider extends ViewOutlineProvider {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setConvexPath(shadowPath);
        }
    }
}
