/*
 * Gson model of one channel in ChannelListEntity.entries. The JSON keys main_text and
 * secondary_text are read into title and subtitle, and picture is the only field typed nullable.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.profile.model

import com.google.gson.annotations.SerializedName

data class ChannelEntity(
    @SerializedName("access")
    val access: String,
    @SerializedName("id")
    val id: Long,
    @SerializedName("main_text")
    val title: String,
    @SerializedName("picture")
    val picture: String?,
    @SerializedName("secondary_text")
    val subtitle: String,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("type")
    val type: String,
    @SerializedName("extras")
    val extras : ChannelExtraEntity
)
