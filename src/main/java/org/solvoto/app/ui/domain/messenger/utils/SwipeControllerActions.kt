/*
 * A single callback that asks for the reply interface for a given message.
 */
package org.solvoto.app.ui.domain.messenger.utils

import org.solvoto.app.model.entity.messenger.base.GWBaseMessage

interface SwipeControllerActions {
    fun showReplyUI(message: GWBaseMessage)
}
