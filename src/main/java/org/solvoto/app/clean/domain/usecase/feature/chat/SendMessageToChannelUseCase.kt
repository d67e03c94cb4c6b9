/*
 * Sends a message to a channel on behalf of whoever is signed in, delegating the actual send to
 * the chat repository.
 */
package org.solvoto.app.clean.domain.usecase.feature.chat

import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.tools.dagger.Injector

class SendMessageToChannelUseCase(val repository: ChatRepositoryContract) {
    /**
     * The sender id comes from the current user at call time rather than being stored, and
     * mentions default to an empty list when omitted.
     */
    suspend operator fun invoke(message: String, channelId: Long, mentions: List<UserAbstract> = emptyList()): BaseResponse<Any> = Injector.getAppComponent().provideCurrentUser().let {
        repository.sendChannelMessage(message, userId = it.userId, channelId = channelId, mentions = mentions)
    }
}
