/*
 * Holds the occupation picked on the onboarding screen and saves it. On creation it seeds
 * userOccupation from the current user, or "highschool" if the user has none. The three click
 * handlers post the codes "highschool", "university" or "other", which the fragment matches
 * literally. onCtaClicked shows the loader and updates the user through the repository. On success
 * it tracks the choice, runs updateFlag and dispatches OnboardingOccupationSelectedAction. On
 * failure it calls moveBack.
 */
package org.solvoto.app.rx.domain.onboardingV2.viewmodels

import androidx.lifecycle.MutableLiveData

import com.segment.analytics.Properties

import io.reactivex.Completable
import io.reactivex.functions.Action

import java.util.HashMap
import java.util.concurrent.TimeUnit

import org.solvoto.app.rx.domain.onboardingV2.fragments.TabOccupationOnboardingFragment
import org.solvoto.app.rx.domain.onboardingV2.viewmodels.fragments.BaseOnboardingFragmentViewModel
import org.solvoto.app.rx.libs.qualifier.RequiresOnboardingScreenId
import org.solvoto.app.rx.metrics.appFlyers.AppFlyersManager
import org.solvoto.app.rx.metrics.segment.SegmentScreenLogger
import org.solvoto.app.rx.store.action.onboarding.OnboardingOccupationSelectedAction
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import org.solvoto.app.tools.dagger.Injector

class TabOccupationOnboarding {
    @RequiresOnboardingScreenId(
        flagValue = "onboarding_occupation",
        flagValueV2 = "onboarding_occupation_2"
    )
    class ViewModel(val appEnvironment: AppEnvironment, val connectedEnvironment: ConnectedEnvironment) :
        BaseOnboardingFragmentViewModel<TabOccupationOnboardingFragment>(
            appEnvironment,
            connectedEnvironment
        ) {

        /**
         * Holds one of the three codes that displaySelectedOccupation in the fragment matches. Any
         * other string is shown as high school.
         */
        val userOccupation = MutableLiveData<String>()
        val showLoader = MutableLiveData<Boolean>()

        init {
            val userOCC  = Injector.getAppComponent().provideCurrentUser().person.occupationForOnboarding
            // postValue sets the value asynchronously on the main thread, so right after
            // construction userOccupation.value can still be null.
            this.userOccupation.postValue(userOCC ?: "highschool")
        }

        fun onHighSchoolClicked () {
            this.userOccupation.postValue("highschool")
        }

        fun onUniversityClicked () {
            this.userOccupation.postValue("university")
        }
        fun onProfessionalClicked () {
            this.userOccupation.postValue("other")
        }

        fun onCtaClicked () {
            val userRepository = this.connectedEnvironment.userRepository()
            // The code is read once at click time, so taps made while the save is running change
            // neither the saved value nor the dispatched value. A null value, for example before
            // the init post has landed, is sent as "highschool".
            val occ = this.userOccupation.value ?: "highschool"

            val params = HashMap<String, Any?>()
            params["occupation"] = occ

            // The loader is posted at subscription. The update runs only after a 100 ms timer. The
            // loader is hidden again whether the chain completes or fails. The action is
            // dispatched only after updateUser and updateFlag both succeed, and any error in
            // either one goes to moveBack.
            Completable.timer(100, TimeUnit.MILLISECONDS)
                .doOnSubscribe{this.showLoader.postValue(true)}
                .andThen(userRepository.updateUser("occupation", params, null))
                .doOnSuccess { AppFlyersManager.trackOccupation(context, occ) }
                .flatMapCompletable{this.updateFlag()}
                .doOnComplete({this.showLoader.postValue(false)})
                .doOnError({this.showLoader.postValue(false)})
                .doOnTerminate{this.showLoader.postValue(false)}
                .subscribe(
                    Action { this.store.dispatch(OnboardingOccupationSelectedAction(occ)) }, { moveBack(it) }
                )
        }

        /**
         * Screen properties for analytics come from SegmentScreenLogger, built from
         * metricsContext.
         */
        override fun getScreenProperties(): Properties? {
            return SegmentScreenLogger.screenOnboarding(metricsContext)
        }
    }
}
