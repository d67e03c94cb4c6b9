/*
 * Maps a thread from the search response into the domain Conversation.Thread.
 */
@file:JvmName("SearchThreadResponseKt")

package org.solvoto.app.clean.data.source.remote.service.feature.chat.model

import org.solvoto.app.clean.domain.model.feature.chat.Conversation

/**
 * Null id lists become empty lists, and lastMsg is passed on as lastMessageDate.
 */
fun SearchThreadResponse.Thread.toModelThread(): Conversation.Thread = Conversation.Thread(
    created = this.created,
    creatorId = this.creatorId,
    id = this.id,
    participantIds = this.participants ?: listOf(),
    lastMessageDate = lastMsg,
    messages = this.messages ?: listOf(),
    starred = this.starred,
    request = this.request
)
