/*
 * Converts a remote channel list entity into the domain ChannelList, mapping each entry field by
 * field and keeping the size, total and cursor paging values as received.
 */
package org.solvoto.app.clean.data.repository.feature.channel.mapper

import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.ChannelListEntity
import org.solvoto.app.clean.domain.model.feature.profile.Channel
import org.solvoto.app.clean.domain.model.feature.profile.ChannelExtra
import org.solvoto.app.clean.domain.model.feature.profile.ChannelList
import org.solvoto.app.clean.domain.util.BaseMapper
import org.solvoto.app.clean.data.source.remote.service.feature.profile.model.ChannelEntity

class ChannelEntityMapper : BaseMapper<ChannelListEntity, ChannelList>() {
    override fun transform(inputModel: ChannelListEntity): ChannelList =
        with(inputModel) { ChannelList(entries.map { transformChannel(it) }, size, total, cursor) }

    /**
     * Arguments are positional, so their order must match the Channel constructor. The extras are
     * copied into a new ChannelExtra holding hashtags, participant count and avatars.
     */
    private fun transformChannel(channelEntity: ChannelEntity) = with(channelEntity) {
        Channel(
            access, id, title, picture, subtitle, slug, type,
            ChannelExtra(
                extras.hashtags, extras.participantCount, extras.avatars
            )
        )
    }
}
