/*
 * Holds PayPal payout settings; Gson maps receiver and recipient_type, and the platform tag is
 * fixed as paypal.
 */
package org.solvoto.app.clean_feature.wallet.data.source.remote.service.model

import com.google.gson.annotations.SerializedName

data class PayPalConfigEntity(
    @SerializedName("receiver")
    val receiver: String,

    @SerializedName("recipient_type")
    val recipientType: String
) : PlatformConfigEntity("paypal")
