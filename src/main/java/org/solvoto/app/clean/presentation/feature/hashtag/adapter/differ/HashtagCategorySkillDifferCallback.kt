/*
 * Diffs skill chips: two chips are the same item when their names are equal, and that item is
 * rebound only when the models are no longer equal.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.adapter.differ

import androidx.recyclerview.widget.DiffUtil
import org.solvoto.app.clean.presentation.feature.hashtag.model.SkillChipDisplayModel

class HashtagCategorySkillDifferCallback : DiffUtil.ItemCallback<SkillChipDisplayModel>() {

    override fun areItemsTheSame(
        old: SkillChipDisplayModel,
        new: SkillChipDisplayModel,
    ): Boolean {
        return old.name == new.name
    }

    override fun areContentsTheSame(
        old: SkillChipDisplayModel,
        new: SkillChipDisplayModel,
    ): Boolean {
        return old == new
    }
}
