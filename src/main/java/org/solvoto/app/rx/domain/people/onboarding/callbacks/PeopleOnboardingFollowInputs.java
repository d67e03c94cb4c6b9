/*
 * Extends the follow adapter's Delegate, so one implementer takes contact and search callbacks
 * plus CTA, skip, select-all and contacts-access events.
 */
package org.solvoto.app.rx.domain.people.onboarding.callbacks;

import org.solvoto.app.rx.domain.people.onboarding.adapters.PeopleOnboardingFollowAdapter;

public interface PeopleOnboardingFollowInputs extends PeopleOnboardingFollowAdapter.Delegate {
    void onCtaBtnClicked();

    void onSkipClicked();
    void onSelectAllClicked();
    void onContactsAccessGranted(Boolean access);
}
