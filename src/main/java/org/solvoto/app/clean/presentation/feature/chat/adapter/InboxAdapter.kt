/*
 * Feeds paged conversations into inbox rows and reports taps through onConversationClicked. The
 * diff callback treats rows with the same id as the same item and rebinds them only when equals
 * reports a change.
 */
package org.solvoto.app.clean.presentation.feature.chat.adapter

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.presentation.feature.chat.adapter.viewholder.ConversationViewHolder
import org.solvoto.app.clean.presentation.util.extension.inflate

class InboxAdapter(
    private val onConversationClicked: (Conversation) -> Unit
) : PagingDataAdapter<Conversation, ConversationViewHolder>(
    object : DiffUtil.ItemCallback<Conversation>() {
        override fun areItemsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
            return oldItem == newItem
        }
    }) {
    override fun onBindViewHolder(holder: ConversationViewHolder, position: Int) {
        // getItem returns null for a position not yet loaded, and such a holder is left unbound.
        getItem(position)?.let { conversation ->
            holder.apply {
                // The listener is set on every bind so that a recycled row reports the
                // conversation it currently shows.
                itemView.setOnClickListener { onConversationClicked(conversation) }
                bind(conversation)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConversationViewHolder =
        ConversationViewHolder(parent.inflate(R.layout.inbox_item_layout, false))
}
