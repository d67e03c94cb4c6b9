/*
 * Models the entries of a chat list as a closed set of three kinds: one-to-one or group threads,
 * channels and suggestions. Each subclass passes its own id and last-message date up to the sealed
 * base, so code holding a Conversation can read both without checking the kind. Because the
 * hierarchy is sealed, a `when` over a Conversation can cover every case.
 */
package org.solvoto.app.clean.domain.model.feature.chat

import java.util.Date

/**
 * None of the three subclasses passes `selected`, so it is always false on any instance built
 * through them.
 */
sealed class Conversation(
    open val id: Long,
    open val lastMessageDate: Date?,
    val selected: Boolean = false
) {
    data class Thread(
        val created: Date? = null,
        val creatorId: Long = 0L,
        override val id: Long = 0L,
        val participantIds: List<Long> = emptyList(),
        val participants: List<ChatUser> = emptyList(),
        override val lastMessageDate: Date? = null,
        val lastMessage: org.solvoto.app.clean.domain.model.feature.chat.ThreadMessage? = null,
        val unreadCount: Int = 0,
        val messages: List<Long> = emptyList(),
        val starred: Boolean = false,
        val request: Boolean = false,
        val muted: Boolean = false
    ) : Conversation(id, lastMessageDate) {

        /**
         * Either list alone can mark a group. For example, three participantIds with an empty
         * participants list gives true, while two of each gives false.
         */
        val isGroup: Boolean
            get() = participantIds.size > 2 || participants.size > 2
    }

    /**
     * A suggestion always hands null to the base as its last-message date. avatars, hashtags,
     * expertCount, participantCount and slug have no defaults, so every caller must supply them.
     */
    data class Suggestion(
        override val id: Long = 0L,
        val name: String? = null,
        val description: String? = null,
        val pictureName: String? = null,
        val access: String? = null,
        private val type: String? = null,
        val threadId: Long = 0L,
        val avatars: List<String>?,
        val hashtags: List<String>?,
        val expertCount: Int?,
        val participantCount: Int?,
        val slug: String?
    ) : Conversation(id, null) {

        /**
         * The match in getType is exact and case-sensitive, so a null type, "Person" or any other
         * string yields OTHER.
         */
        enum class Type {
            PERSON, CHANNEL, OTHER
        }

        // Maps the raw type string to a known suggestion type
        fun getType(): Type = when (type) {
            "person" -> Type.PERSON
            "channel" -> Type.CHANNEL
            else -> Type.OTHER
        }
    }

    /**
     * Unlike Suggestion, access here is non-null and defaults to an empty string.
     */
    data class Channel(
        val access: String = "",
        val created: Date? = null,
        val creatorId: Long = 0,
        val creator: ChatUser? = null,
        val inviter: ChatUser? = null,
        val description: String? = null,
        val hashtags: List<String>? = emptyList(),
        val iconName: String? = null,
        override val id: Long = 0,
        override val lastMessageDate: Date? = null,
        val lastSeen: Date? = null,
        val messages: List<Long> = emptyList(),
        val name: String? = null,
        val participantCount: Int = 0,
        val region: String? = null,
        val slug: String? = null,
        val starred: Boolean = false,
        val unreadCount: Int = 0,
        val lastMessage: org.solvoto.app.clean.domain.model.feature.chat.ChannelMessage? = null,
        val muted: Boolean = false,
        val skill: String? = null
    ) : Conversation(id, lastMessageDate)
}
