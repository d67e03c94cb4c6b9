/*
 * Binds one blocked-user row. It loads the avatar with Glide, shows the name and passes taps on
 * the unblock icon to an action supplied by the caller. The holder keeps no state beyond the
 * binding, so each bind call repaints the whole row.
 */
package org.solvoto.app.clean.presentation.feature.block.adapter.holder

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.block.model.BlockedDisplayModel
import org.solvoto.app.databinding.BlockedLayoutBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class BlockedViewHolder(private val binding: BlockedLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(
        displayModel: BlockedDisplayModel,
        unblockAction: (BlockedDisplayModel) -> Unit
    ) {
        with(binding) {
            //Adding image icon into the view
            if (displayModel.image != null) {
                Glide.with(
                    root.context
                )
                    .load(
                        PictureUtils.buildPictureUrl(
                            displayModel.image,
                            "profile",
                            "medium"
                        )
                    )
                    .error(
                        ResourcesCompat.getDrawable(
                            root.context.resources,
                            R.drawable.profile_placeholder,
                            root.context.theme
                        )
                    )
                    .into(image)
            } else {
                Glide.with(root.context)
                    .load(R.drawable.profile_placeholder)
                    .into(image)
            }

            name.text = displayModel.name

            // Each bind replaces the previous listener, so a recycled row reports the model it
            // shows now.
            unblockIcon.setOnClickListener {
                unblockAction.invoke(displayModel)
            }
        }
    }
}
