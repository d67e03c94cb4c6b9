/*
 * Binds a Hashtag into a header and a horizontal list of its experience entries; any other object
 * is ignored. The same delegate is given to both the header and the adapter. A new adapter is
 * built on each bind, so a recycled holder shows only the latest hashtag.
 */
package org.solvoto.app.rx.domain.discover.viewholders.discoverTab

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import kotlin.jvm.JvmStatic
import org.solvoto.app.R
import org.solvoto.app.databinding.ViewholderDiscoverHashtagListBinding
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.domain.discover.adapters.DiscoverHorizontalExperienceAdapter
import org.solvoto.app.rx.model.entity.hashtag.Hashtag

class DiscoverHashtagListHolder(itemView: View, private val delegate: Delegate)
    : GWFragmentViewHolder(itemView) {
    private val binding: ViewholderDiscoverHashtagListBinding =
            ViewholderDiscoverHashtagListBinding.bind(itemView)
    private var adapter: DiscoverHorizontalExperienceAdapter? = null

    override fun bindData(`object`: Any?) {
        if (`object` !is Hashtag) {
            return
        }

        `object`.let {
            binding.header.bindHashtag(it, delegate)
            adapter = DiscoverHorizontalExperienceAdapter(
                    delegate,
                    `object`.experienceEntries,
                    `object`)
            binding.recyclerView.adapter = adapter
        }
    }

    companion object {
        @JvmStatic
        fun getLayoutResourceId(): Int = R.layout.viewholder_discover_hashtag_list
    }

    /**
     * Extends the adapter's delegate, so one implementation handles list item events and the
     * see-more click.
     */
    interface Delegate : DiscoverHorizontalExperienceAdapter.Delegate {
        fun onSeeMoreClick(hashtag: String)
    }
}
