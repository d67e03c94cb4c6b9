/*
 * Forwards a free-text query to the chat repository unchanged and returns its user suggestions,
 * wrapped in the repository's success-or-failure response.
 */
package org.solvoto.app.clean.domain.usecase.feature.chat

import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class SearchUsersUseCase(val repository: ChatRepositoryContract) {
    suspend operator fun invoke(query: String): BaseResponse<List<Conversation.Suggestion>> = repository.searchUsers(query)
}
