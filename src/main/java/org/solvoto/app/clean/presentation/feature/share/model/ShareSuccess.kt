/*
 * Share outcomes: sent to an external app, sent to a chat, link copied, or one of two repost
 * kinds.
 */
package org.solvoto.app.clean.presentation.feature.share.model

sealed class ShareSuccess {
    /**
     * Package defaults to null when none is given.
     */
    data class ExternalShare(val appPackage: String? = null) : ShareSuccess()

    data class InternalShare(val item: InternalShareItem.Conversation) : ShareSuccess()

    object LinkCopied : ShareSuccess()

    object DirectRepost : ShareSuccess()

    object QuoteRepost : ShareSuccess()
}
