/*
 * Lists place-search predictions, each showing its primary text as title and its secondary text as
 * subtitle. The tapped prediction is passed to onItemClick. Items are diffed by
 * LocationDiffCallBack through ListAdapter. The holder is an inner class so its click listener can
 * reach the adapter's onItemClick.
 */
package org.solvoto.app.clean.presentation.feature.location.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.location.LocationPrediction
import org.solvoto.app.databinding.ItemLocationSearchResultBinding
import org.solvoto.app.extensions.inflateView

class SearchLocationAdapter(private val onItemClick: (location: LocationPrediction) -> Unit): ListAdapter<LocationPrediction, SearchLocationAdapter.SearchLocationViewHolder>(LocationDiffCallBack()) {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchLocationViewHolder {
        return SearchLocationViewHolder(parent.inflateView(R.layout.item_location_search_result))
    }

    override fun onBindViewHolder(holder: SearchLocationViewHolder, position: Int) {
        holder.bind(getItem(position))
    }


    inner class SearchLocationViewHolder(view: View): RecyclerView.ViewHolder(view) {

        val binding = ItemLocationSearchResultBinding.bind(view)

        /**
         * The listener captures this prediction and is replaced on every bind, so a recycled row
         * reports the item it currently shows.
         */
        fun bind(location: LocationPrediction){
            binding.root.setOnClickListener {
                onItemClick(location)
            }
            binding.title.text = location.primaryText
            binding.subtitle.text = location.secondaryText
        }

    }
}
