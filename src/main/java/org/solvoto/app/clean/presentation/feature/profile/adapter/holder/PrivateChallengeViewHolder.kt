/*
 * Binds one private-challenge card: it loads the card's banner with Glide and sends events for its
 * two taps.
 */
package org.solvoto.app.clean.presentation.feature.profile.adapter.holder

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent
import org.solvoto.app.clean.presentation.feature.profile.model.PrivateChallengeDisplayModel
import org.solvoto.app.databinding.PrivateChallengeLayoutBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class PrivateChallengeViewHolder(val binding: PrivateChallengeLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(displayModel: PrivateChallengeDisplayModel, onPrivateChallengeClick: (OnProfileEvent) -> Unit) {
        with(binding) {
            // The URL is built from the banner value with the fixed "profile" and "large"
            // arguments. Loading into the banner view replaces any Glide request still attached to
            // it from a previous card.
            Glide.with(root.context).load(
                PictureUtils.buildPictureUrl(
                    displayModel.banner,
                    "profile",
                    "large"
                )
            ).into(binding.banner)

            // The close icon sends a cancel event and the whole card sends an open event, each
            // carrying the display model.
            closeIcon.setOnClickListener {
                onPrivateChallengeClick(OnProfileEvent.CancelPrivateChallengeClicked(displayModel))
            }

            itemView.setOnClickListener {
                onPrivateChallengeClick(OnProfileEvent.PrivateChallengeClicked(displayModel))
            }
        }
    }
}
