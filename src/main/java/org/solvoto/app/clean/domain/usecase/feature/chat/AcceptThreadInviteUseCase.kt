/*
 * Accepts a thread invite by passing the current user's id from Injector and the thread's id to
 * the chat repository, and returns its response as is.
 */
package org.solvoto.app.clean.domain.usecase.feature.chat

import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.tools.dagger.Injector

class AcceptThreadInviteUseCase(
    private val chatRepositoryContract: ChatRepositoryContract
) {

    /**
     * Unlike the channel variant, nothing is dispatched to a store on success.
     */
    suspend operator fun invoke(thread: Conversation.Thread): BaseResponse<Unit> {
        val userId = Injector.getUserId()
        val threadId = thread.id
        return chatRepositoryContract.acceptThreadInvite(userId, threadId)
    }
}
