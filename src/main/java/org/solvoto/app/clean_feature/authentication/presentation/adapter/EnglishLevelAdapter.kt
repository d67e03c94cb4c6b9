/*
 * Lists English level options as selectable labels in a RecyclerView and passes taps to the
 * caller. The highlight follows each item's selected flag in the submitted list, not any state
 * kept here. A tap only reports the wanted level, so the caller must submit an updated list for
 * the highlight to move. Rows are diffed by level value so that only changed rows are rebound.
 */
package org.solvoto.app.clean_feature.authentication.presentation.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.inflate
import org.solvoto.app.clean.presentation.util.extension.setBackground
import org.solvoto.app.clean_feature.common.domain.model.EnglishLevel
import org.solvoto.app.clean_feature.common.presentation.model.ProfileFieldValueUi
import org.solvoto.app.databinding.OnboardingSelectionItemBinding

/**
 * The callback receives the chosen English level, or null when the tapped level was already
 * selected.
 */
class EnglishLevelAdapter(
    private val onLevelSelected: (EnglishLevel?) -> Unit
) : ListAdapter<ProfileFieldValueUi.EnglishLevelValueUi, EnglishLevelAdapter.LevelViewHolder>(
    object : DiffUtil.ItemCallback<ProfileFieldValueUi.EnglishLevelValueUi>() {
        /**
         * Identity is the level value, so a selection change updates an existing row in place.
         */
        override fun areItemsTheSame(
            oldItem: ProfileFieldValueUi.EnglishLevelValueUi,
            newItem: ProfileFieldValueUi.EnglishLevelValueUi
        ): Boolean {
            return oldItem.value == newItem.value
        }

        override fun areContentsTheSame(
            oldItem: ProfileFieldValueUi.EnglishLevelValueUi,
            newItem: ProfileFieldValueUi.EnglishLevelValueUi
        ): Boolean {
            // Uses the model's equals to decide whether a row must be redrawn.
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LevelViewHolder {
        return LevelViewHolder(parent.inflate(R.layout.onboarding_selection_item, false))
    }

    override fun onBindViewHolder(holder: LevelViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class LevelViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = OnboardingSelectionItemBinding.bind(view)
        fun bind(level: ProfileFieldValueUi.EnglishLevelValueUi) {
            // Re-registered on each bind so that a recycled view captures its current item.
            binding.label.setOnClickListener {
                // Tapping the selected level clears it by sending null; tapping any other level
                // sends its value.
                onLevelSelected(if (level.selected) null else level.value)
            }
            // The label text comes from getCompoundLevel, not getLabel as in the other selection
            // adapters.
            binding.label.text = level.getCompoundLevel(itemView.context)
            binding.label.setBackground(
                if (level.selected) R.drawable.button_line_green
                else R.drawable.button_line_grey_no_background

            )

        }
    }
}
