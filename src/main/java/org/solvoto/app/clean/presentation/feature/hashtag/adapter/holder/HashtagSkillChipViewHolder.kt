/*
 * Binds one chip in the skills list, which is either a skill or a control chip that expands or
 * collapses the list. The same order of checks drives both the look and the click, so a chip
 * always acts as the kind it shows.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.adapter.holder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.hashtag.model.SkillChipDisplayModel
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.HashtagSkillItemLayoutBinding

class HashtagSkillChipViewHolder(private val binding: HashtagSkillItemLayoutBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(
        displayModel: SkillChipDisplayModel,
        onSkillClick: (String) -> Unit,
        onExpandClick: () -> Unit,
        onCollapseClick: () -> Unit,
    ) {
        when {
            // isExpand is checked first, so a model with both flags set shows and acts as the
            // expand chip.
            displayModel.isExpand -> setControlChip(itemView.context.getString(R.string.more))
            displayModel.isCollapse -> setControlChip(itemView.context.getString(R.string.less))
            else -> setSkill(displayModel.title)
        }

        binding.skillContainer.setOnClickListener {
            when {
                displayModel.isExpand -> onExpandClick()
                displayModel.isCollapse -> onCollapseClick()
                else -> displayModel.name?.let { onSkillClick(it) }
            }
        }
    }

    /**
     * Each setter sets the background and both text visibilities, so a recycled chip never shows
     * both texts at once.
     */
    private fun setSkill(skillTitle: String?) {
        binding.title.text = skillTitle
        binding.skillBackground.background =
            ContextCompat.getDrawable(itemView.context, R.drawable.skill_pop_page)
        binding.title.visible()
        binding.controlChipText.gone()
    }

    private fun setControlChip(controlText: String) {
        binding.controlChipText.text = controlText
        binding.skillBackground.background =
            ContextCompat.getDrawable(itemView.context, R.drawable.gray_rounded_text_bg)
        binding.title.gone()
        binding.controlChipText.visible()
    }
}
