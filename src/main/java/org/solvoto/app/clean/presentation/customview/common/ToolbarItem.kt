/*
 * A closed set of toolbar entries, each carrying the click callback that ToolbarItemView attaches
 * to its icon, while the subtype decides the image.
 */
package org.solvoto.app.clean.presentation.customview.common

sealed class ToolbarItem(open val listener: () -> Unit) {

    /**
     * Data-class equality includes the listener lambda, so two entries of the same subtype are
     * equal only when they hold the same listener instance.
     */
    data class Progress(override val listener: () -> Unit) : ToolbarItem(listener)
    data class Settings(override val listener: () -> Unit) : ToolbarItem(listener)
    data class Back(override val listener: () -> Unit) : ToolbarItem(listener)
    data class Close(override val listener: () -> Unit) : ToolbarItem(listener)
    data class Messages(override val listener: () -> Unit) : ToolbarItem(listener)
    data class Notification(override val listener: () -> Unit) : ToolbarItem(listener)
    data class Wallet(override val listener: () -> Unit) : ToolbarItem(listener)
    data class Info(override val listener: () -> Unit) : ToolbarItem(listener)

}
