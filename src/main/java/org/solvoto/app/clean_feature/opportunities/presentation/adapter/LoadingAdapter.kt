/*
 * Displays a single loading row inflated from its own layout and binds nothing to it; the inner
 * view holder only wraps the binding's root view.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import org.solvoto.app.R
import org.solvoto.app.databinding.ViewholderOpportunitiesLoadingBinding

class LoadingAdapter : RecyclerView.Adapter<LoadingAdapter.LoadingViewHolder>() {

    override fun getItemCount(): Int = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LoadingViewHolder =
        LoadingViewHolder(DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.viewholder_opportunities_loading, parent, false)
        )

    /**
     * Left empty because the row carries no data to update when it is bound.
     */
    override fun onBindViewHolder(holder: LoadingViewHolder, position: Int) {

    }

    inner class LoadingViewHolder(binding: ViewholderOpportunitiesLoadingBinding) : RecyclerView.ViewHolder(binding.root)
}
