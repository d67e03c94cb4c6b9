package org.solvoto.app.utils

import android.content.res.Resources

/**
 * dp to whole pixels with the system display metrics, for code that has no Context at hand.
 */
fun Int.toPx(): Int = (this * Resources.getSystem().displayMetrics.density).toInt()

@JvmName("dpToPx")
fun toPx(dp: Int): Int = dp.toPx()
