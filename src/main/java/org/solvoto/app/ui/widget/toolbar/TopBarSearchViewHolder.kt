/*
 * Shows a String in the top bar search text view and, when bound, makes a tap on it call the
 * Delegate given at construction instead of handling input here.
 */
package org.solvoto.app.ui.widget.toolbar

import android.view.View
import android.widget.TextView

import org.solvoto.app.R
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.libs.utils.bindView

class TopBarSearchViewHolder(itemView: View, val delegate: Delegate) : GWFragmentViewHolder(itemView) {
    val search: TextView by bindView(R.id.topBarSearchEditText)

    override fun bindData(data: Any?) {
        // Non-String data, including null, leaves the text and listener as they were.
        if (data is String) {
            search.text = data
            search.setOnClickListener {
                delegate.onSearchClicked()
            }
        }

    }

    interface Delegate {
        fun onSearchClicked()
    }
}
