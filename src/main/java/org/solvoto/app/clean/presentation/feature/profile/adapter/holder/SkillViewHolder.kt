/*
 * Binds one skill row: an optional header, an optional plus icon, the skill's icon, title and
 * level, and a right icon chosen by whether the profile belongs to the current user. Level drives
 * the text color. Below SKILL_MAX_LEVEL it also drives the stroke and fill of two rounded
 * backgrounds; at or above it, two fixed drawables are used. A tap on the row sends a progress
 * event for the current user and a skill-journey event otherwise.
 */
package org.solvoto.app.clean.presentation.feature.profile.adapter.holder

import android.graphics.drawable.GradientDrawable
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.domain.util.isNull
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent
import org.solvoto.app.clean.presentation.feature.profile.model.SkillDisplayModel
import org.solvoto.app.clean.presentation.util.SKILL_MAX_LEVEL
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.showOrHide
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.SkillLayoutBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class SkillViewHolder(private val binding: SkillLayoutBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(displayModel: SkillDisplayModel, onEvent: (OnProfileEvent) -> Unit) {
        with(binding) {
            displayModel.header?.let {
                headerText.visible()
                // A header with no name gets the current-user text; otherwise the name fills the
                // other-user format string.
                headerText.text = if (it.headerName.isNull()) itemView.context.getString(R.string.skills_header_current)
                else
                    String.format(itemView.context.getString(R.string.skill_header_other), it.headerName )
            } ?: headerText.gone()

            // A click listener is attached only when the plus icon is shown.
            displayModel.hasPlusIcon.let { showIcon ->
                plusIcon.showOrHide(showIcon)

                if (showIcon) {
                    plusIcon.setOnClickListener {
                        onEvent(OnProfileEvent.AddSkills())
                    }
                }
            }

            skillContainer.setOnClickListener {
                // The same isCurrentUser flag also picks the right icon below: the arrow goes with
                // the progress event and the play icon with the journey event.
                if (displayModel.isCurrentUser) {
                    onEvent(OnProfileEvent.OnProgressSkill(displayModel))
                } else {
                    onEvent(OnProfileEvent.OnSkillJourney(displayModel))
                }
            }

            val skill = displayModel.skill

            // The icon URL is built from the skill's tree icon at medium size, using the profile
            // context.
            Glide.with(itemView.context).load(
                PictureUtils.buildPictureUrl(
                    skill.iconList.tree,
                    "profile",
                    "medium"
                )
            ).into(icon)

            title.text = skill.title
            applyLevelChanges(skill.level)
            rightIcon.setImageResource(
                if (displayModel.isCurrentUser) R.drawable.skill_arrow_icon else R.drawable.skill_play_icon
            )
        }
    }

    /**
     * Both backgrounds are reloaded from resources on every bind, so a recycled row does not keep
     * the previous level's colors.
     */
    private fun applyLevelChanges(level: Int) {
        with(binding) {
            val context = itemView.context
            binding.level.text =
                String.format(context.getString(R.string.skill_level_text), level)
            binding.level.setTextColor(getTextColorFromLevel(level))

            // Example: level 2 gets the circle and round drawables stroked in
            // skill_stroke_level_2, and the row is filled with skill_bg_level_2.
            if (level < SKILL_MAX_LEVEL) {
                rightIconBg.background = ContextCompat.getDrawable(context, R.drawable.skill_circle_bg)
                (rightIconBg.background as? GradientDrawable)?.apply {
                    // mutate gives this view its own drawable state, so changing stroke and color
                    // does not change other views loaded from the same resource.
                    mutate()
                    // The stroke is 1 pixel wide and uses the same level color as the row border
                    // below.
                    setStroke(1, getBorderColorFromLevel(level))
                }

                skillContainer.background = ContextCompat.getDrawable(context, R.drawable.skill_round_bg)
                (skillContainer.background as? GradientDrawable)?.apply {
                    mutate()
                    setStroke(1, getBorderColorFromLevel(level))
                    setColor(getBgColorFromLevel(level))
                }
            } else {
                // At the top level the drawables are used as loaded, with no stroke or fill
                // changes.
                rightIconBg.background = ContextCompat.getDrawable(context, R.drawable.top_border_skill_icon)
                skillContainer.background = ContextCompat.getDrawable(context, R.drawable.skill_level_top_bg)
            }
        }
    }

    /**
     * Levels 1 to 5 map to their own text colors. Any other value, such as 0 or 6, falls back to
     * skill_text_level_0.
     */
    private fun getTextColorFromLevel(level: Int) : Int = ContextCompat.getColor(itemView.context, when(level) {
        1 -> R.color.skill_text_level_1
        2 -> R.color.skill_text_level_2
        3 -> R.color.skill_text_level_3
        4 -> R.color.skill_text_level_4
        5 -> R.color.skill_text_level_5
        else -> R.color.skill_text_level_0
    })

    /**
     * Only levels 1 to 4 have their own stroke colors, and every other level uses level 0. It is
     * only called for levels below SKILL_MAX_LEVEL.
     */
    private fun getBorderColorFromLevel(level: Int) : Int = ContextCompat.getColor(itemView.context, when(level) {
        1 -> R.color.skill_stroke_level_1
        2 -> R.color.skill_stroke_level_2
        3 -> R.color.skill_stroke_level_3
        4 -> R.color.skill_stroke_level_4
        else -> R.color.skill_stroke_level_0
    })

    /**
     * Fill colors follow the same 1 to 4 mapping, with all other levels using skill_bg_level_0.
     */
    private fun getBgColorFromLevel(level: Int) : Int = ContextCompat.getColor(itemView.context, when(level) {
        1 -> R.color.skill_bg_level_1
        2 -> R.color.skill_bg_level_2
        3 -> R.color.skill_bg_level_3
        4 -> R.color.skill_bg_level_4
        else -> R.color.skill_bg_level_0
    })
}
