/*
 * Loads the divider drawable once at construction and paints it in onDraw, which runs beneath the
 * items, across the list's width inside its horizontal padding.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R

/**
 * Draws the divider drawable between the rows of a vertical list: below every row but the last.
 */
class MiddleDividerItemDecorator(context: Context) : RecyclerView.ItemDecoration() {

    private val divider: Drawable? = ContextCompat.getDrawable(context, R.drawable.divider)

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        // Without the drawable, the decorator draws nothing instead of failing.
        val divider = divider ?: return
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        // childCount covers only the views on screen, so with 3 of them i runs 0 and 1.
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(c)
        }
    }
}
