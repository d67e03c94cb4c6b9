package org.solvoto.app.clean.data.source.remote.api.feature.skill

import io.reactivex.Observable
import org.solvoto.app.clean.data.repository.feature.skill.SkillApiContract
import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.skill.GeneralSkillService
import org.solvoto.app.clean.data.source.remote.service.feature.skill.SkillService
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillInfoListEntity
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillProgressEntity
import org.solvoto.app.clean.data.source.remote.service.feature.skill.model.SkillTreeEntity
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import timber.log.Timber

/** API for all skills such as user skills, trending skills, and skill tree
 * @property skillService Service for this API.
 * @property generalSkillService Service for this API for skills in general.
 * */
internal class SkillApi(private val skillService: SkillService, private val generalSkillService: GeneralSkillService) :
    SkillApiContract {

    /** Retrieves the user skill tree.
     *
     * @param version The skill version.
     * @return A SkillTreeEntity data class wrapped in a success response.
     */
    override suspend fun getSkillTree(version: Int): BaseResponse<SkillTreeEntity> {
        // Every call uses the same envelope: verb, resource, api_version and a nested params map.
        // The resource name and version choose the server operation.
        val skillRequest = mutableMapOf<String, Any>(
            "verb" to "GET", "resource" to "skill_tree",
            "api_version" to "2.0.0",
            "params" to mapOf("version" to version)
        )

        // The mapper turns the entity's payload into the BaseResponse value.
        return tryCall(
            call = { skillService.getSkillTree(skillRequest) },
            transform = { it.payload }
        )
    }

    /** Retrieves the general skill tree.
     *
     * @param version The skill version.
     * @return A SkillTreeEntity data class wrapped in a success response.
     */
    override suspend fun getGeneralSkillTree(version: Int): BaseResponse<SkillTreeEntity> {
        // This is the same request as the user skill tree. Only the service it is sent through
        // differs.
        val skillRequest = mutableMapOf<String, Any>(
            "verb" to "GET", "resource" to "skill_tree",
            "api_version" to "2.0.0",
            "params" to mapOf("version" to version)
        )

        return tryCall(
            call = { generalSkillService.getSkillTree(skillRequest) },
            transform = { it.payload }
        )
    }

    /** Adds the following skills to the user.
     *
     * @param skills A list of skills to be added.
     * @param context A brief description of the context of the skills being added.
     * @return The response wrapped in a BaseEntity data class.
     */
    override suspend fun addSkills(skills: List<String>, context: String): BaseEntity<*> =
        skillService.addSkills(
            mutableMapOf<String, Any>(
                "verb" to "POST", "resource" to "user_skill", "api_version" to "2.0.0",
                "params" to mapOf("skill" to skills, "context" to context)
            )
        )

    /** Returns the skills associated with the input user.
     *
     * @param userId The ID of the input user.
     * @return A SkillInfoListEntity data class wrapped in a BaseEntity data class.
     */
    override fun getSkills(userId: Long): Observable<BaseEntity<SkillInfoListEntity>> {
        // The same throwable is re-emitted, so the error still reaches the subscriber. doOnError
        // only logs it and does not swallow it.
        return skillService.getSkills(
            mutableMapOf<String, Any>(
                "verb" to "GET", "resource" to "user_skills", "api_version" to "2.0.0",
                "params" to mapOf("user_id" to userId)
            )
        )
            .onErrorResumeNext { throwable: Throwable -> Observable.error(throwable) }
            .doOnError { e -> Timber.e("Error getting the skills: ${e.message}") }
    }

    /** Removes the input skill.
     *
     * @param skill The skill to remove.
     * @return The response wrapped in a BaseEntity data class.
     */
    override fun removeSkill(skill: String): Observable<BaseEntity<Any>> =
        skillService.removeSkill(
            mutableMapOf<String, Any>(
                "verb" to "DELETE", "resource" to "user_skill", "api_version" to "2.0.0",
                "params" to mapOf("skill" to skill)
            )
        )

    /** Returns the progress of the input user in a skill.
     *
     * @param userId The ID of the input user.
     * @param skill A skill name.
     * @param cursor Next page cursor, initial value is null
     * @param size Paging size.
     * @return A SkillProgressEntity data class wrapped in a BaseEntity data class.
     */
    override suspend fun getSkillProgress(
        userId: Long,
        skill: String,
        cursor: String?,
        size: Int?
    ): BaseEntity<SkillProgressEntity> {
        // Built as a mutable map because the optional keys are added only when non-null. A
        // Map<String, Any> cannot hold null, so absent values are left out of the request rather
        // than sent as null.
        val params = mutableMapOf<String, Any>("user_id" to userId, "skill" to skill)
        // A null cursor means the first page, so the key is omitted.
        cursor?.let { params["cursor"] = it }
        // Without a size, the server's own page size applies.
        size?.let { params["size"] = it }
        return skillService.getSkillProgress(
            mutableMapOf<String, Any>(
                "verb" to "GET", "resource" to "user_skill_journey", "api_version" to "2.0.0",
                "params" to params
            )
        )
    }

    /** Returns a list of trending skills.
     *
     * @param size The number of trending skills to return.
     * @return A list of strings wrapped in a BaseResponse data class.
     */
    override suspend fun getTrendingSkills(size: Int): BaseResponse<List<String>> {
        // This resource uses api_version 2.2.0, unlike the 2.0.0 of the other skill calls. The
        // trending category goes inside a nested filters map.
        val skillRequest = mutableMapOf<String, Any>(
            "verb" to "GET", "resource" to "recommended_content", "api_version" to "2.2.0",
            "params" to mapOf(
                "size" to size, "type" to "skill",
                "filters" to mapOf("category" to "trending")
            )
        )

        // Only the skills list is taken from the payload, so any other payload fields are dropped.
        return tryCall(
            call = { skillService.getTrendingSkills(skillRequest) },
            transform = { it.payload.skills }
        )
    }
}
