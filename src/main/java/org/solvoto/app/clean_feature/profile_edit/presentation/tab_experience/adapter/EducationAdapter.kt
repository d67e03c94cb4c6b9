/*
 * Feeds a RecyclerView with one header row followed by one row per GwEducation entry. Position 0
 * is always the header, bound with the education title and a callback to onAddEducationClicked.
 * Each later position maps to list index position - 1, and that row is bound with the shared
 * listener. Callers replace the whole list through updateList.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.view_holder.EducationViewHolder
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.view_holder.ExperienceHeaderViewHolder
import org.solvoto.app.rx.model.entity.GwEducation

class EducationAdapter(private val listener: EducationExperienceListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val HEADER = 0
        private const val ITEM = 1
    }
    
    
    /**
     * Starts empty, so before the first updateList call the adapter shows only the header.
     */
    private var education = listOf<GwEducation>()
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == HEADER) {
            return ExperienceHeaderViewHolder.getInstance(parent)
        } else return EducationViewHolder.getInstance(parent)
    }
    
    override fun getItemCount(): Int {
        // The extra one is the header row: an empty list still gives 1, and a list of 3 gives 4.
        return education.size + 1
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (getItemViewType(position) == HEADER) {
            (holder as ExperienceHeaderViewHolder).bind(holder.itemView.context.getString(R.string.education)) {
                listener.onAddEducationClicked()
            }
        } else {
            // Subtracting one skips the header, so position 1 reads index 0 and position 3 reads
            // index 2.
            val ed = education[position - 1]
            (holder as EducationViewHolder).bind(ed, listener)
        }
    }
    
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER
        else ITEM
    }
    
    fun updateList(education: List<GwEducation>) {
        this.education = education
        // There is no diffing, so every row, the header included, is rebound after each update.
        notifyDataSetChanged()
    }
}
