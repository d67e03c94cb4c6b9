/*
 * Diffs rows that hold one skill or a pair of skills, keyed by the names in both slots.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.adapter.differ

import androidx.recyclerview.widget.DiffUtil
import org.solvoto.app.clean.presentation.feature.hashtag.model.SkillSelectionDisplayModel

class HashtagSkillPairDifferCallback
    : DiffUtil.ItemCallback<Pair<SkillSelectionDisplayModel, SkillSelectionDisplayModel?>>() {

    override fun areItemsTheSame(
        old: Pair<SkillSelectionDisplayModel, SkillSelectionDisplayModel?>,
        new: Pair<SkillSelectionDisplayModel, SkillSelectionDisplayModel?>,
    ): Boolean {
        // Both names must match; the second slot matches when it is null in both rows, so a row
        // that gains or loses its second skill counts as a new item.
        return old.first.name == new.first.name &&
            old.second?.name == new.second?.name
    }

    override fun areContentsTheSame(
        old: Pair<SkillSelectionDisplayModel, SkillSelectionDisplayModel?>,
        new: Pair<SkillSelectionDisplayModel, SkillSelectionDisplayModel?>,
    ): Boolean {
        return old == new
    }
}
