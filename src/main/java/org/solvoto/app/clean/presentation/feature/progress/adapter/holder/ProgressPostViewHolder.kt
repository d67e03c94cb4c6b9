/*
 * Binds one post row in the progress list with the posting date, the like count and a picture. A
 * tap on the row passes the bound model back to onPostClick. A post without a picture name shows a
 * text background drawable and the story text view instead of a loaded picture.
 */
package org.solvoto.app.clean.presentation.feature.progress.adapter.holder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.isNotNull
import org.solvoto.app.clean.presentation.feature.progress.model.SkillProgressDisplayModel
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ProgressPostLayoutBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class ProgressPostViewHolder(private val binding: ProgressPostLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(displayModel: SkillProgressDisplayModel.Post, onPostClick: (displayModel: SkillProgressDisplayModel.Post) -> Unit) {
        binding.dateText.text = String.format(itemView.context.getString(R.string.progress_posted_on), displayModel.date)
        binding.numberLike.text = displayModel.totalLikes

        // The listener is replaced on every bind, so a recycled row reports the model it currently
        // shows.
        itemView.setOnClickListener {
            onPostClick(displayModel)
        }

        if (displayModel.pictureName.isNotNull()) {
            Glide.with(itemView.context)
                .load(
                    PictureUtils.buildPictureUrl(
                        displayModel.pictureName,
                        "profile",
                        "wide"
                    )
                )
                .into(binding.picture)
            binding.storyText.gone()
        } else {
            // Cancels any pending load from an earlier item so it cannot overwrite the background
            // drawable.
            Glide.with(itemView.context).clear(binding.picture)
            binding.picture.setImageDrawable(
                ContextCompat.getDrawable(
                    itemView.context,
                    R.drawable.story_text_background
                )
            )
            binding.storyText.visible()
        }
    }
}
