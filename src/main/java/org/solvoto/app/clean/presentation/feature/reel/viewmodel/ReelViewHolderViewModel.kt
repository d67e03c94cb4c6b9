/*
 * View model for a single reel item. It keeps the item's experience in currentXp and turns like,
 * follow, delete, view and best-experience actions into gateway or API calls. Results are written
 * back onto the same entry object, dispatched to the store and exposed as LiveData. setXp should
 * run before any input event, because the Rx pipelines built in init read currentXp and trackType
 * only when they fire. Store streams for updated experiences and follow status are narrowed to the
 * bound entry, and every subscription is added to disposable.
 */
package org.solvoto.app.clean.presentation.feature.reel.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.ArrayList
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import org.solvoto.app.clean.presentation.contract.view.SingleLiveData
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.rx.base.arch.BaseViewModel
import org.solvoto.app.rx.domain.posts.PostBindingUtils
import org.solvoto.app.rx.libs.transformers.Transformers
import org.solvoto.app.rx.metrics.segment.SegmentLoggerUtils
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.store.Store
import org.solvoto.app.rx.store.action.experience.BestExperienceChangedAction
import org.solvoto.app.rx.store.action.experience.DeleteExperienceAction
import org.solvoto.app.rx.store.action.experience.ExperienceLikedAction
import org.solvoto.app.rx.store.action.experience.ExperienceUnlikedAction
import org.solvoto.app.rx.store.action.experience.UpdateExperienceAction
import org.solvoto.app.rx.store.action.me.FollowStatusUpdateAction
import org.solvoto.app.rx.ws.abuse.AbuseGatewayRxClient
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient
import org.solvoto.app.tools.ListUtil
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import org.solvoto.app.tools.dagger.Injector

import timber.log.Timber

/**
 * Events the view holder forwards. ViewModel implements them, and its inputs field hands out the
 * same instance typed as Inputs.
 */
interface ReelViewHolderViewModel {
    interface Inputs {
        fun onVideoViewed(xp: GwExperienceEntry?)

        fun onLifecycleStopped()

        fun onLifecycleStarted()

        fun onMediaRendered()

        fun onExperienceViewed()

        fun onExperienceDetached()

    }

