/*
 * Binds the placeholder shown when a profile has no content. It chooses a title from the block
 * state, an optional subtitle with the user's name, and a height that either fills the parent or
 * wraps the content.
 */
package org.solvoto.app.clean.presentation.feature.profile.adapter.holder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.isNotNull
import org.solvoto.app.clean.presentation.feature.profile.model.EmptyProfileDisplayModel
import org.solvoto.app.clean.presentation.util.extension.showOrHide
import org.solvoto.app.databinding.EmptyProfileLayoutBinding

class EmptyProfileViewHolder(val binding: EmptyProfileLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(displayModel: EmptyProfileDisplayModel) {
        displayModel.apply {
            binding.emptyProfileSubtitle.apply {
                // The text is set only for a non-null name; with null, the old text stays and
                // showOrHide receives false.
                if (name != null) {
                    text = itemView.context.getString(R.string.empty_profile_subtitle).format(name)
                }
                showOrHide(name.isNotNull())
            }

            binding.emptyProfileTitle.text = itemView.context.getString(
                when {
                    hasBlockedCurrent -> R.string.blocked_current_user_profile_empty_title
                    isBlockedByCurrent -> R.string.blocked_by_user_profile_empty_title
                    else -> R.string.empty_profile_title
                }
            )

            binding.emptyContainer.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                if (fullScreen) ViewGroup.LayoutParams.MATCH_PARENT else ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }
}
