/*
 * Hosts a nested horizontal RecyclerView row. bindData passes any List to an adapter that is
 * created lazily and kept across binds. start attaches that adapter to the list view and stop
 * detaches it, so data can arrive before the adapter is attached.
 */
package org.solvoto.app.rx.domain.common.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.domain.common.adapters.PartnerHorizontalScrollAdapter
import org.solvoto.app.rx.domain.partner.adapters.PartnerHomeAdapter
import org.solvoto.app.rx.libs.utils.bindView

class PartnerHorizontalScrollViewHolder(itemView: View, val delegate: PartnerHomeAdapter.Delegate) : GWViewHolder(itemView) {

    private val recyclerView: RecyclerView by bindView(R.id.rv_horizontal_list)
    val adapter: PartnerHorizontalScrollAdapter by lazy {
        PartnerHorizontalScrollAdapter(delegate)
    }

    override fun bindData(data: Any?) {

        // Data that is not a List is ignored, and the adapter keeps its previous items.
        when (data) {
            is List<*> -> {
                @Suppress("UNCHECKED_CAST")
                adapter.takeData(data as List<Any>)
            }
        }
    }

    override fun start() {
        super.start()
        recyclerView.adapter = adapter
    }

    override fun stop() {
        super.stop()
        // Clears only the RecyclerView's link to the adapter; the adapter and its data stay for
        // the next start.
        recyclerView.adapter = null
    }

    companion object {
        val layoutResourceId = R.layout.viewholder_horizontal_rv_no_tilte
    }

    interface Delegate {
    }

}
