package org.solvoto.app.rx.libs.utils;

import android.view.View;

import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

/**
 * Window facts of a view.
 */
public final class AndroidUtils {

    private AndroidUtils() {
    }

    /**
     * Height of the system bar at the bottom of the view's window (the navigation bar), 0 while
     * the view is not attached or has none.
     */
    public static int getViewInset(View view) {
        WindowInsetsCompat insets = ViewCompat.getRootWindowInsets(view);
        if (insets == null) {
            return 0;
        }
        return insets.getStableInsetBottom();
    }
}
