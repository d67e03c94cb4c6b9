/*
 * Diffs hashtag members: the same id means the same row, and that row is rebound, not replaced,
 * when any compared field changes and the models stop being equal.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.adapter.differ

import androidx.recyclerview.widget.DiffUtil
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagMemberDisplayModel

class HashtagMemberDifferCallback : DiffUtil.ItemCallback<HashtagMemberDisplayModel>() {

    override fun areItemsTheSame(
        old: HashtagMemberDisplayModel,
        new: HashtagMemberDisplayModel,
    ): Boolean {
        return old.id == new.id
    }

    override fun areContentsTheSame(
        old: HashtagMemberDisplayModel,
        new: HashtagMemberDisplayModel,
    ): Boolean {
        return old == new
    }
}
