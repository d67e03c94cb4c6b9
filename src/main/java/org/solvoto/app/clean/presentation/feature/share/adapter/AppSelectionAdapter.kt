/*
 * Lists share target apps, each row showing the installed app's icon and the label of its first
 * option, and passes the tapped ShareApp to the listener. Rows are diffed by equality alone, so
 * equal items count as the same row with unchanged content.
 */
package org.solvoto.app.clean.presentation.feature.share.adapter

import android.content.pm.PackageManager
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.share.ShareApp
import org.solvoto.app.clean.presentation.util.extension.inflate
import org.solvoto.app.databinding.AppSelectionItemBinding

class AppSelectionAdapter(private val listener: (ShareApp) -> Unit) :
    ListAdapter<ShareApp, AppSelectionAdapter.AppViewHolder>(object : DiffUtil.ItemCallback<ShareApp>() {
        override fun areItemsTheSame(oldItem: ShareApp, newItem: ShareApp) = oldItem == newItem

        override fun areContentsTheSame(oldItem: ShareApp, newItem: ShareApp) = oldItem == newItem
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
        return AppViewHolder(parent.inflate(R.layout.app_selection_item, false))
    }

    override fun onBindViewHolder(holder: AppViewHolder, position: Int) {
        val item = getItem(position)
        // The click listener is set again on every bind, so a recycled view reports the item it
        // currently shows.
        holder.itemView.setOnClickListener { listener(item) }
        holder.bind(item)
    }

    class AppViewHolder(view: View) : RecyclerView.ViewHolder(view) {

        private val binding = AppSelectionItemBinding.bind(view)

        fun bind(app: ShareApp) {
            val pm = itemView.context.packageManager
            try {
                // If the package is not installed, NameNotFoundException is thrown; the catch only
                // logs it, and the image and name stay as they were.
                val info = pm.getApplicationInfo(app.appPackage, PackageManager.GET_META_DATA)
                binding.image.setImageDrawable(info.loadIcon(pm))
                // options must not be empty, because first() throws on an empty list and only
                // NameNotFoundException is caught.
                binding.name.text = app.options.first().label
            } catch (e: PackageManager.NameNotFoundException) {
                e.printStackTrace()
            }
        }
    }

}
