/*
 * Formats a millisecond epoch timestamp as text with a SimpleDateFormat pattern in the default
 * locale and time zone.
 */
@file:JvmName("DateUtilsKt")

package org.solvoto.app.clean.presentation.util.extension

import java.text.SimpleDateFormat
import java.util.Date

fun Long.toTimeFormat(pattern: String): String {
    val date = Date(this)
    val formatter = SimpleDateFormat(pattern)
    return formatter.format(date)
}
