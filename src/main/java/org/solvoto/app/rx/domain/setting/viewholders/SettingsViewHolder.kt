/*
 * Binds one Setting to a settings row, showing its name and an optional badge whose background
 * follows the badge Mode. Taps are sent to the Delegate with the bound Setting.
 */
package org.solvoto.app.rx.domain.setting.viewholders

import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import butterknife.BindView

import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.domain.setting.viewmodels.Mode
import org.solvoto.app.rx.domain.setting.viewmodels.Setting

class SettingsViewHolder(itemView: View, var delegate: Delegate) : GWViewHolder(itemView) {
    @JvmField
    @BindView(R.id.badge)
    var badge: TextView? = null

    @JvmField
    @BindView(R.id.stringText)
    var tvLabel: TextView? = null

    override fun bindData(dataHolder: Any?) {
        // Any other object, or null, returns early and leaves the row as it was last bound.
        val setting = (dataHolder as? Setting) ?: return

        // Replaced on every bind, so a recycled row reports the Setting it shows now.
        itemView.setOnClickListener {
            delegate.onSettingItemClicked(setting)
        }

        tvLabel?.text = setting.name

        badge?.let {
            val badgeText = setting.badge?.text
            it.text = badgeText
            // NEW and a missing badge both use the default background.
            it.background = when (setting.badge?.mode) {
                Mode.ALERT -> ContextCompat.getDrawable(itemView.context, R.drawable.settings_tag_badge_alert)
                Mode.ERROR -> ContextCompat.getDrawable(itemView.context, R.drawable.settings_tag_badge_error)
                else -> ContextCompat.getDrawable(itemView.context, R.drawable.settings_tag_badge)
            }

            // Hidden when the badge or its text is null or empty. For example, badge null gives
            // null text, the default background and a hidden view.
            it.visible(!badgeText.isNullOrEmpty())
        }
    }

    interface Delegate {
        fun onSettingItemClicked(setting: Setting)
    }
}
