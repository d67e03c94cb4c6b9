/*
 * Scales a size by the screen density to whole pixels, rounding up: 1.5 at density 3 gives 5.
 */
package org.solvoto.camera.utils;

import android.content.Context;

public class AndroidUtilities {
    public static int dp(Context c, float value) {
        if (value == 0) {
            return 0;
        }
        return (int) Math.ceil(c.getResources().getDisplayMetrics().density * value);
    }
}
