/*
 * Pairs a chat Conversation with its selection state, which starts unselected.
 */
package org.solvoto.app.clean.presentation.feature.share.model

import org.solvoto.app.clean.domain.model.feature.chat.Conversation

data class SuggestionItem(val conversation: Conversation, val selected: Boolean = false)
