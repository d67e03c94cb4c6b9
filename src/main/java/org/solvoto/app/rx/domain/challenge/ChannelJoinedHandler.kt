/*
 * Callback for a channel the user has joined. It marks the extras as a member with no pending
 * request or invite and publishes the content. It adds the channel to the store, tracks a join
 * event with the content id and slug, and asks the view model to open the channel.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.clean.analytics.TrackEvent
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils
import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra
import org.solvoto.app.rx.store.action.messenger.channel.ChannelAddedAction

internal class ChannelJoinedHandler(private val extras: GwChannelExtra,
                                             private val viewModel: ChallengeViewModel.ViewModel,
                                             private val content: GwContent<GwChannelExtra>) : (GWChannel) -> Unit {

    override fun invoke(channel: GWChannel) {
        extras.setJoinRequestPending(false)
        extras.isUserMember = true
        extras.isInvitePending = false
        viewModel.channelUpdated.postValue(content)
        viewModel.appEnvironment.store().dispatch(ChannelAddedAction(channel))
        viewModel.appEnvironment.segmentManager().trackItem(TrackEvent.ChannelJoined(SegmentLoggerUtils.activitySourceToContext(25),content.id, content.slug))
        // Posted last, after the flag, store and analytics updates above.
        viewModel.openChannel.postValue(channel)
    }
}
