/*
 * Shows one education-level row in a RecyclerView. getInstance inflates the layout into a binding,
 * and bind fills the title and sends edit taps to the listener. The holder keeps no state beyond
 * the binding, so each bind sets the text and the click handler again.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean_feature.profile_edit.presentation.model.ProfileFieldUi
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.EducationLevelListener
import org.solvoto.app.databinding.EducationLevelEntryLayoutBinding

class EducationLevelViewHolder(private val binding: EducationLevelEntryLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

	fun bind(educationLevel: ProfileFieldUi.EducationLevel, listener: EducationLevelListener) {
		binding.title.text = educationLevel.getValueString(itemView.context)

		binding.edit.setOnClickListener {
			listener.onEditEducationLevel()
		}
	}

	companion object {
		/**
		 * attachToRoot is false because RecyclerView adds the item view to the parent itself.
		 */
		fun getInstance(parent: ViewGroup): EducationLevelViewHolder {
			return EducationLevelViewHolder(
				DataBindingUtil.inflate(
					LayoutInflater.from(parent.context),
					R.layout.education_level_entry_layout,
					parent,
					false
				) as EducationLevelEntryLayoutBinding
			)
		}
	}
}
