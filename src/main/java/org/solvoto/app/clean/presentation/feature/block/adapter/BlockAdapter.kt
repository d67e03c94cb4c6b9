/*
 * Lists blocked entries in a RecyclerView and hands each row the action that unblocks it. New
 * lists are passed to an AsyncListDiffer that uses BlockedDifferCallback, computes the diff off
 * the main thread and then updates this adapter. The item count and binding both read the differ's
 * current list, so they match what has been dispatched.
 */
package org.solvoto.app.clean.presentation.feature.block.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.block.adapter.holder.BlockedViewHolder
import org.solvoto.app.clean.presentation.feature.block.model.BlockedDisplayModel
import org.solvoto.app.databinding.BlockedLayoutBinding

class BlockAdapter(private val unblockAction: (BlockedDisplayModel) -> Unit) :
    RecyclerView.Adapter<BlockedViewHolder>() {
    private val blockDiffer = AsyncListDiffer(this, BlockedDifferCallback())

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BlockedViewHolder {
        val binding = DataBindingUtil.inflate<BlockedLayoutBinding>(
            LayoutInflater.from(parent.context),
            R.layout.blocked_layout,
            parent,
            false
        )
        return BlockedViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BlockedViewHolder, position: Int) {
        holder.bind(blockDiffer.currentList[position], unblockAction)
    }

    override fun getItemCount(): Int = blockDiffer.currentList.size

    fun updateList(updatedList: List<BlockedDisplayModel>) {
        // The list is copied first, so later changes to the caller's list do not alter the list
        // the differ holds and compares against.
        blockDiffer.submitList(updatedList.toMutableList())
    }

}
