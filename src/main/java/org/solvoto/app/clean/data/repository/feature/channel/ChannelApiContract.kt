/*
 * Declares the remote calls for channels: an RxJava stream of a user's channel list wrapped in
 * BaseEntity, and a suspending fetch of recommended channels paged by an optional cursor.
 */
package org.solvoto.app.clean.data.repository.feature.channel

import io.reactivex.Observable
import org.solvoto.app.clean.data.source.remote.service.contract.BaseEntity
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.ChannelListEntity
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

interface ChannelApiContract {
    fun getChannels(userId: Long): Observable<BaseEntity<ChannelListEntity>>
    suspend fun getRecommendedChannels(cursor: String? = null): BaseResponse<List<Conversation.Suggestion>>
}
