/*
 * Inbox screen state, which starts out showing the skeleton with an empty invites preview.
 */
package org.solvoto.app.clean.presentation.feature.chat.viewmodel

import org.solvoto.app.clean.domain.model.feature.chat.InvitesPreview

data class InboxState(
    val showSkeleton: Boolean = true,
    val invites: InvitesPreview = InvitesPreview(),
    val empty: Boolean = false
)
