/*
 * Holds attribution data read from JSON. Every field is nullable and defaults to null, the
 * snake_case keys map through SerializedName, and fingerprint is a list.
 */
package org.solvoto.app.tools.http.entity

import com.google.gson.annotations.SerializedName

data class Attribution(
        var path: String? = null,
        var campaign: String? = null,
        @SerializedName("referrer_url") var referrerUrl: String? = null,
        @SerializedName("inviter_id") var inviterId: String? = null,
        var origin: String? = null,
        var fingerprint: List<String>? = null
)
