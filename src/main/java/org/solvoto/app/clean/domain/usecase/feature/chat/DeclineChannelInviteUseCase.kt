/*
 * Declines a channel invite by passing the current user's id from Injector and the channel's id to
 * the chat repository, and returns its response unchanged.
 */
package org.solvoto.app.clean.domain.usecase.feature.chat

import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.tools.dagger.Injector

class DeclineChannelInviteUseCase(
    private val chatRepositoryContract: ChatRepositoryContract
) {
    /**
     * No store action is dispatched here, unlike when a channel invite is accepted.
     */
    suspend operator fun invoke(
        channel: Conversation.Channel
    ): BaseResponse<Unit> {
        val userId = Injector.getUserId()
        val channelId = channel.id
        return chatRepositoryContract.declineChannelInvite(userId, channelId)
    }
}
