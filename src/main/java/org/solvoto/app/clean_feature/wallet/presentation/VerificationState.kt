package org.solvoto.app.clean_feature.wallet.presentation

/**
 * The verification result stays null until known; the phone number may also be absent.
 */
data class VerificationState(
    val verified: Boolean? = null,
    val phoneNumber: String? = null
)
