/*
 * Shows a section header with a title and an optional add icon. Passing no onAddClick hides the
 * icon, and a non-null callback shows it and runs on tap.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.EditExperienceHeaderLayoutBinding

class ExperienceHeaderViewHolder(private val binding: EditExperienceHeaderLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

	fun bind(
		title: String,
		onAddClick: (() -> Unit)? = null
	) = with(binding) {
		headerTitle.text = title

		// The listener is set even when onAddClick is null. The safe call then makes a tap do
		// nothing, and the next line hides the icon in that case.
		addIcon.setOnClickListener {
			onAddClick?.invoke()
		}

		addIcon.visible(onAddClick != null)
	}

	companion object {
		fun getInstance(parent: ViewGroup): ExperienceHeaderViewHolder {
			// attachToRoot is false because RecyclerView attaches the item view itself.
			return ExperienceHeaderViewHolder(
				DataBindingUtil.inflate(
					LayoutInflater.from(parent.context),
					R.layout.edit_experience_header_layout,
					parent,
					false
				) as EditExperienceHeaderLayoutBinding
			)
		}
	}

}
