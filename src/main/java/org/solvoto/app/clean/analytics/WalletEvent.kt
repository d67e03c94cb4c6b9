/*
 * Defines wallet analytics events as a closed set of subclasses, each passing a fixed event name
 * and, where it carries data, a property map up to TrackEvent. Constructor arguments are turned
 * into string or number properties when the instance is built, so each event holds its finished
 * map.
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentMethod
import org.solvoto.app.rx.domain.setting.viewmodels.Mode
import org.solvoto.app.rx.domain.setting.viewmodels.SettingsBadge

sealed class WalletEvent(name: String, properties: Map<String, Any?>? = null) :
    TrackEvent(name, properties) {

    data class WinnerInfoInSettings(val badge: SettingsBadge?) : WalletEvent(
        name = "Winner Info in Settings", properties = mapOf(
            "badge" to when (badge?.mode) {
                Mode.NEW -> "new"
                Mode.ERROR -> "missing_details"
                else -> null
            }
        )
    )

    object ChimoneyRedeemReward :
        WalletEvent(name = "Chimoney Redeem Reward Clicked")

    object WalletInfoReadMore : WalletEvent(name = "Payment Information Read More")

    data class WalletInfoErrorOccurred(
        val identifier: UserIdentifier,
        val method: PaymentMethod,
    ) : WalletEvent(
        name = "Payment Information Error Occurred",
        properties = mapOf(
            "field" to when (identifier) {
                is UserIdentifier.Email -> "email"
                is UserIdentifier.Phone -> "phone"
            },
            "method" to method.name.lowercase(),
        )
    )

    data class WithdrawCompleted(
        val method: PaymentMethod?,
        val amount: Double,
        val success: Boolean,
    ) : WalletEvent(
        name = "Withdraw Completion",
        properties = mapOf(
            "amount" to amount.toInt(),
            "method" to method?.name?.lowercase(),
            "result" to if (success) "success" else "error",
        )
    )

    data class ChallengeWinnerPostShared(
        val challenge: String,
    ) : WalletEvent(
        name = "Challenge Winner Post Share Clicked",
        properties = mapOf(
            "challenge" to challenge,
        ),
    )
}
