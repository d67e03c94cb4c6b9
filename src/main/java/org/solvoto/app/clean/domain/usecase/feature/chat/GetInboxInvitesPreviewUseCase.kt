package org.solvoto.app.clean.domain.usecase.feature.chat

import org.solvoto.app.clean.domain.model.feature.chat.InvitesPreview
import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract
import org.solvoto.app.tools.dagger.Injector

class GetInboxInvitesPreviewUseCase(
    private val chatRepositoryContract: ChatRepositoryContract
) {
    /**
     * The first invites and their total for the inbox banner; a failed call gives an empty preview.
     */
    suspend operator fun invoke(): InvitesPreview {
        val userId = Injector.getUserId()
        return chatRepositoryContract.getInboxInvitesPreview(userId)
    }
}
