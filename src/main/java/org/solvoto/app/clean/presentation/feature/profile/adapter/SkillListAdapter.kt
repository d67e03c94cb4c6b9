/*
 * Shows a list of skills as clickable rows, each with a title and an icon loaded by Glide.
 * ListAdapter compares each submitted list with the previous one. onCreateViewHolder inflates a
 * row into a SkillHolder, and onBindViewHolder attaches the click callback for the current item
 * before SkillHolder.bind fills the views.
 */
package org.solvoto.app.clean.presentation.feature.profile.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo
import org.solvoto.app.clean.presentation.util.extension.inflate
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.HashtagSkillItemLayoutBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class SkillListAdapter(private val listener: (SkillInfo) -> Unit) : ListAdapter<SkillInfo, SkillListAdapter.SkillHolder>(
    object : DiffUtil.ItemCallback<SkillInfo>() {
        /**
         * Both checks use full equality, so a skill whose fields change is treated as a removal
         * plus an insertion, not as an in-place change.
         */
        override fun areItemsTheSame(oldItem: SkillInfo, newItem: SkillInfo): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: SkillInfo, newItem: SkillInfo): Boolean = oldItem == newItem
    }
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkillHolder =
        SkillHolder(parent.inflate(R.layout.hashtag_skill_item_layout, false))

    override fun onBindViewHolder(holder: SkillHolder, position: Int) {
        val item = getItem(position)
        // The listener is set again on every bind because holders are recycled; it captures this
        // position's item so a click reports the skill now shown.
        holder.itemView.setOnClickListener { listener(item) }
        holder.bind(item)
    }

    class SkillHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val binding = HashtagSkillItemLayoutBinding.bind(view)

        fun bind(skill: SkillInfo) {
            binding.apply {
                title.setText(skill.title)
                skillIcon.visible()

                Glide.with(itemView.context)
                    .load(
                        PictureUtils.buildPictureUrl(
                            skill.iconList.tree,
                            "profile",
                            "medium"
                        )
                    )
                    .into(skillIcon)
            }
        }
    }
}
