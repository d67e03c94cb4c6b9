/*
 * Describes the JSON reply of a chat message index as classes that Gson fills: a wrapper with
 * status and error codes around a Payload of channel messages, thread messages, channels, threads,
 * users and a cursor string. Threads and messages point to users and threads by numeric ids such
 * as authorId, creatorId, participants and threadId, so readers join records through those ids.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.chat.model

import com.google.gson.annotations.SerializedName
import java.util.Date

data class MessageIndexResponse(
    @SerializedName("error_code")
    val errorCode: Int?,
    val payload: Payload,
    @SerializedName("status_code")
    val statusCode: Int
) {
    class Payload(
        @SerializedName("channel_messages")
        val channelMessages: List<ChannelMessage>,
        val channels: List<Channel>,
        val cursor: String,
        @SerializedName("thread_messages")
        val threadMessages: List<ThreadMessage>,
        val threads: List<Thread>,
        val total: Int?,
        val users: List<User>
    )

    /**
     * These Date fields are parsed by the Gson instance's date handling, while both message
     * classes keep created as a raw String.
     */
    data class Thread(
        val created: Date,
        @SerializedName("creator_id")
        val creatorId: Long,
        val id: Long,
        @SerializedName("last_msg")
        val lastMsg: Date,
        @SerializedName("last_seen")
        val lastSeen: Date,
        val messages: List<Long>?,
        val participants: List<Long>?,
        val request: Boolean,
        val starred: Boolean,
        @SerializedName("unread_count")
        val unreadCount: Int
    )

    /**
     * vote receives whatever Gson makes of that JSON value, such as a map, list, string, number or
     * null.
     */
    class ChannelMessage(
        val attachment: Attachment?,
        @SerializedName("author_id")
        val authorId: Long,
        val body: String?,
        @SerializedName("channel_id")
        val channelId: Int,
        val created: String,
        @SerializedName("has_pinned_replies")
        val hasPinnedReplies: Boolean,
        val id: Long,
        @SerializedName("mentioned_user_ids")
        val mentionedUserIds: List<Long>,
        @SerializedName("mentioned_users")
        val mentionedUsers: List<User>,
        val pinned: Boolean,
        @SerializedName("reply_count")
        val replyCount: Int,
        @SerializedName("reply_to_id")
        val replyToId: Int?,
        val score: Int,
        val vote: Any?,
        @SerializedName("vote_count")
        val voteCount: Int
    )

    /**
     * Unlike ChannelMessage, attachment and body are declared non-null here.
     */
    data class ThreadMessage(
        val attachment: Attachment,
        @SerializedName("author_id")
        val authorId: Long,
        val body: String,
        val created: String,
        val id: Long,
        @SerializedName("mentioned_user_ids")
        val mentionedUserIds: List<Long>,
        @SerializedName("mentioned_users")
        val mentionedUsers: List<User>,
        @SerializedName("thread_id")
        val threadId: Int
    )

    data class User(
        @SerializedName("display_name")
        val displayName: String,
        val expert: Boolean,
        val id: Long,
        val moderator: String?,
        @SerializedName("picture_name")
        val pictureName: String,
        val slug: String,
        val type: String
    )

    /**
     * url is a list, so one attachment can carry several links.
     */
    data class Attachment(
        val reply: Any?,
        val thumbnail: String,
        val title: Any?,
        val type: String,
        val url: List<String>
    )
}
