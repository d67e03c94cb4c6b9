/*
 * Draws a conversation's avatar. A channel gets one image plus an access badge, a suggestion gets
 * one image, and a thread gets one or two participant images. setConversation first hides every
 * optional image, then dispatches on the conversation subtype to one paint method. All paths load
 * pictures through paintImage, which builds a small profile picture URL and hands it to Glide.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.chat.ChatUser
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ConversationIconBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils
import org.solvoto.app.tools.dagger.Injector

class ConversationIcon @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = ConversationIconBinding.inflate(LayoutInflater.from(context), this, true)

    fun setConversation(conversation: Conversation, showCloseIcon: Boolean = false) {
        // The badge and avatar views are hidden before painting, so images from an earlier call do
        // not remain when the view is reused for another conversation type.
        binding.closeIcon.visible(showCloseIcon)

        binding.channelAccess.gone()
        binding.singleUserImage.gone()
        binding.multipleUser1.gone()
        binding.multipleUser2.gone()
        when (conversation) {
            is Conversation.Channel -> paintChannelImage(conversation)
            is Conversation.Thread -> paintThreadImage(conversation)
            is Conversation.Suggestion -> paintSuggestion(conversation)
        }

    }

    private fun paintSuggestion(suggestion: Conversation.Suggestion) {
        binding.singleUserImage.visible()
        paintImage(suggestion.pictureName, R.drawable.profile_placeholder)
    }

    private fun paintThreadImage(thread: Conversation.Thread) {
        // Participants whose id equals Injector.getUserId() are dropped. Two or more remaining
        // participants give two avatars; one or none gives a single image.
        val participants = thread.participants.filter { it.id != Injector.getUserId() }

        if (participants.size > 1) {
            paintMultipleUserThread(participants)
        } else {
            // With no remaining participants this passes null, so paintImage receives a null
            // picture name.
            paintSingleUserThread(participants.firstOrNull())

        }
    }

    private fun paintSingleUserThread(user: ChatUser?) {
        binding.singleUserImage.visible()
        paintImage(user?.pictureName, R.drawable.profile_placeholder)

    }

    private fun paintMultipleUserThread(users: List<ChatUser>) {
        binding.multipleUser1.visible()
        binding.multipleUser2.visible()

        paintImage(users.first().pictureName, R.drawable.profile_placeholder, binding.multipleUser1)
        // Safe to index 1 because this path is only taken when more than one participant remains;
        // any participants beyond the second are not shown.
        paintImage(users[1].pictureName, R.drawable.profile_placeholder, binding.multipleUser2)
    }

    private fun paintChannelImage(channel: Conversation.Channel) {

        binding.singleUserImage.visible()
        // Compares the channel's access value with each ChannelStatus value; an unmatched value
        // gives no badge.
        val picture = when (channel.access) {
            MessengerUtils.ChannelStatus.PUBLIC.value -> R.drawable.ic_channel_live
            MessengerUtils.ChannelStatus.CLOSED.value -> R.drawable.ic_channel_closed
            MessengerUtils.ChannelStatus.READ.value -> R.drawable.ic_channel_read
            else -> null
        }
        picture?.let { resId ->

            binding.channelAccess.apply {

                setImageDrawable(ContextCompat.getDrawable(context, resId))
                visible()
            }

        }


        if (picture == null) {
            // Hides the badge again when no access value matched.
            binding.channelAccess.gone()
        }


        // Channels use a different placeholder from user avatars.
        paintImage(channel.iconName, R.drawable.experience_photo_empty)

    }


    /**
     * Defaults to the single-image view; the multi-user path passes its two views explicitly.
     */
    private fun paintImage(imageName: String?, placeHolder: Int, imageView: ImageView = binding.singleUserImage) {
        val url = PictureUtils.buildPictureUrl(imageName, "profile", "small")

        // The same drawable is shown while loading and if the load fails; into() replaces any
        // earlier Glide request on that view.
        Glide.with(context).load(url)
            .placeholder(placeHolder)
            .error(placeHolder)
            .into(imageView)
    }


}
