package org.solvoto.app.rx.store.action.experience

import org.solvoto.app.rx.model.entity.GwComment
import org.solvoto.app.rx.store.Action

/**
 * The comment parameter has no val, so it is not stored on the action.
 */
class CommentUpdatedAction(comment: GwComment) : Action
