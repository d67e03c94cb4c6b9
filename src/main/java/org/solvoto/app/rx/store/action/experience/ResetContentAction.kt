/*
 * Store action with no payload; its type alone signals a content reset.
 */
package org.solvoto.app.rx.store.action.experience

import org.solvoto.app.rx.store.Action

class ResetContentAction : Action
