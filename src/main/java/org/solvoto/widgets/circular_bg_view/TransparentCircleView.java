/*
 * Covers the view with the app background color and cuts a transparent circle out of its center,
 * so whatever lies behind shows through a round hole. onSizeChanged allocates an offscreen bitmap
 * and canvas matching the view size. onDraw clears that bitmap, fills it, erases the circle, then
 * copies the result onto the view canvas. Until a non-empty size arrives, onDraw draws nothing of
 * its own.
 */
package org.solvoto.widgets.circular_bg_view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import org.solvoto.widgets.R;

public class TransparentCircleView extends View {
    Bitmap maskBitmap;
    Canvas maskCanvas;
    Paint eraser;

    public TransparentCircleView(Context context) {
        super(context);
        init();
    }

    public TransparentCircleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public TransparentCircleView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        this.eraser = new Paint();
        // CLEAR writes fully transparent pixels wherever it draws, which is what carves the hole
        // in the offscreen bitmap.
        this.eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        this.eraser.setAntiAlias(true);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        // The backing bitmap is reallocated only when the size changes to a non-empty size, so it
        // matches the view size whenever there is something to draw.
        if ((w != oldw || h != oldh) && w > 0 && h > 0) {
            this.maskBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            this.maskCanvas = new Canvas(this.maskBitmap);
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (this.maskBitmap == null) {
            super.onDraw(canvas);
            return;
        }
        int height = getHeight();
        int width = getWidth();
        // The radius is half the shorter side, so a 300x200 view gets a radius of 100 and the
        // circle always fits.
        int radius = width > height ? height / 2 : width / 2;
        // Clearing first stops a translucent background color from building up over repeated
        // frames.
        this.maskBitmap.eraseColor(Color.TRANSPARENT);
        // Fill with the background color, then punch a transparent circle out of it
        this.maskCanvas.drawColor(getResources().getColor(R.color.app_background));
        this.maskCanvas.drawCircle(width / 2, height / 2, radius, this.eraser);
        canvas.drawBitmap(this.maskBitmap, 0.0f, 0.0f, null);
        super.onDraw(canvas);
    }
}
