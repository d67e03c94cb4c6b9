/*
 * Holds one challenge prize as Gson parses it from JSON, binding each field to its snake_case key.
 * managedManually is a primitive boolean, so an absent key reads as false.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model

import com.google.gson.annotations.SerializedName

data class ChallengePrizeEntity(
    @field:SerializedName("amount")
    val amount: Double?,

    @field:SerializedName("status")
    val status: String?,

    @field:SerializedName("mission")
    val mission: String?,

    @field:SerializedName("managed_manually")
    val managedManually: Boolean,

    @field:SerializedName("redeem_link")
    val redeemLink: String?
)
