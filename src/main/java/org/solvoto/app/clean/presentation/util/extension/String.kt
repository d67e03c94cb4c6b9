/*
 * Gives two length helpers for strings: one can drop newline characters before counting, and the
 * other treats null as zero.
 */
package org.solvoto.app.clean.presentation.util.extension

internal fun String.getLength(excludeNewLines: Boolean): Int {
    return if (excludeNewLines) {
        this.replace("\n","").length
    } else {
        this.length
    }
}

internal fun String?.getLengthOrZero(): Int {
    return if (this == null) {
        0
    } else {
        this.length
    }
}
