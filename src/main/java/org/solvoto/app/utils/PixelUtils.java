package org.solvoto.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.util.TypedValue;

public class PixelUtils {

    /**
     * Converts a dp size to whole pixels with the display metrics of the given context. The result
     * is truncated, not rounded.
     */
    public static int dpToPixel(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    public static int dpToPixel(Context context, int dp) {
        return dpToPixel(context, (float) dp);
    }

    /**
     * A width x height bitmap filled with one color, used as a confetti piece.
     */
    public static Bitmap createRectangleBitmap(int color, int width, int height) {
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(color);
        return bitmap;
    }
}