    /**
     * Gets the store from appEnvironment and both gateway clients from the connected component
     * before wiring the like, comment-count, view-count and follow-status pipelines in init.
     */
    class ViewModel(appEnvironment: AppEnvironment, connectedEnvironment: ConnectedEnvironment) :
        BaseViewModel(appEnvironment, connectedEnvironment), Inputs {

        val inputs: Inputs = this

        val store: Store

        val experienceClient: ExperienceGatewayRxClient

        val abuseClient: AbuseGatewayRxClient

        /**
         * The bound entry, changed in place by the pipelines below. The null filters on it drop
         * events that arrive before setXp binds an entry.
         */
        val currentXp = MutableLiveData<GwExperienceEntry>()

        /**
         * Posted with the entry after each local like or unlike, so the view can redraw the count
         * and icon.
         */
        val likeStateSubject = MutableLiveData<GwExperienceEntry>()
        /**
         * Set to false when a like request is subscribed and back to true when it terminates, on
         * both success and error.
         */
        val buttonLikeStateSubject = MutableLiveData<Boolean>()
        /**
         * Posted with the bound entry after a store update copies its comment count.
         */
        val updateCommentCount = MutableLiveData<GwExperienceEntry>()
        /**
         * Posted with the bound entry after the follow-status stream updates it.
         */
        val updateFollow = MutableLiveData<GwExperienceEntry>()
        private val likeClickedSubject = PublishSubject.create<GwExperienceEntry>()
        private val lifecycleStarted = PublishSubject.create<Boolean>()
        private val lifecycleStopped = BehaviorSubject.createDefault(false)
        /**
         * Paired one-to-one with experienceViewed by the zip in init: the nth viewed event waits
         * for the nth render event.
         */
        private val mediaRendered = BehaviorSubject.create<Boolean>()
        private val experienceViewed = PublishSubject.create<Boolean>()
        private val experienceDetached = PublishSubject.create<Boolean>()
        /**
         * Emits after a like request succeeds and never for an unlike. It is public so outside
         * code can log metrics.
         */
        val triggerLikeMetrics = PublishSubject.create<GwExperienceEntry>()
        /**
         * Emits the entry and its new status after each successful follow request.
         */
        val triggerFollowMetrics = PublishSubject.create<Pair<GwExperienceEntry, GwFollowStatus>>()

        /**
         * Drives the follow-status switchMap. setXp pushes only non-null entries whose id differs
         * from the last one pushed.
         */
        private val xpSubject = BehaviorSubject.create<GwExperienceEntry?>()

        private var _error = SingleLiveData<Throwable>()
        val error: LiveData<Throwable> = _error

        /**
         * Replaced by setXp. It is turned into a context through
         * SegmentLoggerUtils.activitySourceToContext for view counts, follow requests and view
         * tracking.
         */
        private var trackType = 26

        /**
         * Binds the holder's experience and the screen it is shown on; the rest of this view
         * model works on currentXp and reports with trackType.
         */
        fun setXp(experience: GwExperienceEntry?, trackType: Int) {
            this.trackType = trackType
            currentXp.value = experience
            // Rebinding an entry with the same id does not restart the follow stream. Because null
            // is never pushed, the xp!! in the switchMap holds.
            if (experience != null && experience.id != xpSubject.value?.id) xpSubject.onNext(experience)
        }


        init{
            store = appEnvironment.store()
            experienceClient = Injector.getConnectedComponent().provideExperienceGatewayRxClient()
            abuseClient = Injector.getConnectedComponent().provideAbuseGatewayRxClient()

            // Like clicks are throttled: the first click in each one-second window passes and
            // later ones are dropped. For clicks at 0 ms, 400 ms and 1200 ms, only the ones at 0
            // and 1200 ms get through. A null hasLiked counts as 0 and leads to likeExperience.
            disposable.add(likeClickedSubject
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .throttleFirst(1, TimeUnit.SECONDS)
                .doOnNext { entry: GwExperienceEntry ->
                    if ((entry.hasLiked ?: 0) >= 1) {
                        unlikeAnExperience(entry)
                    } else {
                        likeExperience(entry)
                    }
                }
                .subscribe())

            // UPDATED STATE
            val updatedExperienceObservable: Observable<GwExperienceEntry?> = Observable.merge(this.store.outputs().experienceState().updatedExperienceObservable(),
                this.store.outputs().experienceState().updatedExternalExperience()
            ).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())

            // Store updates, whether internal or external, are filtered to the bound entry's id.
            // Only commentCount is copied onto the bound object, and that same object is then
            // posted. xp!! assumes the store never emits null.
            disposable.add(
                updatedExperienceObservable
                .filter { currentXp.value != null }
                .filter { xp: GwExperienceEntry? -> xp!!.id == currentXp.value!!.id }
                .doOnNext { xp: GwExperienceEntry? ->
                    currentXp.value?.commentCount = xp!!.commentCount
                    Timber.d("currentXp.value!!.commentCount = " + currentXp.value!!.commentCount)
                    updateCommentCount.postValue(currentXp.value)
                }
                .subscribe())


            // Each zipped viewed-and-rendered pair is debounced by 300 ms, so a burst of pairs
            // yields only the last one. Own achievements are skipped. After a further one-second
            // timer, currentXp is read again, so a rebind during that wait sends the view for the
            // new entry. The inner onErrorComplete keeps a failed request from ending the outer
            // stream.
            val experienceViewedCompletable = Observable.zip(
                experienceViewed.doOnNext { Timber.d("experience viewed") },
                mediaRendered.doOnNext { Timber.d("media rendered") },
                BiFunction { current: Boolean, previous: Boolean -> current })
                .subscribeOn(Schedulers.computation())
                .debounce(300, TimeUnit.MILLISECONDS)
                .filter { currentXp.value != null }
                .filter { !PostBindingUtils.isOwnAchievement(currentXp.value) }
                .flatMapCompletable {
                    Observable
                        .timer(1, TimeUnit.SECONDS)
                        .subscribeOn(Schedulers.io())
                        .map {
                            currentXp.value!!
                        }
                        .flatMapCompletable { xp: GwExperienceEntry? ->
                            Timber.d("trigger view count = " + xp!!.id)
                            prepareIncrementViewCountObservable(xp)
                        }
                        .onErrorComplete()
                }

            // Empty handlers: view-count results and errors are neither shown nor logged here.
            disposable.add(
                experienceViewedCompletable
                    .subscribe({}, {})
            )

            // Each entry pushed into xpSubject replaces the follow-status stream with its author's.
            // neverError keeps a failure from reaching the subscriber below.
            val followStatusObservable = xpSubject
                .switchMap { xp: GwExperienceEntry? ->
                    store.outputs().userState().followStatusForUserId(
                        xp!!.author.id
                    )
                }
                .subscribeOn(Schedulers.computation())
                .compose(Transformers.neverError())

            // Writes the status both onto the entry and onto its author, then posts the entry.
            // Statuses arriving before an entry is bound are dropped.
            disposable.add(
                followStatusObservable
                .subscribe { status: GwFollowStatus? ->
                    if (currentXp.value != null) {
                        currentXp.value?.followStatus = status
                        currentXp.value?.author?.gwFollowStatus = status
                        updateFollow.postValue(currentXp.value)
                    }
                }
            )
        }


