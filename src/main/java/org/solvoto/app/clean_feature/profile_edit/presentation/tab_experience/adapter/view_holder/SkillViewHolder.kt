/*
 * Shows one skill row. The icon is loaded with Glide from a URL built from the skill's icon tree,
 * the title is set, and taps on the remove icon or the row go to the listener.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.view_holder

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.SkillsAdapterListener
import org.solvoto.app.databinding.EditSkillLayoutBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class SkillViewHolder(private val binding: EditSkillLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

	fun bind(skill: SkillInfo, listener: SkillsAdapterListener) = with(binding) {
		// Glide replaces any earlier load into the same ImageView, so a recycled row shows this
		// skill's icon and not the previous one.
		Glide.with(itemView.context)
			.load(PictureUtils.buildPictureUrl(skill.iconList.tree, "profile", "medium"))
			.into(icon)

		title.text = skill.title

		// setOnClickListener keeps only the last listener set, and itemView is binding.root. The
		// handlers below therefore replace these two, so taps reach onRemoveSkillClicked and
		// showSkillProgress.
		rightIcon.setOnClickListener {

		}

		itemView.setOnClickListener {

		}

		rightIcon.setOnClickListener {
			listener.onRemoveSkillClicked(skill)
		}

		root.setOnClickListener {
			listener.showSkillProgress(skill)
		}
	}

	companion object {
		/**
		 * attachToRoot is false because RecyclerView adds the item view to the parent itself.
		 */
		fun getInstance(parent: ViewGroup): SkillViewHolder {
			return SkillViewHolder(
				DataBindingUtil.inflate(
					LayoutInflater.from(parent.context),
					R.layout.edit_skill_layout,
					parent,
					false
				) as EditSkillLayoutBinding
			)
		}
	}
}
