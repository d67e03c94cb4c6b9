/*
 * Shows channel overview entries in a RecyclerView. Each row gets a Glide-loaded icon, the channel
 * name and a formatted member count, and a tap passes the row's slug to onClick. The item count is
 * read straight from the public mutable data list, so any change to that list must be followed by
 * the matching notify call.
 */
package org.solvoto.app.rx.domain.profile.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.GlideApp
import org.solvoto.app.R
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.model.entity.messenger.GwChannelOverviewDetail

class ChannelOverviewListAdapter(var data: MutableList<GwChannelOverviewDetail>,
                                 val onClick: (slug: String) -> Unit) :
        RecyclerView.Adapter<ChannelOverviewListAdapter.ViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.channel_overview_item, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val groupItem = data[position]

        val iconUrl = PictureUtils.buildPictureUrl(groupItem.iconName, "profile", "medium")
        // The same empty drawable serves as both placeholder and error image, so a slow or failed
        // load still fills the slot.
        GlideApp.with(holder.itemView.context)
                .load(iconUrl)
                .placeholder(R.drawable.experience_photo_empty)
                .error(R.drawable.experience_photo_empty)
                .into(holder.imgGroupIcon)
        holder.tvGroupName.text = groupItem.name
        // The channels_members string is used as a format pattern, and participantCount is
        // substituted into it.
        holder.tvGroupMemberCount.text = holder.itemView.context.getString(R.string.channels_members).format(groupItem.participantCount)

        // The listener is replaced on every bind, so a recycled holder reports the slug of the
        // item it currently shows.
        holder.itemView.setOnClickListener {
            onClick(groupItem.slug)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * The views are looked up once per holder and then reused on every bind.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val imgGroupIcon: ImageView = view.findViewById(R.id.iv_group_image)
        val tvGroupName = view.findViewById<TextView>(R.id.tv_group_name)
        val tvGroupMemberCount: TextView = view.findViewById(R.id.tv_group_count_desc)
    }
}
