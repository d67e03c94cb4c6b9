/*
 * Maps the server skill tree into domain skill areas, one per tree node, kept in the same order.
 * Each area and each of its skills gets a title chosen by getTitleByLocale from its language
 * entries. The area's icon fields and image list are grouped into one SkillIconList.
 */
package org.solvoto.app.clean.data.repository.feature.skill.mapper

import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillTreeEntity
import org.solvoto.app.clean.data.util.getTitleByLocale
import org.solvoto.app.clean.domain.model.feature.skill.Skill
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.model.feature.skill.SkillIconList
import org.solvoto.app.clean.domain.util.BaseMapper

class SkillTreeMapper : BaseMapper<SkillTreeEntity, List<SkillArea>>() {
    override fun transform(inputModel: SkillTreeEntity): List<SkillArea> {
        return inputModel.skillTree.map {
            SkillArea(it.name, it.lang.getTitleByLocale(),
                it.skillList.map { skill ->
                    Skill(skill.name, skill.lang.getTitleByLocale())
                }, SkillIconList(it.mainIcon, it.skillIcon, it.channelIcon, it.feedIcon, it.skillTreeIcon, it.imageList))
        }
    }
}
