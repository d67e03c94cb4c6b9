@file:JvmName("ActivityKt")

package org.solvoto.app.clean.presentation.util.extension

import android.app.Activity
import android.content.Context

/**
 * Converts a value in pixels to density-independent pixels.
 *
 * @param px The value in pixels to convert.
 * @return The value in density-independent pixels.
 */
fun Activity.convertPxToDp(px: Float): Float {
    // With density 2.0, 48 px becomes 24 dp.
    val density = resources.displayMetrics.density
    return px / density
}


/**
 * Converts a value in density-independent pixels to pixels.
 *
 * @param dp The value in density-independent pixels to convert.
 * @return The value in pixels.
 */
fun Activity.convertDpToPx(dp: Float): Float {
    // With density 2.0, 24 dp becomes 48 px.
    val density = resources.displayMetrics.density
    return dp * density
}

/**
 * Converts a value in density-independent pixels to pixels.
 *
 * @param dp The value in density-independent pixels to convert.
 * @return The value in pixels.
 */
fun Context.convertDpToPx(dp: Float): Float {
    // Same conversion as the Activity version, for any Context.
    val density = this.resources.displayMetrics.density
    return dp * density
}
