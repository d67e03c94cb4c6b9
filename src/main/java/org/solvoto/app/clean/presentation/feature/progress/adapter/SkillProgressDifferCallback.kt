/*
 * Tells the adapter's AsyncListDiffer which progress rows stay the same row across updates and
 * whether their content changed, which decides between moving, rebinding, inserting and removing
 * rows.
 */
package org.solvoto.app.clean.presentation.feature.progress.adapter

import androidx.recyclerview.widget.DiffUtil
import org.solvoto.app.clean.presentation.feature.progress.model.SkillProgressDisplayModel

class SkillProgressDifferCallback : DiffUtil.ItemCallback<SkillProgressDisplayModel>() {

    override fun areItemsTheSame(
        oldItem: SkillProgressDisplayModel,
        newItem: SkillProgressDisplayModel
    ): Boolean {
        // Rows of different kinds never match. Headers and last headers match by level, posts by
        // id, and the single You and NewPost rows always match. For example, a post with id 7
        // whose fields changed is rebound in place rather than removed and inserted again.
        return when {
            oldItem is SkillProgressDisplayModel.Header && newItem is SkillProgressDisplayModel.Header -> oldItem.level == newItem.level
            oldItem is SkillProgressDisplayModel.You && newItem is SkillProgressDisplayModel.You -> true
            oldItem is SkillProgressDisplayModel.NewPost && newItem is SkillProgressDisplayModel.NewPost -> true
            oldItem is SkillProgressDisplayModel.Post && newItem is SkillProgressDisplayModel.Post -> oldItem.id == newItem.id
            oldItem is SkillProgressDisplayModel.LastHeader && newItem is SkillProgressDisplayModel.LastHeader -> oldItem.level == newItem.level
            else -> false
        }
    }

    /**
     * Uses the models' equals, so any difference it detects makes the row bind again through
     * onBindViewHolder.
     */
    override fun areContentsTheSame(
        oldItem: SkillProgressDisplayModel,
        newItem: SkillProgressDisplayModel
    ): Boolean = oldItem == newItem
}
