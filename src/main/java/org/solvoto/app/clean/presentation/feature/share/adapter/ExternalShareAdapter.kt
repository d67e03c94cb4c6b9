/*
 * Shows external share actions as a list with three kinds of row: installed apps, a copy-link
 * entry and a "more" entry, all using one row layout. getItemViewType maps each ExternalShareItem
 * to a constant, and onCreateViewHolder picks the holder class from that constant.
 * onBindViewHolder fills the row and sends the tapped item to the listener. Items are diffed by
 * equality only.
 */
package org.solvoto.app.clean.presentation.feature.share.adapter

import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.share.model.ExternalShareItem
import org.solvoto.app.clean.presentation.util.extension.inflate
import org.solvoto.app.databinding.ShareActionItemBinding

class ExternalShareAdapter(private val listener: (ExternalShareItem) -> Unit) :
    ListAdapter<ExternalShareItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<ExternalShareItem>() {
        override fun areItemsTheSame(oldItem: ExternalShareItem, newItem: ExternalShareItem) = oldItem == newItem

        override fun areContentsTheSame(oldItem: ExternalShareItem, newItem: ExternalShareItem) = oldItem == newItem
    }) {

    // View type ids returned by getItemViewType; they must stay distinct because
    // onCreateViewHolder switches on them.
    companion object {
        const val LINK = 0
        const val MORE = 1
        const val SOCIAL_MEDIA = 2
    }

    // Every type other than LINK and MORE, which in practice means SOCIAL_MEDIA, gets an
    // AppViewHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            LINK -> LinkViewHolder(parent.inflate(R.layout.share_action_item, false))
            MORE -> MoreViewHolder(parent.inflate(R.layout.share_action_item, false))
            else -> AppViewHolder(parent.inflate(R.layout.share_action_item, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        holder.itemView.setOnClickListener { listener(item) }
        // The cast to App holds because an AppViewHolder is only created for SOCIAL_MEDIA, and
        // getItemViewType returns SOCIAL_MEDIA only for App items.
        when (holder) {
            is AppViewHolder -> holder.bind(item as ExternalShareItem.App)
            is LinkViewHolder -> holder.bind()
            is MoreViewHolder -> holder.bind()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // This when is used as an expression without else, so it must cover every
        // ExternalShareItem subtype; a new subtype needs a branch here and a matching holder.
        return when (getItem(position)) {
            is ExternalShareItem.App -> SOCIAL_MEDIA
            ExternalShareItem.CopyLink -> LINK
            ExternalShareItem.More -> MORE
        }
    }

    class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ShareActionItemBinding.bind(view)

        fun bind(item: ExternalShareItem.App) {
            val pm = itemView.context.packageManager
            try {
                // The name comes from the installed app's own label; a missing package is logged,
                // and the image and name stay as they were.
                val info = pm.getApplicationInfo(item.app.appPackage, PackageManager.GET_META_DATA)
                binding.image.setImageDrawable(info.loadIcon(pm))
                binding.name.text = info.loadLabel(pm)
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
    }

    class MoreViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ShareActionItemBinding.bind(view)

        fun bind() {
            // The "more" row needs no item data and only loads a fixed icon and string resource.
            binding.image.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.more_item))
            binding.name.text = itemView.context.getString(R.string.more)
        }
    }

    class LinkViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = ShareActionItemBinding.bind(view)

        fun bind() {
            // The copy-link row likewise uses a fixed icon and string; the actual copying is left
            // to the listener.
            binding.image.setImageDrawable(ContextCompat.getDrawable(itemView.context, R.drawable.link_item))
            binding.name.text = itemView.context.getString(R.string.copy_link)
        }
    }
}
