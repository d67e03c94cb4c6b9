/*
 * Drives the referral step of onboarding by loading the current person and, when that person has
 * no inviter, resolving one from a stored referral id and recording it as the pending inviter. CTA
 * clicks save the pending inviter's id on the user, and skip clicks send "null" as the inviter id,
 * then clear the local inviter and stored referral id. Clicks pass through PublishSubjects bound
 * to the lifecycle, and each save runs on an io thread: it waits 500 ms, updates the user, then
 * updates the flag. Update failures go to moveBack, and other errors go to handleErrors.
 */
package org.solvoto.app.rx.domain.onboardingV2.viewmodels.fragments

import androidx.lifecycle.MutableLiveData
import com.segment.analytics.Properties
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.GwApiException
import org.solvoto.app.rx.domain.onboardingV2.fragments.ReferralOnboardingFragment
import org.solvoto.app.rx.libs.qualifier.RequiresOnboardingScreenId
import org.solvoto.app.rx.metrics.segment.SegmentScreenLogger
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.sharedprefs.SharedPrefInviter

interface ReferralOnboardingViewModel {

    interface Inputs {
        fun onCTAClicked()
        fun onSkipClicked()
        fun onInviterSet(inviter: UserAbstract)
        fun save()
        fun removeInviter()
    }

    @RequiresOnboardingScreenId(metricsId = "onboarding_referral", metricsIdV2 = "onboarding_referral_2", flagValue = "onboarding_referral", flagValueV2 = "onboarding_referral_2")
    class ViewModel(private val appEnvironment: AppEnvironment, private val connectedEnvironment: ConnectedEnvironment) : BaseOnboardingFragmentViewModel<ReferralOnboardingFragment>(appEnvironment,connectedEnvironment), Inputs {

        val inputs: Inputs = this

        val user: MutableLiveData<Person> = MutableLiveData<Person>()

        val onCTAClicked: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
        val onSkipClicked: PublishSubject<Boolean> = PublishSubject.create<Boolean>()


        /**
         * Set only through onInviterSet. When it is null, handleSave skips the user update and
         * only updates the flag.
         */
        var inviter: UserAbstract? = null

        /**
         * These subscriptions are made once, at construction, and end with the lifecycle through
         * bindToLifecycle. The emitted Boolean is ignored, so each emission triggers exactly one
         * save or removal.
         */
        init {
            onCTAClicked.compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { inputs.save() }
            )
            onSkipClicked.compose(bindToLifecycle()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                { inputs.removeInviter() }
            )
        }

        override fun onResume(view: ReferralOnboardingFragment?) {
            super.onResume(view)
            // Runs on every resume, so the person is reposted each time. onInviterSet is called
            // only when an inviter exists, which means a previously recorded inviter is kept if
            // the person now has none.
            getCurrentUserWithInviter().subscribe(
                {
                    user.postValue(it)
                    it.inviter?.let { inviter -> inputs.onInviterSet(inviter) }
                },
                { throwable -> handleErrors(throwable) }
            )
        }

        private fun handleSave() {
            inviter?.let {
                val updateBodyMap: MutableMap<String, String> = HashMap()
                updateBodyMap["inviter_id"] = it.id

                // updateFlag is chained after updateUser, so a failed user update skips the flag
                // and goes to moveBack instead.
                Completable.timer(500, TimeUnit.MILLISECONDS)
                        .andThen(connectedEnvironment.userRepository().updateUser("inviter_id", updateBodyMap, null))
                        .flatMapCompletable {
                            updateFlag()
                        }.subscribe(
                                {},
                                {
                                    throwable -> moveBack(throwable)
                                }
                        )
            } ?: run {

                // With no inviter, only the flag is updated, and this subscribe passes no error
                // handler.
                updateFlag().subscribe()

            }
            // Runs as soon as the chain above is subscribed, without waiting for the timer or the
            // update to finish.
            dispatchDataSavedStoreAction()
        }

        private fun handleSaveRemoveInviter() {
            val updateBodyMap: MutableMap<String, String> = HashMap()
            // The text "null" is sent as the value rather than leaving the key out.
            updateBodyMap["inviter_id"] = "null"

            Completable.timer(500, TimeUnit.MILLISECONDS)
                    .andThen(connectedEnvironment.userRepository().updateUser("inviter_id", updateBodyMap, null))
                    .flatMapCompletable {
                        updateFlag()
                    }.subscribe(
                            {
                                //remove the inviter from user
                                currentUser.person.inviter = null
                                // The person's inviter and the stored referral id are cleared only
                                // after both the update and the flag succeed.
                                SharedPrefInviter(context).setReferralId("")
                            },
                        {
                            throwable -> moveBack(throwable)
                        }
                    )

            dispatchDataSavedStoreAction()
        }

        override fun onInviterSet(inviter: UserAbstract) {
            this.inviter = inviter
        }

        override fun save() {
            // Observable.just(this) only serves to run handleSave on an io thread under the
            // lifecycle binding.
            Observable.just(this).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).subscribe(
                { handleSave() },
                { throwable -> handleErrors(throwable) }
            )
        }

        override fun removeInviter() {
            Observable.just(this).compose(bindToLifecycle()).subscribeOn(Schedulers.io()).subscribe(
                    { handleSaveRemoveInviter() },
                    { throwable -> handleErrors(throwable) }
            )
        }

        override fun onCTAClicked() {
            onCTAClicked.onNext(true)
        }

        override fun onSkipClicked() {
            onSkipClicked.onNext(true)
        }

        override fun getScreenProperties(): Properties? {
            // Reads the last value set on user, so a postValue that is still pending is not seen
            // yet.
            val user = user.value
            user?.let {
                if (it.inviter != null) {
                    return SegmentScreenLogger.screenForReferral(it.inviter?.getId())
                }
            }
            return null
        }

        private fun getCurrentUserWithInviter(): Observable<Person> {
            val person = currentUser.person

            // A person who already has an inviter, or a null or empty stored referral id, returns
            // the person unchanged. For example, no inviter and a stored id of "abc" fetches user
            // "abc" and sets it as the inviter.
            return if (person.inviter != null || SharedPrefInviter(context).getReferralId().isNullOrEmpty()) {
                Observable.just(person)
            } else {
                Injector.getConnectedComponent().provideUserRepository().getUserInformation(SharedPrefInviter(context).getReferralId())
                        .map {
                            person.inviter = it
                            person
                        }
                        .onErrorResumeNext { throwable: Throwable ->
                            if (throwable is GwApiException) {
                                // Only this error code is turned into a person with no inviter.
                                // Any other error reaches the onResume error handler.
                                when (throwable.error.errorCode) {
                                    4041701 -> {
                                        person.inviter = null
                                        Observable.just(person)
                                    }
                                    else -> Observable.error(throwable)
                                }
                            } else {
                                Observable.error(throwable)
                            }
                        }
            }
        }
    }
}
