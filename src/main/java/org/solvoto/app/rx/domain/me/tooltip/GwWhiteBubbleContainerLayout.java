/*
 * Draws a white speech-bubble background behind a LinearLayout's children: a rectangle with a
 * small downward tail centered on its bottom edge. Setup converts the dp constants to pixels,
 * raises the elevation and adds bottom padding equal to the tail height so children stay inside
 * the rectangle. Each measure pass and each invalidate rebuild two paths from the measured size.
 * bubblePath is filled white in onDraw, and shadowPath is handed to the outline provider so the
 * elevation shadow follows the rectangle. onSizeChanged installs that provider, so the shadow uses
 * the paths that onMeasure has already built.
 */
package org.solvoto.app.rx.domain.me.tooltip;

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

public class GwWhiteBubbleContainerLayout extends LinearLayout {

    /**
     * Tail and spacing sizes in dp; each is converted to pixels with PixelUtils before use.
     */
    private static final int TAIL_WIDTH = 10;
    private static final int TAIL_HEIGHT = 7;
    private static final int TAIL_MARGIN = 20;
    private static final int PADDING = 5;
    private static final int ELEVATION = 5;

    /**
     * Anti-aliasing smooths the diagonal edges of the tail.
     */
    private Paint bubblePaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
    private Path bubblePath;
    private Path shadowPath;

    public GwWhiteBubbleContainerLayout(Context context) {
        super(context);
        performSetUp();
    }

    public GwWhiteBubbleContainerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        performSetUp();
    }

    public GwWhiteBubbleContainerLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        performSetUp();
    }

    public GwWhiteBubbleContainerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        performSetUp();
    }

    /**
     * Rebuilds the path and paint before requesting a redraw, so the redraw uses the current
     * measured size.
     */
    @Override
    public void invalidate() {
        recalculateBubblePath();
        setUpPaint();
        super.invalidate();
    }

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

    /**
     * Ignores the argument and always passes false, because a LinearLayout that will not draw
     * skips onDraw and the bubble would never be painted.
     */
    @Override
    public void setWillNotDraw(boolean willNotDraw) {
        super.setWillNotDraw(false);
    }

    private void performSetUp() {
        setElevation(PixelUtils.dpToPixel(getContext(), ELEVATION));
        setWillNotDraw(false);
        int tailHeight = PixelUtils.dpToPixel(getContext(), TAIL_HEIGHT);
        int padding = PixelUtils.dpToPixel(getContext(), PADDING);
        // The extra bottom padding equal to the tail height keeps content above the tail instead
        // of over it.
        setPadding(padding, padding, padding, padding + tailHeight);
    }

    private void setUpPaint() {
        bubblePaint.setColor(Color.WHITE);
        bubblePaint.setStyle(Paint.Style.FILL);
    }

    private void recalculateBubblePath() {
        int widthPx = getMeasuredWidth();
        int heightPx = getMeasuredHeight();

        int tailMarginPx = PixelUtils.dpToPixel(getContext(), TAIL_MARGIN);
        int tailWidthPx = PixelUtils.dpToPixel(getContext(), TAIL_WIDTH);
        int tailHeightPx = PixelUtils.dpToPixel(getContext(), TAIL_HEIGHT);

        // Making sure that the tail will not go out of bounds.
        if(widthPx < tailMarginPx * 2 + tailWidthPx) {
            // At density 1, any width under 20*2+10 = 50 px reduces the margin to half the tail
            // width, 5 px.
            tailMarginPx = tailWidthPx / 2;
        }

        bubblePath = new Path();
        // The tail's left corner is centered horizontally and sits on the rectangle's bottom edge.
        // Example: width 301 and tail width 10 give x = 145, because integer division drops the
        // half pixel; height 100 and tail height 7 give y = 93.
        float startingPointX = (widthPx - tailWidthPx) / 2;
        float startingPointY = heightPx - tailHeightPx;
        bubblePath.moveTo(startingPointX, startingPointY);

        // Traces a downward triangle: down to the tip at the bottom center, back up to the right
        // corner, then left to the start.
        bubblePath.rLineTo(tailWidthPx / 2, tailHeightPx);
        bubblePath.rLineTo(tailWidthPx / 2, -tailHeightPx);
        bubblePath.rLineTo(-tailWidthPx, 0);

        bubblePath.close();
        // The rectangle covers everything above the tail, so together with the triangle it forms
        // the whole filled shape.
        bubblePath.addRect(0, 0, widthPx, heightPx - tailHeightPx, Path.Direction.CW);

        // The outline is the rectangle alone, starting and ending at the tail's left corner;
        // setConvexPath needs a convex path, so the tail is left out.
        shadowPath = new Path();
        shadowPath.moveTo(startingPointX, startingPointY);
        shadowPath.lineTo(widthPx, startingPointY);
        shadowPath.lineTo(widthPx, 0);
        shadowPath.lineTo(0, 0);
        shadowPath.lineTo(0, startingPointY);
        shadowPath.lineTo(startingPointX, startingPointY);
        shadowPath.close();
    }

    /**
     * Supplies the view's outline from shadowPath as it was last built by recalculateBubblePath.
     */
    private class OutlineProvider extends ViewOutlineProvider {
        @Override
        public void getOutline(View view, Outline outline) {
            outline.setConvexPath(shadowPath);
        }
    }
}
