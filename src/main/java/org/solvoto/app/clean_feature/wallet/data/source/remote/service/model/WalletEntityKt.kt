/*
 * Maps the remote wallet entities to domain models. The wallet mapping replaces a missing balance,
 * threshold and verified with 0.0, 0.0 and false, parses the birthday, and converts the nested
 * config, which becomes null when it is not recognised.
 */
package org.solvoto.app.clean_feature.wallet.data.source.remote.service.model

import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.domain.util.toDate
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentDetails
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentMethod
import org.solvoto.app.clean_feature.wallet.domain.model.Wallet

fun PlatformConfigEntity.toDomain(): PaymentDetails? {
    // Any other platform string returns null at once and skips the identifier step.
    val paymentMethod = when (platform) {
        "chimoney" -> PaymentMethod.Chimoney
        "paypal" -> PaymentMethod.PayPal
        else -> return null
    }

    val identifier = when (this) {
        is ChimoneyConfigEntity -> email?.let(UserIdentifier::Email)
        is PayPalConfigEntity ->  when (recipientType) {
            "EMAIL" -> UserIdentifier.Email(receiver)
            "PHONE" -> UserIdentifier.Phone(receiver)
            else -> return null
        }
    }

    // A Chimoney config without an email also yields null here.
    return identifier?.let { PaymentDetails(paymentMethod, it) }
}

fun WalletEntity.toDomain() = Wallet(
    userId,
    balance ?: 0.0,
    threshold ?: 0.0,
    profilePicture,
    phone,
    birthday?.toDate(),
    verified ?: false,
    platform,
    platformConfigEntity?.toDomain()
)
