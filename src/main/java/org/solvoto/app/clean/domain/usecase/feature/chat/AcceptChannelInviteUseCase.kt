/*
 * Accepts a channel invite for the current user as a suspending call. The user id comes from
 * Injector and the channel id from the Conversation.Channel. Only when the repository answers with
 * BaseResponse.Success is a ChannelAddedAction dispatched to the app store. The repository's
 * response is returned unchanged, whether or not it succeeded.
 */
package org.solvoto.app.clean.domain.usecase.feature.chat

import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.repository.feature.chat.ChatRepositoryContract
import org.solvoto.app.clean.presentation.feature.chat.toGwChannel
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.rx.store.action.messenger.channel.ChannelAddedAction
import org.solvoto.app.tools.dagger.Injector

class AcceptChannelInviteUseCase(
    private val chatRepository: ChatRepositoryContract
) {

    suspend operator fun invoke(
        channel: Conversation.Channel
    ): BaseResponse<Unit> {
        val userId = Injector.getUserId()
        val apiChannel = channel.id
        val apiResponse = chatRepository.acceptChannelInvite(userId, apiChannel)
        // The conversion runs before the result is checked, so it happens even when the accept
        // fails.
        val gwChannel = channel.toGwChannel()
        // The store action is built from the local Conversation converted to GwChannel, and is
        // dispatched only when the server accepted the invite.
        if (apiResponse is BaseResponse.Success) {
            // The store is looked up through the app component at dispatch time rather than held
            // by the use case.
            Injector.getAppComponent().provideAppEnvironment().store()
                .dispatch(ChannelAddedAction(gwChannel))
        }
        return apiResponse
    }
}
