/*
 * Feeds a RecyclerView with a work experience header followed by one row per GwWorkExperience. The
 * header at position 0 is bound with the work experience title and a callback to onAddJobClicked.
 * Each later row is bound with workExperiences[position - 1] and the listener. updateList swaps
 * the list and rebinds all rows.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.view_holder.ExperienceHeaderViewHolder
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.view_holder.WorkExperienceViewHolder
import org.solvoto.app.rx.model.entity.career.GwWorkExperience

class WorkAdapter(private val listener: WorkExperienceListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val HEADER = 0
        private const val ITEM = 1
    }
    
    
    /**
     * Starts empty, so the header is the only row until the first updateList.
     */
    private var workExperiences = listOf<GwWorkExperience>()
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HEADER) return ExperienceHeaderViewHolder.getInstance(parent)
        else return WorkExperienceViewHolder.getInstance(parent)
    }
    
    override fun getItemCount(): Int {
        // Adds one for the header: an empty list gives 1, and 4 jobs give 5.
        return workExperiences.size + 1
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The view type comes from the position alone, so the holder cast below matches the type
        // that onCreateViewHolder built for it.
        val type = getItemViewType(position)
        
        if (type == HEADER) {
            (holder as ExperienceHeaderViewHolder).bind(holder.itemView.context.getString(R.string.work_experience)) {
                listener.onAddJobClicked()
            }
        } else {
            // Offset by one for the header, so position 2 reads index 1.
            val work = workExperiences[position - 1]
            (holder as WorkExperienceViewHolder).bind(work, listener)
        }
    }
    
    fun updateList(workExperiences: List<GwWorkExperience>) {
        this.workExperiences = workExperiences
        // There is no diffing, so all rows are rebound on every update.
        notifyDataSetChanged()
    }
    
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER
        else ITEM
    }
}
