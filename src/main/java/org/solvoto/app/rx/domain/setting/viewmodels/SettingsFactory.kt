/*
 * Builds Setting rows and attaches a badge only to the row whose index is 9. That badge comes from
 * stored preference flags and the current user's first-time wallet flag.
 */
package org.solvoto.app.rx.domain.setting.viewmodels

import android.content.Context

import org.solvoto.app.R
import org.solvoto.app.clean_feature.wallet.domain.model.WalletFlag
import org.solvoto.app.extensions.getFlag
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper

object SettingsFactory {

    fun getSetting(context: Context, name: String, index: Int): Setting {

        // Every other index gets no badge.
        val badge = if (index == 9) {
            getWalletBadge(context)
        } else {
            null
        }

        return Setting(name, index, badge)

    }

    private fun getWalletBadge(context: Context): SettingsBadge? {
        // The order of checks sets priority. If both missing payment details and redeem reward are
        // true, the result is the ERROR badge.
        return when {
            SharedUserPreferencesHelper.fetchMissingPaymentDetails(context) ->
                SettingsBadge(context.getString(R.string.missing_info), Mode.ERROR)
            SharedUserPreferencesHelper.fetchRedeemReward(context) ->
                SettingsBadge(context.getString(R.string.redeem_reward), Mode.ALERT)
            // Once the wallet counts as opened, no NEW badge is shown.
            walletAlreadyOpened() -> null
            else -> SettingsBadge(context.getString(R.string.new_badge), Mode.NEW)
        }
    }


    fun walletAlreadyOpened(): Boolean {
        val appComponent = Injector.getAppComponent()
        val person: Person = appComponent.provideCurrentUser().person
        // Only a flag equal to false counts as opened; any other value leads to the NEW badge.
        return person.getFlag(WalletFlag.FirstTime.key) == false
    }


}
