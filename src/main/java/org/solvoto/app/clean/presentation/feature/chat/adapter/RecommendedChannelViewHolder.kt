/*
 * Binds one suggested channel into a related-group row: a circular group picture, an avatar strip,
 * the name and description, and a member count. The count text depends on how many members the
 * avatar strip already shows. The member count and its surrounding layout are hidden when the
 * participant count is missing or zero.
 */
package org.solvoto.app.clean.presentation.feature.chat.adapter

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ViewholderHashtagRelatedGroupBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class RecommendedChannelViewHolder(
    private val binding: ViewholderHashtagRelatedGroupBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(channel: Conversation.Suggestion) {
        // Shows the placeholder drawable while the picture loads and the same drawable if the load
        // fails, so the slot is never left empty.
        Glide.with(itemView.context)
            .load(PictureUtils.buildPictureUrl(channel.pictureName, "profile", "small"))
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.experience_photo_empty)
            .error(R.drawable.experience_photo_empty)
            .into(binding.ivGroupIcon)

        binding.invitesIcon.apply {
            // Hidden when avatars is null or empty; setAvatars is still called with that value.
            visible(channel.avatars?.isNotEmpty() == true)
            setAvatars(channel.avatars)
        }

        binding.tvGroupName.text = channel.name
        binding.tvGroupDesc.text = channel.description

        val membersCount = channel.participantCount ?: 0
        val avatarUsersSize = channel.avatars?.size ?: 0
        // Members beyond those shown as avatars, clamped so a participant count smaller than the
        // avatar list gives 0 rather than a negative number.
        val otherMembersNumber = (membersCount - avatarUsersSize).coerceAtLeast(0)
        binding.membersCount.apply {
            visible(membersCount > 0)
            text = with(itemView.context.resources) {
                when {
                    // Worked cases: 10 participants with 3 avatars gives the "and others" plural
                    // for 7; 2 participants with 3 avatars clamps to 0 and counts the 3 avatars; 5
                    // participants with no avatars counts all 5.
                    otherMembersNumber == 0 -> getQuantityString(
                        R.plurals.n_users_pl,
                        avatarUsersSize,
                        avatarUsersSize
                    )
                    avatarUsersSize == 0 -> getQuantityString(
                        R.plurals.n_users_pl,
                        otherMembersNumber,
                        otherMembersNumber
                    )
                    else -> getQuantityString(
                        R.plurals.and_others_pl,
                        otherMembersNumber,
                        otherMembersNumber.toString()
                    )
                }
            }
        }

        // Uses the same rule as the membersCount view, so the whole block disappears together with
        // its text.
        binding.membersLayout.visible((channel.participantCount ?: 0) > 0)
    }
}
