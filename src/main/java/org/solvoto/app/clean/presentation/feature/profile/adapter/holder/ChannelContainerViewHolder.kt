/*
 * Binds a section with a header and a horizontal nested list of channels. The header wording
 * depends on whether the model names another user. The nested ChannelAdapter is created on the
 * first bind, and later binds only pass it new channel lists.
 */
package org.solvoto.app.clean.presentation.feature.profile.adapter.holder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.isNull
import org.solvoto.app.clean.presentation.feature.profile.adapter.ChannelAdapter
import org.solvoto.app.clean.presentation.feature.profile.model.ChannelListDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent
import org.solvoto.app.databinding.ChannelContainerLayoutBinding

class ChannelContainerViewHolder(
    private val binding: ChannelContainerLayoutBinding,
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        displayList: ChannelListDisplayModel,
        onChannelClick: (OnProfileEvent) -> Unit
    ) {
        with(binding) {
            // A non-null headerName is formatted into channel_header_other; null falls back to
            // my_channels_header.
            headerText.text =
                displayList.header.headerName?.let { headerName ->
                    itemView.context
                        .getString(R.string.channel_header_other)
                        .format(headerName)
                } ?: itemView.context.getString(R.string.my_channels_header)

            with(channelRecycler) {
                // The layout manager and adapter are set up once per holder, so the onChannelClick
                // from the first bind stays in use on later binds.
                if (adapter.isNull()) {
                    layoutManager = LinearLayoutManager(context).apply {
                        orientation = RecyclerView.HORIZONTAL
                    }
                    adapter = ChannelAdapter(onChannelClick)
                }
                (adapter as? ChannelAdapter)?.updateChannels(displayList.channels)
            }
        }
    }

}
