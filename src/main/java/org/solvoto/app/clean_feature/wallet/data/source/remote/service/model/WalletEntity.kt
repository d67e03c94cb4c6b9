/*
 * Holds a wallet as Gson reads it from the remote service; three JSON keys are renamed, and every
 * field except userId may be null.
 */
package org.solvoto.app.clean_feature.wallet.data.source.remote.service.model

import com.google.gson.annotations.SerializedName

data class WalletEntity(
    @SerializedName("user_id") val userId: Long,
    val balance: Double?,
    val threshold: Double?,
    @SerializedName("picture_name") val profilePicture: String?,
    val phone: Long?,
    val birthday: String?,
    val verified: Boolean?,
    val platform: String?,
    @SerializedName("platform_config") val platformConfigEntity: PlatformConfigEntity?,
)
