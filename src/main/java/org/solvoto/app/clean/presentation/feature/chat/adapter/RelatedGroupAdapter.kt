/*
 * Shows suggested channels in a RecyclerView, diffing list updates through ListAdapter. Each row
 * is inflated from the hashtag related-group layout. Tapping a row passes its suggestion to the
 * callback given to the constructor.
 */
package org.solvoto.app.clean.presentation.feature.chat.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.chat.Conversation
import org.solvoto.app.databinding.ViewholderHashtagRelatedGroupBinding

class RelatedGroupAdapter(
    private val onSuggestionClicked: (Conversation.Suggestion) -> Unit
) : ListAdapter<Conversation.Suggestion, RecommendedChannelViewHolder>(
    object : DiffUtil.ItemCallback<Conversation.Suggestion>() {
        /**
         * Identity is full equality, so a suggestion whose fields change is treated as a different
         * item, not an updated one.
         */
        override fun areItemsTheSame(
            oldItem: Conversation.Suggestion,
            newItem: Conversation.Suggestion
        ): Boolean = oldItem == newItem

        override fun areContentsTheSame(
            oldItem: Conversation.Suggestion,
            newItem: Conversation.Suggestion
        ): Boolean = oldItem == newItem

    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecommendedChannelViewHolder =
        RecommendedChannelViewHolder(
            DataBindingUtil.inflate<ViewholderHashtagRelatedGroupBinding>(
                LayoutInflater.from(parent.context),
                R.layout.viewholder_hashtag_related_group,
                parent,
                false
            )
        )

    override fun onBindViewHolder(holder: RecommendedChannelViewHolder, position: Int) {
        val item = getItem(position)
        // Set on every bind because holders are recycled, so the listener always refers to the
        // item now at this position.
        holder.itemView.setOnClickListener {
            onSuggestionClicked(item)
        }
        holder.bind(item)
    }
}
