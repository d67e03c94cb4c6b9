/*
 * Describes the JSON body of a chat thread request for Gson to parse: a status code and an
 * optional error code wrap a payload whose data holds messages, threads and users as three flat
 * lists. Messages name their thread and author by id, and threads list participant and message
 * ids, so callers match items across the lists by id.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.chat.model

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these fields by reflection, so a non-null Kotlin type can still hold null at runtime
 * if the JSON leaves that key out.
 */
data class ThreadResponse(
    @SerializedName("error_code")
    val errorCode: Any?,
    val payload: Payload,
    @SerializedName("status_code")
    val statusCode: Int
) {
    data class Payload(
        val data: Data
    )

    data class Data(
        @SerializedName("thread_messages")
        val threadMessages: List<ThreadMessage>,
        val threads: List<Thread>,
        val users: List<User>
    )

    data class User(
        @SerializedName("display_name")
        val displayName: String,
        val expert: Boolean,
        val id: Int,
        val moderator: Any?,
        @SerializedName("picture_name")
        val pictureName: String?,
        val slug: String,
        val type: String
    )

    data class ThreadMessage(
        val attachment: Any?,
        @SerializedName("author_id")
        val authorId: Int,
        val body: String,
        val created: String,
        val id: Long,
        @SerializedName("mentioned_user_ids")
        val mentionedUserIds: List<Any>,
        @SerializedName("mentioned_users")
        val mentionedUsers: List<Any>,
        @SerializedName("thread_id")
        val threadId: Long
    )

    data class Thread(
        val created: String,
        @SerializedName("creator_id")
        val creatorId: Int,
        val id: Int,
        @SerializedName("last_msg")
        val lastMsg: String,
        @SerializedName("last_seen")
        val lastSeen: String,
        val messages: List<Int>,
        val participants: List<Int>,
        val request: Boolean,
        val starred: Boolean,
        @SerializedName("unread_count")
        val unreadCount: Int
    )
}
