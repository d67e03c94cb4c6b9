/*
 * Diffs story rows holding up to three entries, left, middle and right.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.adapter.differ

import androidx.recyclerview.widget.DiffUtil
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagStoryDisplayModel

class HashtagStoryDifferCallback : DiffUtil.ItemCallback<HashtagStoryDisplayModel>() {

    override fun areItemsTheSame(
        old: HashtagStoryDisplayModel,
        new: HashtagStoryDisplayModel,
    ): Boolean {
        // Elvis binds tighter than ==, so each slot compares ids with a missing slot or experience
        // read as 0L; all three slots must match for the same row.
        return old.left?.experience?.id ?: 0L == new.left?.experience?.id ?: 0L &&
            old.middle?.experience?.id ?: 0L == new.middle?.experience?.id ?: 0L &&
            old.right?.experience?.id ?: 0L == new.right?.experience?.id ?: 0L
    }

    override fun areContentsTheSame(
        old: HashtagStoryDisplayModel,
        new: HashtagStoryDisplayModel,
    ): Boolean {
        return old == new
    }
}
