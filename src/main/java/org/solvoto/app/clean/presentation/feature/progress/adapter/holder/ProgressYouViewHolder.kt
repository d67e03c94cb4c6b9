/*
 * Binds the row for the current user, showing a vote count, the profile picture or a placeholder,
 * and a container background chosen by level.
 */
package org.solvoto.app.clean.presentation.feature.progress.adapter.holder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.progress.model.SkillProgressDisplayModel
import org.solvoto.app.databinding.ProgressYouLayoutBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class ProgressYouViewHolder(private val binding: ProgressYouLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(displayModel: SkillProgressDisplayModel.You) {
        binding.youVotes.text =
            String.format(itemView.context.getString(R.string.progress_votes), displayModel.totalVotes)
        // A null or empty image name falls back to the bundled placeholder; otherwise the medium
        // profile variant is loaded.
        if (!displayModel.image.isNullOrEmpty()) {
            Glide.with(itemView.context)
                .load(
                    PictureUtils.buildPictureUrl(
                        displayModel.image,
                        "profile",
                        "medium"
                    )
                )
                .into(binding.icon)
        } else {
            binding.icon.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.profile_placeholder
                )
            )
        }
        // Levels 1 to 5 each have their own background, and 0, negative or higher levels use the
        // level 0 one. For example, level 3 gives progress_you_bg_3 and level 7 gives
        // progress_you_bg_0. Unlike the header icons, this mapping has a separate entry for level
        // 5.
        binding.dialogContainer.background = ContextCompat.getDrawable(
            itemView.context,
            when (displayModel.level) {
                1 -> R.drawable.progress_you_bg_1
                2 -> R.drawable.progress_you_bg_2
                3 -> R.drawable.progress_you_bg_3
                4 -> R.drawable.progress_you_bg_4
                5 -> R.drawable.progress_you_bg_5
                else -> R.drawable.progress_you_bg_0
            }
        )
    }
}
