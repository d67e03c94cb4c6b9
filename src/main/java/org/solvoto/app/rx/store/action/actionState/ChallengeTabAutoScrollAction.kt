/*
 * Store action carrying a single bool flag for challenge tab auto-scrolling.
 */
package org.solvoto.app.rx.store.action.actionState

import org.solvoto.app.rx.store.Action

class ChallengeTabAutoScrollAction(val bool: Boolean): Action
