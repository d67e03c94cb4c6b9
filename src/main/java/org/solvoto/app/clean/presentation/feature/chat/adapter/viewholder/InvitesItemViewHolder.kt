/*
 * Binds one invitation row in the inbox. It sets the conversation image, wires the accept and
 * ignore buttons to the listener, then fills the title and the body text. The title comes from the
 * channel name or, for threads, from the participants other than the current user; suggestions get
 * no title. The body shows the inviter's avatar and name only for channels, while every other
 * conversation shows a generic request text with the inviter views hidden.
 */
package org.solvoto.app.clean.presentation.feature.chat.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.chat.ChatUser
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.presentation.feature.chat.adapter.InboxInvitesAdapterListener
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.InboxInvitationItemLayoutBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.tools.dagger.Injector

class InvitesItemViewHolder(view: View, private val listener: InboxInvitesAdapterListener) :
    RecyclerView.ViewHolder(view) {

    private val binding = InboxInvitationItemLayoutBinding.bind(view)

    fun bind(conversation: Conversation) {
        binding.image.setConversation(conversation)
        // Listeners are replaced on every bind, so a recycled holder always reports the
        // conversation it was last bound to.
        binding.buttonAccept.setOnClickListener {
            listener.onInviteAccept(conversation)
        }
        binding.buttonIgnore.setOnClickListener {
            listener.onInviteIgnore(conversation)
        }
        paintName(conversation)
        paintBody(conversation)

    }

    private fun paintName(conversation: Conversation) {
        val name = when (conversation) {
            is Conversation.Channel -> conversation.name
            is Conversation.Thread -> {
                // Other participants, excluding the current user
                val myId = Injector.getUserId()
                // Example: participants A, B and the current user leave [A, B], so the title uses
                // user_and_n_others with A's name and a count of 1.
                val participants = conversation.participants.filter { it.id != myId }

                when {
                    // An empty list after filtering means the thread holds only the current user,
                    // so it falls back to the inactive-account text.
                    participants.isEmpty() -> itemView.context.getString(R.string.innactive_account)
                    participants.size > 1 -> getMultipleUserName(participants)
                    else -> getSingleUserName(participants.first())
                }
            }
            is Conversation.Suggestion -> null
        }
        binding.name.text = name
    }

    /**
     * Only called with two or more users; it names the first user and counts the rest as size
     * minus one.
     */
    private fun getMultipleUserName(threadUsers: List<ChatUser>): String =
        itemView.context.getString(
            R.string.user_and_n_others,
            getSingleUserName(threadUsers.first()),
            threadUsers.size - 1
        )

    private fun getSingleUserName(user: ChatUser?): String {
        val name = itemView.context.getString(R.string.innactive_account)
        // A null user, an anonymous user or a null displayName all give the inactive-account text.
        // A name made only of spaces trims to an empty string and does not fall back.
        return if (user != null && !user.anonymous) {
            user.displayName?.trim() ?: name
        } else {
            name
        }
    }

    private fun paintBody(conversation: Conversation) {
        val text: String
        val inviter: ChatUser?
        if (conversation is Conversation.Channel) {
            text = itemView.context.getString(R.string.invited_by)
            inviter = conversation.inviter
        } else {
            text = itemView.context.getString(R.string.messenger_requested_to_message)
            inviter = null
        }

        // Non-channel conversations pass a null picture name here. The placeholder covers both
        // loading and error, and the views are hidden below anyway.
        val pictureUrl = PictureUtils.buildPictureUrl(inviter?.pictureName, "profile", "small")
        Glide.with(itemView.context).load(pictureUrl)
            .placeholder(R.drawable.profile_placeholder)
            .error(R.drawable.profile_placeholder)
            .into(binding.imgInviter)

        binding.mainText.text = text
        binding.inviterName.text = inviter?.displayName
        // A channel whose inviter is null also hides the inviter name and avatar.
        binding.inviterName.visible(inviter != null)
        binding.imgInviter.visible(inviter != null)
    }
}
