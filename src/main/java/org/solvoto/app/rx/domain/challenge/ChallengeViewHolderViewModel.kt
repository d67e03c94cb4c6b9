/*
 * Drives one challenge post row: it holds the bound entry, handles like, follow, delete and
 * best-post actions, counts views, and pushes the results out as LiveData and metric subjects. The
 * view calls setXp first, because the store listeners, the view-count pipeline and the
 * follow-status stream all read currentXp or xpSubject. Like taps pass through a throttled
 * subject, call the experience client, and only after the call succeeds change the entry in place
 * and dispatch store actions. View events and render events are zipped, debounced and delayed
 * before a view is counted. Every subscription goes into the inherited disposable.
 */
package org.solvoto.app.rx.domain.challenge

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.BiFunction
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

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
 * Groups the row's input callbacks with the ViewModel that implements them.
 */
interface ChallengeViewHolderViewModel {

    /**
     * Events the row sends to the ViewModel; each one either counts a view at once or pushes true
     * into a subject.
     */
    interface Inputs {
        fun onVideoViewed(xp: GwExperienceEntry?)
        fun onLifecycleStarted()
        fun onLifecycleStopped()
        fun onMediaRendered()
        fun onExperienceViewed()
        fun onExperienceDetached()
    }

    /**
     * Takes the store from appEnvironment and the API client from connectedEnvironment; the
     * gateway clients come straight from Injector.
     */
    class ViewModel(appEnvironment: AppEnvironment, connectedEnvironment: ConnectedEnvironment) : BaseViewModel(appEnvironment, connectedEnvironment), Inputs {
        val inputs: Inputs = this
        val store: Store = appEnvironment.store()

        val experienceClient: ExperienceGatewayRxClient = Injector.getConnectedComponent().provideExperienceGatewayRxClient()
        val abuseClient: AbuseGatewayRxClient = Injector.getConnectedComponent().provideAbuseGatewayRxClient()

        private var viewCountDisposable: Disposable? = null
        /**
         * The entry currently bound to the row. It is read by the store, view-count and follow
         * subscriptions and by the like and follow updates, so it stays null, and those streams do
         * nothing, until setXp is called.
         */
        val currentXp = MutableLiveData<GwExperienceEntry>()

        /**
         * LiveData outputs for the row. The first three carry the same mutated entry object and
         * are set with postValue, so they may be updated from background threads.
         */
        val likeStateSubject = MutableLiveData<GwExperienceEntry>()
        val buttonLikeStateSubject = MutableLiveData<Boolean>()
        val updateCommentCount = MutableLiveData<GwExperienceEntry>()
        val updateFollow = MutableLiveData<GwExperienceEntry>()

        /**
         * Fed by handleLike and consumed only by the throttled like pipeline in init.
         */
        private val likeClickedSubject = PublishSubject.create<GwExperienceEntry>()
        private val lifecycleStarted = PublishSubject.create<Boolean>()
        private val lifecycleStopped = BehaviorSubject.createDefault(false)
        /**
         * A BehaviorSubject keeps the last render signal. The zip below still pairs the nth view
         * event with the nth render event.
         */
        private val mediaRendered = BehaviorSubject.create<Boolean>()
        private val experienceViewed = PublishSubject.create<Boolean>()
        private val experienceDetached = PublishSubject.create<Boolean>()

        // trigger metrics output
        val triggerLikeMetrics = PublishSubject.create<GwExperienceEntry>()
        /**
         * Emits the entry and its new status only after a follow request succeeds, on the thread
         * that routeUserFollow observes on.
         */
        val triggerFollowMetrics = PublishSubject.create<Pair<GwExperienceEntry, GwFollowStatus>>()

        /**
         * Feeds the follow-status switchMap, so each call to setXp moves that stream to the new
         * author.
         */
        private val xpSubject = BehaviorSubject.create<GwExperienceEntry>()

        /**
         * A single-shot error channel, filled only by handleError.
         */
        private var _error = SingleLiveData<Throwable>()
        val error: LiveData<Throwable>
            get() = _error

        private val _likeEvent = SingleLiveData<GwExperienceEntry>()
        val likeEvent: LiveData<GwExperienceEntry>
            get() = _likeEvent

        private val _followEvent = SingleLiveData<GwExperienceEntry>()
        val followEvent: LiveData<GwExperienceEntry>
            get() = _followEvent

        /**
         * A null entry is ignored and leaves the previous binding in place. currentXp uses
         * setValue, so this must run on the main thread.
         */
        fun setXp(entry: GwExperienceEntry?) {
            entry?.let {
                currentXp.value = it
                xpSubject.onNext(it)
            }
        }

