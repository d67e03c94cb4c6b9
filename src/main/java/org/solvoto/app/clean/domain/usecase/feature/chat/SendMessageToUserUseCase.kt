/*
 * Delivers a direct message by first searching for a thread with the receiver, then either posting
 * into it or creating a new one. A search failure is returned as-is, so nothing is sent or
 * created.
 */
package org.solvoto.app.clean.domain.usecase.feature.chat

import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.tools.dagger.Injector

class SendMessageToUserUseCase(val repository: ChatRepositoryContract) {
    suspend operator fun invoke(message: String, receiverId: Long, mentions: List<Long> = emptyList()): BaseResponse<Long> =
        Injector.getUserId().let { userId ->
            when (val threadResponse = repository.searchThread(userId, listOf(receiverId))) {
                is BaseResponse.Failure -> threadResponse
                is BaseResponse.Success -> when (threadResponse.data.isNotEmpty()) {
                    // When several threads match, only the first one in the returned list receives
                    // the message.
                    true -> repository.sendThreadMessage(message, userId = userId, threadId = threadResponse.data.first().id)
                    // The new thread's participants include the sender as well as the receiver,
                    // and the message becomes its single initial message.
                    false -> repository.createThread(userId, listOf(userId, receiverId), listOf(message))
                }
            }
        }
}
