/*
 * Context values for messenger events: title bar, menu or settings.
 */
package org.solvoto.app.rx.metrics.constant.value

class SegmentMessengerContext {
    companion object {
        const val CONTEXT_TITLE_BAR = "title_bar"
        const val CONTEXT_MENU = "menu"
        const val CONTEXT_SETTINGS = "settings"
    }
}
