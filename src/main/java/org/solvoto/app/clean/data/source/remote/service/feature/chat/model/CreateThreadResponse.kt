/*
 * Gson-mapped reply to creating a chat thread: a status code, an untyped error code and a payload
 * whose Data holds flat lists of threads, their messages and users, which refer to one another by
 * integer id.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.chat.model

import com.google.gson.annotations.SerializedName

data class CreateThreadResponse(
	@SerializedName("error_code")
	val errorCode: Any?,
	val payload: Payload,
	@SerializedName("status_code")
	val statusCode: Int
){
	/**
	 * Messages and participants are held as lists of ids rather than nested objects.
	 */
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

	/**
	 * Mentions are typed Any, so Gson fills them with its generic maps or primitives.
	 */
	data class ThreadMessage(
		val attachment: Any?,
		@SerializedName("author_id")
		val authorId: Int,
		val body: String,
		val created: String,
		val id: Int,
		@SerializedName("mentioned_user_ids")
		val mentionedUserIds: List<Any>,
		@SerializedName("mentioned_users")
		val mentionedUsers: List<Any>,
		@SerializedName("thread_id")
		val threadId: Int
	)

	data class Payload(
		val `data`: Data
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

	/**
	 * Gson skips Kotlin nullability, so a list missing from the JSON still arrives as null.
	 */
	data class Data(
		@SerializedName("thread_messages")
		val threadMessages: List<ThreadMessage>,
		val threads: List<Thread>,
		val users: List<User>
	)
}
