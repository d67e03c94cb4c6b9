/*
 * Shows channel rows inflated from channel_layout, each filled by a ChannelViewHolder that also
 * gets the constructor's click callback. New data comes in through updateChannels. The
 * AsyncListDiffer compares that data with the shown list using ChannelDifferCallback. Row count
 * and binding both read the differ's current list, so they follow the same snapshot.
 */
package org.solvoto.app.clean.presentation.feature.profile.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.profile.adapter.holder.ChannelViewHolder
import org.solvoto.app.clean.presentation.feature.profile.model.ChannelDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent
import org.solvoto.app.databinding.ChannelLayoutBinding

/**
 * Channel Adapter class.
 */
class ChannelAdapter(private val onChannelClick: (OnProfileEvent) -> Unit) :
    RecyclerView.Adapter<ChannelViewHolder>() {
    /**
     * Holds the shown list. A submitted list replaces it only after its diff with the old list is
     * done.
     */
    private val channelDiffer = AsyncListDiffer(this, ChannelDifferCallback())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChannelViewHolder {
        val channelViewBinding = DataBindingUtil.inflate<ChannelLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.channel_layout,
            parent,
            false,
        )
        return ChannelViewHolder(channelViewBinding)
    }

    override fun onBindViewHolder(holder: ChannelViewHolder, position: Int) {
        val channelDisplayModel = channelDiffer.currentList[position]
        holder.bind(channelDisplayModel, onChannelClick)
    }

    override fun getItemCount() = channelDiffer.currentList.size

    fun updateChannels(updatedList: List<ChannelDisplayModel>) {
        // Submitting the same list instance again is ignored, so pass a new list to show edits.
        channelDiffer.submitList(updatedList)
    }
}
