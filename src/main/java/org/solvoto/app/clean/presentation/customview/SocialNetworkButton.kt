/*
 * Draws a "continue with" sign-in button for one of three social networks, chosen once from a
 * layout attribute. setUpButton sets the logo and the label for that network and greys the logo
 * when the view is disabled. setEnabled reruns it, so the look follows every enable change. The
 * network never changes after construction.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import org.solvoto.app.R
import org.solvoto.app.clean_feature.common.domain.model.SocialNetwork
import org.solvoto.app.databinding.SocialNetworkButtonBinding

class SocialNetworkButton
    @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    private val socialMedia: SocialNetwork
    private val binding: SocialNetworkButtonBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = SocialNetworkButtonBinding.inflate(inflater, this, true)

        val array = context.obtainStyledAttributes(attrs, R.styleable.SocialNetwork, 0, 0)
        // First styleable attribute: 1 = Facebook, 2 = Yoma, anything else = Google
        val i = array.getInt(0, 0)

        socialMedia = when (i) {
            1 -> SocialNetwork.Facebook
            2 -> SocialNetwork.Yoma
            else -> SocialNetwork.Google
        }

        setUpButton()
    }

    private fun setUpButton() {
        val drawableRes = when (socialMedia) {
            SocialNetwork.Google -> R.drawable.ic_google_logo
            SocialNetwork.Facebook -> R.drawable.ic_facebook
            SocialNetwork.Yoma -> R.drawable.yoma_round
        }

        // mutate gives this view its own drawable state, so the grey filter does not tint other
        // users of the same logo resource.
        val logo = ContextCompat.getDrawable(context, drawableRes)?.mutate()
        if (!isEnabled) {
            // SRC_IN keeps the logo's shape but paints all of its pixels in the grey color.
            logo?.colorFilter = PorterDuffColorFilter(
                ContextCompat.getColor(context, R.color.grey_03),
                PorterDuff.Mode.SRC_IN
            )
        } else {
            logo?.clearColorFilter()
        }

        binding.logo.setImageDrawable(logo)

        val networkName = when (socialMedia) {
            SocialNetwork.Google -> context.getString(R.string.google)
            SocialNetwork.Facebook -> context.getString(R.string.facebook)
            SocialNetwork.Yoma -> context.getString(R.string.yoma)
        }

        binding.text.apply {
            text = context.getString(R.string.continue_with, networkName)
            // Copies the button's enabled state onto the label, so the label's enabled-dependent
            // styling matches the button.
            isEnabled = this@SocialNetworkButton.isEnabled
        }
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)

        // Runs the setup again after the state change, so isEnabled already holds the new value
        // when the tint is chosen.
        setUpButton()
    }
}
