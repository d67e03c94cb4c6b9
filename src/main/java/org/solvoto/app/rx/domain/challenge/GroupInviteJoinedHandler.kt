/*
 * Callback for a channel joined through a group invite. It marks the extras as a member with
 * nothing pending and publishes the content. It then adds the channel to the store and tracks a
 * join event.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.clean.analytics.TrackEvent
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra
import org.solvoto.app.rx.store.action.messenger.channel.ChannelAddedAction

internal class GroupInviteJoinedHandler(private val extras: GwChannelExtra,
                                             private val viewModel: ChallengeViewModel.ViewModel,
                                             private val content: GwContent<GwChannelExtra>) : (GWChannel) -> Unit {

    override fun invoke(channel: GWChannel) {
        extras.setJoinRequestPending(false)
        extras.isUserMember = true
        extras.isInvitePending = false
        viewModel.channelUpdated.postValue(content)
        viewModel.appEnvironment.store().dispatch(ChannelAddedAction(channel))
        // Uses the fixed source "group_invite" instead of a converted activity source. Unlike
        // ChannelJoinedHandler, it does not open the channel.
        viewModel.appEnvironment.segmentManager().trackItem(TrackEvent.ChannelJoined("group_invite",content.id, content.slug))

    }
}
