/*
 * Wire form of payment details; the abstract PlatformConfig needs PaymentDetailsEntityAdapter to
 * choose its concrete subclass.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.payment.model

import com.google.gson.annotations.SerializedName

data class PaymentDetailsEntity(
    @SerializedName("user_id") val userId: Long,
    val platform: String,
    @SerializedName("platform_config") val platformConfig: PlatformConfig
)
