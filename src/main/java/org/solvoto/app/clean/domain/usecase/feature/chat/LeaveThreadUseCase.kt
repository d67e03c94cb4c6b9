/*
 * Leaves a conversation thread for the current user, first on the server through the chat
 * repository, then in the app store, and returns the server response to the caller.
 */
package org.solvoto.app.clean.domain.usecase.feature.chat

import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract
import org.solvoto.app.clean.presentation.feature.chat.toGwThread
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.store.Store
import org.solvoto.app.rx.store.action.messenger.MessageRequestRejectedAction
import org.solvoto.app.tools.dagger.Injector

/**
 * The store is injected, while the user id is read from Injector on each call.
 */
class LeaveThreadUseCase(
    private val store: Store,
    private val chatRepositoryContract: ChatRepositoryContract
) {
    /**
     * Leaves the thread on the server; only when that succeeds does the store drop the thread
     * from the message requests.
     */
    suspend operator fun invoke(thread: Conversation.Thread): BaseResponse<Unit> {
        val userId = Injector.getUserId()
        // On Failure nothing is dispatched, so the store still holds the thread.
        val response = chatRepositoryContract.leaveThread(userId, thread.id)
        if (response is BaseResponse.Success) {
            // The domain thread goes through toGwThread because the store action takes that type.
            store.dispatch(MessageRequestRejectedAction(thread.toGwThread()))
        }
        // The response is returned unchanged whether or not the dispatch happened.
        return response
    }
}
