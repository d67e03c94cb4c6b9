/*
 * Renders the circular level icon shared by the progress header rows. Subclasses call displayIcon
 * from their bind methods and pass their own badge and image views. Below SKILL_MAX_LEVEL the icon
 * is a bundled per-level drawable with a coloured level number. At or above it, the badge is
 * hidden and a remote picture is loaded instead. Each branch picks a size dimension, which then
 * becomes both the width and the height of the icon.
 */
package org.solvoto.app.clean.presentation.feature.progress.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.SKILL_MAX_LEVEL
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.model.entity.picture.PictureUtils

abstract class BaseProgressHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    protected fun displayIcon(image: String?, level: Int, iconLevel: TextView, icon: ImageView) {
        val sizeDimen = when {
            level < SKILL_MAX_LEVEL -> {
                iconLevel.visible()
                iconLevel.text = level.toString()
                iconLevel.setTextColor(getTextColorFromLevel(level))
                // Cancels any Glide request still bound to this recycled view, so a picture loaded
                // for an earlier item cannot replace the drawable set next.
                Glide.with(itemView.context).clear(icon)
                icon.setImageDrawable(
                    ContextCompat.getDrawable(
                        itemView.context,
                        when (level) {
                            // Levels 0 to 4 each have their own drawable, and any other value
                            // below the maximum uses the level 4 one.
                            0 -> R.drawable.skill_progress_header_0
                            1 -> R.drawable.skill_progress_header_1
                            2 -> R.drawable.skill_progress_header_2
                            3 -> R.drawable.skill_progress_header_3
                            4 -> R.drawable.skill_progress_header_4
                            else -> R.drawable.skill_progress_header_4
                        }
                    )
                )
                itemView.context.resources.getDimension(R.dimen.progress_top_header_size)
            }
            else -> {
                iconLevel.gone()
                Glide.with(itemView.context)
                    .load(PictureUtils.buildPictureUrl(image, "profile", "medium"))
                    .into(icon)
                itemView.context.resources.getDimension(R.dimen.progress_level_header_size)
            }
        }

        (icon.layoutParams as ViewGroup.LayoutParams).apply {
            // The size is truncated to whole pixels, so a dimension of 40.7px gives a 40 by 40
            // icon.
            height = sizeDimen.toInt()
            width = sizeDimen.toInt()
        }.also {
            icon.layoutParams = it
        }
    }

    /**
     * Level 0 and any level outside 1 to 4 use the level 0 colour.
     */
    private fun getTextColorFromLevel(level: Int) =
        ContextCompat.getColor(
            itemView.context,
            when (level) {
                1 -> R.color.skill_text_header_level_1
                2 -> R.color.skill_text_header_level_2
                3 -> R.color.skill_text_header_level_3
                4 -> R.color.skill_text_header_level_4
                else -> R.color.skill_text_header_level_0
            }
        )
}
