/*
 * Gson model of one follow record read from ref_id, status and user_id, of which only refId may be
 * null.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.follow.model

import com.google.gson.annotations.SerializedName

data class FollowEntity(
        @SerializedName("ref_id")
    val refId: Long?,

        @SerializedName("status")
    val status: String,

        @SerializedName("user_id")
    val userId: Long
)
