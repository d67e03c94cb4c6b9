/*
 * Pairs a preview list of conversations with a separate total count.
 */
package org.solvoto.app.clean.domain.model.feature.chat

data class InvitesPreview(
    val invitesPreview: List<Conversation> = emptyList(),
    val totalCount: Int = 0
)
