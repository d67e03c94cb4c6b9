/*
 * Shows a list of share targets that mixes one action row with conversation rows, fed as
 * InternalShareItem values through ListAdapter. getItemViewType maps each item to ITEM or SEARCH,
 * and onCreateViewHolder inflates the layout for that type. onBindViewHolder then binds the
 * matching holder and sets a row tap that passes the bound item to the listener.
 */
package org.solvoto.app.clean.presentation.feature.share.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.presentation.feature.share.model.InternalShareItem
import org.solvoto.app.clean.presentation.util.extension.inflate
import org.solvoto.app.databinding.ShareActionItemBinding
import org.solvoto.app.databinding.ShareChatUserBinding
import org.solvoto.app.tools.dagger.Injector

class InternalShareAdapter(
    private val listener: (InternalShareItem) -> Unit
) : ListAdapter<InternalShareItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<InternalShareItem>() {
    /**
     * Both callbacks use full equality, so an item whose contents change counts as a different
     * item and DiffUtil reports a removal plus an insertion rather than an in-place change.
     */
    override fun areItemsTheSame(oldItem: InternalShareItem, newItem: InternalShareItem): Boolean {
        return oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: InternalShareItem, newItem: InternalShareItem): Boolean {
        return oldItem == newItem
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        if (viewType == ITEM) ConversationViewHolder(parent.inflate(R.layout.share_chat_user)) else SearchViewHolder(
            parent.inflate(R.layout.share_action_item)
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // The listener is set again on every bind, so a recycled row reports the item now at its
        // position and not the one it showed before.
        holder.itemView.setOnClickListener { listener(item) }

        if (holder is ConversationViewHolder)
            // The cast holds because getItemViewType returns ITEM only for Conversation items; for
            // a list [Search, Conversation], position 0 gets a SearchViewHolder and position 1 a
            // ConversationViewHolder.
            holder.bind(item as InternalShareItem.Conversation)
        else if (holder is SearchViewHolder)
            holder.bind()
    }

    override fun getItemViewType(position: Int): Int {
        // The when has no else branch, so a new InternalShareItem subtype will not compile until
        // it is mapped here.
        return when (val item = getItem(position)) {
            is InternalShareItem.Conversation -> ITEM
            InternalShareItem.Search -> SEARCH
        }
    }

    class ConversationViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ShareChatUserBinding.bind(view)

        fun bind(conversation: InternalShareItem.Conversation) {
            binding.image.setConversation(conversation.conversation)
            binding.name.text =
                when (val conv = conversation.conversation) {
                    is Conversation.Channel -> conv.name
                    is Conversation.Suggestion -> conv.name
                    is Conversation.Thread -> getName(conv)
                }
        }

        /**
         * Returns the displayName of the first participant whose id differs from
         * Injector.getUserId(), or null when none does, for example with an empty list, which
         * leaves the name text empty.
         */
        private fun getName(conversation: Conversation.Thread) =
            conversation.participants.firstOrNull { it.id != Injector.getUserId() }?.displayName

    }

    class SearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ShareActionItemBinding.bind(view)

        fun bind() {
            binding.name.text = itemView.context.getString(R.string.send_to)
            binding.image.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.search_item))
        }
    }

    companion object {
        const val ITEM = 1
        const val SEARCH = 0
    }
}
