/*
 * Shows an education level section as a header row plus a second row, but the second row appears
 * only when a level value is set. While no value is set, the header gets an edit callback that
 * calls onEditEducationLevel. Once a value exists, the header gets null and the item row receives
 * the listener instead. setEducationLevel replaces the state and refreshes every row.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean_feature.profile_edit.presentation.model.ProfileFieldUi
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.view_holder.EducationLevelViewHolder
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.view_holder.ExperienceHeaderViewHolder

class EducationLevelAdapter(private val listener: EducationLevelListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    companion object {
        private const val HEADER = 0
        private const val ITEM = 1
    }
    
    /**
     * Null until setEducationLevel is called. A null field and a null value inside it both count
     * as unset.
     */
    private var educationLevel: ProfileFieldUi.EducationLevel? = null
    
    fun setEducationLevel(educationLevel: ProfileFieldUi.EducationLevel?) {
        this.educationLevel = educationLevel
        notifyDataSetChanged()
    }
    
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == HEADER) ExperienceHeaderViewHolder.getInstance(parent)
        else EducationLevelViewHolder.getInstance(parent)
    }
    
    override fun getItemCount(): Int {
        // A null field or a null value gives 1, the header only. A set value gives 2. So position
        // 1 exists only when educationLevel is non-null, which is why the !! in onBindViewHolder
        // holds.
        return if (educationLevel?.value == null) 1 else 2
    }
    
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Built on every bind, but used only by the header branch, and only when the value is
        // unset.
        val onClick = { listener.onEditEducationLevel() }
        if (getItemViewType(position) == HEADER)
            (holder as ExperienceHeaderViewHolder).bind(holder.itemView.context.getString(R.string.label_education_level),
                if (educationLevel?.value == null) onClick else null)
        else
            (holder as EducationLevelViewHolder).bind(educationLevel!!, listener)
    }
    
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER
        else ITEM
    }
}