        init {

            // ignore repeated like clicks within one second
            disposable.add(likeClickedSubject.subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .throttleFirst(1, TimeUnit.SECONDS)
                    .doOnNext { exp ->
                        if ((exp.hasLiked ?: 0) >= 1) {
                            // Any positive hasLiked means "already liked"; a null hasLiked counts
                            // as 0 and goes to likeExperience.
                            unlikeAnExperience(exp)
                        } else {
                            likeExperience(exp)
                        }
                    }.subscribe())

            // Listens to two store streams of updated entries and keeps only those whose id
            // matches the bound entry. From those it copies just commentCount onto the bound entry
            // and reposts that entry.
            disposable.add(Observable.merge(
                    store.outputs()
                            .experienceState()
                            .updatedExperienceObservable(),
                    store.outputs()
                            .experienceState()
                            .updatedExternalExperience()
            )
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .filter { currentXp.value != null }
                    .filter { it.id == currentXp.value!!.id }
                    .doOnNext { entry ->
                        // refresh the view holder binding
                        currentXp.value?.commentCount = entry.commentCount
                        Timber.d("currentXp.value!!.commentCount = ${currentXp.value!!.commentCount}")
                        updateCommentCount.postValue(currentXp.value)
                    }.subscribe()
            )

            // A pair is emitted once both a view event and a render event have arrived. Debounce
            // lets only the last pair in a 300 ms burst through. For example, viewed at 0 ms and
            // rendered at 50 ms emits at 350 ms, and the request goes out at about 1350 ms. The
            // row's own achievement is never counted.
            disposable.add(Observable.zip(
                    experienceViewed.doOnNext { Timber.d("experience viewed") },
                    mediaRendered.doOnNext { Timber.d("media rendered") },
                    BiFunction<Boolean, Boolean, Boolean> { expViewed, mediaRendered -> expViewed })
                    .subscribeOn(Schedulers.computation())
                    .debounce(300, TimeUnit.MILLISECONDS)
                    .filter { currentXp.value != null }
                    .filter { !PostBindingUtils.isOwnAchievement(currentXp.value) }
                    .flatMapCompletable {
                        // currentXp is read when the timer fires, not when the view happened. If
                        // setXp ran during that second, the newer entry is the one counted.
                        Observable.timer(1, TimeUnit.SECONDS)
                                .subscribeOn(Schedulers.io())
                                .map { currentXp.value as GwExperienceEntry }
                                .flatMapCompletable { xp ->
                                    Timber.d("trigger view count = ${xp.id}")
                                    // onErrorComplete stops a failed request from ending the outer
                                    // stream, so later views are still counted.
                                    prepareIncrementViewCountObservable(xp).onErrorComplete()
                                }
                    }
                    .subscribe({
                    }, {
                        // view count failures are ignored
                    })
            )

            // update following status
            disposable.add(xpSubject.switchMap {
                // switchMap follows only the follow-status stream of the latest entry passed to setXp;
                // author.id must be non-null or this throws.
                xp -> store.outputs().userState().followStatusForUserId(xp.author.id!!)
            }
                .subscribeOn(Schedulers.computation())
                .compose(Transformers.neverError())
                .subscribe { status ->
                    // refresh the view holder binding
                    if (currentXp.value != null) {
                        // Both copies of the follow status are updated so that bindings reading
                        // either one agree.
                        currentXp.value?.followStatus = status
                        currentXp.value?.author?.gwFollowStatus = status
                        updateFollow.postValue(currentXp.value)
                    }
                })
        }

        /**
         * The entry only changes after the server call completes. On failure the error is reported
         * and the entry keeps its liked state.
         */
        private fun unlikeAnExperience(experience: GwExperienceEntry) {
            if (experience.hasLiked!! >= 1) {
                disposable.add(experienceClient
                        .updateExperienceType(0, experience.id!!.toLong(), false)
                        .toObservable()
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe {
                            // Turns the button off for the life of the request. doOnTerminate
                            // turns it back on after success or error.
                            buttonLikeStateSubject.postValue(false)
                        }
                        .doOnTerminate {
                            buttonLikeStateSubject.postValue(true)
                        }
                        .doOnComplete {
                            markExperienceUnliked(experience)
                        }
                        .doOnError { e ->
                            handleError(e)
                        }
                        .onErrorResumeNext(Observable.empty())
                        .subscribe())
            } else {
                markExperienceLiked(experience)
            }
        }

