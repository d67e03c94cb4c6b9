/*
 * Sends a message into a thread as the current user, taken from the app component. Each mention id
 * becomes a UserAbstract before sendThreadMessage is called, and the repository's response is
 * returned unchanged.
 */
package org.solvoto.app.clean.domain.usecase.feature.chat

import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.tools.dagger.Injector

class CreateThreadUseCase(
    val repository: ChatRepositoryContract
) {
    /**
     * With the default, an empty mention list reaches the repository. For example, mentions [5, 9]
     * become two UserAbstract objects with ids 5 and 9.
     */
    suspend operator fun invoke(
        message: String,
        threadId: Long,
        mentions: List<Long> = emptyList()
    ): BaseResponse<out Any> {
        // The current user is read on each call rather than held by the use case.
        val currentUser = Injector.getAppComponent().provideCurrentUser()
        val currentUserId = currentUser.userId
        return repository.sendThreadMessage(
            message = message,
            userId = currentUserId,
            threadId = threadId,
            mentions = mentions.map { UserAbstract().apply { setId(it) } }
        )
    }
}
