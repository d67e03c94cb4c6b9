/*
 * Converts between dp and pixels using the ratio densityDpi / 160. For example, at 480 dpi, 10 dp
 * becomes 30 px and 30 px becomes 10 dp.
 */
package org.solvoto.app.rx.widget.recordView;

import android.content.Context;
import android.util.DisplayMetrics;

public class DpUtil {

    public static float toPixel(float dp, Context c) {
        return dp * (c.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }

    public static float toDp(float px, Context c) {
        return px / (c.getResources().getDisplayMetrics().densityDpi / (float) DisplayMetrics.DENSITY_DEFAULT);
    }
}
