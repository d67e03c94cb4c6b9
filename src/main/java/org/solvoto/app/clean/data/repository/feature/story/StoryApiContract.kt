package org.solvoto.app.clean.data.repository.feature.story

import io.reactivex.Observable
import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.StoryListEntity
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

/**
 * API contract for story-related operations.
 *
 * This interface defines the contract for performing story-related API operations,
 * such as fetching best stories and recent activity.
 */
interface StoryApiContract {

    /**
     * Calls the API to get best posts.
     *
     * @param userId The ID of the user whose best posts need to be fetched.
     * @param cursor The cursor to fetch the next page of results. Default is `null`.
     * @return Observable emitting the entity representing the paginated best posts data.
     */
    fun getBestPosts(userId: Long, cursor : String? = null): Observable<BaseEntity<StoryListEntity>>

    /**
     * Calls the API to retrieve recent activity for a user.
     *
     * @param userId The unique identifier of the user whose recent activity needs to be fetched.
     * @param cursor The cursor for fetching paginated results. Default is `null`.
     * @return Observable emitting a [StoryListEntity] containing the list of activities.
     */
    fun getRecentActivity(userId: Long, cursor: String? = null): Observable<BaseEntity<StoryListEntity>>

    /**
     * Retrieves a post by its unique identifier.
     *
     * @param postId The unique identifier of the post to be retrieved.
     * @return A [BaseResponse] containing the retrieved [GwExperienceEntry].
     */
    suspend fun getPost(postId: Long): BaseResponse<out GwExperienceEntry>

    /**
     * Retrieves a list of iotd experiences based on specified categories and additional parameters.
     *
     * @param categories A list of category names to filter the experiences.
     * @param limit The maximum number of experiences to retrieve. Defaults to 20.
     * @param random Whether the results should be retrieved randomly. Defaults to false.
     * @param sort The sorting order of the results. Defaults to "created_date".
     * @param promoted Whether to include promoted experiences in the results. Defaults to false.
     * @return A BaseResponse containing a list of GwExperienceEntry.
     */
    suspend fun getIotdExperiences(categories: List<String>, limit: Int = 20, random: Boolean = false, sort: String = "created_date", promoted: Boolean = false): BaseResponse<out List<GwExperienceEntry>>
}
