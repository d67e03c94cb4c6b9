/*
 * Runs an onboarding step where the user picks suggested people to follow. On creation it loads
 * suggestions and either cancels the screen when none come back or publishes them as wrappers with
 * a selected flag. Taps reach the init pipelines through subjects: the CTA batch-follows the
 * selected ids, sends metrics, subscribes to updateFlag() and dispatches the saved action, while
 * skip does only the last two. Select-all toggles between selectAll and unselectAll using
 * allSelected. Every path shares selectedChangeMaker and posts that same list instance to
 * selectedChangemakers.
 */
package org.solvoto.app.rx.domain.people.onboarding.viewmodel

import androidx.lifecycle.MutableLiveData

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.domain.onboardingV2.viewmodels.fragments.BaseOnboardingFragmentViewModel
import org.solvoto.app.rx.domain.people.onboarding.fragments.PeopleOnboardingChangeMakerFollow
import org.solvoto.app.rx.domain.people.onboarding.inputs.PeopleOnboardingChangemakerInputs
import org.solvoto.app.rx.libs.qualifier.RequiresOnboardingScreenId
import org.solvoto.app.rx.libs.transformers.Transformers
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent
import org.solvoto.app.rx.store.action.onboarding.OnboardingScreenCanceledAction
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import org.solvoto.app.tools.dagger.Injector

