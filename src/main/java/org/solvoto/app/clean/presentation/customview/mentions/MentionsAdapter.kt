/*
 * Shows mention suggestions in a RecyclerView and reports the tapped one through the listener.
 * Diffing treats rows with the same id as the same item and uses data-class equality to spot
 * changed content. Each row's view holder shows either a user's avatar and display name, with the
 * avatar loaded through Glide, or a hashtag icon with the tag text.
 */
package org.solvoto.app.clean.presentation.customview.mentions

import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.inflate
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.MentionSuggestionBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class MentionsAdapter(private val listener: (Mention) -> Unit) :
    ListAdapter<Mention, MentionsAdapter.MentionViewHolder>(
        object : DiffUtil.ItemCallback<Mention>() {
            override fun areItemsTheSame(oldItem: Mention, newItem: Mention): Boolean {
                // Users and hashtags share one id space here, so a user id equal to a hashtag
                // value counts as the same item and is then rebound as changed content.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: Mention, newItem: Mention): Boolean {
                return oldItem == newItem
            }
        }
    ) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): MentionViewHolder {
        val view = parent.inflate(R.layout.mention_suggestion, false)
        return MentionViewHolder(view)
    }

    override fun onBindViewHolder(holder: MentionViewHolder, position: Int) {
        holder.apply {
            val item = getItem(position)
            // The click listener is set again on every bind, so a recycled row reports the item it
            // now shows, not the one it showed before.
            itemView.setOnClickListener { listener(item) }
            bind(item)
        }
    }

    class MentionViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = MentionSuggestionBinding.bind(view)

        fun bind(mention: Mention) {
            when (mention) {
                is Mention.HashtagMention -> bindHashtag(mention)
                is Mention.UserMention -> bindUser(mention)
            }
        }

        private fun bindUser(mention: Mention.UserMention) {
            // Each branch sets the visibility of both the image and the icon, because holders are
            // recycled between user rows and hashtag rows.
            binding.image.visible()
            binding.hashtagIcon.gone()

            val url = PictureUtils.buildPictureUrl(mention.user.pictureName, "profile", "small")
            Glide.with(itemView.context)
                .load(url)
                .placeholder(R.drawable.profile_placeholder)
                .error(R.drawable.profile_placeholder)
                .into(binding.image)

            binding.name.text = mention.user.displayName
        }

        private fun bindHashtag(mention: Mention.HashtagMention) {
            binding.image.gone()
            binding.hashtagIcon.visible()
            // The hashtag value is shown with a leading "#", so a value of "news" appears as
            // #news.
            binding.name.text = "#${mention.hashtag.value}"
        }
    }
}
