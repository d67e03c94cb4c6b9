/*
 * Store action carrying the fetched message-request count as a plain Int.
 */
package org.solvoto.app.rx.store.action.messenger

import org.solvoto.app.rx.store.Action

class MessageRequestsCountFetchedAction(
    val count: Int
): Action
