/*
 * Binds a list of group contents into cards, each showing a circle-cropped group picture, the name
 * and description, up to three member avatars, a text for members beyond three, and a button that
 * sends the group's slug to the delegate. onCreateViewHolder stores the parent's context, and
 * onBindViewHolder then uses it for every Glide load and string lookup. Holders are recycled, so
 * each bind first clears the avatar views and the count text and only then fills them from the
 * item's extras.
 */
package org.solvoto.app.rx.domain.hashtag.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import org.solvoto.app.R
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelHorizontalAdapterViewHolder
import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra

class RelatedGroupAdapter(
    val list: List<GwContent<GwChannelExtra>>,
    val delegate: ChannelHorizontalAdapterViewHolder.Delegate?
) : RecyclerView.Adapter<RelatedGroupAdapter.ViewHolder>() {
    /**
     * Set in onCreateViewHolder, so binding relies on a holder having been created first. Reading
     * it before then throws.
     */
    lateinit var context: Context

    /**
     * Looks up each child view once, when the holder is created, so later binds do not search the
     * layout again.
     */
    class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val ivGroupIcon: ImageView = itemView.findViewById(R.id.iv_group_icon)
        val tvGroupName: TextView = itemView.findViewById(R.id.tv_group_name)
        val user1: ImageView = itemView.findViewById(R.id.user_image_1)
        val user2: ImageView = itemView.findViewById(R.id.user_image_2)
        val user3: ImageView = itemView.findViewById(R.id.user_image_3)
        val tvUserCount: TextView = itemView.findViewById(R.id.tv_user_count)
        val tvGroupDescription: TextView = itemView.findViewById(R.id.tv_group_desc)
        val btnViewGroup: Button = itemView.findViewById(R.id.viewGroup)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        context = parent.context
        // attachToRoot is false because the RecyclerView attaches the item view itself.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_hashtag_related_group, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]

        // The placeholder shows while the picture loads, and the same drawable stays if the load
        // fails.
        Glide.with(context)
            .load(PictureUtils.buildPictureUrl(item.picture, "profile", "small"))
            .apply(RequestOptions.circleCropTransform())
            .placeholder(R.drawable.experience_photo_empty)
            .error(R.drawable.experience_photo_empty)
            .into(holder.ivGroupIcon)

        holder.tvGroupName.text = item.mainText
        holder.tvGroupDescription.text = item.secondaryText

        // Clearing cancels pending loads and empties avatars left over from an earlier item.
        // Without it, a group with fewer members would still show the old images in its unused
        // slots.
        Glide.with(context).clear(holder.user1)
        Glide.with(context).clear(holder.user2)
        Glide.with(context).clear(holder.user3)
        holder.tvUserCount.text = ""

        // With no extras, the avatar views and the user count text stay cleared.
        item.extras?.let {
            val userCount = it.participantCount

            // Load avatars
            if (userCount > 0) {
                val avatar1 = if (!it.avatars.isNullOrEmpty()) {
                    PictureUtils.buildPictureUrl(it.avatars[0], "profile", "small")
                } else {
                    R.drawable.profile_placeholder
                }

                Glide.with(context)
                    .load(avatar1)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.user1)
            }

            if (userCount > 1) {
                val avatar2 = if ((it.avatars?.size ?: 0) > 1) {
                    PictureUtils.buildPictureUrl(it.avatars[1], "profile", "small")
                } else {
                    R.drawable.profile_placeholder
                }

                Glide.with(context)
                    .load(avatar2)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.user2)
            }

            if (userCount > 2) {
                val avatar3 = if ((it.avatars?.size ?: 0) > 2) {
                    PictureUtils.buildPictureUrl(it.avatars[2], "profile", "small")
                } else {
                    R.drawable.profile_placeholder
                }

                Glide.with(context)
                    .load(avatar3)
                    .apply(RequestOptions.circleCropTransform())
                    .into(holder.user3)
            }

            // With 4 participants the singular string is shown. With 7, the plural string gets
            // "4", the members not shown as avatars.
            if (userCount > 3) {
                holder.tvUserCount.text = if (userCount == 4) {
                    context.getString(R.string.and_other)
                } else {
                    String.format(context.getString(R.string.and_others), (userCount - 3).toString())
                }
            }
        }

        // The listener is set again on every bind, so it sends the slug of the item shown now. It
        // does nothing when there is no delegate.
        holder.btnViewGroup.setOnClickListener {
            delegate?.onViewRelatedGroup(item.slug)
        }
    }

    override fun getItemCount(): Int = list.size
}
