/*
 * Fills the inbox invites banner: the icon view gets the preview conversations and the badge shows
 * the total invite count.
 */
package org.solvoto.app.clean.presentation.feature.chat.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.clean.domain.model.feature.chat.InvitesPreview
import org.solvoto.app.databinding.InboxInvitesLayoutBinding

class InvitesBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = InboxInvitesLayoutBinding.bind(view)

    fun bind(invites: InvitesPreview) {
        binding.invitesIcon.setConversations(invites.invitesPreview)
        // Shows totalCount, not the size of the preview list, so the badge can exceed the icons
        // shown.
        binding.unreadCount.text = invites.totalCount.toString()
    }
}
