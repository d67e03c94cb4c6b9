/*
 * Tells the channel differ how to match rows: the same id means the same channel, and a matched
 * channel is rebound only when the whole model is no longer equal.
 */
package org.solvoto.app.clean.presentation.feature.profile.adapter

import androidx.recyclerview.widget.DiffUtil
import org.solvoto.app.clean.presentation.feature.profile.model.ChannelDisplayModel

/**
 * Channel Differ callback.
 */
class ChannelDifferCallback : DiffUtil.ItemCallback<ChannelDisplayModel>() {
    override fun areItemsTheSame(
        old: ChannelDisplayModel,
        new: ChannelDisplayModel,
    ) = old.id == new.id

    override fun areContentsTheSame(
        old: ChannelDisplayModel,
        new: ChannelDisplayModel,
    ) = old == new
}
