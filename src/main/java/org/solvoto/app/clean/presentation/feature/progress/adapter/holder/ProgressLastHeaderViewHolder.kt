/*
 * Binds the closing header row, which lengthens its top line by an extra height from the model.
 * The level title, subtitle and icon appear only when the model carries a level. When level is
 * null the level block is gone, but the line still gets its new height.
 */
package org.solvoto.app.clean.presentation.feature.progress.adapter.holder

import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.progress.model.SkillProgressDisplayModel
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.showOrInvisible
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ProgressHeaderLastLayoutBinding

class ProgressLastHeaderViewHolder(private val binding: ProgressHeaderLastLayoutBinding) :
    BaseProgressHeaderViewHolder(binding.root) {

    /**
     * This is captured once from the inflated layout, so each bind adds onto the original height
     * and not onto the value left by an earlier bind of this recycled holder.
     */
    private val baseLineTopHeight = binding.lineTop.layoutParams.height

    fun bind(displayModel: SkillProgressDisplayModel.LastHeader) {
        // The header content is shown only when hide is false.
        binding.headerContainer.showOrInvisible(!displayModel.hide)
        // Sets the line height to its layout height plus additionalHeight plus default_large_dimen
        // truncated to whole pixels. For example, 20 plus 24.5px gives 44 more pixels.
        binding.lineTop.layoutParams.height = baseLineTopHeight +
            displayModel.additionalHeight + itemView.context.resources.getDimension(R.dimen.default_large_dimen).toInt()
        displayModel.level.let { level ->
            if (level != null) {
                binding.lastHeaderContainer.visible()
                binding.levelTitle.text = String.format(
                    itemView.context.getString(R.string.skill_level_text),
                    level
                )
                binding.levelSubtitle.text =
                    displayModel.subtitle?.let { itemView.context.getString(displayModel.subtitle) }
                displayIcon(displayModel.image, level, binding.iconLevel, binding.icon)
            } else {
                binding.lastHeaderContainer.gone()
            }
        }
    }
}