        /**
         * The click pipeline calls this only when hasLiked >= 1, so hasLiked!! is non-null there.
         * Sends type 0 with false. On success the entry is marked unliked; on error handleError
         * runs and onErrorResumeNext swallows the failure.
         */
        private fun unlikeAnExperience(experience: GwExperienceEntry) {
            if (experience.hasLiked!! >= 1) {
                disposable.add(experienceClient
                    .updateExperienceType(0, experience.id, false)
                    .toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { buttonLikeStateSubject.postValue(false) }
                    .doOnTerminate { buttonLikeStateSubject.postValue(true) }
                    .doOnComplete { markExperienceUnliked(experience) }
                    .doOnError { e: Throwable -> this.handleError(e) }
                    .onErrorResumeNext(Observable.empty())
                    .subscribe())
            } else {
                markExperienceLiked(experience)
            }
        }

        /**
         * Only a hasLiked of exactly 0 sends the like request. With null or any other value, no
         * request is made and the entry is marked unliked locally. For example, null becomes 0 and
         * likeCount drops by one.
         */
        private fun likeExperience(experience: GwExperienceEntry) {
            if (experience.hasLiked == null || experience.hasLiked != 0) {
                markExperienceUnliked(experience)
            } else {
                disposable.add(experienceClient
                    .updateExperienceType(0, experience.id, true)
                    .toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { buttonLikeStateSubject.postValue(false) }
                    .doOnTerminate { buttonLikeStateSubject.postValue(true) }
                    .doOnComplete {
                        // The local state changes only after the server accepts the like. The
                        // metrics subject fires afterwards.
                        markExperienceLiked(experience)
                        triggerLikeMetrics.onNext(experience)
                    }
                    .doOnError { e: Throwable -> this.handleError(e) }
                    .onErrorResumeNext(Observable.empty())
                    .subscribe())
            }
        }

        /**
         * Posted alongside likeStateSubject on every local like-state change.
         */
        private val _likeEvent = SingleLiveData<GwExperienceEntry>()
        val likeEvent: LiveData<GwExperienceEntry> = _likeEvent

        /**
         * Mutates the shared entry in place, so every holder of that object sees the change.
         * likeCount is not clamped: 5 becomes 4, and 0 becomes -1. UpdateExperienceAction is
         * dispatched before ExperienceUnlikedAction.
         */
        private fun markExperienceUnliked(experience: GwExperienceEntry) {
            experience.setHasLiked(0)
            experience.likeCount = experience.likeCount - 1
            store.dispatch(UpdateExperienceAction(experience))
            store.dispatch(ExperienceUnlikedAction(experience))
            likeStateSubject.postValue(experience)
            _likeEvent.postValue(experience)
        }

        /**
         * Mirror of markExperienceUnliked: sets hasLiked to 1 and raises likeCount by one, for
         * example from 4 to 5.
         */
        private fun markExperienceLiked(experience: GwExperienceEntry) {
            experience.setHasLiked(1)
            experience.likeCount = experience.likeCount + 1
            store.dispatch(UpdateExperienceAction(experience))
            store.dispatch(ExperienceLikedAction(experience))
            likeStateSubject.postValue(experience)
            _likeEvent.postValue(experience)
        }

