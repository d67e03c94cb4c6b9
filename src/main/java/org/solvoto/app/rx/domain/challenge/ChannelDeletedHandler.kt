/*
 * Clears the join-request, membership and invite flags on the given extras once a channel is
 * deleted. It then publishes the content through the view model and removes the channel through
 * the app store, and is used as a callback that takes the channel.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra
import org.solvoto.app.rx.store.action.messenger.channel.ChannelDeletedAction

internal class ChannelDeletedHandler(private val extras: GwChannelExtra,
                                             private val viewModel: ChallengeViewModel.ViewModel,
                                             private val content: GwContent<GwChannelExtra>) : (GWChannel) -> Unit {

    override fun invoke(channel: GWChannel) {
        extras.setJoinRequestPending(false)
        extras.isUserMember = false
        extras.isInvitePending = false
        // postValue hands the update to the main thread, so this callback may run on a background
        // thread.
        viewModel.channelUpdated.postValue(content)
        viewModel.appEnvironment.store().dispatch(ChannelDeletedAction(channel))
    }
}
