/*
 * Feeds a fixed list of boosters into a horizontal row of EarningBoosterView cells and reports
 * taps on a cell back to the caller with the tapped booster. The list is given at construction and
 * never replaced, so the section holder builds a new adapter whenever the data changes.
 */
package org.solvoto.app.clean_feature.wallet.presentation.main.adapter

import android.view.ViewGroup
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.clean_feature.wallet.presentation.custom_views.EarningBoosterView
import org.solvoto.app.clean_feature.wallet.presentation.model.EarningBooster

class BoosterItemsAdapter(
    private val boosters: List<EarningBooster>,
    private val onItemClick: (EarningBooster) -> Unit
) : RecyclerView.Adapter<BoosterItemViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoosterItemViewHolder {
        val boosterView = EarningBoosterView(parent.context).apply {
            // Width wraps the content and height fills the parent, so cells sit side by side
            // across the inner list.
            layoutParams =
                RecyclerView.LayoutParams(
                    WRAP_CONTENT, MATCH_PARENT
                )
        }
        return BoosterItemViewHolder(boosterView)
    }

    override fun onBindViewHolder(holder: BoosterItemViewHolder, position: Int) {
        // The listener is set again on every bind, so a recycled cell always reports the booster
        // at its current position.
        holder.itemView.setOnClickListener {
            onItemClick(boosters[position])
        }
        holder.bind(
            boosters[position]
        )
    }

    override fun getItemCount(): Int {

        return boosters.size
    }

}
