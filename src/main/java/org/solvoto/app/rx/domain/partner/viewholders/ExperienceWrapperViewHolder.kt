/*
 * Hosts a nested RecyclerView that lists experience entries in a three-column grid. Each bindData
 * attaches the lazily created adapter and grid manager, then hands list data to the adapter.
 */
package org.solvoto.app.rx.domain.partner.viewholders

import android.view.View

import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.GridLayoutManager

import org.solvoto.app.R
import org.solvoto.app.databinding.ViewholderRecyclerviewBinding
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.domain.partner.adapters.ExperienceWrapperAdapter

class ExperienceWrapperViewHolder(
    itemView: View,
    private val delegate: ExperienceWrapperViewHolder.Delegate
) : GWViewHolder(itemView) {

    /**
     * It only extends ExperienceWrapperAdapter.Delegate, so the holder can pass its delegate
     * straight to the adapter.
     */
    interface Delegate : ExperienceWrapperAdapter.Delegate {

    }

    companion object {
        @LayoutRes val layoutResourceId = R.layout.viewholder_recyclerview
    }

    val binding = ViewholderRecyclerviewBinding.bind(itemView)
    private val gridManager by lazy {
        GridLayoutManager(context(), 3)
    }

    val adapter by lazy {
        ExperienceWrapperAdapter(delegate)
    }

    override fun bindData(data: Any?) {
        binding.rvHorizontalList.adapter = adapter
        binding.rvHorizontalList.layoutManager = gridManager

        // List elements are cast to GwExperienceEntry without a check; data that is not a list
        // leaves the adapter's current data as it is.
        if( data is List<*>) {
            adapter.takeData(data as List<org.solvoto.app.rx.model.entity.experience.GwExperienceEntry>)
        }
    }

}
