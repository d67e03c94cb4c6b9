/*
 * Joins a user's skill list from the server with known skill areas to build domain SkillInfo
 * entries. For each skill it looks for the first area containing a skill of that name and takes
 * that area's name, title and icons plus the skill's title. Skills found in no area are dropped.
 * The maxSkillsReached, expert and skillArea values are copied from the entity unchanged.
 */
package org.solvoto.app.clean.data.repository.feature.skill.mapper

import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillInfoListEntity
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfoList
import org.solvoto.app.clean.domain.util.BaseMapper

class SkillEntityMapper : BaseMapper<Pair<List<SkillArea>, SkillInfoListEntity>, SkillInfoList>() {

    override fun transform(inputModel: Pair<List<SkillArea>, SkillInfoListEntity>): SkillInfoList {
        return SkillInfoList(this.transformSkills(inputModel.second, inputModel.first),
                inputModel.second.maxSkillsReached, inputModel.second.expert, inputModel.second.skillArea)
    }

    private fun transformSkills(skillList: SkillInfoListEntity, categoryList: List<SkillArea>): List<SkillInfo> {
        return skillList.skills.mapNotNull {
            val categoryOfSkill = this.getCategoryOfSkill(categoryList, it.skill)
            if (categoryOfSkill != null) SkillInfo(it.skill, categoryOfSkill.second, categoryOfSkill.first.name,
                    categoryOfSkill.first.title, it.level, it.likes, categoryOfSkill.first.iconList) else null
        }
    }

    // Finds the area containing the skill, paired with the skill's title within that area
    private fun getCategoryOfSkill(categoryList: List<SkillArea>, skill: String): Pair<SkillArea, String?>? {
        // This is a linear scan over the areas and their skills; if a name appears in several
        // areas, the first area wins.
        val category = categoryList.firstOrNull { it.skillList.any { it.name == skill } }
        return if (category != null) Pair(category, category.skillList.firstOrNull { it.name == skill }?.title) else null
    }
}
