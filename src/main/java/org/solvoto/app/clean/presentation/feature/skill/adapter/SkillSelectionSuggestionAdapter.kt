/*
 * Lists suggested skills as tappable titles, diffing each new list in the background through an
 * AsyncListDiffer with the inner callback. updateList submits a copy of the incoming list, and
 * each bound row calls onSuggestionClick with its own skill.
 */
package org.solvoto.app.clean.presentation.feature.skill.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.skill.Skill
import org.solvoto.app.databinding.SkillSuggestionOptionLayoutBinding

class SkillSelectionSuggestionAdapter(
    private val onSuggestionClick: (Skill) -> Unit
) : RecyclerView.Adapter<SkillSelectionSuggestionAdapter.SkillSelectionSuggestionViewHolder>() {

    /**
     * Source of truth for item count and binding; it changes only through updateList.
     */
    private val suggestionDiffer = AsyncListDiffer(this, SkillSelectionSuggestionDifferCallback())

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkillSelectionSuggestionViewHolder {
        return SkillSelectionSuggestionViewHolder(
            DataBindingUtil.inflate<SkillSuggestionOptionLayoutBinding>(
                LayoutInflater.from(parent.context),
                R.layout.skill_suggestion_option_layout,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: SkillSelectionSuggestionViewHolder, position: Int) {
        holder.bind(
            skill = suggestionDiffer.currentList[position],
            onSuggestionClicked = onSuggestionClick
        )
    }

    override fun getItemCount(): Int = suggestionDiffer.currentList.size

    fun updateList(updatedList: List<Skill>) {
        // Mapping each skill through copy() gives a fresh list instance, so the differ diffs it
        // even if the caller passes back a list it already submitted.
        suggestionDiffer.submitList(updatedList.map { it.copy() })
    }

    inner class SkillSelectionSuggestionViewHolder(
        private val binding: SkillSuggestionOptionLayoutBinding
    ) : RecyclerView.ViewHolder(binding.root) {
        fun bind(skill: Skill, onSuggestionClicked: (Skill) -> Unit) {
            binding.title.text = skill.title
            // The listener is replaced on every bind so that a recycled holder reports the skill
            // it now shows.
            binding.skillContainer.setOnClickListener {
                onSuggestionClicked(skill)
            }
        }
    }

    inner class SkillSelectionSuggestionDifferCallback : DiffUtil.ItemCallback<Skill>() {
        override fun areItemsTheSame(old: Skill, new: Skill): Boolean {
            // Skills with the same name are treated as the same row; equality of the whole skill
            // decides whether the row is rebound.
            return old.name == new.name
        }

        override fun areContentsTheSame(old: Skill, new: Skill): Boolean {
            return old == new
        }
    }
}
