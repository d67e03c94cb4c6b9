/*
 * Extends the find adapter's Delegate, adding CTA and not-now click callbacks.
 */
package org.solvoto.app.rx.domain.people.onboarding.callbacks;

import org.solvoto.app.rx.domain.people.onboarding.adapters.PeopleOnboardingFindAdapter;

public interface PeopleFindInputs extends PeopleOnboardingFindAdapter.Delegate {
    void onCtaClicked();

    void onNotNowClicked();
}