        /**
         * Only hasLiked exactly 0 sends a like request. A null or nonzero value takes the local
         * unliked path with no network call.
         */
        private fun likeExperience(experience: GwExperienceEntry) {
            if (experience.hasLiked == null || experience.hasLiked != 0) {
                markExperienceUnliked(experience)
                return
            }

            disposable.add(experienceClient
                    .updateExperienceType(0, experience.id!!.toLong(), true)
                    .toObservable()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe {
                        buttonLikeStateSubject.postValue(false)
                    }
                    .doOnTerminate {
                        buttonLikeStateSubject.postValue(true)
                    }
                    .doOnComplete {
                        markExperienceLiked(experience)
                        // Like metrics fire only after a successful like, never on unlike.
                        triggerLikeMetrics.onNext(experience)
                    }
                    .doOnError { e ->
                        handleError(e)
                    }
                    .onErrorResumeNext(Observable.empty())
                    .subscribe())
        }

        /**
         * Changes the shared entry in place: likeCount 5 becomes 4. A null likeCount throws. The
         * update action is dispatched before the unliked action.
         */
        private fun markExperienceUnliked(experience: GwExperienceEntry) {
            experience.setHasLiked(0)
            experience.likeCount = experience.likeCount!!.minus(1)
            store.dispatch(UpdateExperienceAction(experience))
            store.dispatch(ExperienceUnlikedAction(experience))
            likeStateSubject.postValue(experience)
            _likeEvent.postValue(experience)
        }

        /**
         * The mirror of markExperienceUnliked: hasLiked becomes 1 and likeCount 5 becomes 6, then
         * the same two dispatches and two posts follow.
         */
        private fun markExperienceLiked(experience: GwExperienceEntry) {
            experience.setHasLiked(1)
            experience.likeCount = experience.likeCount!!.plus(1)
            store.dispatch(UpdateExperienceAction(experience))
            store.dispatch(ExperienceLikedAction(experience))
            likeStateSubject.postValue(experience)
            _likeEvent.postValue(experience)
        }

        /**
         * Taps go through the subject, so the one-second throttle applies. A null entry is
         * ignored.
         */
        fun handleLike(experienceEntry: GwExperienceEntry?) {
            experienceEntry?.let {
                likeClickedSubject.onNext(it)
            }
        }

        fun handleFollow(experienceEntry: GwExperienceEntry?) {
            experienceEntry?.let {
                routeUserFollow(it)
            }
        }

        /**
         * With no follow status yet, the request is routed as "not following" with ref id 0.
         */
        fun routeUserFollow(experienceEntry: GwExperienceEntry) {
            experienceEntry.let {

                val userId = it.authorId
                val followStatus = it.followStatus

                val status = if (followStatus != null) followStatus.status else "not following"
                val refId = if (followStatus != null) followStatus.ref_id else 0L

                disposable.add(
                    Injector
                        .getConnectedComponent()
                        .provideFollowGatewayHelper()
                        .routeRequest(refId, userId, Injector.getUserId(), status, null, "challenge")
                        .observeOn(Schedulers.io())
                        .subscribe({ followStatus ->
                            // update the dto
                            experienceEntry.followStatus = followStatus
                            experienceEntry.author.gwFollowStatus = followStatus

                            triggerFollowMetrics.onNext(Pair(it, followStatus))

                            // The store is keyed by the author's slug, while the request above
                            // used authorId.
                            store.dispatch(FollowStatusUpdateAction(followStatus, experienceEntry.author.slug))

                            _followEvent.postValue(experienceEntry)

                        }, this::handleError)
                )
            }
        }

        /**
         * On success the store is told to drop the entry. Errors go to handleError.
         */
        fun deleteExperience(experience: GwExperienceEntry?) {
            experience?.let {
                disposable.add(
                    experienceClient
                        .deleteExperience(it.id!!.toLong())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnComplete {
                            store.dispatch(DeleteExperienceAction(it))
                        }
                        .subscribe({}, this::handleError)
                )
            }
        }

        /**
         * Unlike the one-argument version, this dispatches nothing and only runs the callback, on
         * the main thread, after the delete succeeds.
         */
        fun deleteExperience(experience: GwExperienceEntry?, onPostDeleteAction: () -> Unit) {
            experience?.let {
                disposable.add(
                        experienceClient
                                .deleteExperience(it.id!!.toLong())
                                .observeOn(AndroidSchedulers.mainThread())
                                .doOnComplete {
                                    onPostDeleteAction()
                                }
                                .subscribe({}, this::handleError)
                )
            }
        }

