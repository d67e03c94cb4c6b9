/*
 * Builds request envelopes for StoryService, each a map carrying verb, resource, api_version and a
 * nested params map. The two feed methods return the service's Rx Observable of the raw entity
 * unchanged. The single-post and experience-list methods are suspend functions that pass the
 * service call and a payload mapper to tryCall to produce a BaseResponse. The injected service is
 * the only state, so the methods can be called in any order.
 */
package org.solvoto.app.clean.data.source.remote.api.feature.story

import io.reactivex.Observable
import org.solvoto.app.clean.data.repository.feature.story.StoryApiContract
import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.profile.StoryService
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.StoryListEntity
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

internal class StoryApi(private val storyService: StoryService) : StoryApiContract {

    /**
     * Requests one page of 10 entries from recommended_experiences, sorted by likes. It is limited
     * to achievements and posts the user created and excludes ones they are only tagged in. Adding
     * the optional cursor pair to the params map yields a new map.
     */
    override fun getBestPosts(userId: Long, cursor: String?): Observable<BaseEntity<StoryListEntity>> {
        return storyService.getExperiences(
                mutableMapOf(
                        "verb" to "GET",
                        "resource" to "recommended_experiences",
                        "api_version" to "2.3.0",
                        "params" to mapOf<String, Any>(
                                "user_id" to userId,
                                "size" to 10,
                                "sort" to "likes",
                                "filters" to mapOf(
                                        "user_created" to true,
                                        "user_tagged" to false,
                                        "categories" to listOf("achievement", "post")
                                )
                        // With no cursor the key is left out, which requests the first page.
                        ) + listOfNotNull(cursor?.let { "cursor" to it })
                )
        )
    }

    override suspend fun getPost(postId: Long): BaseResponse<GwExperienceEntry> {
        // tryCall receives the service request plus a mapper that takes the entity's payload as
        // the result.
        return tryCall({
            storyService.getPost(
                mutableMapOf(
                    "verb" to "GET",
                    "resource" to "experience",
                    "api_version" to "3.0.0",
                    "params" to mapOf(
                        "id" to postId
                    )
                )
            )
        }, { it.payload })
    }

    /**
     * Uses a different resource and api_version than the feed methods, and the sort argument is
     * sent under the key order.
     */
    override suspend fun getIotdExperiences(
        categories: List<String>,
        limit: Int,
        random: Boolean,
        sort: String,
        promoted: Boolean
    ): BaseResponse<List<GwExperienceEntry>> {
        // A missing entries list is mapped to an empty list rather than null.
        return tryCall({
            storyService.getIotdExperiences(
                mutableMapOf(
                    "verb" to "GET",
                    "resource" to "experiences",
                    "api_version" to "2.5.0",
                    "params" to mapOf(
                        "limit" to limit,
                        "random" to random,
                        "categories" to categories,
                        "order" to sort,
                        "promoted" to promoted
                    )
                )
            )
        }, { it.payload.entries.orEmpty() })
    }

    override fun getRecentActivity(userId: Long, cursor: String?): Observable<BaseEntity<StoryListEntity>> {
        // Unlike getBestPosts, this includes entries the user is tagged in and both repost
        // categories, and sends no sort key, at the same endpoint and version.
        val params: MutableMap<String, Any> = mutableMapOf(
                "user_id" to userId,
                "size" to 10,
                "filters" to mapOf(
                        "user_created" to true,
                        "user_tagged" to true,
                        "categories" to listOf("achievement", "post", "quote_repost", "direct_repost")
                )
        )
        cursor?.let { params.put("cursor", it) }

        return storyService.getExperiences(
                mutableMapOf(
                        "verb" to "GET",
                        "resource" to "recommended_experiences",
                        "api_version" to "2.3.0",
                        "params" to params
                )
        )
    }
}
