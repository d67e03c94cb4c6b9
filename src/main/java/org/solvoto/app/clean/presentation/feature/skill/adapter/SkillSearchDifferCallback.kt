/*
 * Tells the differ when two search results are the same row: area name plus skill name (null
 * matching null) decides identity, and full equality decides whether the row must be rebound.
 */
package org.solvoto.app.clean.presentation.feature.skill.adapter

import androidx.recyclerview.widget.DiffUtil

import org.solvoto.app.clean.presentation.feature.skill.model.SkillSearchDisplayModel

class SkillSearchDifferCallback : DiffUtil.ItemCallback<SkillSearchDisplayModel>() {
    override fun areItemsTheSame(old: SkillSearchDisplayModel, new: SkillSearchDisplayModel): Boolean {
        return old.skillArea.name == new.skillArea.name &&
                old.skill?.name == new.skill?.name
    }

    override fun areContentsTheSame(old: SkillSearchDisplayModel, new: SkillSearchDisplayModel): Boolean {
        return old == new
    }
}
