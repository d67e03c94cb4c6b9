/*
 * Turns a Conversation into the analytics property map that the inbox events and screens share and
 * then extend with their own keys.
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.feature.chat.Conversation

/**
 * Returns a mutable map so callers can add keys such as challenge or filter afterwards; a
 * Suggestion falls to Unit and yields an empty map.
 */
internal fun buildProperties(conversation: Conversation): MutableMap<String, Any> =
    mutableMapOf<String, Any>().apply {
        when (conversation) {
            is Conversation.Thread -> {
                // Threads report only type and thread_id; isGroup chooses group_chat over
                // direct_message.
                this["type"] = if (conversation.isGroup) "group_chat" else "direct_message"
                this["thread_id"] = conversation.id
            }

            is Conversation.Channel -> {
                this["type"] = "channel"
                this["channel_id"] = conversation.id
                // Optional channel fields are added only when non-null, so their keys are left out
                // rather than set to null, which the Any value type would not allow.
                conversation.slug?.let { this["channel_slug"] = it }
                conversation.name?.let { this["title"] = it }
                conversation.description?.let { this["description"] = it }
                conversation.skill?.let { this["skill"] = it }
            }

            is Conversation.Suggestion -> Unit
        }
    }
