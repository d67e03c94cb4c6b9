/*
 * Feeds a RecyclerView with a skills header followed by one row per SkillInfo. Position 0 binds
 * the header with the skills title and a callback to onAddSkillClicked. Every later position binds
 * SkillViewHolder with skills[position - 1] and the listener. updateList replaces the list and
 * refreshes all rows.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.view_holder.ExperienceHeaderViewHolder
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.view_holder.SkillViewHolder

class SkillsAdapter(private val listener: SkillsAdapterListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val HEADER = 0
        private const val ITEM = 1
    }
    
    /**
     * Empty at first, so only the header shows until updateList is called.
     */
    private var skills = listOf<SkillInfo>()
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER) ExperienceHeaderViewHolder.getInstance(parent)
        else SkillViewHolder.getInstance(parent)
    }
    
    override fun getItemCount(): Int {
        // One extra row for the header: 0 skills gives 1, and 5 skills gives 6.
        return skills.size + 1
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Positions after the header shift down by one, so position 1 binds skills[0].
        if (getItemViewType(position) == HEADER) (holder as ExperienceHeaderViewHolder).bind(holder.itemView.context.getString(R.string.skills)) {
            listener.onAddSkillClicked()
        }
        else (holder as SkillViewHolder).bind(skills[position - 1], listener)
    }
    
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER
        else ITEM
    }
    
    fun updateList(skills: List<SkillInfo>) {
        this.skills = skills
        // Refreshes the whole list, so the header is rebound along with every skill row.
        notifyDataSetChanged()
    }
}
