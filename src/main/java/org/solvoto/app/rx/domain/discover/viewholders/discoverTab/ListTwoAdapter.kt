/*
 * Reuses ListOneAdapter's binding and click handling but inflates viewholder_feed_list_2. Its
 * touch listener always returns false, so it never consumes touches and row clicks always reach
 * the delegate.
 */
package org.solvoto.app.rx.domain.discover.viewholders.discoverTab

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import org.solvoto.app.R
import org.solvoto.app.rx.model.entity.feed.Banner

class ListTwoAdapter(
    list: List<Banner>
) :
    ListOneAdapter(
        list,
        View.OnTouchListener { _, _ -> false }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_feed_list_2, parent, false)

        return ListOneAdapter.ViewHolder(view)
    }
}
