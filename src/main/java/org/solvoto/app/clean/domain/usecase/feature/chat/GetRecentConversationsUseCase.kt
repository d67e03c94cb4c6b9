package org.solvoto.app.clean.domain.usecase.feature.chat

import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.tools.dagger.Injector

class GetRecentConversationsUseCase(
    private val chatRepositoryContract: ChatRepositoryContract
) {
    /**
     * The current user's threads and channels from the first page of the message index, newest
     * message first. A Failure is returned unchanged.
     */
    suspend operator fun invoke(): BaseResponse<List<Conversation>> {
        val userId = Injector.getUserId()
        return when (val response = chatRepositoryContract.getMessageIndex(userId)) {
            is BaseResponse.Failure -> response
            is BaseResponse.Success -> BaseResponse.Success(
                (response.data.getThreads() + response.data.channels)
                    .sortedByDescending { it.lastMessageDate }
            )
        }
    }
}
