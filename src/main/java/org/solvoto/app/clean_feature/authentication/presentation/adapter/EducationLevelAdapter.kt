/*
 * Shows education level choices as tappable labels in a RecyclerView and reports taps through a
 * callback. The adapter keeps no selection state of its own. Each item's selected flag comes from
 * the list the caller submits. A tap only reports the wanted value, so the highlight changes only
 * after the caller submits a new list with updated flags. DiffUtil compares the old and new lists
 * so that only the changed rows are rebound.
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
import org.solvoto.app.clean_feature.common.domain.model.EducationLevel
import org.solvoto.app.clean_feature.common.presentation.model.ProfileFieldValueUi
import org.solvoto.app.databinding.OnboardingSelectionItemBinding

/**
 * The callback receives the newly chosen level, or null when the user taps the level that is
 * already selected.
 */
class EducationLevelAdapter(
    private val onLevelSelected: (EducationLevel?) -> Unit
) : ListAdapter<ProfileFieldValueUi.EducationLevelValueUi, EducationLevelAdapter.LevelViewHolder>(
    object : DiffUtil.ItemCallback<ProfileFieldValueUi.EducationLevelValueUi>() {
        /**
         * Items are identified by their level value alone. Flipping selected therefore counts as a
         * content change to the same row, which rebinds it rather than removing and inserting it.
         */
        override fun areItemsTheSame(
            oldItem: ProfileFieldValueUi.EducationLevelValueUi,
            newItem: ProfileFieldValueUi.EducationLevelValueUi
        ): Boolean {
            return oldItem.value == newItem.value
        }

        override fun areContentsTheSame(
            oldItem: ProfileFieldValueUi.EducationLevelValueUi,
            newItem: ProfileFieldValueUi.EducationLevelValueUi
        ): Boolean {
            // Relies on the model's equals, so a change to selected or to any other compared field
            // triggers a rebind.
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
        fun bind(level: ProfileFieldValueUi.EducationLevelValueUi) {
            // The listener is set again on every bind and captures this item. A recycled view
            // therefore reports the item it now shows, not the one it showed before.
            binding.label.setOnClickListener {
                // Tapping a selected level sends null, which clears the choice. Tapping an
                // unselected one sends its value.
                onLevelSelected(if (level.selected) null else level.value)
            }
            binding.label.text = level.getLabel(itemView.context)
            binding.label.setBackground(
                if (level.selected) R.drawable.button_line_green
                else R.drawable.button_line_grey_no_background

            )

        }
    }
}
