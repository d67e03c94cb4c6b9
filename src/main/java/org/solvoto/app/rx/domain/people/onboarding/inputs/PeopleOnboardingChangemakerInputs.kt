/*
 * Declares the user actions the changemaker onboarding screen handles, on top of the adapter's
 * delegate callbacks.
 */
package org.solvoto.app.rx.domain.people.onboarding.inputs

import org.solvoto.app.rx.domain.people.onboarding.adapters.PeopleOnboardingChangemakerAdapter

interface PeopleOnboardingChangemakerInputs : PeopleOnboardingChangemakerAdapter.Delegate {
    fun onSelectAllClicked()
    fun onSkipClicked()
    fun onCtaBtnClicked()
}
