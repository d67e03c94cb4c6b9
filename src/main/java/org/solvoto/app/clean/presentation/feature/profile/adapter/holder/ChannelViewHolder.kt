/*
 * Binds one channel card: hashtags, title, member count, up to three member avatars, and a style
 * chosen by whether the channel is public. bind fills the text and images and makes a click emit
 * OnChannelSelected with the slug. setChannelStyle switches the background image, icon and border
 * color together.
 */
package org.solvoto.app.clean.presentation.feature.profile.adapter.holder

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.profile.model.ChannelDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.ChannelStateType
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent
import org.solvoto.app.databinding.ChannelLayoutBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class ChannelViewHolder(val binding: ChannelLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(displayModel: ChannelDisplayModel, onChannelClick: (OnProfileEvent) -> Unit) {
        with(binding) {
            // Each tag gets a # prefix and tags are joined by spaces, so ["art", "music"] gives
            // "#art #music"; null hashtags set the text to null.
            hashtagText.text = displayModel.hashtags?.joinToString(" ") { "#$it" }
            titleText.text = displayModel.title

            setChannelStyle(displayModel.type == ChannelStateType.Public)

            // Only a count of exactly one picks the singular string; zero and larger counts use
            // the plural one, and the count is formatted into whichever is chosen.
            val isMember = displayModel.participantCount == 1
            membersText.text =
                itemView.context.getString(
                    if (isMember) R.string.channels_member_single else R.string.channels_members
                ).format(displayModel.participantCount)

            // All three icons are cleared first because the holder is recycled; with two avatars
            // only icons 1 and 2 are loaded and icon 3 stays empty, and null avatars leave all
            // three empty.
            listOf(memberIcon1, memberIcon2, memberIcon3).forEach { Glide.with(itemView.context).clear(it) }
            displayModel.avatars?.apply {
                take(3).forEachIndexed { index, avatar ->
                    Glide.with(itemView.context)
                        .load(PictureUtils.buildPictureUrl(avatar, "profile", "small"))
                        .into(
                            when (index) {
                                0 -> memberIcon1
                                1 -> memberIcon2
                                else -> memberIcon3
                            }
                        )
                }
            }

            itemView.setOnClickListener { onChannelClick(OnProfileEvent.OnChannelSelected(displayModel.slug)) }
        }
    }

    private fun setChannelStyle(isPublic: Boolean) {
        binding.rightBg.setImageResource(
            if (isPublic) R.drawable.public_channel_bg else R.drawable.read_channel_bg
        )

        binding.channelIcon.setImageDrawable(
            ContextCompat.getDrawable(
                itemView.context,
                if (isPublic) R.drawable.ic_channel_live else R.drawable.ic_channel_read
            )
        )
        (binding.channelContainer.background as? GradientDrawable)?.apply {
            // mutate gives this view its own drawable state, so the stroke change does not spread
            // to other views that share this background resource; the stroke width of 1 is in
            // pixels.
            mutate()
            setStroke(
                1,
                ContextCompat.getColor(
                    itemView.context,
                    if (isPublic) R.color.green_dark else R.color.channel_not_public_border
                )
            )
        }
    }
}
