/*
 * Defines payment and challenge-winner analytics events as a sealed hierarchy over TrackEvent.
 * Each data class turns its constructor arguments into a string-keyed property map, converting
 * payment methods, identifier types and badge modes into lowercase labels. Singleton objects send
 * only an event name.
 */
package org.solvoto.app.clean.analytics

import java.util.Locale
import org.solvoto.app.clean.domain.model.feature.payments.PaymentMethod
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.rx.domain.setting.viewmodels.Mode
import org.solvoto.app.rx.domain.setting.viewmodels.SettingsBadge

/**
 * Each subclass fixes its event name and builds its properties at construction, passing both up to
 * TrackEvent.
 */
sealed class PaymentEvent(eventName: String, properties: PropertyMap? = null) :
    TrackEvent(eventName, properties) {

    /**
     * The when over identifier has no else branch, so it must cover every UserIdentifier subtype;
     * Locale.ROOT keeps a method name CARD as card on any device locale.
     */
    data class PaymentInfoErrorOccurred(
        val identifier: UserIdentifier,
        val method: PaymentMethod
    ) : PaymentEvent(
        "Payment Information Error Occurred",
        mapOf(
            "field" to when (identifier) {
                is UserIdentifier.Email -> "email"
                is UserIdentifier.Phone -> "phone"
            },
            "method" to method.name.lowercase(Locale.ROOT)
        )
    )

    data class PaymentInfoSaveClicked(
        val method: PaymentMethod
    ) : PaymentEvent(
        "Payment Information Save Clicked",
        mapOf("method" to method.name.lowercase(Locale.ROOT))
    )

    /**
     * A null badge, or a mode other than NEW or ERROR, still puts the badge key in the map, with a
     * null value.
     */
    data class WinnerInfoInSettings(val badge: SettingsBadge?) :
        PaymentEvent(
            "Winner Info in Settings",
            mapOf(
                "badge" to when (badge?.mode) {
                    Mode.NEW -> "new"
                    // ERROR is reported under the label missing_details.
                    Mode.ERROR -> "missing_details"
                    else -> null
                }
            )
        )

    data class ChallengeWon(val challenge: String) : PaymentEvent(
        "Challenge Won",
        mapOf("challenge" to challenge)
    )

    data class ChallengeWinnerPostShared(val challenge: String) : PaymentEvent(
        "Challenge Winner Post Share Clicked",
        mapOf("challenge" to challenge)
    )

    object DetailsTab : PaymentEvent("Details Tab")
    object StatusTab : PaymentEvent("Status Tab")

    object PaymentInfoReadMore : PaymentEvent("Payment Information Read More")

    object GenericChallengesTAndC : PaymentEvent("Generic Challenges T&C")
    object MissingDetails : PaymentEvent("Missing Details")
    /**
     * The trailing space is part of the event name as sent.
     */
    object ChallengeWinnerContactEmail : PaymentEvent("Challenge Winner Contact Email ")
}
