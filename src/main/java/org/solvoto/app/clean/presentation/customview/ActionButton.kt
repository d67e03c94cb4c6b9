/*
 * Compound view that shows an icon chosen by the LIKE, COMMENT or SHARE type set in XML, plus a
 * count label that stays hidden until a count is given.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ActionButtonBinding

class ActionButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    enum class Type {
        LIKE, COMMENT, SHARE
    }

    private val binding: ActionButtonBinding

    val type: Type

    init {
        binding = ActionButtonBinding.inflate(LayoutInflater.from(context), this, true)
        val array = context.obtainStyledAttributes(attrs, R.styleable.ActionButton, 0, 0)
        // Reads the first styleable attribute as an ordinal: 0 is LIKE, 1 COMMENT, 2 SHARE, and an
        // unset attribute gives 0. The array is recycled once the value is read.
        type = Type.values()[array.getInt(0, 0)]
        array.recycle()
        setUpIcon()
        binding.count.gone()
    }

    /**
     * Shows the label for any value, including 0; nothing here hides it again.
     */
    fun updateCount(count: Int) {
        binding.count.text = count.toString()
        binding.count.visible()
    }

    private fun setUpIcon() {
        val id = when (type) {
            Type.LIKE -> R.drawable.ic_heart
            Type.COMMENT -> R.drawable.ic_comment
            Type.SHARE -> R.drawable.ic_share_outlined
        }
        binding.icon.setImageDrawable(ContextCompat.getDrawable(context, id))
    }
}
