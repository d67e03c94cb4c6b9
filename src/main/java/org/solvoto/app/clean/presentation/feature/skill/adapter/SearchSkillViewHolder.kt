/*
 * Fills one skill search result row from a SkillSearchDisplayModel and wires its tap to the given
 * callback. A model flagged isEmpty shows only the empty-state container. Otherwise the row shows
 * either a whole skill area, when there is no skill, or a skill with its area as subtitle, each
 * with the model's icon loaded through Glide.
 */
package org.solvoto.app.clean.presentation.feature.skill.adapter

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import org.solvoto.app.clean.presentation.feature.skill.model.SkillSearchDisplayModel
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.SkillSearchLayoutBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class SearchSkillViewHolder(private val binding: SkillSearchLayoutBinding): RecyclerView.ViewHolder(binding.root) {
    fun bind(
        displayModel: SkillSearchDisplayModel,
        onSkillClick: (SkillSearchDisplayModel) -> Unit
    ) {
        when {
            // Both containers are set on every bind because a recycled holder keeps the visibility
            // of the row it showed before.
            displayModel.isEmpty -> {
                binding.emptyContainer.visible()
                binding.skillSearchContainer.gone()
            }
            else -> {
                binding.emptyContainer.gone()
                binding.skillSearchContainer.visible()
                when (displayModel.skill) {
                    // With no skill the row stands for the area itself, so the area title becomes
                    // the title and the subtitle is hidden.
                    null -> {
                        binding.title.text = displayModel.skillArea.title
                        Glide.with(binding.root.context)
                            .load(PictureUtils.buildPictureUrl(displayModel.icon, "profile", "medium"))
                            .into(binding.skillIcon)
                        binding.subtitle.gone()
                    }
                    else -> {
                        binding.title.text = displayModel.skill.title
                        binding.subtitle.text = displayModel.skillArea.title
                        Glide.with(binding.root.context)
                            .load(PictureUtils.buildPictureUrl(displayModel.icon, "profile", "medium"))
                            .into(binding.skillIcon)
                        binding.subtitle.visible()
                    }
                }
                binding.skillSearchContainer.setOnClickListener {
                    onSkillClick(displayModel)
                }
            }
        }
    }
}
