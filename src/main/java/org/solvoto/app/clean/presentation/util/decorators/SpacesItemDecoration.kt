/*
 * Turns a dp gap into a bottom pixel offset for each child that has a real adapter position.
 */
package org.solvoto.app.clean.presentation.util.decorators

import android.graphics.Rect
import android.util.TypedValue
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves spaceDp of empty space below every item but the last one.
 */
class SpacesItemDecoration(private val spaceDp: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        // NO_POSITION is -1, which would otherwise pass position < count - 1; with no adapter
        // count is 0, so no item gets space, and with 3 items only positions 0 and 1 do.
        if (position != RecyclerView.NO_POSITION && position < count - 1) {
            // toInt drops the fraction, so 5 dp at density 1.5 gives 7.5 px, stored as 7.
            outRect.bottom = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                spaceDp.toFloat(),
                view.resources.displayMetrics
            ).toInt()
        }
    }
}
