/*
 * Model of one chat channel as the API returns it; snake_case JSON keys map to camelCase
 * properties through @SerializedName, and the other properties match their keys directly.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.chat.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only created, hashtags and messages are declared nullable, so callers must handle those three
 * being absent.
 */
data class Channel(
    val access: String,
    val created: Date?,
    @SerializedName("creator_id") val creatorId: Long,
    @SerializedName("invited_by_id") val invitedById: Long,
    val description: String,
    val hashtags: List<String>?,
    @SerializedName("icon_name") val iconName: String,
    val id: Long,
    @SerializedName("last_msg") val lastMsgDate: Date,
    @SerializedName("last_seen") val lastSeenDate: Date,
    val messages: List<Long>?,
    val name: String,
    @SerializedName("participant_count") val participantCount: Int,
    val region: String,
    val slug: String,
    val starred: Boolean,
    @SerializedName("unread_count") val unreadCount: Int,
    val muted: Boolean
)
