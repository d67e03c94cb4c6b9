/*
 * Lists reposters as UserAbstract rows through ListAdapter, each with a name, an avatar and a
 * follow button. Each bind loads the avatar with Glide and picks the follow icon from the user's
 * follow status. It hides the follow button on the row whose id matches Injector.getUserId() and
 * forwards row and button taps to the ReposterListener.
 */
package org.solvoto.app.clean.presentation.feature.share.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.inflate
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ViewholderFollowerBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.tools.dagger.Injector

class RepostersAdapter(private val listener: ReposterListener) :
    ListAdapter<UserAbstract, RepostersAdapter.ReposterViewHolder>(object : DiffUtil.ItemCallback<UserAbstract>() {
        /**
         * Rows match by id, so a user whose follow status changes is rebound in place rather than
         * removed and reinserted.
         */
        override fun areItemsTheSame(oldItem: UserAbstract, newItem: UserAbstract): Boolean = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: UserAbstract, newItem: UserAbstract): Boolean = oldItem == newItem
    }
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ReposterViewHolder(parent.inflate(R.layout.viewholder_follower))

    override fun onBindViewHolder(holder: ReposterViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    // Inner so that bind can reach the adapter's listener.
    inner class ReposterViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ViewholderFollowerBinding.bind(view)
        fun bind(reposter: UserAbstract) {
            with(binding) {
                followerTvName.text = reposter.displayName
                // The placeholder drawable shows while the image loads and also stays in place
                // when the load fails.
                Glide.with(itemView.context)
                    .load(PictureUtils.buildPictureUrl(reposter.pictureName, "profile", "small"))
                    .placeholder(R.drawable.profile_placeholder)
                    .error(R.drawable.profile_placeholder)
                    .into(followerIvAvatar)
                paintFollowStatusIcon(reposter.followStatus.status)
                followerBtnFollowAction.setOnClickListener { listener.onFollowClicked(reposter) }
                // Injector.getUserId() is turned into a string to compare it with reposter.id; the
                // flag is false only on the row for that id, so that row gets no follow button.
                followerBtnFollowAction.visible(Injector.getUserId().toString() != reposter.id)
                itemView.setOnClickListener {
                    listener.onUserClicked(reposter)
                }
            }
        }

        /**
         * Only the exact string "following" gives the followed icon; any other status, including
         * an empty one, gives the unfollowed icon.
         */
        private fun paintFollowStatusIcon(followStatus: String) {
            binding.followerBtnFollowAction.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    if (followStatus == "following") R.drawable.followed_follow_icon else R.drawable.unfollowed_follow_icon
                )
            )
        }
    }
}
