/*
 * Shows skill chips in a RecyclerView whose list is owned by an AsyncListDiffer. Each bind hands
 * the item and three callbacks to the view holder: skill click with a String, expand and collapse.
 * Item count and bound items both come from the differ's currentList, so they always match the
 * last list the differ applied. updateSkills is the only way to change the data.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.hashtag.adapter.differ.HashtagCategorySkillDifferCallback
import org.solvoto.app.clean.presentation.feature.hashtag.adapter.holder.HashtagSkillChipViewHolder
import org.solvoto.app.clean.presentation.feature.hashtag.model.SkillChipDisplayModel
import org.solvoto.app.databinding.HashtagSkillItemLayoutBinding

class HashtagCategorySkillAdapter(
    private val onSkillClick: (String) -> Unit,
    private val onExpandClick: () -> Unit,
    private val onCollapseClick: () -> Unit
) : RecyclerView.Adapter<HashtagSkillChipViewHolder>() {

    /**
     * The differ computes changes with the callback off the main thread, then notifies this
     * adapter of inserts, moves and updates.
     */
    private val skillChipDiffer = AsyncListDiffer(this, HashtagCategorySkillDifferCallback())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HashtagSkillChipViewHolder {
        val view = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.hashtag_skill_item_layout, parent, false) as HashtagSkillItemLayoutBinding
        return HashtagSkillChipViewHolder(view)
    }

    override fun onBindViewHolder(holder: HashtagSkillChipViewHolder, position: Int) {
        holder.bind(skillChipDiffer.currentList[position], onSkillClick, onExpandClick, onCollapseClick)
    }

    override fun getItemCount(): Int {
        return skillChipDiffer.currentList.size
    }

    fun updateSkills(updatedList: List<SkillChipDisplayModel>) {
        // Each model is shallow-copied so the differ holds instances separate from the caller's.
        // Later edits to the caller's objects are then compared against the old copies rather than
        // going unnoticed.
        val list = updatedList.map { skill -> skill.copy() }
        skillChipDiffer.submitList(list)
    }
}
