/*
 * Callbacks from invite rows: opening a conversation, and accepting or ignoring its invite.
 */
package org.solvoto.app.clean.presentation.feature.chat.adapter

import org.solvoto.app.clean.domain.model.feature.chat.Conversation

interface InboxInvitesAdapterListener {

    fun openConversation(conversation: Conversation)

    fun onInviteAccept(conversation: Conversation)

    fun onInviteIgnore(conversation: Conversation)
}
