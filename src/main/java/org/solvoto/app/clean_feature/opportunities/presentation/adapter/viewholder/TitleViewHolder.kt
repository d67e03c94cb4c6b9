/*
 * Binds the opportunities header row: the title and description are both shown or hidden together
 * by one flag.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.adapter.viewholder

import android.text.method.LinkMovementMethod
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ViewholderOpportunitiesMainTitleBinding

class TitleViewHolder(private val binding: ViewholderOpportunitiesMainTitleBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(title: CharSequence, description: CharSequence, showTitle: Boolean) {
        binding.optyMainTvTitle.run {
            visible(showTitle)
            text = title
        }
        binding.optyMainTvContent.run {
            visible(showTitle)
            text = description
            // Lets links inside the description CharSequence respond to taps.
            movementMethod = LinkMovementMethod.getInstance()
        }
    }
}
