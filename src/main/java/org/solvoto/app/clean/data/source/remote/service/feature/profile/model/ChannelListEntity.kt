/*
 * A page of channels carried inside the BaseEntity that getChannels returns. Entries hold
 * ChannelEntity items, and cursor is typed nullable.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.profile.model

import com.google.gson.annotations.SerializedName

data class ChannelListEntity(
    @SerializedName("entries")
    val entries: List<ChannelEntity>,
    @SerializedName("size")
    val size: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("cursor")
    val cursor: String?
)
