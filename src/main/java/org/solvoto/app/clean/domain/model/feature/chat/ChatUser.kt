/*
 * Describes a chat participant; every field has a default.
 */
package org.solvoto.app.clean.domain.model.feature.chat

data class ChatUser(
    val displayName: String? = null,
    val expert: Boolean = false,
    val id: Long = 0,
    val moderator: String? = null,
    val pictureName: String? = null,
    val slug: String? = "",
    val type: String? = "",
) {
    /**
     * This is true only for the exact name "Anonymous"; as a body property, equals ignores it.
     */
    val anonymous = displayName == "Anonymous"
}
