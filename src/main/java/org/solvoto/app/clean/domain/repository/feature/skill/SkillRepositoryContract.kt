/*
 * Declares skill and skill-area lookups, user skill lists, search, adding and removal in three
 * styles: RxJava Observables, suspend functions and coroutine Flows of BaseResponse. Several data
 * sets have both an Observable and a suspend form, such as the skill tree and a user's skills.
 */
package org.solvoto.app.clean.domain.repository.feature.skill

import io.reactivex.Observable
import kotlinx.coroutines.flow.Flow
import org.solvoto.app.clean.domain.model.feature.skill.Skill
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.model.feature.skill.SkillDisplay
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfoList
import org.solvoto.app.clean.domain.model.feature.skill.SkillProgress
import org.solvoto.app.clean.domain.model.feature.skill.SkillSearch
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

interface SkillRepositoryContract {
    suspend fun getSkillCategory(category: String): SkillArea
    fun getSkill(name: String): Observable<Skill>
    /**
     * Both inputs and both halves of the result pair are nullable, so callers must handle a
     * missing area or skill.
     */
    fun getSkillAndCategory(category: String?, name: String?): Observable<Pair<SkillArea?, Skill?>>
    suspend fun getGeneralSkillTree(): List<SkillArea>
    fun getSkillTree(): Observable<List<SkillArea>>
    suspend fun getTrendingSkills(): BaseResponse<List<String>>
    fun getSkills(userId: Long): Observable<SkillInfoList>
    suspend fun getSkillsSuspend(userId: Long): SkillInfoList?
    fun addSkills(skills: List<String>, context: String): Flow<BaseResponse<Boolean>>
    fun searchSkills(input: String): Observable<List<SkillSearch>>
    suspend fun searchSkillAreas(input: String): List<SkillSearch>
    fun removeSkill(skill: String): Observable<Boolean>
    fun getSkillDisplayInfo(name: String): Observable<SkillDisplay>
    fun getCategoryDisplayInfo(skillArea: String): Observable<String>
    /**
     * Cursor and size default to null, so a caller can request progress without paging values.
     */
    fun getSkillProgress(
        userId: Long,
        skill: String,
        cursor: String? = null,
        size: Int? = null
    ): Flow<BaseResponse<SkillProgress>>
    fun hasCategory(hashtag: String): Observable<Boolean>
}
