/*
 * Lists skill search results in the shared search-result row layout. A row shows the skill, or its
 * skill area when there is no skill title. The row also shows an icon taken from the skill or from
 * the area. The type glyph is always hidden. A click passes the SkillSearch to onItemClicked. Rows
 * are matched by skillName and redrawn when the objects are not equal.
 */
package org.solvoto.app.clean.presentation.feature.search.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.skill.SkillSearch
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.inflate
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ViewholderSearchResultBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class SearchSkillAdapter(private val onItemClicked: (SkillSearch) -> Unit)
    : ListAdapter<SkillSearch, SearchSkillAdapter.ResultItemViewHolder>(object : DiffUtil.ItemCallback<SkillSearch>() {
    /**
     * Two results with the same skillName count as the same row even if their titles differ.
     */
    override fun areItemsTheSame(oldItem: SkillSearch, newItem: SkillSearch): Boolean = oldItem.skillName == newItem.skillName
    override fun areContentsTheSame(oldItem: SkillSearch, newItem: SkillSearch): Boolean = oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultItemViewHolder =
        ResultItemViewHolder(parent.inflate(R.layout.viewholder_search_result, false))

    override fun onBindViewHolder(holder: ResultItemViewHolder, position: Int) {
        val item = currentList[position]
        holder.itemView.setOnClickListener { onItemClicked(item) }
        holder.bind(item)
    }

    inner class ResultItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = ViewholderSearchResultBinding.bind(view)

        fun bind(item: SkillSearch) {
            binding.searchResultTvType.gone()

            // When skillTitle is null, the area title becomes the main text and the secondary line
            // is hidden so it is not repeated. For example, area "Design" alone gives one line,
            // "Design".
            binding.searchResultTvMain.text = item.skillTitle ?: item.skillAreaTitle
            binding.searchResultTvSecondary.text = item.skillAreaTitle
            binding.searchResultTvSecondary.visible(item.skillTitle != null)

            Glide.with(itemView.context)
                .load(PictureUtils.buildPictureUrl(item.skillIcon
                        ?: item.skillAreaIcon, "content", "small"))
                .into(binding.searchResultAvatar)
        }
    }
}
