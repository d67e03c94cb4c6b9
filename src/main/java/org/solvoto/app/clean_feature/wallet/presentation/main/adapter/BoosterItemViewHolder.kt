/*
 * Holds one earning-booster row and shows a booster by handing it to the row's own
 * EarningBoosterView.
 */
package org.solvoto.app.clean_feature.wallet.presentation.main.adapter

import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.clean_feature.wallet.presentation.custom_views.EarningBoosterView
import org.solvoto.app.clean_feature.wallet.presentation.model.EarningBooster

class BoosterItemViewHolder(private val boosterItemView: EarningBoosterView) :
    RecyclerView.ViewHolder(boosterItemView) {

    fun bind(booster: EarningBooster, ) {
        boosterItemView.earningBooster = booster


    }
}
