/*
 * Store action whose only payload is one GWThread, for a rejected message request.
 */
package org.solvoto.app.rx.store.action.messenger

import org.solvoto.app.model.entity.messenger.GWThread
import org.solvoto.app.rx.store.Action

class MessageRequestRejectedAction(
    val thread: GWThread
) : Action
