package org.solvoto.app.clean.presentation.util

import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.OnApplyWindowInsetsListener
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat

/**
 * Padding comes from the listener below; the init block changes the window as a side effect of
 * construction.
 */
class InsetsWithKeyboardCallback(window: Window) : OnApplyWindowInsetsListener {

    /**
     * We set the decor fits system windows to false, this allows us to handle insets ourselves
     * And on older android devices we set the software input mode to adjustResize
     */
    init {
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // On API 29 and below adjustResize is set as well, so the window still shrinks for the
        // keyboard there.
        if (Build.VERSION.SDK_INT <= 29) {
            @Suppress("DEPRECATION")
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    /**
     * We handle the insets taken in this listener:
     * the view is padded by the system bar insets on the left, top and right,
     * and by the combined system bar and IME insets at the bottom,
     * then the insets are consumed
     */
    override fun onApplyWindowInsets(v: View, insets: WindowInsetsCompat): WindowInsetsCompat {
        val systemBarInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        // Combined types give the larger inset per side, not the sum: nav bar 48, keyboard 300
        // gives bottom 300.
        val imeAndSystemInsets =
            insets.getInsets(WindowInsetsCompat.Type.systemBars() + WindowInsetsCompat.Type.ime())

        v.setPadding(
            systemBarInsets.left,
            systemBarInsets.top,
            systemBarInsets.right,
            imeAndSystemInsets.bottom
        )

        // Children get no insets after this, so they must not pad for the bars again.
        return WindowInsetsCompat.CONSUMED
    }
}
