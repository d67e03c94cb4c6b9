/*
 * onAddSkillClicked is called from the header, and the listener is passed to each SkillViewHolder
 * for the per-skill actions.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter

import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo

interface SkillsAdapterListener {
    fun onAddSkillClicked()
    fun showSkillProgress(skill: SkillInfo)
    fun onRemoveSkillClicked(skill: SkillInfo)
}
