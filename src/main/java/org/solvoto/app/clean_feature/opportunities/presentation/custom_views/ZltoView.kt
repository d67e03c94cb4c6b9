/*
 * Shows one number from an inflated layout as a whole count, dropping any fractional part before
 * it is displayed.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import kotlin.jvm.JvmOverloads
import org.solvoto.app.databinding.OpportunityZltoViewBinding

class ZltoView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflating with attachToParent true makes the layout's root a child of this ConstraintLayout.
     */
    private val binding: OpportunityZltoViewBinding =
            OpportunityZltoViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // The label reads 0 until the first setValue call.
        setValue(0.0)
    }

    fun setValue(value: Double) {
        // toInt truncates toward zero, so 12.9 shows as 12 and -3.7 shows as -3.
        binding.value.text = value.toInt().toString()
    }
}
