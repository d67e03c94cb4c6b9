/*
 * Holds the booster strip row, whose inflated layout contains an inner list that gets a spacer and
 * a fresh booster adapter on each bind.
 */
package org.solvoto.app.clean_feature.wallet.presentation.main.adapter

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.DividerItemDecoration.HORIZONTAL
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean_feature.wallet.presentation.model.EarningBooster
import org.solvoto.app.databinding.GoodwalletEarningBoostersSectionBinding

class BoostersSectionViewHolder(
    private val binding: GoodwalletEarningBoostersSectionBinding
) : RecyclerView.ViewHolder(binding.root) {
    /**
     * The spacer is added once, when the holder is created, so repeated binds never stack extra
     * decorations; if the drawable cannot be loaded, no spacer is added.
     */
    init {
        ContextCompat.getDrawable(itemView.context, R.drawable.empty_8dp_h_divider)
            ?.let {
                val divider = DividerItemDecoration(itemView.context, HORIZONTAL)
                divider.setDrawable(
                    it
                )
                binding.recyclerView.addItemDecoration(divider)
            }

    }

    /**
     * A new adapter replaces the old one on every bind, so the inner list always reflects the list
     * just passed in.
     */
    fun bind(boosters: List<EarningBooster>, onItemClick: (EarningBooster) -> Unit) {
        binding.recyclerView.adapter = BoosterItemsAdapter(boosters, onItemClick)
    }

}
