/*
 * PayPal settings: receiver is read as an email or a phone number according to recipientType.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.payment.model

import com.google.gson.annotations.SerializedName

data class PayPalConfig(
    @SerializedName("receiver") val receiver: String,
    @SerializedName("recipient_type") val recipientType: String
) : PlatformConfig()
