/*
 * Shows paged post results as cells with a thumbnail, an author view and a reel badge. The paging
 * adapter passes each loaded GwExperienceEntry to SearchViewHolder.bind. A click does not return
 * the single post. It returns the whole list of currently loaded posts and the clicked post's
 * index in that list, so the receiver can page through neighbours. Posts with no picture or video
 * thumbnail show a text-only overlay instead.
 */
package org.solvoto.app.clean.presentation.feature.search.adapter

import android.view.View
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.inflate
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ItemSearchPostBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class SearchPostAdapter(private val onItemClicked: (List<GwExperienceEntry>, Int) -> Unit)
    : PagingDataAdapter<GwExperienceEntry, SearchPostAdapter.SearchViewHolder>(DIFF_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder =
        SearchViewHolder(parent.inflate(R.layout.item_search_post, false))

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        getItem(position)?.also {
            // The click hands over the loaded items at click time, not at bind time, together with
            // the holder's current index within those items.
            holder.itemView.setOnClickListener { _ ->
                val clicked = holder.bindingAdapterPosition
                // NO_POSITION occurs when the holder has been removed or its position is pending a
                // layout; the click is then ignored.
                if (clicked != RecyclerView.NO_POSITION) {
                    val current = snapshot()
                    // The adapter position counts leading placeholders but snapshot().items holds
                    // only loaded posts. For example, with 20 placeholders before, adapter
                    // position 23 maps to index 3.
                    val index = clicked - current.placeholdersBefore
                    // The bounds check drops clicks that land on a placeholder or on a position
                    // beyond the loaded items.
                    if (index in current.items.indices) onItemClicked(current.items, index)
                }
            }
            holder.bind(it)
        }
    }

    class SearchViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ItemSearchPostBinding.bind(view)

        fun bind(item: GwExperienceEntry) {
            // Uses the first picture name, else the first thumbnail of the first video, else null.
            val pictureUrl: String? = item.pictureNames?.firstOrNull()
                ?: item.videos?.firstOrNull()?.urls?.thumbnaiUrls?.firstOrNull()

            val url = PictureUtils.buildPictureUrl(pictureUrl, "content", "small")

            Glide.with(itemView.context)
                .load(url)
                .into(binding.imageView)

            // A post without an author passes null to setAuthor.
            binding.author.setAuthor(item.author?.toTempPerson())
            binding.author.updateStatus(item.followStatus)
            binding.reelBadge.bindExperience(item)

            // textOnlyImage is nullable on the binding, so the overlay is toggled only where the
            // inflated layout contains it.
            binding.textOnlyImage?.root?.visible(pictureUrl == null)
        }
    }

    companion object {
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GwExperienceEntry>() {
            // Posts are matched by id and redrawn only when equals reports a change.
            override fun areItemsTheSame(oldItem: GwExperienceEntry, newItem: GwExperienceEntry): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: GwExperienceEntry, newItem: GwExperienceEntry): Boolean =
                oldItem == newItem
        }
    }
}
