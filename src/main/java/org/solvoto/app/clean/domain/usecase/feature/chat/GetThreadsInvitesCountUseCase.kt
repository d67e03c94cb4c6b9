package org.solvoto.app.clean.domain.usecase.feature.chat

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract

class GetThreadsInvitesCountUseCase(
    private val chatRepositoryContract: ChatRepositoryContract
) {
    /**
     * Emits the number of thread ids the repository reports each time that list changes.
     */
    operator fun invoke(): Flow<Int> {
        return chatRepositoryContract.getUnreadThreads().map { it.size }
    }
}
