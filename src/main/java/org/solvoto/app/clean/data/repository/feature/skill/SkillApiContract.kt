/*
 * Declares the remote calls for skills: fetching the skill trees and trending skills, reading a
 * user's skills, adding and removing skills, and paging through skill progress. Most calls are
 * suspend functions returning a response wrapper, but getSkills and removeSkill return RxJava
 * Observables, so callers must handle both styles.
 */
package org.solvoto.app.clean.data.repository.feature.skill

import io.reactivex.Observable
import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillInfoListEntity
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillProgressEntity
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillTreeEntity
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

interface SkillApiContract {
    suspend fun getSkillTree(version: Int = 0): BaseResponse<SkillTreeEntity?>

    suspend fun getGeneralSkillTree(version: Int = 0): BaseResponse<SkillTreeEntity?>

    suspend fun getTrendingSkills(size: Int = 5): BaseResponse<List<String>>

    fun getSkills(userId: Long): Observable<BaseEntity<SkillInfoListEntity>>

    suspend fun addSkills(skills: List<String>, context: String): BaseEntity<*>

    fun removeSkill(skill: String): Observable<BaseEntity<Any>>

    /**
     * cursor and size are optional and default to null; the returned entity carries a nextCursor
     * for paging.
     */
    suspend fun getSkillProgress(
        userId: Long,
        skill: String,
        cursor: String? = null,
        size: Int? = null
    ): BaseEntity<SkillProgressEntity>
}
