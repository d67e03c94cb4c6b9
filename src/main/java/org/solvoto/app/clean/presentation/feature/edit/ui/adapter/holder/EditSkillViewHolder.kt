/*
 * Binds one skill row by loading its icon and title. The row click and the remove icon each report
 * the bound SkillInfo to the Delegate.
 */
package org.solvoto.app.clean.presentation.feature.edit.ui.adapter.holder

import com.bumptech.glide.Glide
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo
import org.solvoto.app.databinding.EditSkillLayoutBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder

class EditSkillViewHolder(private val binding: EditSkillLayoutBinding,
                          private val delegate: Delegate) : GWFragmentViewHolder(binding.root) {

    override fun bindData(data: Any?) {
        // Null or non-SkillInfo data leaves the row unchanged, so any earlier content and
        // listeners stay in place.
        val skillInfo = data as? SkillInfo

        if (skillInfo != null) {
            // Requests the medium-size profile picture URL built from the skill's iconList.tree.
            Glide.with(itemView.context).load(PictureUtils.buildPictureUrl(skillInfo.iconList.tree, "profile", "medium")).into(binding.icon)
            binding.title.text = skillInfo.title
            // Each bind replaces both listeners, so they always report the most recently bound
            // skill.
            binding.rightIcon.setOnClickListener { delegate.onRemoveSkillClicked(skillInfo) }
            itemView.setOnClickListener { delegate.showSkillProgress(skillInfo) }
        }
    }

    interface Delegate {
        fun onRemoveSkillClicked(skill: SkillInfo)

        fun showSkillProgress(skill: SkillInfo)
    }
}
