/*
 * Tells the differ that two blocked entries are the same row when their ids match, and unchanged
 * when they compare equal with ==.
 */
package org.solvoto.app.clean.presentation.feature.block.adapter

import androidx.recyclerview.widget.DiffUtil

import org.solvoto.app.clean.presentation.feature.block.model.BlockedDisplayModel

class BlockedDifferCallback : DiffUtil.ItemCallback<BlockedDisplayModel>() {
    override fun areItemsTheSame(old: BlockedDisplayModel, model: BlockedDisplayModel): Boolean {
        return old.id == model.id
    }

    override fun areContentsTheSame(old: BlockedDisplayModel, model: BlockedDisplayModel): Boolean {
        return old == model
    }
}
