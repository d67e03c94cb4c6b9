/*
 * Builds request envelopes for removing a mention and for hashtag and user autocomplete, and hands
 * each one to MentionService. removeMention returns the service Observable as is. The two search
 * methods are suspend functions that give tryCall a call lambda and a transform lambda; the
 * transform keeps only the payload entries for the returned BaseResponse.
 */
package org.solvoto.app.clean.data.source.remote.api.feature.mention

import io.reactivex.Observable
import org.solvoto.app.clean.data.repository.feature.mention.MentionApiContract
import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.mention.MentionService
import org.solvoto.app.clean.data.source.remote.service.feature.mention.model.MentionEntity
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.user.UserAbstract

class MentionApi(private val mentionService: MentionService): MentionApiContract {
    override fun removeMention(mentionId: Long, experienceId: Long): Observable<BaseEntity<MentionEntity>> {
        // The mention id is sent under mentioned_user_id, next to the experience it is removed
        // from.
        val param = mapOf(
                "verb" to "DELETE",
                "resource" to "experience_mentioned_user",
                "api_version" to "2.2.0",
                "params" to mapOf("experience_id" to experienceId,
                        "mentioned_user_id" to mentionId))

        return mentionService.removeMention(param)
    }

    override suspend fun searchHashtag(query: String): BaseResponse<List<String>> {
        // The hashtag search asks the autocomplete_suggestions resource to match the query against
        // the name field of the hashtag index.
        val param = mapOf(
                "verb" to "GET",
                "api_version" to "2.0.0",
                "resource" to "autocomplete_suggestions",
                "params" to mapOf("field" to "name",
                        "value" to query,
                        "index" to "hashtag")
        )
        // The transform unwraps payload.entries, so the caller receives only the list of hashtag
        // strings and not the surrounding entity.
        return tryCall(
                call = { mentionService.searchHashtag(param) },
                transform = { it.payload.entries }
        )
    }

    override suspend fun searchUser(query: String): BaseResponse<List<UserAbstract>> {
        // The params here nest a second params map: the outer one selects the tagging suggestion
        // type, and the inner one carries the query and the experience content type.
        val body = mapOf(
                "verb" to "GET",
                "api_version" to "2.0.0",
                "resource" to "suggestions",
                "params" to mapOf(
                        "type" to "tagging",
                        "params" to mapOf(
                                "value" to query,
                                "content_type" to "experience"
                        )
                )
        )

        // As in searchHashtag, only payload.entries is kept, which yields the list of UserAbstract
        // results.
        return tryCall(
                call = { mentionService.searchUser(body) },
                transform = { it.payload.entries }
        )
    }
}