@RequiresOnboardingScreenId(
    flagValue = "follow_changemakers",
    metricsId = "people_onboarding_follow_changemakers",
    metricsIdV2 = "people_onboarding_follow_changemakers_2",
    flagValueV2 = "follow_changemakers_2",
)
class PeopleOnboardingFollowChangeMakerViewModel(
    private val appEnvironment: AppEnvironment,
    connectedEnvironment: ConnectedEnvironment,
) : BaseOnboardingFragmentViewModel<PeopleOnboardingChangeMakerFollow>(
    appEnvironment,
    connectedEnvironment,
), PeopleOnboardingChangemakerInputs {
    val inputs: PeopleOnboardingChangemakerInputs = this
    val changeMakers = MutableLiveData<List<SuggestedChangemaker>>()
    val displayUi = MutableLiveData<Boolean>()
    val showLoader = MutableLiveData<Boolean>()
    val selectedChangemakers = MutableLiveData<ArrayList<Long>>(arrayListOf())
    /**
     * Working set of selected person ids, mutated by taps, select-all and unselect-all, and sent
     * as is to batchFollow and triggerMetrics.
     */
    val selectedChangeMaker = arrayListOf<Long>()
    val ctaClicked = PublishSubject.create<Boolean>()
    val skipClicked = PublishSubject.create<Boolean>()
    val selectAllClicked = PublishSubject.create<Boolean>()
    /**
     * Starts false, so the first select-all tap selects everyone and the second clears them.
     */
    val allSelected: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    val selectAll = PublishSubject.create<Boolean>()
    val unselectAll = PublishSubject.create<Boolean>()
    /**
     * selected is mutable because select-all and unselect-all flip it in place on the posted
     * wrappers, and onChangeMakerClick reads it as the new state.
     */
    data class SuggestedChangemaker(
        val person: Person,
        var selected: Boolean = false,
    )

    init {
        // The loader shows on subscribe and is hidden on the first emission or on error.
        connectedEnvironment.recommendedContentClient().changeMakers
            .subscribeOn(Schedulers.io())
            .compose<GwRecommendedContent<Person>>(bindToLifecycle())
            .map { it.entries }
            .doOnSubscribe { showLoader.postValue(true) }
            .doOnNext { showLoader.postValue(false) }
            .doOnError { showLoader.postValue(false) }
            .subscribe(
                { changemakerList ->
                    if (changemakerList.isEmpty()) {
                        // Nothing to suggest: skip this screen
                        updateFlag().subscribe()
                        // Only an empty result leaves displayUi unset and cancels this screen.
                        store.dispatch(OnboardingScreenCanceledAction(screenId))
                    } else {
                        displayUi.postValue(true)
                        changeMakers.postValue(changemakerList.map { SuggestedChangemaker(person = it) })
                    }
                },
                { error: Throwable ->
                    handleErrors(error)
                },
            )

        // doOnNext runs before throttleFirst, so every tap shows the loader, but only the first
        // tap in each one-second window starts a follow request.
        ctaClicked
            .doOnNext { showLoader.postValue(true) }
            .subscribeOn(Schedulers.io())
            .throttleFirst(1, TimeUnit.SECONDS)
            .flatMap {
                Injector.getConnectedComponent().provideFollowGatewayHelper()
                    .batchFollow(selectedChangeMaker)
                    .subscribeOn(Schedulers.io())
                    .doOnError { e ->
                        showLoader.postValue(false)
                        // The error is swallowed into an empty stream, so the outer chain survives
                        // for later taps and no success steps run for this tap.
                        handleErrors(e)
                    }
                    .onErrorResumeNext(Observable.empty<List<GwFollowStatus>>())
            }
            .observeOn(AndroidSchedulers.mainThread())
            .doOnNext { triggerMetrics() }
            .compose<List<GwFollowStatus>>(bindToLifecycle())
            .doOnError { showLoader.postValue(false) }
            .subscribe(
                { followStatus ->
                    showLoader.postValue(false)
                    // Reached only after batchFollow emits; metrics were sent just before in
                    // doOnNext.
                    updateFlag().subscribe()
                    dispatchDataSavedStoreAction()
                },
                { e: Throwable ->
                    handleErrors(e)
                },
            )

        // Skipping leaves any selection untouched and sends no follow request.
        skipClicked
            .throttleFirst(1, TimeUnit.SECONDS)
            .subscribe(
                {
                    updateFlag().subscribe()
                    dispatchDataSavedStoreAction()
                },
                { e: Throwable ->
                    handleErrors(e)
                },
            )


        // On each select-all tap the current allSelected value picks the branch: false fires
        // selectAll and becomes true, and true fires unselectAll and becomes false.
        allSelected
            .compose(Transformers.takeWhen(selectAllClicked))
            .compose(bindToLifecycle())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                if (it) {
                    unselectAll.onNext(true)
                } else {
                    selectAll.onNext(true)
                }
                // Flipped after dispatch, so the next tap takes the other branch.
                allSelected.onNext(!it)
            }

        selectAll
            .compose(bindToLifecycle())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                selectedChangeMaker.clear()
                // With nothing loaded this falls back to an empty list, so the selection ends up
                // empty. With three loaded people it ends with their three ids and all three flags
                // true.
                val updatIt = changeMakers.value ?: arrayListOf()
                selectedChangeMaker.addAll(updatIt.map { toUpdate -> toUpdate.person.getId() })
                updatIt.forEach { toUpdate -> toUpdate.selected = true }
                // Posts the same list with mutated flags, so observers get the same reference
                // again.
                changeMakers.postValue(updatIt)
                selectedChangemakers.postValue(selectedChangeMaker)
            }


        unselectAll
            .compose(bindToLifecycle())
            .subscribeOn(AndroidSchedulers.mainThread())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                selectedChangeMaker.clear()
                val updatedList = changeMakers.value ?: arrayListOf()
                updatedList.forEach { toUpdate -> toUpdate.selected = false }
                changeMakers.postValue(updatedList)
                selectedChangemakers.postValue(selectedChangeMaker)
            }

    }

    /**
     * Sends one event per selected id, so three selected people produce three events.
     */
    private fun triggerMetrics() {
        selectedChangeMaker.forEach {
            appEnvironment.segmentManager().trackEvent(
                Injector.getAppComponent().appContext(),
                "Follow Requested",
                SegmentEventLogger.followRequestedEvent(
                    "changemaker_follow",
                    it,
                    "public",
                ),
            )
        }
    }

    /**
     * A true selected flag adds the id only if absent, which keeps the list free of duplicates.
     * False removes it. Single taps do not change allSelected, so the next select-all tap still
     * follows its last toggle.
     */
    override fun onChangeMakerClick(changemaker: SuggestedChangemaker) {
        val selectedChangeMaker = selectedChangeMaker

        if (changemaker.selected) {
            if (!selectedChangeMaker.contains(changemaker.person.getId()))
                selectedChangeMaker.add(changemaker.person.getId())
        } else {
            selectedChangeMaker.remove(changemaker.person.getId())
        }

        selectedChangemakers.postValue(selectedChangeMaker)
    }

    override fun onSkipClicked() {
        skipClicked.onNext(true)
    }

    override fun onSelectAllClicked() {
        selectAllClicked.onNext(true)
    }

    /**
     * Only emits. Throttling, the follow request and navigation all happen in the ctaClicked
     * chain.
     */
    override fun onCtaBtnClicked() {
        ctaClicked.onNext(true)

    }
}
