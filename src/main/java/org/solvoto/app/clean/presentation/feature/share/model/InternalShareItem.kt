/*
 * Internal share targets: an existing chat Conversation or a Search entry.
 */
package org.solvoto.app.clean.presentation.feature.share.model

sealed class InternalShareItem {

    /**
     * The fully qualified name avoids a clash with this nested Conversation class.
     */
    data class Conversation(val conversation: org.solvoto.app.clean.domain.model.feature.chat.Conversation) :
        InternalShareItem()

    object Search : InternalShareItem()
}
