/*
 * Declares channel queries. An RxJava Boolean says whether a channel should be shown for a given
 * limit, another stream gives a user's ChannelList, and a suspending, cursor-paged fetch returns
 * recommended suggestions.
 */
package org.solvoto.app.clean.domain.repository.feature.profile

import io.reactivex.Observable
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.model.feature.profile.ChannelList
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

interface ChannelRepositoryContract {


    fun hasToShowChannel(channelId: Long, limit: Long): Observable<Boolean>
    fun getChannels(userId: Long): Observable<ChannelList>
    suspend fun getRecommendedChannels(
        cursor: String? = null
    ): BaseResponse<List<Conversation.Suggestion>>
}
