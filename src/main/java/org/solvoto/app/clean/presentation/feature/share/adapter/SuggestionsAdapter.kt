/*
 * Shows suggested conversations in the share_chat_user_horizontal layout through ListAdapter,
 * diffing by id first and then by equality. Each bind gives the conversation to the image view,
 * writes a name chosen by conversation type, and sets a tap that sends the conversation to the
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
import org.solvoto.app.clean.presentation.util.extension.inflate
import org.solvoto.app.databinding.ShareChatUserHorizontalBinding
import org.solvoto.app.tools.dagger.Injector

class SuggestionsAdapter(
    private val listener: (Conversation) -> Unit
) : ListAdapter<Conversation, SuggestionsAdapter.ItemViewHolder>(object : DiffUtil.ItemCallback<Conversation>() {
    override fun areItemsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: Conversation, newItem: Conversation): Boolean {
        return oldItem == newItem
    }
}) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
        ItemViewHolder(parent.inflate(R.layout.share_chat_user_horizontal))

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)

        holder.bind(item)
        // Set on every bind so a recycled row passes its current conversation, not the one it held
        // before.
        holder.itemView.setOnClickListener { listener(item) }
    }

    class ItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ShareChatUserHorizontalBinding.bind(view)

        fun bind(conversation: Conversation) {
            binding.image.setConversation(conversation)
            // The when covers Channel, Suggestion and Thread with no else, so a new Conversation
            // subtype must be handled here before this compiles.
            binding.name.text =
                when (conversation) {
                    is Conversation.Channel -> conversation.name
                    is Conversation.Suggestion -> conversation.name
                    is Conversation.Thread -> getText(conversation)
                }
        }

        /**
         * For a thread with participants [A, B] where A's id equals Injector.getUserId(), this
         * returns B's displayName; if every participant matches or the list is empty, it returns
         * null.
         */
        private fun getText(thread: Conversation.Thread): String? {
            val user = thread.participants.firstOrNull { it.id != Injector.getUserId() }
            return user?.displayName
        }

    }
}
