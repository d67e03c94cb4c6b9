/*
 * Callback the skill search list uses to report which result row was tapped.
 */
package org.solvoto.app.clean.presentation.feature.skill.adapter

import org.solvoto.app.clean.presentation.feature.skill.model.SkillSearchDisplayModel

interface OnSkillSearchListener {
    fun onSkillClick(skillSearchDisplayModel: SkillSearchDisplayModel)
}
