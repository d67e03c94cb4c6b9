/*
 * Has the same paging shape as ChannelListEntity, with entries, size, total and a nullable cursor.
 * Each entry, however, is the chat feature's Channel model rather than ChannelEntity.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.profile.model

import com.google.gson.annotations.SerializedName
import org.solvoto.app.clean.data.source.remote.service.feature.chat.model.Channel

data class RecommendedChannelListEntity(
    @SerializedName("entries")
    val entries: List<Channel>,
    @SerializedName("size")
    val size: Int,
    @SerializedName("total")
    val total: Int,
    @SerializedName("cursor")
    val cursor: String?
)
