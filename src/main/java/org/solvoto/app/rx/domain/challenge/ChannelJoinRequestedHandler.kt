/*
 * Callback taking a channel after a join request. It marks the extras as pending a request, not a
 * member and with no pending invite, then publishes the content. It adds the channel to the app
 * store and records a join-requested analytics event.
 */
package org.solvoto.app.rx.domain.challenge

import org.solvoto.app.clean.analytics.TrackEvent
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils
import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra
import org.solvoto.app.rx.store.action.messenger.channel.ChannelAddedAction

internal class ChannelJoinRequestedHandler(private val extras: GwChannelExtra,
                                             private val viewModel: ChallengeViewModel.ViewModel,
                                             private val content: GwContent<GwChannelExtra>) : (GWChannel) -> Unit {

    override fun invoke(channel: GWChannel) {
        extras.setJoinRequestPending(true)
        extras.isUserMember = false
        extras.isInvitePending = false
        viewModel.channelUpdated.postValue(content)
        viewModel.appEnvironment.store().dispatch(ChannelAddedAction(channel))
        // The same activity source value is used by ChannelJoinedHandler. This event takes the
        // whole content rather than its id and slug.
        viewModel.appEnvironment.segmentManager().trackItem(TrackEvent.ChannelJoinRequested(SegmentLoggerUtils.activitySourceToContext(25),content))

    }
}
