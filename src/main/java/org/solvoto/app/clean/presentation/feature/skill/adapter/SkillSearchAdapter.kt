/*
 * Lists skill search results through an AsyncListDiffer, so updateSkills hands a new list to a
 * background diff and only changed rows are rebound. Each bound row forwards its tap to the
 * OnSkillSearchListener given at construction.
 */
package org.solvoto.app.clean.presentation.feature.skill.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.skill.model.SkillSearchDisplayModel
import org.solvoto.app.databinding.SkillSearchLayoutBinding

class SkillSearchAdapter(
    private val onSkillSearchListener: OnSkillSearchListener
) : RecyclerView.Adapter<SearchSkillViewHolder>() {

    /**
     * The differ holds the current list; getItemCount and onBindViewHolder read it, never the
     * caller's list.
     */
    private val skillSearchDiffer = AsyncListDiffer(this, SkillSearchDifferCallback())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchSkillViewHolder {
        return SearchSkillViewHolder(
            DataBindingUtil.inflate<SkillSearchLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.skill_search_layout,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SearchSkillViewHolder, position: Int) {
        holder.bind(
            displayModel = skillSearchDiffer.currentList[position],
            onSkillClick = onSkillSearchListener::onSkillClick,
        )
    }

    override fun getItemCount() = skillSearchDiffer.currentList.size

    fun updateSkills(updatedList: List<SkillSearchDisplayModel>) {
        // Mapping builds a new list, so submitList never sees the previously submitted instance,
        // which it would skip without diffing.
        skillSearchDiffer.submitList(updatedList.map { it.copy() })
    }
}
