package org.solvoto.app.clean.data.repository.feature.story

import io.reactivex.Observable
import org.solvoto.app.clean.data.repository.BaseRepository
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.StoryListEntity
import org.solvoto.app.clean.domain.model.feature.profile.StoryList
import org.solvoto.app.clean.domain.repository.feature.profile.StoryRepositoryContract
import org.solvoto.app.clean.domain.util.BaseMapper
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

/**
 * The StoryRepository class implements the StoryRepositoryContract interface to provide methods to retrieve
 * and process story lists using cursor-based pagination.
 *
 * @param storyApi Represents the API interface to make network requests for the backend data.
 */
class StoryRepository(
    private val storyApi: StoryApiContract,
    private val storyListEntityMapper: BaseMapper<StoryListEntity, StoryList>
): BaseRepository(), StoryRepositoryContract {
    /**
     * Retrieves a list of best posts for a user, using specified paging parameters.
     *
     * @param userId The ID of the user for whom the best posts are being retrieved.
     * @param cursor The cursor for pagination.
     * @return An Observable emitting a `StoryList` object with the user's best posts.
     */
    override fun getBestPosts(
        userId: Long,
        cursor: String?
    ): Observable<StoryList> =
        storyApi.getBestPosts(userId, cursor)
            .map { storyListEntityMapper.transform(it.payload) }

    /**
     * Retrieves the recent activity for a user from the API and transforms the data into a `StoryList` object.
     *
     * @param userId The unique identifier of the user whose recent activity is being retrieved.
     * @param cursor The pagination cursor for fetching the next page of results.
     * @return An Observable emitting a `StoryList` object representing the user's recent activity.
     */
    override fun getRecentActivity(userId: Long, cursor: String?): Observable<StoryList> =
        storyApi.getRecentActivity(userId, cursor)
            .map { storyListEntityMapper.transform(it.payload) }

    /**
     * Retrieves a specific post by its unique identifier.
     *
     * @param postId The unique identifier of the post to retrieve.
     * @return A BaseResponse containing the requested post entry.
     */
    override suspend fun getPost(postId: Long) = storyApi.getPost(postId)

    /**
     * Retrieves random, promoted iotd experiences of the achievement and post categories.
     *
     * @param limit The maximum number of experiences to retrieve.
     * @return A BaseResponse containing a list of GwExperienceEntry.
     */
    override suspend fun getIotdExperiences(limit: Int): BaseResponse<out List<GwExperienceEntry>> {
        // The category list is fixed here, so callers can only choose the limit.
        val categories = listOf(
            "achievement",
            "post"
        )
        // The positional true is `random`. `promoted` is passed by name so `sort` keeps its
        // "created_date" default; a third positional argument would fill `sort` instead.
        return storyApi.getIotdExperiences(categories, limit, true, promoted = true)
    }
}
