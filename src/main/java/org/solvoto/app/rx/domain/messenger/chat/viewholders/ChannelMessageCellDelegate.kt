/*
 * Declares the callbacks a channel message cell calls on user actions: taps on images, videos,
 * documents, users, hashtags, deep links, votes, replies and badges, plus retry and long-press on
 * a whole channel item.
 */
package org.solvoto.app.rx.domain.messenger.chat.viewholders

import org.solvoto.app.model.entity.channels.GWChannelMessage
import org.solvoto.app.model.entity.channels.GwChannelItem
import org.solvoto.app.model.entity.messenger.Reply
import org.solvoto.app.model.entity.user.UserAbstract

interface ChannelMessageCellDelegate {
    fun onMessageImageClick(message: GWChannelMessage)

    /**
     * This overload also passes an image position, which may be null.
     */
    fun onMessageImageClick(message: GWChannelMessage, index: Int?)

    fun onMessageVideoClick(message: GWChannelMessage)

    fun onMessageDocClick(message: GWChannelMessage)

    fun onMessageRetry(channelItem: GwChannelItem)

    fun onMessageLongClick(channelItem: GwChannelItem)


    fun onUserClick(userAbstract: UserAbstract)

    fun onHashtagClicked(hashtag: String)

    fun onDeepLinkClicked(deepLink: String)

    fun onVoteMessageClicked(message: GWChannelMessage, vote: Int?)
    fun onMessageReplyClicked(reply: Reply)

    fun onBadgeClick(channelId: Long)
}
