/*
 * Shows conversations as image-only rows through ListAdapter. Each bind hides the name label,
 * hands the conversation to the image view, and sets a tap that passes that conversation to the
 * listener.
 */
package org.solvoto.app.clean.presentation.feature.share.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.inflate
import org.solvoto.app.databinding.ShareChatUserBinding

class SelectedAdapter(
    private val listener: (Conversation) -> Unit
) : ListAdapter<Conversation, SelectedAdapter.ItemViewHolder>(object : DiffUtil.ItemCallback<Conversation>() {
    /**
     * Matching by id means a conversation whose fields change keeps its row and is rebound instead
     * of being removed and added.
     */
    override fun areItemsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
        return oldItem == newItem
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(parent.inflate(R.layout.share_chat_user))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
        holder.itemView.setOnClickListener { listener(item) }
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ShareChatUserBinding.bind(view)

        fun bind(conversation: Conversation) {
            // The share_chat_user layout is shared with InternalShareAdapter, where the name is
            // shown; here the name is hidden on every bind.
            binding.name.gone()
            binding.image.setConversation(conversation, true)
        }
    }
}
