/*
 * Describes a mission owner as Gson reads it from JSON, mapping snake_case keys such as
 * display_name onto Kotlin properties, with location nested as its own Location object.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.mission.model

import com.google.gson.annotations.SerializedName

/**
 * Only the nullable fields are typed to allow absent or null JSON values; Gson does not check
 * Kotlin non-null types, so a missing non-null key can still leave null at runtime.
 */
data class Owner(
    @SerializedName("about")
    val about: String,
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("id")
    val id: Int,
    @SerializedName("interests")
    val interests: String?,
    @SerializedName("is_expert")
    val isExpert: Boolean,
    @SerializedName("location")
    val location: Location,
    @SerializedName("organization_id")
    val organizationId: Int?,
    @SerializedName("organization_name")
    val organizationName: String?,
    @SerializedName("organization_slug")
    val organizationSlug: String?,
    @SerializedName("picture")
    val picture: String,
    @SerializedName("picture_name")
    val pictureName: String,
    @SerializedName("promoted")
    val promoted: Boolean,
    @SerializedName("role")
    val role: String?,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("type")
    val type: String
)
