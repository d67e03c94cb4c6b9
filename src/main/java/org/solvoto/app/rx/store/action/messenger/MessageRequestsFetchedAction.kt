/*
 * Store action carrying the list of fetched message-request GWThread objects.
 */
package org.solvoto.app.rx.store.action.messenger

import org.solvoto.app.model.entity.messenger.GWThread
import org.solvoto.app.rx.store.Action

class MessageRequestsFetchedAction(
    val threads: List<GWThread>
) : Action