        /**
         * Builds the view-count request used both by the delayed view pipeline and by
         * incrementViewCount.
         */
        internal fun prepareIncrementViewCountObservable(xp: GwExperienceEntry): Completable =
                connectedEnvironment.apiClient().incrementViewCount(xp, SegmentLoggerUtils.activitySourceToContext(25))

        /**
         * Counts a video view at once, with no debounce or delay. The entry is skipped when its
         * author id equals the current user, and an entry with a null author id is counted.
         */
        fun incrementViewCount(xp: GwExperienceEntry?) {
            val destination = xp?.id
            val body = xp?.body
            val createdBy = xp?.author?.id
            val me = Injector.getUserId()

            Timber.d("incrementing view count for $destination with body = $body by $createdBy viewed by $me")
            if (xp != null) {
                // own experiences are not counted
                val authorId = xp.author.id
                if (authorId == null || authorId != Injector.getUserId()) {
                    disposable.add(
                            prepareIncrementViewCountObservable(xp)
                                    .subscribe({
                                    }, {
                                        // view count failures are ignored
                                    })
                    )
                }
            }
        }

        /**
         * experienceOrder is set to 0 before the request, so it stays 0 even if the request fails.
         * On success the store gets a change with no new best entry.
         */
        fun unsetBiggestExperience(experience: GwExperienceEntry?) {
            experience?.let {
                it.experienceOrder = 0
                disposable.add(
                        experienceClient.updateExperienceType(1, experience.id!!.toLong(), false)
                                .toObservable()
                                .observeOn(AndroidSchedulers.mainThread())
                                .subscribe({
                                    store.dispatch(BestExperienceChangedAction(experience, null))
                                }, this::handleError)
                )
            }
        }

        /**
         * withLatestFrom drops the single item unless the store's list has already emitted by the
         * time just emits, which is at subscription. The ArrayList copies the list but shares its
         * entries, so handleBestExperienceSet changes the same objects the store holds.
         */
        fun onSetBestExperienceClicked(experience: GwExperienceEntry?) {
            experience?.let {
                disposable.add(
                        Observable.just(it).withLatestFrom(store.outputs().experienceState().fetchedUserExperiencesObservable(), BiFunction { _: GwExperienceEntry, collection: List<GwExperienceEntry> ->
                            androidx.core.util.Pair(it, ArrayList<GwExperienceEntry>(collection))
                        }).observeOn(AndroidSchedulers.mainThread()).subscribe({ pair ->
                            disposable.add(experienceClient.updateExperienceType(1, pair.first.id!!.toLong(), true)
                                    .subscribe({
                                        // The inner request has no observeOn, so this runs on
                                        // whatever thread the client completes on.
                                        handleBestExperienceSet(pair.first.id!!.toLong(), pair.second)
                                    }, {
                                        handleError(it)
                                    }))
                        }, this::handleError)
                )
            }
        }

        /**
         * Example: with A as the current best and B with id 7, passing 7 sets A's order to 0 and
         * B's to 1, then dispatches (A, B). Either side is null when no entry matches, and an
         * entry with a null id throws inside the second search.
         */
        internal fun handleBestExperienceSet(experienceId: Long, allExperiencesCopy: List<GwExperienceEntry>) {
            val currentBestXp = ListUtil.findFirst(allExperiencesCopy) { it.isBiggestExperienceFromCurrent }
            currentBestXp?.experienceOrder = 0

            val newBestXp = ListUtil.findFirst(allExperiencesCopy) { it.id!!.toLong() == experienceId }
            newBestXp?.experienceOrder = 1

            store.dispatch(BestExperienceChangedAction(currentBestXp, newBestXp))
        }

        override fun onVideoViewed(xp: GwExperienceEntry?) {
            incrementViewCount(xp)
        }

        /**
         * Only pushes true into the subject.
         */
        override fun onLifecycleStopped() {
            lifecycleStopped.onNext(true)
        }

        override fun onLifecycleStarted() {
            lifecycleStarted.onNext(true)
        }

        override fun onMediaRendered() {
            mediaRendered.onNext(true)
        }

        override fun onExperienceViewed() {
            experienceViewed.onNext(true)
        }

        override fun onExperienceDetached() {
            experienceDetached.onNext(true)
        }

        /**
         * The base handler runs first. A null throwable stops there; any other is posted once to
         * error.
         */
        override fun handleError(throwable: Throwable?) {
            super.handleError(throwable)
            throwable ?: return
            _error.postValue(throwable)
        }
    }
}
