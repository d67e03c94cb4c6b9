/*
 * Fills one inbox row from a Conversation: picture, name, last-message preview, unread badge and
 * muted marker. bind runs the paint steps, and each one switches on Channel, Thread or Suggestion.
 * A Suggestion clears the name and preview and hides the badge and muted marker. The signed-in
 * user's id, read from Injector, keeps that user out of thread names and labels their own last
 * message.
 */
package org.solvoto.app.clean.presentation.feature.chat.adapter.viewholder

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.chat.ChatUser
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.domain.util.replaceMentions
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.InboxItemLayoutBinding
import org.solvoto.app.tools.dagger.Injector

class ConversationViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = InboxItemLayoutBinding.bind(view)

    fun bind(conversation: Conversation) {
        binding.image.setConversation(conversation)
        paintName(conversation)
        paintBody(conversation)
        paintUnreadCount(conversation)
        paintMuted(conversation)
    }

    private fun paintMuted(conversation: Conversation) {
        val muted = when (conversation) {
            is Conversation.Channel -> conversation.muted
            is Conversation.Thread -> conversation.muted
            is Conversation.Suggestion -> false
        }
        binding.muted.visible(muted)
    }

    private fun paintUnreadCount(conversation: Conversation) {
        val unreadCount = when (conversation) {
            is Conversation.Channel -> conversation.unreadCount
            is Conversation.Thread -> conversation.unreadCount
            is Conversation.Suggestion -> 0
        }
        // The text is set even when the badge is hidden, so it never shows a stale number.
        binding.unreadCount.apply {
            visible(unreadCount > 0)
            text = unreadCount.toString()
        }

    }

    private fun paintName(conversation: Conversation) {
        val name = when (conversation) {
            is Conversation.Channel -> {
                conversation.name
            }
            is Conversation.Thread -> {
                // The current user is removed so a thread is named after the other participants.
                val currentUserId = Injector.getUserId()
                val threadUsers: List<ChatUser> = conversation.participants
                    .filter { currentUserId != it.id }

                when {
                    // A thread with no other participants shows the inactive-account string.
                    threadUsers.isEmpty() -> itemView.context.getString(R.string.innactive_account)
                    threadUsers.size > 1 -> getMultipleUserName(threadUsers)
                    else -> getSingleUserName(threadUsers.first())
                }
            }
            is Conversation.Suggestion -> null
        }
        binding.name.text = name
    }

    /**
     * Passes the first user's name and the count of the rest: with 3 other users the arguments are
     * the first name and 2.
     */
    private fun getMultipleUserName(threadUsers: List<ChatUser>): String =
        itemView.context.getString(
            R.string.user_and_n_others,
            getSingleUserName(threadUsers.first()),
            threadUsers.size - 1
        )

    /**
     * Falls back to the inactive-account string for a null user, an anonymous user or a null
     * display name. A name that trims to blank comes back as an empty string.
     */
    private fun getSingleUserName(user: ChatUser?): String {
        if (user == null || user.anonymous) {
            return itemView.context.getString(R.string.innactive_account)
        }
        return user.displayName?.trim()
            ?: itemView.context.getString(R.string.innactive_account)
    }

    private fun paintBody(conversation: Conversation) {
        val currentUserId = Injector.getUserId()
        val lastMessageText = when (conversation) {
            is Conversation.Channel -> {
                val lastMessage = conversation.lastMessage

                // When getSingleUserName returns an empty string, the check below shows the body
                // with no author prefix.
                val author = when {
                    lastMessage?.author != null && currentUserId == lastMessage.author?.id ->
                        itemView.context.getString(R.string.you)
                    else -> getSingleUserName(lastMessage?.author)
                }

                // The body is trimmed before mentions are replaced, using the message's
                // mentionedUsers list; a null message or body gives null.
                val body = lastMessage
                    ?.body
                    ?.trim()
                    ?.replaceMentions(lastMessage.mentionedUsers)
                if (author.isEmpty()) body else formatTextWithBold(author, body)
            }
            is Conversation.Thread -> {
                val lastMessage = conversation.lastMessage

                val author = when {
                    // Threads of one or two participants need no author prefix, so only the body
                    // is shown.
                    conversation.participants.size < 3 -> ""
                    lastMessage?.author != null && currentUserId == lastMessage.author?.id ->
                        itemView.context.getString(R.string.you)
                    else -> getSingleUserName(lastMessage?.author)
                }

                val body = lastMessage
                    ?.body
                    ?.trim()
                    ?.replaceMentions(lastMessage.mentionedUsers)
                if (author.isEmpty()) body else formatTextWithBold(author, body)
            }
            is Conversation.Suggestion -> null
        }
        binding.lastMessage.text = lastMessageText
    }

    /**
     * Prefixes the message with its author and bolds that prefix; a null or blank message gives an
     * empty string, with no author alone.
     */
    private fun formatTextWithBold(author: String, message: String?): SpannableString {
        if (message.isNullOrBlank()) return SpannableString("")

        val formattedMessage = if (author.isBlank()) "$message" else "$author: $message"

        val spannableString = SpannableString(formattedMessage)
        // The span runs to author.length + 1 to cover the colon: for "Ann: hi" it bolds the first
        // 4 characters, "Ann:".
        spannableString.setSpan(
            StyleSpan(Typeface.BOLD),
            0,
            author.length + 1,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        return spannableString
    }
}
