/*
 * One-off invitation outcomes sent to the screen: accepting a conversation, denying, a chat error,
 * or leaving.
 */
package org.solvoto.app.clean.presentation.feature.chat.model

import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.chat.Conversation

sealed class InvitesEvent {
    data class Accept(val conversation: Conversation) : InvitesEvent()
    data class Error(val error: DomainError.ChatError) : InvitesEvent()
    object Deny : InvitesEvent()
    object Exit : InvitesEvent()
}
