/*
 * Lists the inbox analytics screens: the inbox list itself, and a selected conversation whose
 * properties extend the shared conversation map.
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.chat.Conversation

sealed class InboxScreen(
    screenName: String,
    properties: Map<String, Any>? = null,
) : TrackScreen(screenName, properties) {

    /**
     * The screen name is the Inbox source name lowercased, whereas the home feed screen keeps its
     * name's case.
     */
    object InboxPage : InboxScreen(
        screenName = Source.Inbox.name.lowercase(),
    )

    data class ConversationScreen(
        val conversation: Conversation,
        val challenge: String?,
        val filter: String?,
    ) : InboxScreen("messenger_selected", buildProperties(conversation).also {
        /**
         * Filter and challenge are each added only when non-null, on top of the conversation keys.
         */
        if (filter != null) it["filter"] = filter
        if (challenge != null) it["challenge"] = challenge
    })

}
