/*
 * Lists the inbox analytics events, each sending a fixed event name plus the properties built from
 * its conversation. The joined and sent events also add a challenge key when one is given.
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.feature.chat.Conversation

sealed class InboxEvent(
    eventName: String,
    properties: Map<String, Any>? = null,
) : TrackEvent(eventName, properties) {

    data class MessengerJoined(
        val conversation: Conversation,
        val challenge: String? = null,
    ) : InboxEvent("Messenger Joined", buildProperties(conversation).also {
        /**
         * The challenge key goes in after the shared properties, and buildProperties never sets
         * it, so nothing is overwritten.
         */
        if (challenge != null) it["challenge"] = challenge
    })

    /**
     * Unlike MessengerJoined, challenge has no default here, so every caller must pass it, even as
     * null.
     */
    data class MessageSent(
        val conversation: Conversation,
        val challenge: String?,
    ) : InboxEvent("Messenger Sent", buildProperties(conversation).also {
        if (challenge != null) it["challenge"] = challenge
    })

    data class ConversationCreated(
        val conversation: Conversation,
    ) : InboxEvent("Messenger Created", buildProperties(conversation))

    data class ConversationDeleted(
        val conversation: Conversation,
    ) : InboxEvent("Messenger Deleted", buildProperties(conversation))

    data class ConversationArchived(
        val conversation: Conversation,
    ) : InboxEvent("Messenger Archived", buildProperties(conversation))

    data class ConversationAbandoned(
        val conversation: Conversation,
    ) : InboxEvent("Messenger Abandoned", buildProperties(conversation))
}
