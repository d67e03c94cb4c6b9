package org.solvoto.app.clean.data.source.remote.service.feature.mission.model

import com.google.gson.annotations.SerializedName

/**
 * name is non-null in type only. A missing promotion_score reads as 0, and owner may be null.
 */
data class MissionEntry(
    @SerializedName("banner")
    val banner: String?,
    @SerializedName("cta")
    val cta: String?,
    @SerializedName("icon")
    val icon: String?,
    @SerializedName("name")
    val name: String,
    @SerializedName("owner")
    val owner: Owner?,
    @SerializedName("owner_id")
    val ownerId: Int?,
    @SerializedName("promotion_score")
    val promotionScore: Int,

    )
