/*
 * Shows paged search results of a single entry type as rows. The paging adapter hands each loaded
 * GwSearchEntry to onBindViewHolder, which sets the row's click callback and lets SearchViewHolder
 * fill the main text, the type glyph and the avatar. The type given at construction applies to
 * every row. It decides the "#" prefix, whether the secondary line shows, which glyph is used and
 * which placeholder image appears. DIFF_CALLBACK matches rows by id and redraws a row when its
 * entry is no longer equal to the new one.
 */
package org.solvoto.app.clean.presentation.feature.search.adapter

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.search.SearchEntryType
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.inflate
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ViewholderSearchResultBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.model.entity.user.GwOwner
import org.solvoto.app.rx.module.search.GwSearchEntry

class SearchEntryAdapter(
    private val type: SearchEntryType,
    private val onItemClicked: (GwSearchEntry) -> Unit
) : PagingDataAdapter<GwSearchEntry, SearchEntryAdapter.SearchViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder =
        SearchViewHolder(parent.inflate(R.layout.viewholder_search_result, false))

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        // getItem returns null for a position that is not loaded yet; such a row is neither
        // rebound nor given a new listener, so it keeps what it had before.
        getItem(position)?.also {
            // The listener captures this item, so it is set again on every bind because holders
            // are recycled across positions.
            holder.itemView.setOnClickListener { _ -> onItemClicked(it) }
            holder.bind(it, type)
        }
    }

    class SearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ViewholderSearchResultBinding.bind(view)

        fun bind(item: GwSearchEntry, type: SearchEntryType) {
            // Only CHANNEL rows get the prefix; for example, mainText "  news " becomes "#news"
            // after trimming.
            val hashTag: String = if (type == SearchEntryType.CHANNEL) "#" else ""
            binding.searchResultTvMain.text = hashTag + item.mainText.trim()

            // The type is fixed for the adapter, so every row gets the same visibility. The
            // secondary view's text is not set in this adapter.
            when (type) {
                SearchEntryType.COMPANY,
                SearchEntryType.UNIVERSITY,
                SearchEntryType.SCHOOL -> binding.searchResultTvSecondary.gone()
                else -> binding.searchResultTvSecondary.visible()
            }

            paintIcon(type)
            paintImage(item, type)
        }

        // Icon-font glyphs for each entry type
        private fun paintIcon(type: SearchEntryType) {
            // This is a when expression without else, so it must cover every SearchEntryType;
            // adding a value to the enum will not compile until it has a glyph here.
            val glyph = when (type) {
                SearchEntryType.COMPANY -> "\ue94c"
                SearchEntryType.UNIVERSITY -> "\ue94d"
                SearchEntryType.SCHOOL -> "\ue95c"
                SearchEntryType.CHANNEL -> "\ue986"
                SearchEntryType.PERSON -> "\ue925"
            }
            binding.searchResultTvType.text = glyph
            binding.searchResultTvType.visible()
        }

        private fun paintImage(item: GwSearchEntry, type: SearchEntryType) {
            // The placeholder is picked from item.type, the entry's own type, not from the
            // adapter's type. The else branch is left only for CHANNEL.
            val placeholderImageId = when (type) {
                SearchEntryType.COMPANY, SearchEntryType.UNIVERSITY, SearchEntryType.SCHOOL, SearchEntryType.PERSON ->
                    GwOwner.getPlaceholderResourceForUserAbstractType(item.type)
                else -> R.drawable.experience_photo_empty
            }

            val url = PictureUtils.buildPictureUrl(item.picture, "profile", "small")

            // The placeholder shows while the image loads. dontAnimate makes recycled rows swap
            // images without a transition.
            Glide.with(itemView.context)
                .load(url)
                .dontAnimate()
                .placeholder(placeholderImageId)
                .into(binding.searchResultAvatar)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GwSearchEntry>() {
            // Identity is the id alone, so an entry whose other fields change counts as the same
            // row and is updated in place.
            override fun areItemsTheSame(oldItem: GwSearchEntry, newItem: GwSearchEntry): Boolean =
                oldItem.id == newItem.id

            // Uses equals; any difference it reports rebinds the row.
            override fun areContentsTheSame(oldItem: GwSearchEntry, newItem: GwSearchEntry): Boolean =
                oldItem == newItem
        }
    }
}
