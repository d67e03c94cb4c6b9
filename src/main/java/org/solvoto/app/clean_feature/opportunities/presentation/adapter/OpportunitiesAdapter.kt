/*
 * Lays out one category of opportunities as a title row, then one row per item, then an optional
 * view-all row when showMore is set. getItemViewType picks the row kind from the position and, for
 * item rows, from the adapter's fixed type. It returns layout ids that onCreateViewHolder maps to
 * award, list-item or Yoma holders. Item rows read items[position - 1] to skip the title. Clicks
 * and tracking go through the Delegate, and holders with subscriptions are cleared when recycled.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import org.solvoto.app.R
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean_feature.opportunities.domain.model.Opportunity
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.viewholder.OpportunityAwardViewHolder
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.viewholder.OpportunityItemViewHolder
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.viewholder.OpportunityYomaViewHolder
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.viewholder.TitleViewHolder
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.viewholder.ViewAllViewHolder
import org.solvoto.app.clean_feature.opportunities.presentation.model.OpportunityType
import org.solvoto.app.databinding.ViewholderOpportunityFeedAwardItemBinding
import org.solvoto.app.databinding.ViewholderOpportunityFeedListItemBinding
import org.solvoto.app.databinding.ViewholderOpportunityYomaItemBinding

/**
 * type decides both the layout of every item row and the title texts; showTitle is passed to the
 * title holder, and showMore adds the trailing row.
 */
class OpportunitiesAdapter(
    val type: OpportunityType,
    private val showTitle: Boolean,
    private val showMore: Boolean,
    private val delegate: Delegate
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        /**
         * Row kinds 0 and 1 stay apart from the item view types, which are layout resource ids and
         * so never this small.
         */
        private const val TYPE_TITLE = 0
        private const val TYPE_VIEW_ALL = 1
    }

    private var items: List<Opportunity> = emptyList()

    /**
     * Replaces the whole list and redraws every row without diffing, so the row count and
     * positions change at once.
     */
    fun submitList(newItems: List<Opportunity>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            TYPE_TITLE -> {
                TitleViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.viewholder_opportunities_main_title,
                        parent,
                        false
                    )
                )
            }
            TYPE_VIEW_ALL -> {
                ViewAllViewHolder(
                    DataBindingUtil.inflate(
                        LayoutInflater.from(parent.context),
                        R.layout.viewholder_opportunity_view_all,
                        parent,
                        false
                    )
                )
            }
            // Item view types are the holders' layout ids, so one value both identifies the row
            // kind and names the layout to inflate.
            OpportunityAwardViewHolder.LAYOUT -> {
                val binding = DataBindingUtil.inflate<ViewholderOpportunityFeedAwardItemBinding>(
                    LayoutInflater.from(parent.context),
                    OpportunityAwardViewHolder.LAYOUT,
                    parent,
                    false
                )
                OpportunityAwardViewHolder(binding, delegate)
            }
            OpportunityItemViewHolder.LAYOUT -> {
                val binding = DataBindingUtil.inflate<ViewholderOpportunityFeedListItemBinding>(
                    LayoutInflater.from(parent.context),
                    OpportunityItemViewHolder.LAYOUT,
                    parent,
                    false
                )
                OpportunityItemViewHolder(binding, delegate)
            }
            // Matched by the resource id directly but inflated through
            // OpportunityYomaViewHolder.LAYOUT, so the two must stay the same value.
            R.layout.viewholder_opportunity_yoma_item -> {
                val binding = DataBindingUtil.inflate<ViewholderOpportunityYomaItemBinding>(
                    LayoutInflater.from(parent.context),
                    OpportunityYomaViewHolder.LAYOUT,
                    parent,
                    false
                )
                OpportunityYomaViewHolder(binding, delegate)
            }
            else -> {
                // Reached only if getItemViewType returns a value with no branch here.
                throw IllegalStateException("Unknown viewType $viewType")
            }
        }
    }

    /**
     * Only item and award holders are cleared here, dropping their subscriptions before the holder
     * is reused for another item.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        when(holder) {
            is OpportunityItemViewHolder -> {
                holder.clearDisposables()
            }
            is OpportunityAwardViewHolder -> {
                holder.clearDisposables()
            }
            else -> {
            }
        }
    }

    /**
     * Checks run in order, so position 0 is always the title. For example, with one item and
     * showMore the count is 3: position 2 is view-all and position 1 is the item. The inner when
     * over type has no else, so a new OpportunityType must get a branch here.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            position == 0 -> {
                TYPE_TITLE
            }
            position == itemCount - 1 && showMore -> {
                TYPE_VIEW_ALL
            }
            else -> {
                when (type) {
                    OpportunityType.Award, OpportunityType.PromotedAward -> {
                        OpportunityAwardViewHolder.LAYOUT
                    }
                    OpportunityType.Job, OpportunityType.ZipJob, OpportunityType.HSOpportunity -> {
                        OpportunityItemViewHolder.LAYOUT
                    }
                    OpportunityType.YomaOpportunity -> {
                        R.layout.viewholder_opportunity_yoma_item
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is TitleViewHolder -> {
                holder.bind(
                    holder.itemView.context.getText(type.title),
                    holder.itemView.context.getText(type.description),
                    showTitle
                )
            }
            is OpportunityItemViewHolder -> {
                // Position 1 maps to items[0] because position 0 is the title row.
                holder.bind(items[position - 1])
            }
            is OpportunityAwardViewHolder -> {
                holder.bind(items[position - 1])
            }
            is OpportunityYomaViewHolder -> {
                holder.bind(items[position - 1])
            }
            is ViewAllViewHolder -> {
                holder.bind(delegate, type)
            }
            else -> {

            }
        }
    }

    /**
     * An empty list yields zero rows, which hides even the title. Otherwise there is one extra row
     * for the title and one more for view-all, so 5 items with showMore gives 7.
     */
    override fun getItemCount(): Int = when {
        items.isEmpty() -> 0
        showMore -> items.size + 2
        else -> items.size + 1
    }

    fun setLoadingVisible() {
    }

    /**
     * Callbacks handed to the item, award, Yoma and view-all holders; the adapter itself invokes
     * none of them.
     */
    interface Delegate {
        fun onTrackItem(trackItem: TrackItem)
        fun onViewAllClicked(type: OpportunityType)
        fun onItemSaveClicked(item: Opportunity)
        fun onParticipateClicked(item: Opportunity)
        fun onRecommendedItemClicked(item: Opportunity)
        fun onAwardItemClicked(item: Opportunity)
    }
}
