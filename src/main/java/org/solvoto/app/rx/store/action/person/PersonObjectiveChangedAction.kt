/*
 * Store action carrying the person's objective text, which may be null.
 */
package org.solvoto.app.rx.store.action.person

import org.solvoto.app.rx.store.Action

class PersonObjectiveChangedAction(
   val objective: String?
) : Action
