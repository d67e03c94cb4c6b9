/*
 * Holds skill area lists in memory for the life of the instance; each save replaces the previous
 * value and nothing is persisted.
 */
package org.solvoto.app.clean.data.source.local.shared.feature.skill

import org.solvoto.app.clean.domain.model.feature.skill.SkillArea

class SkillSharedCache {

    private var categoryList: List<SkillArea>? = null
    private var trendingSkills: List<String>? = null

    fun saveCategoryList(skillAreaList: List<SkillArea>) {
        categoryList = skillAreaList
    }

    fun saveTrendingSkills(trendingSkills: List<String>) {
        this.trendingSkills = trendingSkills
    }

    /**
     * Returns null until saveCategoryList has been called.
     */
    fun retrieveCategoryList() = categoryList
}
