/*
 * Store action naming, as a string, the onboarding screen that was canceled.
 */
package org.solvoto.app.rx.store.action.onboarding

import org.solvoto.app.rx.store.Action

class OnboardingScreenCanceledAction(
    val screen: String
) : Action
