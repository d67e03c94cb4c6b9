/*
 * Before the items draw, sets the alpha of each attached child: half for the adapter's last
 * position and full for every other item.
 */
package org.solvoto.app.rx.widget.decorator

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the list's last item half transparent, the other items opaque.
 */
class LastItemAlphaDecorator : RecyclerView.ItemDecoration() {

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        // Children whose adapter position is -1 (NO_POSITION) match this value when the list is
        // empty.
        val lastPosition = state.itemCount - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            child.alpha = if (parent.getChildAdapterPosition(child) == lastPosition) LAST_ITEM_ALPHA else 1f
        }
    }

    companion object {
        private const val LAST_ITEM_ALPHA = 0.5f
    }
}
