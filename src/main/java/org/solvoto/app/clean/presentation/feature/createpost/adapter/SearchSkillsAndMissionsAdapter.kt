/*
 * Lists hashtag search results. Tapping a row passes that result's hashtag string to the
 * onItemClick lambda. All rows share one layout, and only the icon varies by HashtagType. Skills
 * load a remote small picture built from the result's icon. Missions and challenges show a fixed
 * drawable, and any other type hides the icon.
 */
package org.solvoto.app.clean.presentation.feature.createpost.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType
import org.solvoto.app.clean.presentation.feature.createpost.model.UiHashtagSearch
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ItemMissionSearchResultBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class SearchSkillsAndMissionsAdapter(
    private val onItemClick: (tag: String) -> Unit,
) : ListAdapter<UiHashtagSearch, SearchSkillsAndMissionsAdapter.HashtagSearchResultViewHolder>(
    object : DiffUtil.ItemCallback<UiHashtagSearch>() {
        override fun areContentsTheSame(oldItem: UiHashtagSearch, newItem: UiHashtagSearch): Boolean =
            oldItem.hashtag == newItem.hashtag

        override fun areItemsTheSame(oldItem: UiHashtagSearch, newItem: UiHashtagSearch): Boolean =
            oldItem == newItem
    }
) {

    // The layout id is used as the view type. With only one type, onCreateViewHolder ignores
    // viewType and always inflates this layout.
    override fun getItemViewType(position: Int): Int {
        return R.layout.item_mission_search_result
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): HashtagSearchResultViewHolder {
        val binding = DataBindingUtil.inflate<ItemMissionSearchResultBinding>(
            LayoutInflater.from(parent.context),
            R.layout.item_mission_search_result,
            parent,
            false
        )
        return HashtagSearchResultViewHolder(binding)
    }

    override fun onBindViewHolder(holder: HashtagSearchResultViewHolder, position: Int) {
        holder.bind(getItem(position))
    }

    inner class HashtagSearchResultViewHolder(
        private val binding: ItemMissionSearchResultBinding,
    ) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Every view in the row is reassigned on each bind, so a recycled holder keeps nothing
         * from the previous result.
         */
        fun bind(hashtag: UiHashtagSearch) {
            val context: Context = binding.root.context
            binding.root.setOnClickListener {
                onItemClick.invoke(hashtag.hashtag)
            }
            binding.title.text = hashtag.title
            // The text is assigned even when subtitle is null, which clears the previous row's
            // text before the view is hidden.
            binding.subtitle.text = hashtag.subtitle
            binding.subtitle.visible(hashtag.subtitle != null)
            when (hashtag.type) {
                HashtagType.Skill -> {
                    binding.icon.visible(true)
                    // The icon value goes straight into buildPictureUrl with the same content and
                    // small arguments used for post thumbnails.
                    Glide.with(context)
                        .load(PictureUtils.buildPictureUrl(hashtag.icon, "content", "small"))
                        .into(binding.icon)
                }
                HashtagType.Mission, HashtagType.Challenge -> {
                    binding.icon.visible(true)
                    // A fixed local drawable replaces any image loaded into this view while it
                    // showed a skill.
                    binding.icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.mission_circle_icon))
                }
                else -> {
                    // Types other than Skill, Mission and Challenge hide the icon with gone()
                    // instead of visible(false).
                    binding.icon.gone()
                }
            }
        }
    }
}
