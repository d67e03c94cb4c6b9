/*
 * Backs the people onboarding landing screen: a CTA tap goes through a subject, observed on the
 * main thread and bound to the lifecycle, into moveToNextScreen, which dispatches the saved-data
 * store action and updates the screen flag without waiting for it to finish.
 */
package org.solvoto.app.rx.domain.people.onboarding.viewmodel;

import android.content.Context;
import android.os.Bundle;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.PublishSubject;

import org.solvoto.app.rx.domain.onboardingV2.viewmodels.fragments.BaseOnboardingFragmentViewModel;
import org.solvoto.app.rx.domain.people.onboarding.fragments.PeopleOnboardingLandingFragment;
import org.solvoto.app.rx.domain.people.onboarding.inputs.PeopleLandingInputs;
import org.solvoto.app.rx.libs.qualifier.RequiresOnboardingScreenId;
import org.solvoto.app.tools.dagger.AppEnvironment;
import org.solvoto.app.tools.dagger.ConnectedEnvironment;

@RequiresOnboardingScreenId(
        flagValue = "people_landing",
        flagValueV2 = "people_landing_2",
        metricsId = "people_onboarding_landing",
        metricsIdV2 = "people_onboarding_landing_2"
)
public class PeopleOnboardingLandingViewModel extends BaseOnboardingFragmentViewModel<PeopleOnboardingLandingFragment> implements PeopleLandingInputs {

    public PeopleLandingInputs inputs = this;

    /**
     * Turns taps into a stream so the screen advances on the main thread and stops reacting once
     * the lifecycle ends.
     */
    private PublishSubject<Boolean> ctaClicked;

    public PeopleOnboardingLandingViewModel(AppEnvironment environment,
                                             ConnectedEnvironment connectedEnvironment) {
        super(environment, connectedEnvironment);

        ctaClicked = PublishSubject.create();
        ctaClicked
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
                .subscribe(clicked -> moveToNextScreen());
    }

    @Override
    protected void onCreate(Context context, Bundle savedInstanceState) {
        super.onCreate(context, savedInstanceState);
    }

    @Override
    public void onCtaClicked() {
        ctaClicked.onNext(true);
    }

    @Override
    public void moveToNextScreen() {
        // The store action is dispatched before the flag update is started, and the update's
        // result is not observed.
        dispatchDataSavedStoreAction();
        updateFlag().subscribe();
    }
}
