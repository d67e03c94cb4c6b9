/*
 * Lets the user name or clear the person who referred them during people onboarding. The fragment
 * calls onInviterSet to hold a choice, then calls save or removeInviter. Each of those moves onto
 * the io scheduler, bound to the fragment's lifecycle, and sends an inviter_id update to the user
 * repository after a 500 ms delay. Both paths dispatch PeopleOnboardingDataSavedAction as soon as
 * the request is started, not when the server answers.
 */
package org.solvoto.app.rx.domain.people.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import java.util.HashMap
import java.util.concurrent.TimeUnit
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.domain.people.onboarding.fragments.BasePeopleOnboardingFragmentViewModel
import org.solvoto.app.rx.domain.people.onboarding.fragments.PeopleOnboaringReferralFragment
import org.solvoto.app.rx.libs.qualifier.RequiresPeopleOnboardingScreenId
import org.solvoto.app.rx.store.action.peopleOnboarding.PeopleOnboardingDataSavedAction
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment

interface PeopleOnboaringReferralViewModel {
    interface Inputs {
        fun onInviterSet(inviter: UserAbstract)

        fun removeInviter()

        fun save()
    }

    @RequiresPeopleOnboardingScreenId(screenId = "onboarding_people_referral")
    class ViewModel(
        private val appEnvironment: AppEnvironment,
        private val connectedEnvironment: ConnectedEnvironment
    ) :
        BasePeopleOnboardingFragmentViewModel<PeopleOnboaringReferralFragment>(
            appEnvironment,
            connectedEnvironment
        ), Inputs {
        /**
         * Held only in memory until save sends it; while it is null, save sends nothing.
         */
        var inviter: UserAbstract? = null
        val inputs: Inputs = this
        /**
         * Exposes the current person, posted once at creation; postValue works from any thread.
         */
        val user = MutableLiveData<Person>()

        init {
            track.onNext("onboarding_referral")
            user.postValue(appEnvironment.currentUser().person)
        }

        private fun handleSave() {
            // With no inviter, no request is made, but the saved action below is still dispatched
            // so the flow moves on.
            if (inviter != null) {
                val params = HashMap<String, Any?>()
                // For an inviter whose id converts to 42, the body is {inviter_id: 42}. If the
                // conversion throws, the error reaches handleErrors through save's subscription.
                val inviterId: Int? = inviter?.id?.toInt()
                params["inviter_id"] = inviterId

                Completable
                    .timer(500, TimeUnit.MILLISECONDS)
                    .andThen(
                        connectedEnvironment.userRepository().updateUser(
                            "inviter_id",
                            params,
                            null
                        )
                    )
                    .subscribe(
                        {
                        }, {
                        }
                    )
            }
                // Runs straight after the delayed update is subscribed, not after it completes.
                store.dispatchPeopleOnboarding(PeopleOnboardingDataSavedAction(true))

        }

        private fun handleSaveRemoveInviter() {
            val params = HashMap<String, Any?>()

            params["inviter_id"] = null

            Completable
                .timer(500, TimeUnit.MILLISECONDS)
                .andThen(
                    connectedEnvironment.userRepository().updateUser(
                        "inviter_id",
                        params,
                        null
                    )
                )
                .subscribe(
                    {
                        // The local person copy is only cleared once the server accepts the null
                        // inviter.
                        currentUser.person.inviter = null
                    }, {
                    }
                )
            store.dispatchPeopleOnboarding(PeopleOnboardingDataSavedAction(true))

        }

        override fun onInviterSet(inviter: UserAbstract) {
            this.inviter = inviter
        }

        override fun save() {
            // Wrapping the call in a one-item Observable moves handleSave off the caller's thread
            // and ties it to the screen's lifecycle.
            Observable.just(this@ViewModel)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        handleSave()
                    }, {
                        handleErrors(it)
                    }
                )
        }

        override fun removeInviter() {
            Observable.just(this@ViewModel)
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe(
                    {
                        handleSaveRemoveInviter()
                    }, {
                        handleErrors(it)
                    }
                )
        }


    }
}
