/*
 * Describes the JSON body of a chat thread search as Gson reads it through the SerializedName
 * keys. A status code and an error code wrap an optional payload, whose data holds the matching
 * threads next to a list of users. Threads point to their participants and messages only by Long
 * ids.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.chat.model

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The error code is typed Any? so Gson accepts whatever JSON value the server puts there.
 */
data class SearchThreadResponse(
        @SerializedName("error_code")
        val errorCode: Any?,
        val payload: Payload?,
        @SerializedName("status_code")
        val statusCode: Int
) {

    data class Payload(
            val data: Data?
    )

    data class Data(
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
            val pictureName: String,
            val slug: String,
            val type: String
    )

    /**
     * Messages and participants may be absent. toModelThread turns null into empty lists and does
     * not carry over lastSeen or unreadCount.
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

}
