/*
 * Describes the Chimoney payment method as a singleton with a fixed name.
 */
package org.solvoto.app.clean.data.repository.feature.payment

import org.solvoto.app.clean.domain.model.feature.payments.PaymentMethod
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier

object Chimoney : PaymentMethodData(PaymentMethod.Chimoney) {
    override val name: String = "chimoney"
    
    /**
     * Yields one entry keyed "email" or "phone" by identifier kind, mapped to the identifier's
     * value.
     */
    override fun getPlatformConfig(userIdentifier: UserIdentifier): Map<String, Any> = mapOf(
        when (userIdentifier) {
            is UserIdentifier.Email -> "email"
            is UserIdentifier.Phone -> "phone"
        } to userIdentifier.value
    )
}
