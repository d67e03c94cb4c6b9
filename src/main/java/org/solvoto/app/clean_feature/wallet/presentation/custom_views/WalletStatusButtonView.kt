/*
 * A pill-shaped, outlined button that shows the wallet balance and an optional red dot.
 * updateColor tints the balance text, the wallet icon and the outline in one colour. setWallet and
 * firstTime change only the balance text and the dot, so the three calls can be made in any order.
 */
package org.solvoto.app.clean_feature.wallet.presentation.custom_views

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import org.solvoto.app.clean.domain.util.toCurrency
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.wallet.domain.model.Wallet
import org.solvoto.app.databinding.WalletStatusButtonBinding
import org.solvoto.app.utils.PixelUtils

class WalletStatusButtonView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        WalletStatusButtonBinding.inflate(LayoutInflater.from(context), this, true)

    fun updateColor(color: Int) {
        binding.walletBalance.setTextColor(color)
        val drawable = binding.walletIcon.drawable
        DrawableCompat.wrap(drawable)
        DrawableCompat.setTint(drawable, color)
        binding.walletIcon.setImageDrawable(drawable)
        with(binding.walletButton) {
            // A corner radius this large is capped by GradientDrawable to half the shorter side,
            // so the ends stay fully round at any button height.
            val outerRadius = Float.MAX_VALUE
            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = outerRadius
                // A 2dp stroke in the given colour over a transparent fill leaves only the outline
                // visible.
                setStroke(PixelUtils.dpToPixel(context, 2), color)
                setColor(Color.TRANSPARENT)
            }
        }
    }

    fun setWallet(wallet: Wallet) {
        // Only the balance is read from the Wallet; the colour and dot are unchanged.
        binding.walletBalance.text = wallet.balance.toCurrency()
    }

    fun firstTime(firstTime: Boolean) {
        with(binding) {
            // true shows the red dot; false hides it.
            redDot.visible(firstTime)
        }
    }

}
