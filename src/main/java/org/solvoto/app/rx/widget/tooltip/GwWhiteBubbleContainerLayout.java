/*
 * Draws a LinearLayout as a white speech bubble: a filled rectangle with a small downward triangle
 * centred on its bottom edge, raised by an elevation shadow. The bubble and shadow paths are
 * rebuilt from the measured size on every measure pass and every invalidate. onDraw fills the
 * bubble path, and the outline provider supplies the tail-less shadow path for the shadow. Bottom
 * padding reserves the tail's height so child views stay inside the rectangle.
 */
package org.solvoto.app.rx.widget.tooltip;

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

public class GwWhiteBubbleContainerLayout extends LinearLayout{

    /**
     * Tail, padding and elevation sizes are in dp and are converted with PixelUtils each time they
     * are used.
     */
    private static final int TAIL_HEIGHT = 7;
    private static final int TAIL_MARGIN = 20;
    private static final int TAIL_WIDTH = 10;
    private static final int PADDING = 5;
    private static final int ELEVATION = 5;


    private Paint bubblePaint;

    private Path bubblePath;
    private Path shadowPath;

    public GwWhiteBubbleContainerLayout(Context context) {
        super(context);
        // setUpPaint only sets colour and style on this object, so it has to exist before the
        // first measure or invalidate reaches that method.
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

    public GwWhiteBubbleContainerLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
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
     * The path reads getMeasuredWidth and getMeasuredHeight, so it can only be rebuilt after
     * super.onMeasure has set them.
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

        // We assign the outline path to the view outline
        setOutlineProvider(new OutlineProvider());

    }

    /**
     * Children are drawn after onDraw, so the filled bubble sits behind them as the background.
     */
    @Override
    protected void onDraw(Canvas canvas) {

        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawPath(bubblePath, bubblePaint);
    }

    /**
     * Any argument is replaced with false, so onDraw keeps being called even without a background,
     * which a LinearLayout would otherwise skip.
     */
    @Override
    public void setWillNotDraw(boolean willNotDraw) {
        super.setWillNotDraw(false);
    }


    private void performSetUp(){

        setElevation((float)PixelUtils.dpToPixel(getContext(), ELEVATION));
        setWillNotDraw(false);
        int tailHeight = PixelUtils.dpToPixel(getContext(), TAIL_HEIGHT);
        int padding = PixelUtils.dpToPixel(getContext(), PADDING);
        // The bottom padding adds the tail height, 5 dp plus 7 dp, so content ends where the
        // triangle begins.
        setPadding(padding,padding,padding,padding + tailHeight);
    }

    private void setUpPaint(){

        bubblePaint.setColor(Color.WHITE);
        bubblePaint.setStyle(Paint.Style.FILL);
    }

    private void recalculateBubblePath(){

        // We get the measured width and height
        int totalWidth = getMeasuredWidth();
        int totalHeight = getMeasuredHeight();

        // We convert the tail dimensions / margin to pixels
        int pixelMargin = PixelUtils.dpToPixel(getContext(),TAIL_MARGIN);
        int pixelTailWidth = PixelUtils.dpToPixel(getContext(),TAIL_WIDTH);
        int pixelTailHeight = PixelUtils.dpToPixel(getContext(),TAIL_HEIGHT);

        // Check if total width is not enough to fit a triangle; the result is not used
        int tailStartX;

        if(totalWidth < pixelMargin * 2 + pixelTailWidth ){
            tailStartX = pixelTailWidth / 2;
        }

        // We create the path
        bubblePath = new Path();

        // For a 200 by 100 pixel view with a 20 by 14 pixel tail, the triangle starts at (90, 86),
        // reaches its tip at (100, 100), rises to (110, 86) and closes, and the rectangle then
        // covers 0,0 to 200,86.
        bubblePath.moveTo((totalWidth - pixelTailWidth)/2, totalHeight - pixelTailHeight);
        bubblePath.rLineTo(pixelTailWidth/2, pixelTailHeight);
        bubblePath.rLineTo(pixelTailWidth/2, -(pixelTailHeight));
        bubblePath.rLineTo(-(pixelTailWidth), 0);
        bubblePath.close();
        bubblePath.addRect(0,0, totalWidth, (totalHeight - pixelTailHeight), Path.Direction.CW);

        // The outline traces only the rectangle, starting from the tail's left corner on the
        // bottom edge, because setConvexPath needs a convex shape and the rectangle with its tail
        // attached is not convex.
        shadowPath = new Path();
        shadowPath.moveTo((totalWidth - pixelTailWidth)/2, totalHeight - pixelTailHeight);
        shadowPath.lineTo(totalWidth,totalHeight - pixelTailHeight);
        shadowPath.lineTo(totalWidth,0);
        shadowPath.lineTo(0,0);
        shadowPath.lineTo(0,totalHeight - pixelTailHeight);
        shadowPath.lineTo((totalWidth - pixelTailWidth)/2, totalHeight - pixelTailHeight);
        shadowPath.close();

    }


    private class OutlineProvider extends ViewOutlineProvider {

        @Override
        public void getOutline(View view, Outline outline) {

            // Uses whichever shadowPath the latest measure or invalidate produced at the moment
            // the outline is requested.
            outline.setConvexPath(GwWhiteBubbleContainerLayout.this.shadowPath);

        }

    }

}
