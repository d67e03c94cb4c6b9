/*
 * Holds Chimoney payout settings; Gson reads redeem_link into redeemLink, and both fields may be
 * null.
 */
package org.solvoto.app.clean_feature.wallet.data.source.remote.service.model

import com.google.gson.annotations.SerializedName

data class ChimoneyConfigEntity(

    val email: String?,

    @SerializedName("redeem_link")
    val redeemLink: String?
) : PlatformConfigEntity("chimoney")
