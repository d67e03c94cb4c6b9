/*
 * Lists hashtag suggestions as plain strings in the shared search-result row layout. Each row
 * shows the tag with a "#" prefix and a fixed hashtag icon. The type glyph and the secondary line
 * are hidden. Clicking a row passes the bare tag string to onItemClicked. The string itself is
 * both identity and content for diffing, so any change of text counts as a removed row plus an
 * added one.
 */
package org.solvoto.app.clean.presentation.feature.search.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.inflate
import org.solvoto.app.databinding.ViewholderSearchResultBinding

class SearchHashtagAdapter(private val onItemClicked: (String) -> Unit)
    : ListAdapter<String, SearchHashtagAdapter.ResultItemViewHolder>(object : DiffUtil.ItemCallback<String>() {
    override fun areItemsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
    override fun areContentsTheSame(oldItem: String, newItem: String): Boolean = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultItemViewHolder =
        ResultItemViewHolder(parent.inflate(R.layout.viewholder_search_result, false))

    override fun onBindViewHolder(holder: ResultItemViewHolder, position: Int) {
        // ListAdapter keeps the submitted list in currentList; position always falls within it
        // during a bind.
        val item = currentList[position]
        holder.itemView.setOnClickListener { onItemClicked(item) }
        holder.bind(item)
    }

    inner class ResultItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ViewholderSearchResultBinding.bind(view)

        fun bind(item: String) {
            // The stored tag has no "#"; for example, "travel" is shown as "#travel" while the
            // click still delivers "travel".
            binding.searchResultTvMain.text = "#$item"

            // The shared layout is also used for entity results, so these views are hidden
            // explicitly on each bind.
            binding.searchResultTvType.gone()
            binding.searchResultTvSecondary.gone()

            Glide.with(itemView.context)
                .load(R.drawable.ic_hashtag_search_result)
                .dontAnimate()
                .into(binding.searchResultAvatar)
        }
    }
}
