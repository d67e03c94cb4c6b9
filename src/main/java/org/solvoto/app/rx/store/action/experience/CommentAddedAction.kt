/*
 * Store action carrying a newly added GwComment for the store to apply.
 */
package org.solvoto.app.rx.store.action.experience

import org.solvoto.app.rx.model.entity.GwComment
import org.solvoto.app.rx.store.Action

class CommentAddedAction(val comment: GwComment) : Action
