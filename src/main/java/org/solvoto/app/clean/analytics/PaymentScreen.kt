/*
 * Describes payment-related analytics screens as TrackScreen subclasses. Each one fixes a screen
 * name and builds its properties map once, from constructor values, when the instance is created.
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.payments.ChallengePrize
import org.solvoto.app.clean.domain.model.feature.payments.PaymentMethod
import org.solvoto.app.clean.domain.model.feature.payments.PrizeStatus

sealed class PaymentScreen(screenName: String, properties: Map<String, Any>? = null) : TrackScreen(screenName, properties){
    /**
     * Counts prizes by status. A manually managed prize counts as processed whatever its status,
     * so it can also show in another count. Example: PAID, PROCESSING managed manually and EXPIRED
     * give processed 2, processing 1, missing details 0 and expired 1.
     */
    data class PaymentStatus(val prizes: List<ChallengePrize>) : PaymentScreen(
        screenName = "status_tab",
        properties = mapOf(
            "challenges_processed" to prizes.filter { it.status == PrizeStatus.PAID || it.managedManually}.size,
            "challenges_processing" to prizes.filter { it.status == PrizeStatus.PROCESSING }.size,
            "challenges_missing_details" to prizes.filter { it.status == PrizeStatus.MISSING_DETAILS }.size,
            "challenges_expired" to prizes.filter { it.status == PrizeStatus.EXPIRED }.size
        )
    )
    data class ChallengeWinnerPopUp(val challenge: String) : PaymentScreen(
        screenName = "challenge_winner_popup",
        properties = mapOf("challenge" to challenge)
    )
    data class PaymentDetails(val method: PaymentMethod?, val source: Source) : PaymentScreen(
        screenName = "payment_details",
        properties = mapOf("dropdown" to (method?.name?.lowercase() ?: "empty"), "context" to source.name)
    )
}
