/*
 * Tints view backgrounds and reads colors from theme attributes. The resource-ID overload resolves
 * the color, then delegates to the color-int overload.
 */
package org.solvoto.app.tools;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.graphics.drawable.DrawableCompat;

import org.solvoto.app.R;

public class ColorUtils {

    public static final String TAG = "ColorUtils";

    public static void colorViewBackground(final View view, final Resources resources, final @ColorRes int color){
        colorViewBackground(view, resources.getColor(color));
    }

    public static void colorViewBackground(final View view, final @ColorInt int color){
        // The tint is applied to the wrapped form of the view's current background, so a view with
        // no background has nothing to tint.
        Drawable drawable = DrawableCompat.wrap(view.getBackground());
        DrawableCompat.setTint(drawable, color);
    }

    public static @ColorInt int getThemePrimaryColor(final Resources.Theme theme) {
        return getThemeResource(theme, R.attr.colorPrimary);
    }

    private static @ColorInt int getThemeResource(Resources.Theme theme, int resourceId) {
        TypedValue typedValue = new TypedValue();
        // Passing true resolves references, so data holds the final color value. If the attribute
        // is missing, data keeps its default of 0.
        theme.resolveAttribute(resourceId, typedValue, true);
        return typedValue.data;
    }
}
