/*
 * Lists paged invite conversations, matching rows by id and rebinding them when equals differs.
 * One listener serves two paths: a row tap here calls openConversation, and each view holder
 * receives the listener at creation for its own use.
 */
package org.solvoto.app.clean.presentation.feature.chat.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.presentation.feature.chat.adapter.viewholder.InvitesItemViewHolder
import org.solvoto.app.clean.presentation.util.extension.inflate

class InboxInvitesAdapter(
    private val listener: InboxInvitesAdapterListener
) : PagingDataAdapter<Conversation, InvitesItemViewHolder>(
    object : DiffUtil.ItemCallback<Conversation>() {
        override fun areItemsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun onBindViewHolder(holder: InvitesItemViewHolder, position: Int) {
        // A null item, meaning a position not yet loaded, leaves the holder as it is.
        getItem(position)?.let { conversation ->
            holder.apply {
                itemView.setOnClickListener {
                    listener.openConversation(conversation)
                }
                bind(conversation)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): InvitesItemViewHolder =
        InvitesItemViewHolder(parent.inflate(R.layout.inbox_invitation_item_layout, false), listener)
}
