/*
 * Binds the view-all button so a tap passes the section's OpportunityType to the adapter delegate.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.adapter.viewholder

import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.OpportunitiesAdapter
import org.solvoto.app.clean_feature.opportunities.presentation.model.OpportunityType
import org.solvoto.app.databinding.ViewholderOpportunityViewAllBinding

class ViewAllViewHolder(private val binding: ViewholderOpportunityViewAllBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(delegate: OpportunitiesAdapter.Delegate, type: OpportunityType) {
        // The listener is replaced on each bind, so the tap reports the latest type.
        binding.optyFeedBtnViewAll.setOnClickListener {
            delegate.onViewAllClicked(type)
        }
    }
}
