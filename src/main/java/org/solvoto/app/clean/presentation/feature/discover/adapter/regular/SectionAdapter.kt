/*
 * Adapts the entries of one regular section into cards. The diff callback treats an experience and
 * a hashtag page as different items and otherwise matches them by key, then compares contents by
 * equality. Every position gets the same view type, taken from the section type as a CardType
 * ordinal. onCreateViewHolder maps that ordinal back to a CardType. Clicks on an item turn into an
 * OpenImmersive or a RegularBannerClicked action.
 */
package org.solvoto.app.clean.presentation.feature.discover.adapter.regular

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.discovery.DiscoverEntry
import org.solvoto.app.clean.domain.model.feature.discovery.DiscoverSection
import org.solvoto.app.clean.domain.model.feature.discovery.SectionT
import org.solvoto.app.clean.domain.model.feature.discovery.toSource
import org.solvoto.app.clean.presentation.feature.discover.adapter.DiscoverAction
import org.solvoto.app.databinding.DiscoverSectionItemBinding

class SectionAdapter(
    private val onClick: (DiscoverAction) -> Unit,
) : ListAdapter<DiscoverEntry, DiscoverItemViewHolder>(object : DiffUtil.ItemCallback<DiscoverEntry>() {
    /**
     * Experiences are matched by slug. Hashtag pages are matched by name.
     */
    override fun areItemsTheSame(oldItem: DiscoverEntry, newItem: DiscoverEntry): Boolean = when (oldItem) {
        is DiscoverEntry.DiscoverExperience -> when (newItem) {
            is DiscoverEntry.DiscoverExperience -> oldItem.experience.slug == newItem.experience.slug
            is DiscoverEntry.HashtagPage -> false
        }
        is DiscoverEntry.HashtagPage -> when (newItem) {
            is DiscoverEntry.DiscoverExperience -> false
            is DiscoverEntry.HashtagPage -> oldItem.name == newItem.name
        }
    }

    /**
     * Contents compare with equals, so any difference in an entry's fields counts as a change and
     * causes a rebind.
     */
    override fun areContentsTheSame(oldItem: DiscoverEntry, newItem: DiscoverEntry): Boolean = oldItem == newItem
}) {

    // Holds a default section until the holder assigns the real one; getItemViewType and the click
    // listeners read it when they run.
    var section: DiscoverSection.RegularSection = DiscoverSection.RegularSection()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DiscoverItemViewHolder {
        // Any ordinal that matches none of these four types falls through to HORIZONTAL, so for
        // example VERTICAL_BIG's ordinal gives VERTICAL_BIG.
        val isSmall = viewType == CardType.VERTICAL_SMALL.ordinal
        val isBig = viewType == CardType.VERTICAL_BIG.ordinal
        val isRanking = viewType == CardType.HORIZONTAL_RANKING.ordinal
        val isPost = viewType == CardType.POST.ordinal
        val type = if (isSmall) CardType.VERTICAL_SMALL else if (isBig) CardType.VERTICAL_BIG else {
            if (isRanking) CardType.HORIZONTAL_RANKING else {
                if (isPost) CardType.POST else CardType.HORIZONTAL
            }
        }
        // Every card type inflates the same layout; only the CardType given to the holder differs
        // between them.
        val binding: ViewDataBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.discover_section_item, parent, false)
        return DiscoverItemViewHolder(binding as DiscoverSectionItemBinding, type)
    }

    // The result does not depend on position, so each section's list uses a single card type.
    override fun getItemViewType(position: Int): Int = when (section.sectionType) {
        SectionT.LAST_VIEWED -> CardType.HORIZONTAL.ordinal
        SectionT.LAST_CHANCE -> CardType.HORIZONTAL.ordinal
        SectionT.SOLVOTO_ORIGINALS -> CardType.VERTICAL_BIG.ordinal
        SectionT.FEATURED_COMPETITIONS -> CardType.VERTICAL_BIG.ordinal
        SectionT.PROMOTED_HASHTAG -> CardType.POST.ordinal
        SectionT.TOP_HASHTAG -> CardType.HORIZONTAL_RANKING.ordinal
        SectionT.HASHTAG_BUNDLE -> CardType.VERTICAL_SMALL.ordinal
    }

    override fun onBindViewHolder(holder: DiscoverItemViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item, position)
        // The listener is replaced on every bind and reads section when it is clicked; a
        // HashtagPage with a null name does nothing when clicked.
        holder.itemView.setOnClickListener {
            when (item) {
                is DiscoverEntry.DiscoverExperience -> {
                    // section.title may be null here, since it is passed on without the fallback
                    // used for the header.
                    onClick(DiscoverAction.OpenImmersive(section.title, item.experience.slug))
                }
                is DiscoverEntry.HashtagPage -> item.name?.let { name -> onClick(DiscoverAction.RegularBannerClicked(name, section.toSource())) }
            }
        }
    }
}
