/*
 * Backs the changemaker onboarding screen, whose call to action marks the screen's flag and
 * reports the data as saved. Unlike the invite landing screen, its flag and metrics ids differ
 * between the first and second versions.
 */
package org.solvoto.app.rx.domain.people.onboarding.viewmodel

import org.solvoto.app.rx.domain.onboardingV2.viewmodels.fragments.BaseOnboardingFragmentViewModel
import org.solvoto.app.rx.domain.people.onboarding.fragments.PeopleOnboardingChangeMaker
import org.solvoto.app.rx.libs.qualifier.RequiresOnboardingScreenId
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import timber.log.Timber

@RequiresOnboardingScreenId(
        flagValue = "changemakers",
        flagValueV2 = "changemakers_2",
        metricsId = "people_onboarding_changemakers",
        metricsIdV2 = "people_onboarding_changemakers_2")
class PeopleOnboardingChangeMakerViewModel(appEnvironment: AppEnvironment, connectedEnvironment: ConnectedEnvironment) : BaseOnboardingFragmentViewModel<PeopleOnboardingChangeMaker>(appEnvironment,connectedEnvironment) {
    init {
        Timber.d("init??")
    }

    /**
     * updateFlag runs in the background, and the saved action is dispatched right away without
     * waiting for it to finish.
     */
    fun onCtaClicked(){
        updateFlag().subscribe()
        dispatchDataSavedStoreAction()
    }
}
