/*
 * Shows one invites banner row bound to the current InvitesPreview and reports taps through
 * onInvitesClicked. Until updateInvites is called, the row shows a default InvitesPreview.
 */
package org.solvoto.app.clean.presentation.feature.chat.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.chat.InvitesPreview
import org.solvoto.app.clean.presentation.feature.chat.adapter.viewholder.InvitesBannerViewHolder
import org.solvoto.app.clean.presentation.util.extension.inflate

class InvitesBannerAdapter(
    private var invites: InvitesPreview = InvitesPreview(),
    private val onInvitesClicked: () -> Unit
) : RecyclerView.Adapter<InvitesBannerViewHolder>() {

    override fun onBindViewHolder(holder: InvitesBannerViewHolder, position: Int) {
        holder.itemView.setOnClickListener {
            onInvitesClicked.invoke()
        }
        holder.bind(invites)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvitesBannerViewHolder =
        InvitesBannerViewHolder(parent.inflate(R.layout.inbox_invites_layout, false))

    fun updateInvites(invites: InvitesPreview) {
        this.invites = invites
        // The single row has no identity to diff, so a full refresh is what makes the holder
        // rebind with the new preview.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = 1
}
