/*
 * Draws a tooltip bubble as a LinearLayout: a rounded rectangle filled with one of two colours,
 * plus an optional triangular tail on the top or bottom edge. The tail location sets the padding
 * so that children sit inside the body and clear of the tail. On every measure and invalidate,
 * recalculateBubblePath rebuilds two paths from the measured size: a fill path (body plus tail)
 * and a shadow path (body only). onDraw fills the first path, and the outline provider hands the
 * second to the elevation shadow, so the shadow never includes the tail.
 */
package org.solvoto.app.rx.widget.tooltip;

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

import org.solvoto.widgets.R;
import org.solvoto.app.utils.PixelUtils;

public class GwBubbleContainerLayout extends LinearLayout {

    /**
     * All sizes are in dp and are converted to pixels with PixelUtils.dpToPixel at each use.
     */
    public static final int ELEVATION = 5;
    public static final int TAIL_WIDTH = 20;
    public static final int TAIL_HEIGHT = 10;
    public static final int TAIL_MARGIN = 2;
    public static final int PADDING = 8;

    public static final int CORNER_RADIUS = 8;

    private TailLocation tailLocation;
    private BackgroundColor backgroundColor;
    /**
     * A single paint is reused for every draw; setUpPaint sets its colour and fill style.
     */
    private Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    /**
     * Replaced on each recalculateBubblePath; onDraw reads whichever path was built last.
     */
    private Path bubblePath;
    /**
     * Holds only the rounded body, never the tail, and serves as the elevation outline.
     */
    private Path shadowPath;

    /**
     * Every constructor runs performSetUp after super, so elevation, forced drawing and tail
     * padding are in place before first use.
     */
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
        // Rebuilding here means a tail or colour change made since the last measure is drawn;
        // tailLocation must already be set, which performSetUp does.
        recalculateBubblePath();
        setUpPaint();
        super.invalidate();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Runs after super.onMeasure because only then do getMeasuredWidth and getMeasuredHeight
        // hold the new size the path is built from.
        recalculateBubblePath();
        setUpPaint();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // The provider reads shadowPath only when the outline is queried, so the outline follows
        // whichever path is current.
        setOutlineProvider(new OutlineProvider());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.drawColor(Color.TRANSPARENT);

