/*
 * Shows a TextView at three lines and switches it between three and unlimited lines when the text
 * or a separate label is tapped. The label switches between two string resources. Once layout is
 * done, the label is shown only if the text is ellipsized or has more than three lines.
 */
package org.solvoto.app.ui.helper

import android.text.Layout
import android.view.View
import android.widget.TextView

class ExpandableText(
    private var tvAbout: TextView,
    private var tvExpandCollapse: TextView,
    private var resTextExpand: Int,
    private var resTextCollapse: Int
) {

    private var lastShortened: Boolean? = null

    @JvmOverloads
    fun expandable(collapseDefault: Boolean, showExpanded: Boolean = false) {
        // Posted so that it runs after layout, when tvAbout.layout exists. It then applies
        // showExpanded, so passing true leaves the text fully open.
        tvAbout.post {
            lastShortened = tvAbout.isEllipsized()
            setExpandVisibility(tvAbout.isEllipsized())
            collapse(showExpanded)
        }

        val listener = View.OnClickListener { switchCollapse() }
        tvAbout.setOnClickListener(listener)

        tvAbout.maxLines = MIN_LINES
        // Before the posted check runs, lastShortened is still null on a first call. Visibility
        // then comes from collapseDefault, and true hides the label for now.
        setExpandVisibility(lastShortened ?: !collapseDefault)

        setExpandCollapseText(false)
        tvExpandCollapse.setOnClickListener(listener)
    }

    private fun switchCollapse() {
        // Exactly three max lines means the text is short now, so it opens. Any other value
        // shrinks it back.
        collapse(tvAbout.maxLines == MIN_LINES)
    }

    private fun collapse(collapsed: Boolean) {
        // Passing true to this method shows all lines, and passing false limits the text to three.
        tvAbout.maxLines = if(collapsed) ALL_LINES else MIN_LINES

        setExpandCollapseText(collapsed)
        tvAbout.invalidate(); tvExpandCollapse.invalidate()
    }

    private fun TextView.isEllipsized(): Boolean {
        val layout: Layout = this.layout ?: return false
        val lines: Int = layout.lineCount

        val linesWithEllipses = if(lines > 0)
            // Only the last laid-out line is checked for an ellipsis, because maxLines cuts the
            // text off there.
            layout.getEllipsisCount(lines - 1) > 0
        else
            false

        // Without an ellipsis, more than three laid-out lines still counts as shortened. For
        // example, five lines shown in full gives true.
        return if(!linesWithEllipses) lines > MIN_LINES else linesWithEllipses
    }

    private fun setExpandCollapseText(collapsed: Boolean) {
        tvExpandCollapse.setText(if(collapsed) resTextCollapse else resTextExpand)
    }

    private fun setExpandVisibility(shortened: Boolean) {
        tvExpandCollapse.visibility = if(shortened) View.VISIBLE else View.GONE
    }

    companion object {
        private const val MIN_LINES = 3
        private const val ALL_LINES = Int.MAX_VALUE
    }
}
