/*
 * Backs the invite landing onboarding screen, whose only action lets the user skip it. The
 * annotation uses the same id for the flag and the metrics in both versions.
 */
package org.solvoto.app.rx.domain.people.onboarding.viewmodel

import org.solvoto.app.rx.domain.onboardingV2.viewmodels.fragments.BaseOnboardingFragmentViewModel
import org.solvoto.app.rx.domain.people.onboarding.fragments.InviteLandingFragment
import org.solvoto.app.rx.libs.qualifier.RequiresOnboardingScreenId
import org.solvoto.app.rx.store.action.onboarding.OnboardingScreenCanceledAction
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment

@RequiresOnboardingScreenId(
    flagValue = "invite_landing",
    flagValueV2 = "invite_landing",
    metricsId = "invite_landing",
    metricsIdV2 = "invite_landing"
)
class InviteLandingViewModel(appEnvironment: AppEnvironment, connectedEnvironment: ConnectedEnvironment) :
    BaseOnboardingFragmentViewModel<InviteLandingFragment>(appEnvironment, connectedEnvironment) {

    /**
     * Reports the screen as cancelled rather than saved, keyed by the inherited screenId.
     */
    fun skipThisScreen() {
        store.dispatch(OnboardingScreenCanceledAction(screenId))
    }
}
