/*
 * Shows rows of paired skill chips, each row a Pair whose second model may be null. An
 * AsyncListDiffer holds the list and dispatches change notifications after diffing. Binding passes
 * each pair and the skill click callback to the view holder. Count and items come from the
 * differ's currentList.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.hashtag.adapter.differ.HashtagSkillPairDifferCallback
import org.solvoto.app.clean.presentation.feature.hashtag.adapter.holder.SkillPairChipViewHolder
import org.solvoto.app.clean.presentation.feature.hashtag.model.SkillSelectionDisplayModel
import org.solvoto.app.databinding.HashtagSkillPairLayoutBinding

class HashtagSkillPairAdapter(
    private val onSkillClick: (String) -> Unit,
) : RecyclerView.Adapter<SkillPairChipViewHolder>() {

    /**
     * Holds the current pair list; updateSkills is the only place it is replaced.
     */
    private val skillPairDiffer = AsyncListDiffer(this, HashtagSkillPairDifferCallback())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkillPairChipViewHolder {
        val view = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.hashtag_skill_pair_layout, parent, false) as HashtagSkillPairLayoutBinding
        return SkillPairChipViewHolder(view)
    }

    override fun onBindViewHolder(holder: SkillPairChipViewHolder, position: Int) {
        holder.bind(skillPairDiffer.currentList[position], onSkillClick)
    }

    override fun getItemCount(): Int {
        return skillPairDiffer.currentList.size
    }

    fun updateSkills(updatedList: List<Pair<SkillSelectionDisplayModel, SkillSelectionDisplayModel?>>){
        // Pair.copy makes a new Pair but keeps the same two model objects inside it. Edits to
        // those models therefore still reach the list the differ holds.
        val list = updatedList.map { skill-> skill.copy() }
        skillPairDiffer.submitList(list)
    }

}