        /**
         * Public entry point for a like tap. Null is ignored, and the tap goes through the
         * one-second throttle in init.
         */
        fun handleLike(experienceEntry: GwExperienceEntry?) {
            if (experienceEntry != null) {
                likeClickedSubject.onNext(experienceEntry)
            }
        }

        private val _followEvent = SingleLiveData<GwExperienceEntry>()
        val followEvent: LiveData<GwExperienceEntry> = _followEvent

        /**
         * Null is ignored. Unlike handleLike, there is no throttle, so each call sends its own
         * request.
         */
        fun handleFollow(experienceEntry: GwExperienceEntry?) {
            if (experienceEntry != null) {
                routeUserFollow(experienceEntry)
            }
        }

        /**
         * A missing follow status is sent as "not following" with ref id 0. observeOn(io) makes
         * the success handler run on an io thread, which is why it uses postValue.
         */
        fun routeUserFollow(
            experienceEntry: GwExperienceEntry
        ) {

            val followUserId = experienceEntry.author.id
            val gwFollowStatus = experienceEntry.followStatus
            val followStatus =
                gwFollowStatus?.status ?: "not following"
            val followId = gwFollowStatus?.ref_id ?: 0L
            val followRequest = Injector
                .getConnectedComponent()
                .provideFollowGatewayHelper()
                .routeRequest(
                    followId,
                    followUserId,
                    Injector.getUserId(),
                    followStatus,
                    null,
                    SegmentLoggerUtils.activitySourceToContext(trackType)
                )
                .observeOn(Schedulers.io())

            disposable.add(followRequest
                .subscribe(
                    { newFollowStatus: GwFollowStatus ->
                        experienceEntry.followStatus = newFollowStatus
                        // The author copy is updated too, because the follow-status stream writes
                        // both fields.
                        experienceEntry.author.gwFollowStatus = newFollowStatus
                        triggerFollowMetrics.onNext(Pair(experienceEntry, newFollowStatus))


                        // The store is told by author slug, so other entries by the same author
                        // can pick up the new status.
                        store.dispatch(
                            FollowStatusUpdateAction(
                                newFollowStatus,
                                experienceEntry.author.getSlug()
                            )
                        )
                        _followEvent.postValue(experienceEntry)
                    },
                    { e: Throwable? ->
                        this.handleError(e)
                    })
            )
        }

        /**
         * This overload dispatches DeleteExperienceAction on success. The overload below runs the
         * caller's action instead and dispatches nothing.
         */
        fun deleteExperience(experience: GwExperienceEntry?) {
            if (experience != null) {
                disposable.add(
                    experienceClient.deleteExperience(experience.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete { store.dispatch(DeleteExperienceAction(experience)) }
                        .subscribe({}, { e: Throwable? -> this.handleError(e) }))
            }
        }

        /**
         * The callback runs on the main thread only after the delete completes. Failures go to
         * handleError.
         */
        fun deleteExperience(experience: GwExperienceEntry?, onPostDeleteAction: () -> Unit) {
            if (experience != null) {
                disposable.add(
                    experienceClient.deleteExperience(experience.id)
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete { onPostDeleteAction.invoke() }
                        .subscribe({}, { e: Throwable? -> this.handleError(e) })
                )
            }
        }

        /**
         * Sends a view count right away, without the zip or timer. Views by the author are
         * skipped, while an author id of null still counts. Errors are ignored.
         */
        fun incrementViewCount(xp: GwExperienceEntry?) {
            val experienceId = xp?.id
            val experienceBody = xp?.body
            val authorId = xp?.author?.id
            val userId = Injector.getUserId()

            Timber.d(
                "incrementing view count for $experienceId with body = $experienceBody by $authorId viewed by $userId"
            )
            // Views by the author of the experience are not counted
            if (xp != null && (xp.author.id == null || xp.author.id != Injector.getUserId())
            ) {
                disposable.add(
                    prepareIncrementViewCountObservable(xp)
                        .subscribe({}, {})
                )
            }
        }

        /**
         * experienceOrder is set to 0 before the request, so it stays 0 even if the request fails.
         * Sends type 1 with false and then dispatches the change with no new best experience.
         */
        fun unsetBiggestExperience(experience: GwExperienceEntry?) {
            if (experience != null) {
                experience.experienceOrder = 0
                disposable.add(
                    experienceClient.updateExperienceType(1, experience.id, false)
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            {
                                store.dispatch(BestExperienceChangedAction(experience, null))
                            },
                            { e: Throwable? -> this.handleError(e) }
                        )
                )
            }
        }

