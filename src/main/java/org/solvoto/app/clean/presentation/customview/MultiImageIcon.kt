/*
 * Shows up to three round profile images for a list of conversations or of avatar names. Each
 * entry is turned into a picture URL and loaded with Glide. Slot visibility is then set from the
 * list size.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.MultiImageIconBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.tools.dagger.Injector

class MultiImageIcon @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    private val binding = MultiImageIconBinding.inflate(LayoutInflater.from(context), this, true)

    fun setConversations(conversations: List<Conversation>) {
        // Only the first three entries are drawn. A channel uses its icon, a suggestion has no
        // image, and a thread uses the first participant whose id is not the current user's, or
        // none if no one else is in it.
        conversations.take(3).forEachIndexed { index, conversation ->
            val imageName = when (conversation) {
                is Conversation.Channel -> conversation.iconName
                is Conversation.Suggestion -> null
                is Conversation.Thread -> conversation.participants.filter { it.id != Injector.getUserId() }
                    .firstOrNull()?.pictureName
            }
            val imageView = getImageView(index)
            paintImage(imageName, imageView)
        }
        // Slots are shown by count; e.g. two conversations show slots one and two and hide the
        // third.
        binding.userImage1.visible(conversations.isNotEmpty())
        binding.userImage2.visible(conversations.size > 1)
        binding.userImage3.visible(conversations.size > 2)
    }

    fun setAvatars(avatars: List<String>?) {
        // Null or empty hides all three slots without touching their images.
        if (avatars.isNullOrEmpty()) {
            binding.userImage1.visible(false)
            binding.userImage2.visible(false)
            binding.userImage3.visible(false)
        } else {
            avatars.take(3).forEachIndexed { index, imageName ->
                val imageView = getImageView(index)
                paintImage(imageName, imageView)
            }
            binding.userImage1.visible(avatars.isNotEmpty())
            binding.userImage2.visible(avatars.size > 1)
            binding.userImage3.visible(avatars.size > 2)
        }
    }

    /**
     * Any index of two or more maps to the third slot; callers never pass more than three.
     */
    private fun getImageView(index: Int) = when (index) {
        0 -> binding.userImage1
        1 -> binding.userImage2
        else -> binding.userImage3
    }

    private fun paintImage(imageName: String?, imageView: ImageView) {
        // A null name is still passed to the URL builder. The placeholder covers both loading and
        // a failed load.
        val imageUrl = PictureUtils.buildPictureUrl(imageName, "profile", "small")
        Glide.with(context).load(imageUrl).placeholder(R.drawable.profile_placeholder)
            .error(R.drawable.profile_placeholder).into(imageView)
    }
}
