/*
 * Store action carrying the hashtag that a challenge auto-scroll refers to.
 */
package org.solvoto.app.rx.store.action.actionState

import org.solvoto.app.rx.store.Action

class ChallengeAutoScrollAction(val hashtag: String): Action
