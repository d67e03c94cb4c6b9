/*
 * Defines wallet screen views for analytics, each passing a screen name and an optional property
 * map to TrackScreen. The context properties turn a Source into a label, falling back to the
 * lowercased source name for any source not matched.
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentMethod

sealed class WalletScreen(name: String, properties: Map<String, Any?>? = null) :
    TrackScreen(name, properties) {

    object WalletWithdraw : WalletScreen(name = "wallet_withdraw")

    data class WalletMain(val source: Source) :
        WalletScreen(
            name = "wallet_main",
            properties = mapOf(
                "context" to when {
                    /**
                     * DiscoverContent maps to "floating_button", and Settings and ProfileSettings
                     * share "profile_settings".
                     */
                    source is Source.DiscoverContent -> "floating_button"
                    (source is Source.Settings || source is Source.ProfileSettings) -> "profile_settings"
                    else -> source.name.lowercase()
                }
            )
        )

    data class ChallengeWinnerPopUp(
        val challenge: String,
    ) : WalletScreen(
        name = "challenge_winner_popup",
        properties = mapOf(
            "challenge" to challenge,
        ),
    )

    data class WalletDetails(
        val method: PaymentMethod?,
        val source: Source,
    ) : WalletScreen(
        name = "payment_details",
        properties = mapOf(
            "dropdown" to (method?.name?.lowercase() ?: "empty"),
            "context" to when {
                // The Withdraw check with a null method must come before the plain Withdraw check,
                // or missing details would be logged as editing.
                source is Source.Withdraw && method == null -> "missing_details_for_payment"
                (source is Source.Withdraw) -> "editing_details_for_payment"
                source is Source.Wallet -> "wallet_settings"
                else -> source.name.lowercase()
            },
        ),
    )
}
