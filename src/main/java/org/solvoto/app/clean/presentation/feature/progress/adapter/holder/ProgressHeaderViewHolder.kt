/*
 * Binds a regular level header row: it formats the level title, shows the optional subtitle and
 * hands the icon to displayIcon.
 */
package org.solvoto.app.clean.presentation.feature.progress.adapter.holder

import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.progress.model.SkillProgressDisplayModel
import org.solvoto.app.clean.presentation.util.extension.showOrHide
import org.solvoto.app.databinding.ProgressHeaderLayoutBinding

class ProgressHeaderViewHolder(private val binding: ProgressHeaderLayoutBinding) :
    BaseProgressHeaderViewHolder(binding.root) {

    fun bind(displayModel: SkillProgressDisplayModel.Header) {
        binding.levelTitle.text = String.format(
            itemView.context.getString(R.string.skill_level_text),
            displayModel.level
        )
        // The connecting line above the header is hidden only at level 0.
        binding.lineTop.showOrHide(displayModel.level != 0)
        // subtitle is a string resource id, and when it is null the text is cleared.
        binding.levelSubtitle.text = displayModel.subtitle?.let { itemView.context.getString(displayModel.subtitle) }
        displayIcon(displayModel.image, displayModel.level, binding.iconLevel, binding.icon)
    }
}
