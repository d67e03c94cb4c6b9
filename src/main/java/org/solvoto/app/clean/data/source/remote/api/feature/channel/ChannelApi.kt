/*
 * Builds request maps for the channel endpoints and hands them to ChannelService; each map names a
 * verb, a resource, an API version and a params map. getChannels returns the service's Observable
 * unchanged. getRecommendedChannels runs its suspend call through tryCall and maps each payload
 * entry into a Conversation.Suggestion.
 */
package org.solvoto.app.clean.data.source.remote.api.feature.channel

import io.reactivex.Observable
import org.solvoto.app.clean.data.repository.feature.channel.ChannelApiContract
import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.toModel
import org.solvoto.app.clean.data.source.remote.service.feature.profile.ChannelService
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.ChannelListEntity
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class ChannelApi(private val channelService: ChannelService) : ChannelApiContract {


    override fun getChannels(userId: Long): Observable<BaseEntity<ChannelListEntity>> {
        return channelService.getChannels(
            mutableMapOf(
                "verb" to "GET",
                "resource" to "user_groups",
                "api_version" to "2.0.0",
                "params" to mapOf(
                    "user_id" to userId
                )
            )
        )
    }

    override suspend fun getRecommendedChannels(cursor: String?): BaseResponse<List<Conversation.Suggestion>> {
        val params = mutableMapOf<String, Any>(
            "size" to 20,
            "type" to "all_channels"
        )
        // The cursor key is added only when a cursor is given. A first-page request carries just
        // size 20 and type, and a later page also passes the cursor string through.
        if(cursor != null){
            params["cursor"] = cursor
        }

        val queryMap = mutableMapOf(
            "verb" to "GET",
            "resource" to "recommended_content",
            "api_version" to "2.2.0",
            "params" to params
        )

        // tryCall receives the service call and a mapper, and the mapper turns payload.entries
        // into suggestions.
        return tryCall({ channelService.getRecommendedChannels(queryMap)},{
            it.payload.entries.map { cell -> cell.toModel() }
        } )
    }
}
