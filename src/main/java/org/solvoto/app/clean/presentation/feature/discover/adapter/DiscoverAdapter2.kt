/*
 * Shows discover sections as a RecyclerView list of featured and regular rows, and diffs each list
 * submitted to the ListAdapter against the previous one. Every holder receives the same onClick,
 * through which rows report DiscoverAction events. Featured holders pause their animations when
 * they leave the window and resume them when they return.
 */
package org.solvoto.app.clean.presentation.feature.discover.adapter

import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.discovery.DiscoverSection
import org.solvoto.app.clean.presentation.feature.discover.adapter.featured.FeaturedSectionViewHolder
import org.solvoto.app.clean.presentation.feature.discover.adapter.regular.DiscoverSectionViewHolder
import org.solvoto.app.extensions.inflateView

class DiscoverAdapter2(
    private val onClick: (DiscoverAction) -> Unit
) : ListAdapter<DiscoverSection, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<DiscoverSection>() {
    /**
     * Any featured section counts as the same item as any other featured section, while regular
     * sections match only by sectionType; two regular sections with the same type therefore look
     * like one item to the diff.
     */
    override fun areItemsTheSame(oldItem: DiscoverSection, newItem: DiscoverSection) = when (oldItem) {
        is DiscoverSection.FeaturedSection -> newItem is DiscoverSection.FeaturedSection
        is DiscoverSection.RegularSection -> newItem is DiscoverSection.RegularSection && oldItem.sectionType == newItem.sectionType
    }


    /**
     * Compares with DiscoverSection's equals, so a changed section rebinds its row in place
     * instead of being moved.
     */
    override fun areContentsTheSame(oldItem: DiscoverSection, newItem: DiscoverSection) = oldItem == newItem

}) {

    override fun getItemViewType(position: Int) = when (getItem(position)) {
        is DiscoverSection.FeaturedSection -> FEATURED
        is DiscoverSection.RegularSection -> REGULAR
    }

    // viewType comes from getItemViewType; FEATURED gets the featured layout and any other value
    // gets the regular one.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = if (viewType == FEATURED) FeaturedSectionViewHolder(parent.inflateView(R.layout.discover_featured_section), onClick)
    else DiscoverSectionViewHolder(parent.inflateView(R.layout.discover_regular_section), onClick)

    // Each cast matches its holder, because the holder was created from the view type that this
    // item's class produced.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = when (holder) {
        is FeaturedSectionViewHolder -> holder.bind(getItem(position) as DiscoverSection.FeaturedSection)
        is DiscoverSectionViewHolder -> holder.bind(getItem(position) as DiscoverSection.RegularSection)
        else -> Unit
    }

    // Paired with the pause on detach, so featured animations run only while the row is attached
    // to the window.
    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        if (holder is FeaturedSectionViewHolder) holder.resumeAnimations()
    }

    override fun onViewDetachedFromWindow(holder: RecyclerView.ViewHolder) {
        super.onViewDetachedFromWindow(holder)
        if (holder is FeaturedSectionViewHolder) holder.pauseAnimations()
    }

    companion object {
        private const val FEATURED = 0
        private const val REGULAR = 1
    }
}
