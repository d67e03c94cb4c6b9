/*
 * Shows the English-level row. bind writes the level and its description into two text views and
 * sends taps on the edit button to the listener. The callback carries no data about the row.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean_feature.profile_edit.presentation.model.ProfileFieldUi
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.EnglishLevelListener
import org.solvoto.app.databinding.EnglishLevelEntryLayoutBinding

class EnglishLevelViewHolder(private val binding: EnglishLevelEntryLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

	fun bind(englishLevel: ProfileFieldUi.EnglishLevel, listener: EnglishLevelListener) {
		binding.level.text = englishLevel.getLevel()
		binding.levelDescription.text = englishLevel.getLevelDescription(itemView.context)

		binding.edit.setOnClickListener {
			listener.onEditEnglishLevel()
		}
	}

	companion object {
		/**
		 * attachToRoot is false because RecyclerView attaches the item view to the parent itself.
		 */
		fun getInstance(parent: ViewGroup): EnglishLevelViewHolder {
			return EnglishLevelViewHolder(
				DataBindingUtil.inflate(
					LayoutInflater.from(parent.context),
					R.layout.english_level_entry_layout,
					parent,
					false
				) as EnglishLevelEntryLayoutBinding
			)
		}
	}
}
