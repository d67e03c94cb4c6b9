/*
 * Shows GwLocation chips, with an extra remove chip at position 0 when allowDeleteLocation is
 * true. A private AsyncListDiffer diffs each submitted list, and its update callback shifts every
 * reported position by that one-slot offset. getItemCount, getItemViewType and onBindViewHolder
 * apply the same offset, so all four must agree. Tapping a location chip reports that location,
 * and tapping the remove chip reports null.
 */
package org.solvoto.app.clean.presentation.feature.location.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.ListUpdateCallback
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.extensions.inflateView
import org.solvoto.app.rx.model.entity.GwLocation

class RecentLocationsAdapter(private val allowDeleteLocation: Boolean, private val onPlaceSelected: (location: GwLocation?) -> Unit): ListAdapter<GwLocation, RecyclerView.ViewHolder>(DIFF_CALLBACK){

    companion object{
        const val REMOVE = 0
        const val ITEM = 1

        /**
         * Both checks compare with equals, so an entry with any changed field counts as a
         * different item (removed and inserted) rather than a changed one.
         */
        private val DIFF_CALLBACK = object: DiffUtil.ItemCallback<GwLocation>(){
            override fun areItemsTheSame(
                oldItem: GwLocation,
                newItem: GwLocation
            ): Boolean {
                return oldItem == newItem
            }

            override fun areContentsTheSame(
                oldItem: GwLocation,
                newItem: GwLocation
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    // The list is diffed here rather than by ListAdapter, whose positions would ignore the remove chip.
    private val differ = AsyncListDiffer(object : ListUpdateCallback {
        // Example: with deletion allowed, an insert at list index 0 is reported to RecyclerView at
        // adapter position 1, below the remove chip.
        private val offset = if (allowDeleteLocation) 1 else 0
        override fun onInserted(position: Int, count: Int) = notifyItemRangeInserted(position + offset, count)
        override fun onRemoved(position: Int, count: Int) = notifyItemRangeRemoved(position + offset, count)
        override fun onMoved(fromPosition: Int, toPosition: Int) = notifyItemMoved(fromPosition + offset, toPosition + offset)
        override fun onChanged(position: Int, count: Int, payload: Any?) = notifyItemRangeChanged(position + offset, count, payload)
    }, AsyncDifferConfig.Builder(DIFF_CALLBACK).build())

    /**
     * These overrides send currentList and submitList through the offset-aware differ instead of
     * ListAdapter's built-in one. getItemCount and onBindViewHolder read that list.
     */
    override fun getCurrentList(): List<GwLocation> = differ.currentList

    override fun submitList(list: List<GwLocation>?) = differ.submitList(list)

    override fun submitList(list: List<GwLocation>?, commitCallback: Runnable?) = differ.submitList(list, commitCallback)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(viewType){
            // Only getItemViewType's position-0 case, when deletion is allowed, yields REMOVE.
            // ITEM and any other value get a location chip.
            REMOVE -> RemoveLocationViewHolder(parent.inflateView(R.layout.item_remove_location_chip_create_post))
            else -> RecentLocationViewHolder(parent.inflateView(R.layout.item_location_chip_create_post))
        }
    }


    // when deletion is allowed, position 0 holds the "remove" chip, so list items are shifted by one
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(holder){
            is RecentLocationViewHolder -> {
                // Example: with deletion allowed, adapter position 3 reads currentList[2].
                val location: GwLocation = if(allowDeleteLocation)
                    currentList[position - 1]
                else
                    currentList[position]
                holder.bind(location)
                holder.itemView.setOnClickListener {
                    onPlaceSelected(location)
                }
            }
            is RemoveLocationViewHolder -> {
                holder.itemView.setOnClickListener {
                    // Null tells the caller that the remove chip was chosen rather than a
                    // location.
                    onPlaceSelected(null)
                }
            }
        }

    }

    override fun getItemCount(): Int {
        return if(allowDeleteLocation)
            currentList.size + 1
        else
            currentList.size
    }

    override fun getItemViewType(position: Int): Int {
       return if(allowDeleteLocation){
            if(position == 0){
                REMOVE
            }else{
                ITEM
            }
        }else{
            ITEM
        }
    }
}
