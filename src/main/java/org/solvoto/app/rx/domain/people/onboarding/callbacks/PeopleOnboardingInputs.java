/*
 * Declares no methods, so implementing it adds no behaviour.
 */
package org.solvoto.app.rx.domain.people.onboarding.callbacks;

public interface PeopleOnboardingInputs {
}
