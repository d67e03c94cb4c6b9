/*
 * Fills one onboarding page's views from an OnboardingItem, setting every view on each bind
 * because RecyclerView may reuse the holder for another position.
 */
package org.solvoto.app.clean_feature.wallet.presentation.onboarding.adapter

import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.clean.domain.util.capitalizeWords
import org.solvoto.app.clean_feature.wallet.presentation.onboarding.model.OnboardingItem
import org.solvoto.app.databinding.GoodwalletOnboardingItemBinding

internal class GoodwalletOnboardingItemViewHolder(
    private val binding: GoodwalletOnboardingItemBinding
): RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OnboardingItem) {
        binding.icon.setImageResource(item.icon)
        // Only the title goes through capitalizeWords; the description is shown exactly as given.
        binding.title.text = item.title.capitalizeWords()
        binding.description.text = item.description
    }
}
