/*
 * Tells DiffUtil how to compare story items: the same experience id means the same item, and
 * equals decides whether it must be rebound.
 */
package org.solvoto.app.clean.presentation.feature.profile.adapter.holder

import androidx.recyclerview.widget.DiffUtil

import org.solvoto.app.clean.presentation.feature.profile.model.StoryDisplayModel

internal class StoryDifferCallback : DiffUtil.ItemCallback<StoryDisplayModel>() {

    override fun areItemsTheSame(
        old: StoryDisplayModel,
        new: StoryDisplayModel
    ): Boolean {
        return old.experience.id == new.experience.id
    }

    override fun areContentsTheSame(
        old: StoryDisplayModel,
        new: StoryDisplayModel
    ): Boolean = old == new
}
