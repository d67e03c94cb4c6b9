package org.solvoto.app.rx.store.action.experience

import org.solvoto.app.rx.model.entity.GwComment
import org.solvoto.app.rx.store.Action

/**
 * The comment parameter is stored on the action.
 */
class CommentUpdatedAction(val comment: GwComment) : Action
