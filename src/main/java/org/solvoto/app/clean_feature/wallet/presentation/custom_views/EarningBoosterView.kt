/*
 * A card view that shows one EarningBooster's title, background colour and icon. Assigning
 * earningBooster redraws the card right away.
 */
package org.solvoto.app.clean_feature.wallet.presentation.custom_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import org.solvoto.app.clean_feature.wallet.presentation.model.EarningBooster
import org.solvoto.app.databinding.BoosterCardItemBinding

class EarningBoosterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        BoosterCardItemBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * The default gives the card valid content at construction; every assignment goes through
     * updateLayout.
     */
    var earningBooster: EarningBooster = EarningBooster.Competitions
        set(value) {
            field = value
            updateLayout()
        }

    /**
     * This runs after binding is inflated because the initializers run in declaration order, so
     * updateLayout can reach the views.
     */
    init {
        updateLayout()
    }

    private fun updateLayout() {
        binding.apply {
            // The name, bgColor and icon fields are resource ids resolved against this view's
            // context.
            title.text = context.getString(earningBooster.name)
            card.setCardBackgroundColor(
                ContextCompat.getColor(
                    context,
                    earningBooster.bgColor
                )
            )
            icon.setImageDrawable(ContextCompat.getDrawable(context, earningBooster.icon))
        }
    }

}
