/*
 * Draws a single string of text as a Drawable. Paint and size are fixed at construction, and the
 * intrinsic size is measured from that text. Alpha and color filter changes go straight to the
 * shared paint.
 */
package org.solvoto.app.rx.tools;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;

public class TextDrawable extends Drawable {

    private Paint paint;
    private String text;
    private int intrinsicWidth;
    private int intrinsicHeight;

    public TextDrawable(Resources res, String text, Typeface typeface, float textSize, int textColor) {

        this.text = text;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(textColor);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setTypeface(typeface);
        // The size is given in sp and converted to pixels, so it follows the user's font scale.
        paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP,
                textSize, res.getDisplayMetrics()));

        // Adding 0.5 before the int cast rounds the measured width to the nearest pixel: 20.6
        // becomes 21.
        intrinsicWidth = (int) (paint.measureText(text, 0, text.length()) + 0.5);
        // With a null argument this returns the font's recommended line spacing, which serves as
        // the intrinsic height.
        intrinsicHeight = paint.getFontMetricsInt(null);
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // Centre alignment plus bounds.centerX() centres the text horizontally. The baseline sits
        // at y = bounds.height(), measured from the canvas origin rather than bounds.top.
        canvas.drawText(text, 0, text.length(), bounds.centerX(), bounds.height(), paint);
    }

    @Override
    public int getOpacity() {
        // Text leaves the rest of its bounds transparent, so the drawable reports itself as
        // translucent.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return intrinsicWidth;
    }

    @Override
    public int getIntrinsicHeight() {
        return intrinsicHeight;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter cf) {
        paint.setColorFilter(cf);
    }
}
