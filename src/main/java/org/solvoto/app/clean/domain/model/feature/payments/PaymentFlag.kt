/*
 * Named flags whose key string identifies a payment-related setting.
 */
package org.solvoto.app.clean.domain.model.feature.payments

sealed class PaymentFlag(val key: String) {
    object FirstTime : PaymentFlag("payment_first_time")
}
