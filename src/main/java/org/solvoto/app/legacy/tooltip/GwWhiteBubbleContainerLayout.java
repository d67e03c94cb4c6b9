/*
 * Draws a LinearLayout as a white filled box with a small triangular tail centred on its bottom
 * edge, raised by an elevation shadow. Each constructor creates the paint, then sets elevation,
 * forced drawing and padding so children stay inside the box and clear of the tail. Measuring and
 * invalidate both rebuild the two paths from the measured size. onDraw fills the bubble path, and
 * the outline provider installed on each size change takes the shadow from the second path.
 * Because onMeasure builds the paths, a measure pass must come before drawing and outline queries.
 */
package org.solvoto.app.legacy.tooltip;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewOutlineProvider;
import android.widget.LinearLayout;

import org.solvoto.app.utils.PixelUtils;

/**
 * LinearLayout that renders a white bubble tail-like shape and has a bit of padding
 */
public class GwWhiteBubbleContainerLayout extends LinearLayout {

    /**
     * These dimensions are in dp and are converted to pixels with PixelUtils.dpToPixel wherever
     * they are used.
     */
    private static final int ELEVATION = 5;
    private static final int PADDING = 5;

    private static final int TAIL_WIDTH = 10;
    private static final int TAIL_HEIGHT = 7;

    private static final int TAIL_MARGIN = 20;

    private Paint bubblePaint;
    private Path bubblePath;
    private Path shadowPath;

    public GwWhiteBubbleContainerLayout(Context context) {
        super(context);
        bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        performSetUp();
    }

    public GwWhiteBubbleContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        performSetUp();
    }

    public GwWhiteBubbleContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        performSetUp();
    }

    public GwWhiteBubbleContainerLayout(Context context, AttributeSet attrs, int defStyleAttr,
                                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        performSetUp();
    }

    @Override
    public void invalidate() {
        recalculateBubblePath();
        setUpPaint();
        super.invalidate();
    }

    /**
     * super.onMeasure must run first so that getMeasuredWidth and getMeasuredHeight, which the
     * path reads, already hold the new size.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        recalculateBubblePath();
        setUpPaint();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        setOutlineProvider(new OutlineProvider());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawPath(bubblePath, bubblePaint);
    }

    @Override
    public void setWillNotDraw(boolean willNotDraw) {
        // The argument is ignored and false is always passed, so onDraw still runs even though the
        // layout has no background.
        super.setWillNotDraw(false);
    }

    private void performSetUp() {
        setElevation(PixelUtils.dpToPixel(getContext(), ELEVATION));
        setWillNotDraw(false);
        int paddingHeightPx = PixelUtils.dpToPixel(getContext(), TAIL_HEIGHT);
        int paddingEdgePx = PixelUtils.dpToPixel(getContext(), PADDING);
        // Example at 5 dp = 10 px and 7 dp = 14 px: 10 px on three sides and 10 + 14 = 24 px at
        // the bottom, which keeps children above the tail.
        setPadding(paddingEdgePx, paddingEdgePx, paddingEdgePx, paddingEdgePx + paddingHeightPx);
    }

    private void setUpPaint() {
        bubblePaint.setColor(Color.WHITE);
        bubblePaint.setStyle(Paint.Style.FILL);
    }

    private void recalculateBubblePath() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        // add arrow marker at bottom also add transparent padding at bottom
        int arrowWidth = PixelUtils.dpToPixel(getContext(), TAIL_WIDTH);
        int arrowHeight = PixelUtils.dpToPixel(getContext(), TAIL_HEIGHT);

        // left edge of the arrow, centered horizontally
        float arrowX = (width - arrowWidth) / 2;

        // recalculate with arrow marker
        bubblePath = new Path();
        // start with setting the pointed edge

        bubblePath.moveTo(arrowX, height - arrowHeight);
        // Example with width 200, height 100 and a 20 by 14 px tail: the path goes from (90, 86)
        // down to the tip (100, 100), up to (110, 86), then back to (90, 86).
        bubblePath.rLineTo(arrowWidth / 2, arrowHeight);
        bubblePath.rLineTo(arrowWidth / 2, -arrowHeight);
        bubblePath.rLineTo(-arrowWidth,0);

        bubblePath.close();

        //add the subject of rest of the shape as a rect
        bubblePath.addRect(0, 0, width, height - arrowHeight, Path.Direction.CW);

        //shadow for the tail shaped bubble is a plain rectangle
        shadowPath = new Path();
        // Traces only the box above the tail, starting and ending on its bottom edge, so the
        // outline stays convex as setConvexPath requires.
        shadowPath.moveTo(arrowX, height - arrowHeight);
        shadowPath.lineTo(width, height - arrowHeight);
        shadowPath.lineTo(width, 0);
        shadowPath.lineTo(0, 0);
        shadowPath.lineTo(0, height - arrowHeight);
        shadowPath.lineTo(arrowX, height - arrowHeight);
        shadowPath.close();
    }

    private class OutlineProvider extends ViewOutlineProvider {

        @Override
        public void getOutline(View view, Outline outline) {
            // Reads the current shadowPath each time the outline is queried, so the shadow follows
            // later path rebuilds.
            outline.setConvexPath(shadowPath);
        }
    }
}
