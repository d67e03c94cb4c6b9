/*
 * Builds request envelopes for hashtag-related remote calls and passes each one to the matching
 * HashtagService method. Every method fills the same four keys (verb, resource, api_version and a
 * params map), and the version string differs per resource. Four of the five methods are suspend
 * functions that return the service result directly; getPrivateChallenges returns an RxJava
 * Observable instead. No state is kept between calls beyond the injected service.
 */
package org.solvoto.app.clean.data.source.remote.api.feature.hashtag

import io.reactivex.Observable
import org.solvoto.app.clean.data.repository.feature.hashtag.HashtagApiContract
import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.HashtagService
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagEntity
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.HashtagMemberEntity
import org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model.PrivateChallengeListEntity
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.StoryListEntity
import org.solvoto.app.clean.data.util.DEFAULT_HASHTAG_STORIES_SIZE

class HashtagApi(private val hashtagService: HashtagService) : HashtagApiContract {
    override suspend fun getHashtagInfo(hashtag: String): BaseEntity<HashtagEntity> {
        val param = mapOf(
                "verb" to "GET",
                "resource" to "hashtag_page",
                "api_version" to "3.0.0",
                "params" to mapOf("name" to hashtag)
        )
        return hashtagService.getHashtagInfo(param)
    }

    override suspend fun getHashtagStories(
            cursor: String?,
            regenerate: Boolean?,
            hashtag: String,
            mode: Int?
    ): BaseEntity<StoryListEntity> {
        // Optional inputs are added only when present, so the server gets no key at all rather
        // than a null value.
        val params = mutableMapOf<String, Any>()
                .apply {
                    if (cursor != null) put("cursor", cursor)
                    // force_generate is sent only when regenerate is true; false and null both
                    // leave the key out, so they behave the same.
                    if (regenerate == true) put("force_generate", true)
                    // The single hashtag string goes under the plural key hashtags, and the type
                    // is fixed to experience.
                    put("hashtags", hashtag)
                    put("type", "experience")
                    // The page size is always DEFAULT_HASHTAG_STORIES_SIZE; callers have no
                    // parameter to change it.
                    put("size", DEFAULT_HASHTAG_STORIES_SIZE)
                    if (mode != null) {
                        put("mode", mode)
                    }
                }

        val body = mapOf(
                "verb" to "GET",
                "resource" to "recommended_content",
                "api_version" to "2.4.0",
                "params" to params
        )
        return hashtagService.getHashtagStories(body)
    }

    override suspend fun getMembers(hashtag: String): BaseEntity<List<HashtagMemberEntity>> {
        val body = mapOf(
                "verb" to "GET",
                "resource" to "hashtag_leaderboard",
                "api_version" to "3.0.0",
                "params" to mapOf("hashtag" to hashtag)
        )
        return hashtagService.getHashtagMembers(body)
    }

    override fun getPrivateChallenges(userId: Long): Observable<BaseEntity<PrivateChallengeListEntity>> {
        // Private challenges are fetched from the hashtag_pages resource, filtered by access set
        // to private and by the given user id.
        val params = mutableMapOf<String, Any>()
                .apply {
                    put("access", "private")
                    put("user_id", userId)
                }
        val body = mapOf(
                "verb" to "GET",
                "resource" to "hashtag_pages",
                "api_version" to "2.0.0",
                "params" to params
        )
        return hashtagService.getPrivateChallenges(body)
    }

    /**
     * This is the only call here that uses the DELETE verb. Its result is a star-projected
     * BaseEntity, so callers get no typed payload.
     */
    override suspend fun deletePrivateChallenge(hashtag: String): BaseEntity<*> {
        val body = mapOf(
                "verb" to "DELETE",
                "api_version" to "2.0.0",
                "resource" to "hashtag_page_access",
                "params" to mapOf("hashtag" to hashtag)
        )
        return hashtagService.deletePrivateChallenge(body)
    }
}
