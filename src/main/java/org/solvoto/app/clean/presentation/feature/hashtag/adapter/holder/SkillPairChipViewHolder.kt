/*
 * Binds one row of at most two skill chips. The left skill is always present, and the right one
 * may be null. Each chip shows its title and uses the enabled background when it is selected, or
 * the gray one when it is not. A click reports the skill's name, not its title, to onSkillClick.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.adapter.holder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.hashtag.model.SkillSelectionDisplayModel
import org.solvoto.app.clean.presentation.util.extension.invisible
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.HashtagSkillPairLayoutBinding

class SkillPairChipViewHolder(
        private val binding: HashtagSkillPairLayoutBinding
) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
            displayModel: Pair<SkillSelectionDisplayModel, SkillSelectionDisplayModel?>,
            onSkillClick: (String) -> Unit
    ) {
        with(binding) {
            leftTitle.text = displayModel.first.title
            leftContainer.setOnClickListener { onSkillClick(displayModel.first.name) }
            leftContainer.background = ContextCompat.getDrawable(itemView.context,
                    if (displayModel.first.isSelected) R.drawable.enabled_rounded_text_bg
                    else R.drawable.gray_rounded_text_bg)

            // The let block ends in an assignment, so it returns Unit, which is never null. The
            // elvis branch therefore runs only when there is no right skill, and that empty slot
            // is made invisible.
            displayModel.second?.let { rightSkill ->
                rightContainer.visible()
                rightTitle.text = rightSkill.title
                rightContainer.setOnClickListener { onSkillClick(rightSkill.name) }
                // The condition is written the opposite way from the left chip, but the result is
                // the same: selected gives the enabled background.
                rightContainer.background = ContextCompat.getDrawable(itemView.context,
                        if (!rightSkill.isSelected) R.drawable.gray_rounded_text_bg
                        else R.drawable.enabled_rounded_text_bg)
            } ?: rightContainer.invisible()
        }
    }
}
