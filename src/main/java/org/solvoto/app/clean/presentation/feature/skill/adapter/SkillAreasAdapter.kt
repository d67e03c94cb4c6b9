/*
 * Shows a fixed list of skill areas as pills and reports taps through onAreaSelected; tapping the
 * highlighted area reports null to clear it. A tap does not change the highlight by itself: the
 * highlight moves only when updateSelection is called, which updates selectedIndex and rebinds
 * just the old and new rows.
 */
package org.solvoto.app.clean.presentation.feature.skill.adapter

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.presentation.util.extension.inflate
import org.solvoto.app.databinding.SkillAreaItemLayoutBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class SkillAreasAdapter(
    private val areas: List<SkillArea>,
    private val onAreaSelected: (SkillArea?) -> Unit
) : RecyclerView.Adapter<SkillAreasAdapter.SkillAreaViewHolder>() {

    /**
     * Position of the highlighted area in areas, or null when none is highlighted.
     */
    private var selectedIndex: Int? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkillAreaViewHolder =
        SkillAreaViewHolder(parent.inflate(
            layoutRes = R.layout.skill_area_item_layout,
            attachToRoot = false
        ))

    override fun getItemCount(): Int = areas.size

    override fun onBindViewHolder(
        holder: SkillAreaViewHolder,
        position: Int
    ) {
        val area = areas[position]
        holder.bind(category = area, selected = selectedIndex == position)
        holder.itemView.setOnClickListener {
            // selectedIndex is read at tap time, so a tap on the highlighted row yields null and a
            // tap on any other row yields its area.
            val selectedArea = when (selectedIndex) {
                position -> null
                else -> area
            }
            onAreaSelected(selectedArea)
        }
    }

    /**
     * Example: with index 2 highlighted and newArea at index 5, rows 2 and 5 are rebound; with
     * newArea null only row 2 is rebound. The index comes from indexOf, so it matches by equals.
     */
    fun updateSelection(newArea: SkillArea?) {
        val indexToReset = selectedIndex
        selectedIndex = newArea?.let(areas::indexOf)
        indexToReset?.run(::notifyItemChanged)
        selectedIndex?.run(::notifyItemChanged)
    }

    inner class SkillAreaViewHolder constructor(view: View) :
        RecyclerView.ViewHolder(view) {
        private val binding = SkillAreaItemLayoutBinding.bind(view)

        fun bind(category: SkillArea, selected: Boolean) {
            binding.title.text = category.title
            Glide.with(itemView.context)
                .load(PictureUtils.buildPictureUrl(category.iconList.main, "profile", "medium"))
                .into(binding.icon)
            val bgRes = if (selected)
                R.drawable.skill_selection_pill_selected
            else
                R.drawable.skill_selection_pill
            binding.pill.background = ContextCompat.getDrawable(itemView.context, bgRes)
        }
    }
}
