/*
 * Store action identifying a removed comment by its commentId and its expId.
 */
package org.solvoto.app.rx.store.action.experience

import org.solvoto.app.rx.store.Action

class CommentRemovedAction(val commentId: Long, val expId: Long) : Action
