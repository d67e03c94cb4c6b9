package org.solvoto.app.clean.domain.usecase.feature.chat

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract
import org.solvoto.app.tools.dagger.Injector

class GetInboxUseCase(
    private val chatRepositoryContract: ChatRepositoryContract
) {
    /**
     * Pages of the current user's threads and channels. Each call starts a new pager in the
     * repository.
     */
    operator fun invoke(): Flow<PagingData<Conversation>> {
        val userId = Injector.getUserId()
        return chatRepositoryContract.getInbox(userId)
    }
}
