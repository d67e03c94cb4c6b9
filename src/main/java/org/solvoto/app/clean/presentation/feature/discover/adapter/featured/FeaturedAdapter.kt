/*
 * Feeds featured banners into a pager, binding each one into a FeaturedItemViewHolder and routing
 * all of its actions to the single onClick callback. Bound holders are tracked by position in
 * viewHolders, so onPageSelected can resume the animations of the shown page, pause every other
 * tracked page, and then report the shown banner as viewed.
 */
package org.solvoto.app.clean.presentation.feature.discover.adapter.featured

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.discovery.FeaturedBanner
import org.solvoto.app.clean.presentation.feature.discover.adapter.DiscoverAction
import org.solvoto.app.databinding.FeaturedSectionItemBinding

class FeaturedAdapter(
    private val onClick: (DiscoverAction) -> Unit,
) : ListAdapter<FeaturedBanner, FeaturedItemViewHolder>(object : DiffUtil.ItemCallback<FeaturedBanner>() {
    /**
     * Both checks use equals on the whole banner, so any changed value makes DiffUtil treat the
     * banner as a different item rather than updating it in place.
     */
    override fun areItemsTheSame(oldItem: FeaturedBanner, newItem: FeaturedBanner): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: FeaturedBanner, newItem: FeaturedBanner): Boolean {
        return oldItem == newItem
    }
}) {
    private val viewHolders = mutableMapOf<Int, FeaturedItemViewHolder>()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeaturedItemViewHolder {
        val binding = DataBindingUtil.inflate<FeaturedSectionItemBinding>(
            LayoutInflater.from(parent.context),
            R.layout.featured_section_item,
            parent,
            false,
        )
        return FeaturedItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FeaturedItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item) { onClick(it) }
        // The holder is kept out of the recycling pool, so the entry stored under its position
        // stays the live view for that page.
        holder.setIsRecyclable(false)
        viewHolders[position] = holder
    }

    override fun onViewRecycled(holder: FeaturedItemViewHolder) {
        super.onViewRecycled(holder)
        // The entry is removed by the holder's current adapter position; if that is NO_POSITION
        // (-1), no entry matches and nothing is removed.
        viewHolders.remove(holder.bindingAdapterPosition)
    }

    fun onPageSelected(currentPosition: Int) {
        viewHolders.forEach {
            if (it.key == currentPosition) {
                it.value.resumeAnimations()
            } else {
                it.value.pauseAnimations()
            }
        }

        // This runs after the animation switch; currentPosition must index the current list or
        // getItem fails.
        onClick(DiscoverAction.BannerViewed(getItem(currentPosition).title))
    }
}
