/*
 * Shows a pill-shaped post type label whose kind (skill, mission or achievement) is fixed once
 * from a layout attribute, and that kind picks the default text, icon and background. The init
 * block inflates the layout, reads that attribute, looks up the child views and applies the
 * defaults, with the close icon hidden. Callers then move the view between states: setValue shows
 * a chosen name and rounds the ends, disable dims the pill and hides its text, and reset brings
 * back the defaults and an 8 dp corner.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.doOnPreDraw

import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible

class PostTypePill @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    enum class Type {
        SKILL,
        MISSION,
        ACHIEVEMENT
    }

    val type: Type
    private val card: CardView
    private val text: TextView
    private val icon: ImageView
    private val close: ImageView
    private val layout: ConstraintLayout

    init {
        inflate(context, R.layout.post_type_pill, this)

        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PostTypePill, 0, 0)
        // The attribute's integer is used as an index into Type, so 0 or a missing attribute gives
        // SKILL and 2 gives ACHIEVEMENT, while a value outside 0 to 2 throws.
        type = enumValues<Type>()[typedArray.getInt(0, 0)]
        typedArray.recycle()


        card = findViewById(R.id.card)
        text = findViewById(R.id.text)
        icon = findViewById(R.id.icon)
        close = findViewById(R.id.close)
        layout = findViewById(R.id.constraint_layout)

        // These calls must come after the findViewById lookups above, because they write to those
        // views and read the fixed type.
        setUpIcons()
        setUpDefaultText()
        setBackgroundByType()

        close.gone()
    }


    private fun setUpDefaultText() {
        text.text = when (type) {
            Type.SKILL -> resources.getString(R.string.skill)
            Type.MISSION -> resources.getString(R.string.create_post_label_mission)
            Type.ACHIEVEMENT -> resources.getString(R.string.create_post_label_achievement)
        }
    }

    private fun setUpIcons() {
        val drawableResId = when (type) {
            Type.SKILL -> R.drawable.ic_post_type_skill
            Type.MISSION -> R.drawable.ic_post_type_mission
            Type.ACHIEVEMENT -> R.drawable.ic_post_type_achievement
        }

        icon.setImageDrawable(ContextCompat.getDrawable(context, drawableResId))
    }

    /**
     * For SKILL, a non-null value swaps the four-color left-to-right gradient for the
     * skill_pop_page drawable; MISSION and ACHIEVEMENT always get a flat color and ignore value.
     */
    private fun setBackgroundByType(value: String? = null) {
        when (type) {
            Type.SKILL -> {
                if (value != null) {
                    layout.setBackgroundResource(R.drawable.skill_pop_page)
                } else {
                    layout.background = getSkillsBackground()
                }
            }
            Type.MISSION -> layout.setBackgroundColor(ContextCompat.getColor(context, R.color.mission_bg))
            Type.ACHIEVEMENT -> layout.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.achievement_bg
                )
            )
        }
    }


    private fun getSkillsBackground(): GradientDrawable {
        val colors = listOf(
            R.color.skill_1_bg,
            R.color.skill_2_bg,
            R.color.skill_3_bg,
            R.color.skill_4_bg
        ).map { color ->
            ContextCompat.getColor(context, color)
        }

        return GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, colors.toIntArray())
    }

    fun setValue(name: String? = null, canEdit: Boolean) {
        // A null name keeps the current label and, for SKILL, the gradient background.
        setBackgroundByType(name)
        visible()

        if (name != null) {
            text.text = name
        }

        close.visible(canEdit)

        /**
         * Border radius of the CardView has to be half of its height.
         * Desired result is like a PILL.
         */
        card.doOnPreDraw {
            card.radius = (it.height / 2f)
        }
    }

    fun disable() {
        card.isEnabled = false
        card.alpha = .5f
        text.text = "a"
        close.gone()
        text.gone()
    }

    fun reset() {
        setUpDefaultText()
        setBackgroundByType()
        // Undoes the half-height radius set by setValue; at a density of 2.0 this gives 16 px.
        card.radius = convertDpToPx(8f)
        card.isEnabled = true
        card.alpha = 1f
        close.gone()
        text.visible()
    }

    private fun convertDpToPx(dp: Float) = dp * resources.displayMetrics.density

    /**
     * The listener is attached to the card rather than to this view, so it fires only for taps
     * that the card receives.
     */
    override fun setOnClickListener(l: OnClickListener?) {
        card.setOnClickListener(l)
    }

}
