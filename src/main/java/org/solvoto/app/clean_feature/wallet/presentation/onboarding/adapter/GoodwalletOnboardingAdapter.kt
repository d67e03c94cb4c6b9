/*
 * Feeds a fixed list of onboarding items into a RecyclerView. onCreateViewHolder inflates the
 * goodwallet_onboarding_item layout through data binding and wraps it in a
 * GoodwalletOnboardingItemViewHolder. onBindViewHolder hands the item at each position to that
 * holder's bind. The list is taken once in the constructor and never changed here, so the count
 * always equals its size.
 */
package org.solvoto.app.clean_feature.wallet.presentation.onboarding.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean_feature.wallet.presentation.onboarding.model.OnboardingItem
import org.solvoto.app.databinding.GoodwalletOnboardingItemBinding

internal class GoodwalletOnboardingAdapter(
    private val items: List<OnboardingItem>
) : RecyclerView.Adapter<GoodwalletOnboardingItemViewHolder>() {
    
    override fun onCreateViewHolder(
        parent: ViewGroup, 
        viewType: Int
    ): GoodwalletOnboardingItemViewHolder {
        // attachToParent is false because RecyclerView attaches the view itself; parent is still
        // passed so the view gets layout params from it.
        val binding: ViewDataBinding = DataBindingUtil
            .inflate(
                LayoutInflater.from(parent.context),
                R.layout.goodwallet_onboarding_item,
                parent,
                false
            )
        return GoodwalletOnboardingItemViewHolder(
            binding as GoodwalletOnboardingItemBinding
        )
    }

    override fun getItemCount() = items.size

    override fun onBindViewHolder(
        holder: GoodwalletOnboardingItemViewHolder, 
        position: Int
    ) {
        holder.bind(items[position])
    }
}
