/*
 * Gson model of a story's author. The JSON flag "promoted" is read into isInfluencer. Unlike in
 * ChannelEntity, picture here is a non-null Kotlin type.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.profile.model

import com.google.gson.annotations.SerializedName

data class StoryAuthorEntity(
    @SerializedName("display_name")
    val displayName: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("picture")
    val picture: String,
    @SerializedName("picture_name")
    val pictureName: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("promoted")
    val isInfluencer : Boolean,
)
