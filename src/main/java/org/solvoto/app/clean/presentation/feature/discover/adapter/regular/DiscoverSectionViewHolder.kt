/*
 * Displays one regular discover section: a header with an icon, a title and an arrow, above a
 * horizontal list of entry cards run by a SectionAdapter. The adapter and its divider are created
 * once in init and reused each time the holder is rebound. bind paints the header from the section
 * type, wires the header clicks, then passes the section to the adapter before submitting its
 * entries. Card clicks and header clicks both go to the one onClick callback, and a section with
 * no entries shows ten placeholder hashtag pages instead.
 */
package org.solvoto.app.clean.presentation.feature.discover.adapter.regular

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.discovery.DiscoverEntry
import org.solvoto.app.clean.domain.model.feature.discovery.DiscoverSection
import org.solvoto.app.clean.domain.model.feature.discovery.SectionT
import org.solvoto.app.clean.domain.model.feature.discovery.toSource
import org.solvoto.app.clean.presentation.feature.discover.adapter.DiscoverAction
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.DiscoverRegularSectionBinding

class DiscoverSectionViewHolder(
    view: View,
    private val onClick: (DiscoverAction) -> Unit,
) : RecyclerView.ViewHolder(view) {

    private val binding: DiscoverRegularSectionBinding = DiscoverRegularSectionBinding.bind(view)

    /**
     * One adapter lives as long as the holder, so rebinding only swaps its section and list; card
     * actions are passed straight on to onClick.
     */
    private var sectionAdapter: SectionAdapter = SectionAdapter { onClick(it) }

    init {
        binding.recyclerView.adapter = sectionAdapter

        // The decoration is added only when the drawable resolves, and only here in init, so
        // rebinding a recycled holder never stacks extra dividers.
        val divider = ContextCompat.getDrawable(itemView.context, R.drawable.empty_8dp_h_divider)
        if (divider != null) {
            val itemDecoration = DividerItemDecoration(itemView.context, LinearLayoutManager.HORIZONTAL)
            itemDecoration.setDrawable(divider)
            binding.recyclerView.addItemDecoration(itemDecoration)
        }
    }

    fun bind(section: DiscoverSection.RegularSection) {
        paintIcon(section)
        paintTitle(section)
        paintArrow(section)
        setUpHeaderClick(section)

        // This must come before submitList because the adapter's getItemViewType reads
        // section.sectionType when it lays out the new items.
        sectionAdapter.section = section
        // An empty section still shows ten placeholder cards, so the row keeps its height instead
        // of collapsing.
        if (section.entries.isEmpty()) sectionAdapter.submitList(getTempList())
        else sectionAdapter.submitList(section.entries)
    }

    private fun setUpHeaderClick(section: DiscoverSection.RegularSection) {
        // Only PROMOTED_HASHTAG gets a listener; the other types get null, which clears any
        // listener a recycled holder kept from an earlier section.
        val listener = when (section.sectionType) {
            SectionT.PROMOTED_HASHTAG -> {
                View.OnClickListener {
                    onClick(
                        DiscoverAction.HeaderClicked(
                            getTitle(section),
                            section.toSource()
                        )
                    )
                }
            }
            else -> null
        }

        binding.arrow.setOnClickListener(listener)
        binding.title.setOnClickListener(listener)
    }

    private fun paintTitle(section: DiscoverSection.RegularSection) {
        val title = getTitle(section)
        // Promoted hashtags pass the resolved title into the R.string.hashtag format; every other
        // type shows the title as it is.
        binding.title.text = if (section.sectionType == SectionT.PROMOTED_HASHTAG) {
            itemView.context.getString(R.string.hashtag, title)
        } else {
            title
        }
    }

    private fun paintArrow(section: DiscoverSection.RegularSection) {
        binding.arrow.visible(
            visible = section.sectionType == SectionT.PROMOTED_HASHTAG
        )
    }

    private fun paintIcon(section: DiscoverSection.RegularSection) {
        // This when has no else branch, so adding a SectionT value will not compile until it gets
        // an icon here; only featured and top sections get an icon.
        val icon = when(section.sectionType) {
            SectionT.PROMOTED_HASHTAG -> null
            SectionT.FEATURED_COMPETITIONS -> R.drawable.ic_featured_section
            SectionT.TOP_HASHTAG -> R.drawable.ic_top_section
            SectionT.HASHTAG_BUNDLE -> null
            SectionT.LAST_VIEWED -> null
            SectionT.LAST_CHANCE -> null
            SectionT.SOLVOTO_ORIGINALS -> null
        }
        if (icon != null) {
            binding.icon.setImageDrawable(ContextCompat.getDrawable(itemView.context, icon))
        }
        // Visibility is set on every bind so that a recycled holder hides an icon left over from
        // an earlier section type.
        binding.icon.visible(visible = icon != null)
    }

    // Placeholder entries shown while the section has no entries yet
    private fun getTempList(): List<DiscoverEntry.HashtagPage> {
        // Ten default-built HashtagPage entries, which the adapter lays out with the card type of
        // the current section.
        val list = ArrayList<DiscoverEntry.HashtagPage>(10)
        repeat(10) { list.add(DiscoverEntry.HashtagPage()) }
        return list
    }

    private fun getTitle(section: DiscoverSection.RegularSection): String {
        // A title that is present and non-empty always wins; otherwise each type falls back to its
        // own default, and PROMOTED_HASHTAG and HASHTAG_BUNDLE end up with an empty string.
        return if (section.title.isNullOrEmpty()) {
            when(section.sectionType) {
                SectionT.PROMOTED_HASHTAG -> section.title ?: ""
                SectionT.FEATURED_COMPETITIONS -> itemView.context.getString(R.string.featured_challenges_section)
                // The entry count fills the format argument, so a section with 5 entries passes 5,
                // and an empty section passes 0 even while its placeholders show.
                SectionT.TOP_HASHTAG -> itemView.context.getString(R.string.top_hashtag_section, section.entries.size)
                SectionT.HASHTAG_BUNDLE -> section.title ?: ""
                SectionT.LAST_VIEWED -> itemView.context.getString(R.string.last_viewed_section)
                SectionT.LAST_CHANCE -> itemView.context.getString(R.string.last_chance_section)
                SectionT.SOLVOTO_ORIGINALS -> itemView.context.getString(R.string.solvoto_originals_section)
            }
        } else {
            section.title
        }
    }
}
