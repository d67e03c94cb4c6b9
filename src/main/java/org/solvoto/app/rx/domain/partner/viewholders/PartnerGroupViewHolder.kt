/*
 * Fills one row view from a GWChannel: name, a member-count label, description, a circle-cropped
 * icon and a shared banner drawable, both loaded through Glide. bindData accepts any object but
 * acts only on a GWChannel and leaves the views untouched for anything else. A tap on the row
 * passes the channel's slug to the Delegate supplied at construction.
 */
package org.solvoto.app.rx.domain.partner.viewholders

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions

import org.solvoto.app.R
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.libs.helpers.DiscoverHelper
import org.solvoto.app.rx.libs.utils.bindView

class PartnerGroupViewHolder(
        view: View,
        val delegate: Delegate
) : GWViewHolder(view) {

    /**
     * Holds the channel from the last successful bind and stays null until a GWChannel arrives.
     */
    var channel: GWChannel? = null

    interface Delegate {
        fun onViewRelatedGroup(slug: String)
    }

    private val textViewGroupName: TextView by bindView(this, R.id.textViewGroupName)
    private val textViewGroupCount: TextView by bindView(this, R.id.textViewGroupCount)
    private val textViewGroupDesc: TextView by bindView(this, R.id.textViewGroupDesc)
    private val imageViewGroupIcon: ImageView by bindView(this, R.id.imageViewGroupIcon)
    private val imageViewGroup: ImageView by bindView(this, R.id.imageViewGroup)

    override fun bindData(data: Any?) {
        if (data is GWChannel) {

            this.channel = data
            data.let { channel ->
                textViewGroupName.text = channel.channelName
                // Counts of 50 or less show a fixed default label, while larger counts go into a
                // format string: 50 gives the default label and 51 gives the formatted text with
                // 51.
                if (channel.participantCount <= 50)
                    textViewGroupCount.setText(R.string.channel_members_default)
                else
                    textViewGroupCount.text = String.format(context().getString(R.string.channels_members), channel.participantCount)

                textViewGroupDesc.text = channel.description
                // The icon URL comes from iconName with the "profile" and "small" arguments, and
                // the image is cropped to a circle.
                Glide.with(context())
                        .load(PictureUtils.buildPictureUrl(channel.iconName, "profile", "small"))
                        .apply(RequestOptions.circleCropTransform())
                        .into(imageViewGroupIcon)
                Glide.with(context())
                        .load(DiscoverHelper.getChannelDrawable(context()))
                        .into(imageViewGroup)

                // Each bind replaces the listener, so a reused row reports the slug of the channel
                // bound last.
                itemView.setOnClickListener { delegate.onViewRelatedGroup(channel.slug) }
            }
        }
    }

    companion object {

        val layoutResourceId: Int
            get() = R.layout.viewholder_partner_group_vertical
    }
}
