/*
 * Chimoney settings; a null email makes toPaymentDetails return null.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.payment.model

data class ChimoneyConfig(
    val email: String?
) : PlatformConfig()