        // For a ViewGroup, onDraw runs before the children are drawn, so the bubble appears behind
        // the content.
        canvas.drawPath(bubblePath,bubblePaint);
    }

    @Override
    public void setWillNotDraw(boolean willNotDraw) {
        // Ignores the argument and always passes false. A ViewGroup otherwise skips onDraw, and
        // the bubble would never be painted.
        super.setWillNotDraw(false);
    }

    public TailLocation getTailLocation() {
        return tailLocation;
    }

    public void setTailLocation(TailLocation tailLocation) {
        this.tailLocation = tailLocation;

        boolean isTopTail = tailLocation.equals(TailLocation.TopLeft) || tailLocation.equals(TailLocation.TopCenter) || tailLocation.equals(TailLocation.TopRight);
        boolean isBottomTail = tailLocation.equals(TailLocation.BottomLeft) || tailLocation.equals(TailLocation.BottomCenter) || tailLocation.equals(TailLocation.BottomRight);

        int pixelTailHeight = PixelUtils.dpToPixel(getContext(), TAIL_HEIGHT);
        int pixelPadding = PixelUtils.dpToPixel(getContext(), PADDING);

        // At 1 px per dp, TopCenter gives 8 left and right, 18 top and 8 bottom; None gives 8 on
        // every side. tailLocation must not be null, because equals is called on it.
        int topPadding = isTopTail ? pixelTailHeight + pixelPadding : pixelPadding;
        int bottomPadding = isBottomTail ? pixelTailHeight + pixelPadding : pixelPadding;

        setPadding(pixelPadding, topPadding, pixelPadding, bottomPadding);
    }

    public BackgroundColor getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(BackgroundColor backgroundColor) {
        this.backgroundColor = backgroundColor;
        // Only the paint changes here; the new colour appears on the next measure, invalidate or
        // draw.
        setUpPaint();
    }

    private void performSetUp() {
        // Elevation is converted to pixels, so 5 dp gives 5 px at 1 px per dp.
        setElevation(PixelUtils.dpToPixel(getContext(), ELEVATION));
        setWillNotDraw(false);
        // TopCenter is the starting tail; GwTooltip replaces it through setTailLocation.
        setTailLocation(TailLocation.TopCenter);
    }

    /**
     * Gives the outline the current shadowPath, so the elevation shadow follows the body shape.
     */
    private class OutlineProvider extends ViewOutlineProvider {

        @Override
        public void getOutline(View view, Outline outline) {
            outline.setConvexPath(shadowPath);
        }
    }

    public enum BackgroundColor {
        SolvotoPrimary,
        White
    }

    public enum TailLocation {
        None,
        TopLeft,
        TopCenter,
        TopRight,
        BottomLeft,
        BottomCenter,
        BottomRight
    }

    private void setUpPaint() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        Resources resources = getResources();
        
        // A null colour leaves the paint's colour as it was, because neither branch matches.
        if (BackgroundColor.SolvotoPrimary.equals(backgroundColor)) {
            bubblePaint.setColor(resources.getColor(R.color.colorPrimary));
        } else if (BackgroundColor.White.equals(backgroundColor)) {
            bubblePaint.setColor(Color.WHITE);
        }

        bubblePaint.setStyle(Paint.Style.FILL);
    }

    /**
     * Before the first measure, width and height are 0, so the paths degenerate to a tail on an
     * empty body. Top tails take the top tailHeight pixels and push the body down; bottom tails
     * mirror this.
     */
    private void recalculateBubblePath() {
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();

        int pixelTailMargin = PixelUtils.dpToPixel(getContext(), TAIL_MARGIN);
        int pixelTailWidth = PixelUtils.dpToPixel(getContext(), TAIL_WIDTH);
        int pixelTailHeight = PixelUtils.dpToPixel(getContext(), TAIL_HEIGHT);
        int pixelPadding = PixelUtils.dpToPixel(getContext(), PADDING);

        // At 1 px per dp the limit is (8 + 2) * 2 + 20 = 40 px. Below that width, the side-tail
        // margin shrinks so the tail stays within the body.
        if (width < (pixelPadding + pixelTailMargin) * 2 + pixelTailWidth) {
            pixelTailMargin = Math.max(0, (width - pixelTailWidth) / 2 - pixelPadding);
        }

        // The corner radius reuses the padding value, 8 dp, for both the x and y radius of all
        // four corners.
        float r = pixelPadding;

        float[] radii = { r, r, r, r, r, r, r, r };

        bubblePath = new Path();
        shadowPath = new Path();

        if (tailLocation.equals(TailLocation.TopCenter) || tailLocation.equals(TailLocation.TopLeft) || tailLocation.equals(TailLocation.TopRight)) {

            if (tailLocation.equals(TailLocation.TopCenter)) {
                // At 1 px per dp with width 200, the tail starts at x 90, rises to its apex at
                // (100, 0) and ends at 110. Odd differences lose their half pixel in the integer
                // division.
                bubblePath.moveTo((width - pixelTailWidth) / 2, pixelTailHeight);
            } else if (tailLocation.equals(TailLocation.TopLeft)) {
                // TopLeft starts at margin plus padding, 10 px at 1 px per dp. TopRight starts at
                // width minus 30, so its tail ends 10 px from the right edge, mirroring TopLeft.
                bubblePath.moveTo(pixelTailMargin + pixelPadding, pixelTailHeight);
            } else if (tailLocation.equals(TailLocation.TopRight)) {
                bubblePath.moveTo(width - pixelTailMargin - pixelTailWidth - pixelPadding, pixelTailHeight);
            }

            // These lines trace the triangle as its own closed contour: up to the apex, down to
            // the base end, then back along the base. Fill paints it together with the body
            // rectangle added next.
            bubblePath.rLineTo(pixelTailWidth / 2, -pixelTailHeight);
            bubblePath.rLineTo(pixelTailWidth / 2, pixelTailHeight);
            bubblePath.rLineTo(-pixelTailWidth, 0);
            bubblePath.close();

            // The body starts at tailHeight, so the tail's base lies on the body's top edge.
            bubblePath.addRoundRect(0, pixelTailHeight, width, height, radii, Path.Direction.CW);

            // A lone rounded rectangle is convex, as Outline.setConvexPath requires; adding the
            // tail contour would break that.
            shadowPath.addRoundRect(0, pixelTailHeight, width, height, radii, Path.Direction.CW);

        } else if (tailLocation.equals(TailLocation.BottomCenter) || tailLocation.equals(TailLocation.BottomLeft) || tailLocation.equals(TailLocation.BottomRight)) {

            if (tailLocation.equals(TailLocation.BottomCenter)) {
                // For bottom tails, the base lies on the body's bottom edge at height minus
                // tailHeight, and the apex touches the view's bottom edge.
                bubblePath.moveTo((width - pixelTailWidth) / 2, height - pixelTailHeight);
            } else if (tailLocation.equals(TailLocation.BottomLeft)) {
                bubblePath.moveTo(pixelTailMargin + pixelPadding, height - pixelTailHeight);
            } else if (tailLocation.equals(TailLocation.BottomRight)) {
                bubblePath.moveTo(width - pixelTailMargin - pixelTailWidth - pixelPadding, height - pixelTailHeight);
            }

            bubblePath.rLineTo(pixelTailWidth / 2, pixelTailHeight);
            bubblePath.rLineTo(pixelTailWidth / 2, -pixelTailHeight);
            bubblePath.rLineTo(-pixelTailWidth, 0);
            bubblePath.close();

            bubblePath.addRoundRect(0, 0, width, height - pixelTailHeight, radii, Path.Direction.CW);

            shadowPath.addRoundRect(0, 0, width, height - pixelTailHeight, radii, Path.Direction.CW);

        } else {
            // With no tail, the shadow is the same rounded rectangle as the fill.
            bubblePath.addRoundRect(0, 0, width, height, radii, Path.Direction.CW);

            shadowPath.addRoundRect(0, 0, width, height, radii, Path.Direction.CW);
        }
    }
}
