/*
 * Shows a fixed list of skills as pills; a skill whose name is in disabledSkills is greyed out and
 * cannot be tapped. Taps report through onSkillsSelected, and a tap on the highlighted skill
 * reports null. The highlight moves only when updateSelection is called.
 */
package org.solvoto.app.clean.presentation.feature.skill.adapter

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.skill.Skill
import org.solvoto.app.clean.presentation.util.extension.inflate
import org.solvoto.app.databinding.SkillItemLayoutBinding

class SkillsAdapter(
    private val skills: List<Skill>,
    private val disabledSkills: List<String>,
    private val onSkillsSelected: (Skill?) -> Unit
) : RecyclerView.Adapter<SkillsAdapter.SkillViewHolder>() {

    /**
     * Index into skills of the highlighted pill, or null for none.
     */
    private var selectedIndex: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkillViewHolder =
        SkillViewHolder(parent.inflate(
            layoutRes = R.layout.skill_item_layout,
            attachToRoot = false
        ))

    override fun getItemCount(): Int = skills.size

    override fun onBindViewHolder(
        holder: SkillViewHolder,
        position: Int
    ) {
        val skill = skills[position]
        holder.bind(skill = skill, selected = selectedIndex == position)
        // A recycled holder may carry a listener from an enabled row, so disabled rows clear it
        // explicitly.
        if (!disabledSkills.contains(skill.name))
            holder.itemView.setOnClickListener {
                val selectedSkill = when (selectedIndex) {
                    position -> null
                    else -> skill
                }
                onSkillsSelected(selectedSkill)
            }
        else
            holder.itemView.setOnClickListener(null)
    }

    fun updateSelection(newSkill: Skill?) {
        val indexToReset = selectedIndex
        // Example: with the highlight at 1 and newSkill at index 4, rows 1 and 4 are rebound; with
        // newSkill null only row 1 is rebound.
        selectedIndex = newSkill?.let(skills::indexOf)
        indexToReset?.run(::notifyItemChanged)
        selectedIndex?.run(::notifyItemChanged)
    }

    inner class SkillViewHolder constructor(view: View) :
        RecyclerView.ViewHolder(view) {
        private val binding = SkillItemLayoutBinding.bind(view)

        fun bind(skill: Skill, selected: Boolean) {
            binding.title.text = skill.title
            val bgRes = if (selected)
                R.drawable.skill_selection_pill_selected
            else
                R.drawable.gray_rounded_text_bg
            binding.title.background = ContextCompat.getDrawable(itemView.context, bgRes)
            // The disabled state comes from the same name check used for clicks, so a greyed pill
            // is also the one with no listener.
            binding.title.isEnabled = !disabledSkills.contains(skill.name)
        }
    }
}
