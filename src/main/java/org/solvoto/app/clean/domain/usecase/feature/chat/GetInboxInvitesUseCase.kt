/*
 * Supplies the paged invites list by reading the signed-in user's id and passing it to the chat
 * repository.
 */
package org.solvoto.app.clean.domain.usecase.feature.chat

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract
import org.solvoto.app.tools.dagger.Injector

class GetInboxInvitesUseCase(
    private val chatRepositoryContract: ChatRepositoryContract
) {
    /**
     * Pages of the thread and channel invites of the current user.
     */
    operator fun invoke(): Flow<PagingData<Conversation>> {
        // Read on every call, so the next call picks up a change of signed-in user.
        val userId = Injector.getUserId()
        return chatRepositoryContract.getInboxInvites(userId)
    }
}
