/*
 * Looks up chat threads between the signed-in user and the given user ids by delegating to the
 * chat repository.
 */
package org.solvoto.app.clean.domain.usecase.feature.chat

import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.tools.dagger.Injector

class SearchThreadUseCase(val repository: ChatRepositoryContract) {
    /**
     * The current user is read from the app component on every call, and an empty list is
     * forwarded unchanged when no ids are given.
     */
    suspend operator fun invoke(userIds: List<Long> = emptyList()): BaseResponse<Any> = Injector.getAppComponent().provideCurrentUser().let {
        repository.searchThread(it.userId, userIds)
    }
}
