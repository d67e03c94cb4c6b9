package org.solvoto.app.rx.domain.messenger.channel.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.databinding.ViewholderChannelUserItemBinding
import org.solvoto.app.model.entity.user.UserAbstract

/**
 * Paged list of the members who asked for elder (moderator) status. The elder icon is filled for
 * a member who is already a host and transparent otherwise; a tap on it goes to the delegate.
 */
class ElderRequestsAdapter(
    private val delegate: Delegate,
    diffCallback: DiffUtil.ItemCallback<Any>
) : PagingDataAdapter<Any, ElderRequestsAdapter.ElderRequestViewHolder>(diffCallback) {

    interface Delegate {
        fun onElderIconClicked(user: UserAbstract)

        fun onUserProfileClicked(person: UserAbstract)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ElderRequestViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.viewholder_channel_user_item, parent, false)
        return ElderRequestViewHolder(view)
    }

    override fun onBindViewHolder(holder: ElderRequestViewHolder, position: Int) {
        // A null item is an unloaded paging placeholder, and items that are not users are skipped.
        (getItem(position) as? UserAbstract)?.let { holder.bind(it) }
    }

    inner class ElderRequestViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ViewholderChannelUserItemBinding.bind(view)

        fun bind(user: UserAbstract) {
            binding.cuiTvName.text = user.displayName
            UserAbstract.setPictureIntoImageView(itemView.context, user, binding.cuiIvProfile)
            binding.cuiBtnMore.visibility = View.GONE

            binding.imgElderStatus.visibility = View.VISIBLE
            binding.imgElderStatus.setImageResource(
                if (user.isHost == true) R.drawable.ic_elder_filled else R.drawable.ic_elder_transparent)

            binding.imgElderStatus.setOnClickListener { delegate.onElderIconClicked(user) }
            binding.cuiContainer.setOnClickListener { delegate.onUserProfileClicked(user) }
        }
    }
}
