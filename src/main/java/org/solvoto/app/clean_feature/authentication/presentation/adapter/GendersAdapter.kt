/*
 * Renders gender options as selectable labels for onboarding and forwards taps through a callback.
 * Which option looks selected is read from each item's selected flag in the submitted list, so the
 * caller owns the selection and must submit a new list after a tap. Rows are matched by gender
 * value, so a selection change rebinds the affected rows in place.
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
import org.solvoto.app.clean_feature.common.domain.model.Gender
import org.solvoto.app.clean_feature.common.presentation.model.ProfileFieldValueUi
import org.solvoto.app.databinding.OnboardingSelectionItemBinding

/**
 * The callback gets the picked gender, or null when the already selected one is tapped again,
 * which deselects it.
 */
class GendersAdapter(
    private val onGenderSelected: (Gender?) -> Unit
) : ListAdapter<ProfileFieldValueUi.GenderValueUi, GendersAdapter.GenderViewHolder>(
    object : DiffUtil.ItemCallback<ProfileFieldValueUi.GenderValueUi>() {
        /**
         * Matching on value means two entries with the same gender would be treated as one row by
         * DiffUtil.
         */
        override fun areItemsTheSame(
            oldItem: ProfileFieldValueUi.GenderValueUi,
            newItem: ProfileFieldValueUi.GenderValueUi
        ): Boolean {
            return oldItem.value == newItem.value
        }

        override fun areContentsTheSame(
            oldItem: ProfileFieldValueUi.GenderValueUi,
            newItem: ProfileFieldValueUi.GenderValueUi
        ): Boolean {
            // Any difference reported by the model's equals, including the selected flag, causes
            // the row to be rebound.
            return oldItem == newItem
        }
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GenderViewHolder {
        return GenderViewHolder(parent.inflate(R.layout.onboarding_selection_item, false))
    }

    override fun onBindViewHolder(holder: GenderViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    inner class GenderViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val binding = OnboardingSelectionItemBinding.bind(view)
        fun bind(gender: ProfileFieldValueUi.GenderValueUi) {
            // Replaced on every bind so that a recycled view never reports a previous item.
            binding.label.setOnClickListener {
                onGenderSelected(if (gender.selected) null else gender.value)
            }
            binding.label.text = gender.getLabel(itemView.context)
            // A selected item gets the green outline; all others get the grey outline with no
            // fill.
            binding.label.setBackground(
                if (gender.selected) R.drawable.button_line_green
                else R.drawable.button_line_grey_no_background

            )

        }
    }
}