        /**
         * withLatestFrom pairs the tapped entry with the latest fetched list. If that observable
         * has not yet emitted at subscription, the single item is dropped and nothing is sent. The
         * list is copied into an ArrayList, which holds the same entry objects.
         */
        fun onSetBestExperienceClicked(experience: GwExperienceEntry?) {
            if (experience != null) {
                disposable.add(
                    Observable.just(experience)
                        .withLatestFrom(this.store.outputs().experienceState().fetchedUserExperiencesObservable(),
                            BiFunction { _: GwExperienceEntry, fetchedXps: List<GwExperienceEntry> ->
                                androidx.core.util.Pair(
                                    experience,
                                    ArrayList(fetchedXps)
                                )
                            })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(
                            { pair ->
                                disposable.add(experienceClient.updateExperienceType(1, pair.first!!.id, true)
                                    .subscribe(
                                        {
                                            // No observeOn is applied to the inner request, so
                                            // this runs and dispatches on whatever thread the
                                            // client completes on.
                                            handleBestExperienceSet(
                                                pair.first!!.id,
                                                pair.second!!
                                            )
                                        },
                                        { t: Throwable? -> this.handleError(t) }
                                    ))
                            },
                            { e: Throwable? -> this.handleError(e) }
                        ))
            }
        }

        /**
         * First clears the current best entry to order 0, then sets the chosen id to 1. If the
         * chosen entry is already the best, it ends at 1 because the second write wins. Either
         * lookup may be null, and that null is what gets dispatched.
         */
        private fun handleBestExperienceSet(
            experienceId: Long,
            allExperiencesCopy: List<GwExperienceEntry>
        ) {
            val currentBestExperience = ListUtil.findFirst(
                allExperiencesCopy
            ) { entry: GwExperienceEntry -> entry.isBiggestExperienceFromCurrent }
            currentBestExperience?.experienceOrder = 0
            val newBestExperience = ListUtil.findFirst(allExperiencesCopy) { entry: GwExperienceEntry ->
                entry.id == experienceId
            }
            newBestExperience?.experienceOrder = 1
            store.dispatch(
                BestExperienceChangedAction(
                    currentBestExperience,
                    newBestExperience
                )
            )
        }

        /**
         * Only builds the Completable. Nothing is sent until a caller subscribes.
         */
        private fun prepareIncrementViewCountObservable(xp: GwExperienceEntry): Completable {
            return connectedEnvironment.apiClient()
                .incrementViewCount(
                    xp, SegmentLoggerUtils.activitySourceToContext(
                        trackType
                    )
                )
        }

        /**
         * Counts the view immediately, through incrementViewCount's author check.
         */
        override fun onVideoViewed(xp: GwExperienceEntry?) {
            incrementViewCount(xp)
        }

        override fun onLifecycleStopped() {
            lifecycleStopped.onNext(true)
        }

        override fun onLifecycleStarted() {
            this.lifecycleStarted.onNext(true)
        }

        override fun onMediaRendered() {
            mediaRendered.onNext(true)
        }

        /**
         * Feeds the zip for the delayed view count and also tracks the view at once, whether or
         * not the media has rendered.
         */
        override fun onExperienceViewed() {
            experienceViewed.onNext(true)
            trackExperienceViewed()

        }

        override fun onExperienceDetached() {
            experienceDetached.onNext(true)
        }

        /**
         * Runs the base handling first. Only non-null errors are posted to error.
         */
        override fun handleError(throwable: Throwable?) {
            super.handleError(throwable)
            if (throwable != null) {
                _error.postValue(throwable!!)
            }
        }

        /**
         * Does nothing if no entry is bound. Runs in viewModelScope, which is cancelled when the
         * view model is cleared.
         */
        private fun trackExperienceViewed(){

            currentXp.value?.let { xp ->
                viewModelScope.launch {
                    Injector.getAppComponent().provideExperienceViewedUseCase().invoke(
                        xp,
                        SegmentLoggerUtils.activitySourceToContext(
                            trackType
                        )
                    )
                }
            }
        }

    }
}
