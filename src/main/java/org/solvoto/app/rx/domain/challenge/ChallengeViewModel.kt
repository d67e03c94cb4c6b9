/*
 * Runs a per-hashtag immersive feed: it loads the recommended hashtag list, pages posts for the
 * selected hashtag from the store cache or the backend, and places a channel card after every
 * third regular post. Selections and next-page requests go into a Paginator, which calls
 * fetchContentForSelectedHashtag, turns each result into feed items with generateItems, and feeds
 * a dedupe step that posts DisplayItems to itemsForHashtag. Three subjects hold shared state:
 * renderedHashtag (the hashtag whose pages are being emitted), immersiveDeepLink (a pending
 * deep-link Bundle) and hashtagsFetched (the hashtag list). A hashtag must be selected before any
 * page reaches the UI, because pages are joined with renderedHashtag. Store events such as
 * deletions, channel membership changes and follow updates are written back into the same LiveData
 * the view observes.
 */
package org.solvoto.app.rx.domain.challenge

import android.os.Bundle
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.lang.reflect.Type
import java.util.ArrayList
import java.util.HashSet
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.solvoto.app.clean.domain.model.Observer
import org.solvoto.app.clean.domain.model.feature.reel.ReelType
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.arch.BaseViewModel
import org.solvoto.app.rx.base.commons.Paginator
import org.solvoto.app.rx.domain.challenge.adapters.ChallengeViewPagerAdapter
import org.solvoto.app.rx.domain.posts.PostBindingUtils
import org.solvoto.app.rx.http.helper.ApiHelper
import org.solvoto.app.rx.libs.transformers.Transformers
import org.solvoto.app.rx.model.entity.GwAuthor
import org.solvoto.app.rx.model.entity.content.GwContent
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.hashtag.Hashtag
import org.solvoto.app.rx.model.entity.messenger.GwChannelExtra
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent
import org.solvoto.app.rx.store.action.actionState.ChallengeAutoScrollAction
import org.solvoto.app.rx.store.action.discover.ClearFetchedXpsForHashtagAction
import org.solvoto.app.rx.store.state.state.HomeState
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import org.solvoto.app.tools.dagger.Injector

import timber.log.Timber

/**
 * Groups the page-request and page-result types, the ViewModel, and the Inputs callbacks that the
 * pager adapter calls.
 */
interface ChallengeViewModel {

    /**
     * One page request. A null or empty cursor means the first page, and "__END__" means no posts
     * are left. mod is the number of regular posts placed since the last channel slot on the
     * previous page. previousChannelIndex is the number of channels already used for this hashtag.
     * Equality is structural, and the selection stream relies on that to drop repeated selections.
     */
    data class ChallengeFetchParams(
        val hashtag: Hashtag?,
        val cursor: String?,
        val mod: Int = 0,
        val previousChannelIndex: Int = 0,
        val forceRefresh: Boolean = false)

    /**
     * Fields are var because the pipeline fills them in stages: response first, then mod,
     * previousMod and channelIndex from the channel arithmetic, and channels once they load.
     * previousMod seeds the counter in generateItems; mod is carried to the next page.
     */
    data class ChallengeFetchResults(
        var response: GwRecommendedContent<GwExperienceEntry>?,
        var channels: List<GwContent<GwChannelExtra>>? = null,
        val hashtag: Hashtag?,
        var mod: Int = 0,
        var previousMod: Int = 0,
        var channelIndex: Int = 0,
        val forceRefresh: Boolean)

    /**
     * Payload handed to the view for one hashtag: items in display order, the hashtag name, and a
     * forceRefresh flag that asks the view to redraw even when the hashtag has not changed.
     */
    data class DisplayItems(
        val items: List<HashtagFeedItem>,
        val hashtag: String,
        var scrollPos: Int? = null,
        var forceRefresh: Boolean
    )

    /**
     * Implements its own Inputs, so adapter callbacks land directly on this instance; every
     * subscription is added to the inherited disposable and is disposed with it.
     */
    class ViewModel(
        appEnvironment: AppEnvironment,
        connectedEnvironment: ConnectedEnvironment
    ) : BaseViewModel(appEnvironment, connectedEnvironment), Inputs {

        var isPaused: Boolean = true

        val inputs: Inputs = this

        /**
         * One store instance is used both to read cached discover, channel and user state and to
         * dispatch clear and scroll actions.
         */
        val store = appEnvironment.store()

        /**
         * Mirror of hashtagsFetched (see the subscription at the end of init);
         * fetchXpsForAdjacentHashtags and resetHashtagFeedScrollPosition read its current value.
         */
        val hashtags = MutableLiveData<ArrayList<Hashtag>>()
        /**
         * Current feed. Besides the paginator, the deletion, mention-removal, edit and
         * channel-membership handlers read it and write it back.
         */
        val itemsForHashtag = MutableLiveData<DisplayItems>()
        val xpDeletedInHashtag = MutableLiveData<String>()
        val showCommentFragment = MutableLiveData<GwExperienceEntry>()
        val shareExperience = MutableLiveData<GwExperienceEntry>()
        val handleProfileClick = MutableLiveData<GwAuthor>()
        val handleRepostUserListClick = MutableLiveData<GwExperienceEntry>()
        val takePartClick = MutableLiveData<String>()
        val onOverlayVisibilityChanged = MutableLiveData<Boolean>()
        val onShowLikerActivity = MutableLiveData<GwExperienceEntry>()
        val onToDirectMessage = MutableLiveData<GwAuthor>()
        val onEditExperience = MutableLiveData<GwExperienceEntry>()
        val onAddQuoteExperience = MutableLiveData<GwExperienceEntry>()
        /**
         * Carries the id of the post or channel whose card changed, so the view can rebind that
         * one card.
         */
        val emitReelChange = MutableLiveData<Long>()
        val onRepost = MutableLiveData<Boolean>()
        val onChangeTab = MutableLiveData<Boolean>()
        val onYoutubeVideoClicked = MutableLiveData<String>()
        val openDeepLink = MutableLiveData<String>()
        val navigateToHashtag = MutableLiveData<Hashtag>()
        val preloadThumbnail = MutableLiveData<String>()
        val openChannel = MutableLiveData<GWChannel>()
        val onFollowStatus = MutableLiveData<UserAbstract>()
        /**
         * Posted with the same channel object whose extras were just changed, after a membership
         * change from the store or from routeChannelCTAClick.
         */
        val channelUpdated = MutableLiveData<GwContent<GwChannelExtra>>()

        /**
         * Start-over stream for the paginator. Pushing CLEAR_HASHTAG params before a real hashtag
         * lets a repeat of the same hashtag pass the distinctUntilChanged step.
         */
        private val hashtagSelected = PublishSubject.create<ChallengeFetchParams>()
        /**
         * Each emission asks the paginator for the next page of the current hashtag; the Boolean
         * value itself is not used.
         */
        private val challengeNextPage = PublishSubject.create<Boolean>()
        /**
         * Starts with an empty list so withLatestFrom always has a value; the deep-link pipeline
         * filters the empty default out with take(1) on the first non-empty list.
         */
        internal val hashtagsFetched = BehaviorSubject.createDefault<ArrayList<Hashtag>>(arrayListOf())

        /**
         * Has no default, so paginated pages are dropped by withLatestFrom until the first
         * selection has passed through the start-over stream.
         */
        private val renderedHashtag = BehaviorSubject.create<ChallengeFetchParams>()
        /**
         * Pending deep-link Bundle. Bundle.EMPTY means there is none; Bundle does not override
         * equals, so comparing with Bundle.EMPTY is an identity check.
         */
        private val immersiveDeepLink =
            BehaviorSubject.createDefault<Bundle>(Bundle.EMPTY)

        /**
         * Mirrors paginator.isFetching(), and handleError forces it to false so a failed load does
         * not leave the spinner on.
         */
        val isLoading = PublishSubject.create<Boolean>()
        val isLoadingObservable: Observable<Boolean>
            get() = isLoading

        private val experiencesPaginator: Paginator<HashtagFeedItem, ChallengeFetchResults, ChallengeFetchParams>

        /**
         * Source value read from the "org.solvoto.intent.activity.source" argument; it starts at
         * 25 until an argument replaces it.
         */
        val source = MutableLiveData<Int>(25)

        /**
         * Shared empty post response; init gives it an entries list after the paginator is built.
         */
        private val EMPTY_POSTS_RESPONSE = GwRecommendedContent<GwExperienceEntry>()
        private val EMPTY_CHANNELS_RESPONSE = arrayListOf<GwContent<GwChannelExtra>>()
        /**
         * Sentinel hashtag. Being non-null it passes the start-over filter, and
         * fetchContentForSelectedHashtag answers it with EMPTY_FETCH_RESULTS without any request.
         */
        private val CLEAR_HASHTAG = Hashtag("")
        /**
         * Shared result returned for a cleared selection, a missing cache entry or a failed
         * adjacent prefetch. prepareObservableToFetchContentForHashtag compares results with it to
         * skip the channel arithmetic.
         */
        private val EMPTY_FETCH_RESULTS = ChallengeFetchResults(EMPTY_POSTS_RESPONSE, EMPTY_CHANNELS_RESPONSE, CLEAR_HASHTAG, forceRefresh = false)

        init {
            // Wiring: selections (deduplicated, non-null hashtag) start a new sequence,
            // challengeNextPage asks for more, each result becomes items through generateItems,
            // and each result also yields the params for the following page.
            this.experiencesPaginator = Paginator
                .builder<HashtagFeedItem, ChallengeFetchResults, ChallengeFetchParams>()
                .distinctUntilChanged(true)
                .clearWhenStartingOver(false)
                .startOverWith(hashtagSelected
                    .distinctUntilChanged { previous, current -> previous == current }
                    .filter { it.hashtag != null }
                    .doOnNext {
                        // Recorded before the fetch starts, so every page emitted afterwards is
                        // paired with the params of the selection that produced it.
                        renderedHashtag.onNext(it)
                    })
                .fetchNext(challengeNextPage)
                .envelopeToListOfData {
                    // Converts one fetched page into posts with interleaved channel cards,
                    // continuing the counter from the previous page.
                    generateItems(it)
                }
                .envelopeToParams {
                    Timber.d("mod param to save = ${it.mod} for ${it.hashtag?.name}")
                    // Next-page params take the response cursor plus the carried mod and
                    // channelIndex. forceRefresh is not passed, so later pages default to false. A
                    // cursor of "__END__" is carried forward and stops further backend calls.
                    ChallengeFetchParams(it.hashtag, it.response?.cursor, it.mod, it.channelIndex)
                }
                .loadWithParams(::fetchContentForSelectedHashtag)
                .build()

            // Gives the shared empty response a non-null entries list, so code reading its entries
            // finds an empty list.
            EMPTY_POSTS_RESPONSE.entries = ArrayList()

            // On each discover refresh, reloads the hashtag list, pairs it with the last rendered
            // params, publishes the list and force-refreshes the hashtag on screen. Nothing
            // happens until some hashtag has been rendered.
            disposable.add(
                store.outputs().discoverState().refreshObservable().subscribeOn(Schedulers.io())
                    .subscribe(
                        {
                            disposable.add(
                                prepareObservableToFetchHastags()
                                    .withLatestFrom(renderedHashtag, { t1, t2 -> Pair(t1, t2) })
                                    .subscribe(
                                        { (fetchedHashtags, rendered) ->
                                            hashtagsFetched.onNext(ArrayList(fetchedHashtags))
                                            // Clears the cached posts and channels for this
                                            // hashtag, then reselects it with forceRefresh, so the
                                            // first page is loaded again.
                                            forceRefreshCurrentHashtag(rendered.hashtag)
                                        },
                                        { handleError(it) })
                            )
                        },
                        { handleError(it) })
            )

            // Main output: each paginated list is joined with the pending deep link and the
            // rendered params, deduplicated, and posted as DisplayItems; an empty list becomes a
            // single placeholder post.
            disposable.add(
                experiencesPaginator.paginatedData()
                    .withLatestFrom(immersiveDeepLink, { t1, t2 -> Pair(t1 as MutableList<HashtagFeedItem>, t2) })
                    .withLatestFrom(renderedHashtag) { (experiences, immersiveBundle): Pair<MutableList<HashtagFeedItem>, Bundle>, renderedHashtag ->
                        renderedHashtag?.hashtag?.let { hashtag ->
                            Timber.d("immersive deeplink checking")
                            // Consumes the deep link only once its target hashtag (compared
                            // case-insensitively) has produced a page. A deep link for another
                            // hashtag stays pending.
                            if (immersiveBundle != Bundle.EMPTY
                                && immersiveBundle.getString("Hashtag.Name")?.equals(hashtag.name, true) == true
                            ) {
                                Timber.d("immersive deeplink consumed")
                                immersiveDeepLink.onNext(Bundle.EMPTY)
                            }

                            // Deduplicates by toString(), keeping the first occurrence and the
                            // original order. Example: items A, B, A' where A' prints like A give
                            // A, B.
                            val distinctExperienceItems = HashSet<String>()
                            val distinctList = ArrayList<HashtagFeedItem>()
                            for (item in experiences) {
                                if (distinctExperienceItems.add(item.toString())) {
                                    distinctList.add(item)
                                }
                            }
                            // Rewrites the emitted list in place with the deduplicated items
                            // instead of building a separate list.
                            experiences.clear()
                            experiences.addAll(distinctList)
                            var displayItems = DisplayItems(experiences, hashtag.name, forceRefresh = renderedHashtag.forceRefresh)
                            // An empty page still yields one Post item, whose entry carries only
                            // challengeHashtag, so the view has a card to show for the hashtag.
                            if (experiences.isEmpty()) {
                                val experience = GwExperienceEntry()
                                experience.challengeHashtag = hashtag
                                val item = HashtagFeedItem(HashtagFeedItem.Type.Post, experience, hashtag)
                                displayItems = DisplayItems(listOf(item), hashtag.name, forceRefresh = renderedHashtag.forceRefresh)
                            }
                            displayItems
                        }
                    }
                    .doOnError { handleError(it) }
                    .compose(Transformers.neverError())
                    .subscribe({
                        // postValue is used because this subscription does not switch to the main
                        // thread.
                        itemsForHashtag.postValue(it)
                    }, { handleError(it) }))

            // Forwards the paginator's fetching state to isLoading; errors are reported and then
            // swallowed, so the stream stays alive.
            disposable.add(experiencesPaginator.isFetching()
                .doOnError { handleError(it) }
                .compose(Transformers.neverError())
                .subscribe(
                    { isLoading.onNext(it) },
                    { handleError(it) }
                )
            )

            // debounce(500 ms) collapses a burst of auto-switch events into one onChangeTab
            // signal, sent from the last event in the burst.
            disposable.add(
                store
                    .actionStateOutputs()
                    .challengeTabAutoSwitch()
                    .subscribeOn(Schedulers.computation())
                    .debounce(500L, TimeUnit.MILLISECONDS)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe { onChangeTab.postValue(true) }
            )

            // Follow-status updates that pass the filter are mapped to a user and set on
            // onFollowStatus from a main-dispatcher coroutine.
            disposable.add(store.outputs().userState()
                .followStatusUpdated()
                .filter(FollowingStatusFilter)
                .flatMap(FollowStatusToPersonMapper)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { person -> viewModelScope.launch(Dispatchers.Main) { onFollowStatus.value = person } })

            // When an experience is deleted anywhere, removes the first matching post card from
            // the current feed and reports the hashtag name on xpDeletedInHashtag.
            disposable.add(
                store.outputs().experienceState().deleteExperienceObservable()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ deletedExperience ->
                        val items = itemsForHashtag.value?.items
                        val hashtag = itemsForHashtag.value?.hashtag
                        // Matches only items whose content is a GwExperienceEntry with the deleted
                        // id; channel cards are never matched.
                        val itemToRemove =
                            items?.firstOrNull { (it.content is GwExperienceEntry) && (it.content.id == deletedExperience.id) }
                        itemToRemove?.let {
                            // Reuses the list if it is already an ArrayList; otherwise copies it
                            // so remove() is possible.
                            val mutableList = if (items is ArrayList) items else ArrayList(items)
                            Timber.d("mutableList.size before deletion = ${mutableList.size}")
                            mutableList.remove(it)
                            if (mutableList != items) {
                                // When the current DisplayItems has no hashtag name,
                                // itemsForHashtag is set to null.
                                itemsForHashtag.value = hashtag?.let { hashtagName ->
                                    DisplayItems(
                                        mutableList,
                                        hashtagName,
                                        forceRefresh = false
                                    )
                                }
                            }

                            // Posted only when a matching item was found; a deletion that is not
                            // in this feed emits nothing.
                            xpDeletedInHashtag.postValue(hashtag)
                        }
                    })
            )

            // Deep-link pipeline. It waits for the first non-empty hashtag list, then for every
            // deep-link Bundle reads the latest list and routes to the target hashtag.
            // Bundle.EMPTY emissions are ignored.
            disposable.add(
                Observable
                    .combineLatest(
                        immersiveDeepLink,
                        hashtagsFetched.filter { it.isNotEmpty() }.take(1)
                    ) { bundle, _ -> bundle }
                    .withLatestFrom(
                        hashtagsFetched
                    ) { t1, t2 -> Pair(t1, t2) }
                    .doOnNext { Timber.d("immersive deeplink = %s", it.first) }
                    .subscribe(
                        { pair: Pair<Bundle, ArrayList<Hashtag>> ->
                            val bundle = pair.first
                            val hashtags = pair.second
                            if (bundle != Bundle.EMPTY) {
                                val hashtagsString = hashtags.map { it.name }
                                Timber.d("immersive deeplink hashtags = $hashtagsString")

                                Timber.d("immersive deeplink is not empty")
                                val hashtagName = bundle.getString("Hashtag.Name")
                                Timber.d("immersive deeplink hashtag name destination = $hashtagName")
                                // Matches names case-insensitively, so a deep link to "Foo" finds
                                // the hashtag named "foo".
                                val hashtag = hashtags.firstOrNull { it.name?.equals(hashtagName, true) == true }
                                // Pushes the CLEAR sentinel first, so that when the view navigates
                                // and reselects the same hashtag, the selection is not dropped as
                                // a duplicate.
                                hashtagSelected.onNext(ChallengeFetchParams(CLEAR_HASHTAG, ""))
                                if (hashtag != null) {
                                    Timber.d("immersive deeplink $hashtagName is promoted")
                                    navigateToHashtag.postValue(hashtag)
                                } else {
                                    Timber.d("immersive deeplink $hashtagName is not promoted")
                                    // The target is not in the recommended list: its page is
                                    // fetched, appended to that same list, republished, and then
                                    // navigated to. A failure is only logged.
                                    disposable.add(
                                        fetchHashtag(hashtagName)
                                            .subscribe(
                                                { fetchedHashtag ->
                                                    hashtags.add(fetchedHashtag)
                                                    // Republishes the same list instance after adding to
                                                    // it, so the hashtags LiveData mirror receives the
                                                    // extended list.
                                                    hashtagsFetched.onNext(hashtags)
                                                    navigateToHashtag.postValue(fetchedHashtag)
                                                },
                                                { Timber.e(it) }
                                            )
                                    )
                                }
                            }
                        }
                    )
            )

            // When the user joins a channel, finds its card in the current feed, marks it as
            // joined, copies the invite and join-request flags from the event, and reposts the
            // channel.
            disposable.add(
                store.outputs().channelsState().channelAdded().subscribe({ channel ->
                    val items = itemsForHashtag.value ?: return@subscribe
                    // Card ids are converted to Long to compare with the event's channel id; only
                    // Channel items are searched, and only the first match is updated.
                    var pos = items.items.indexOfFirst { it.type == HashtagFeedItem.Type.Channel && (it.content as GwContent<GwChannelExtra>).id.toLong() == channel.id }
                    if (pos >= 0) {
                        val item = items.items[pos]
                        val content = item.content as GwContent<GwChannelExtra>
                        // The extras object is changed in place, so the card already held by the
                        // feed list reflects the new state.
                        content.extras.isUserMember = true
                        content.extras.isInvitePending = channel.isPendingInvitation
                        content.extras.isJoinRequestPending = channel.isJoinRequested
                        channelUpdated.postValue(item.content)
                    }
                }))

            // Mirror of the channelAdded handler for leaving a channel: the card is marked as not
            // joined and the pending flags are refreshed from the event.
            disposable.add(
                store.outputs().channelsState().channelDeleted().subscribe({ channel ->
                    val items = itemsForHashtag.value ?: return@subscribe
                    var pos = items.items.indexOfFirst { it.type == HashtagFeedItem.Type.Channel && (it.content as GwContent<GwChannelExtra>).id.toLong() == channel.id }
                    if (pos >= 0) {
                        val item = items.items[pos]
                        val content = item.content as GwContent<GwChannelExtra>
                        content.extras.isUserMember = false
                        content.extras.isInvitePending = channel.isPendingInvitation
                        content.extras.isJoinRequestPending = channel.isJoinRequested
                        channelUpdated.postValue(item.content as GwContent<GwChannelExtra>)
                    }
                }))

            // Screen arguments: a Bundle with "Hashtag.Name" becomes the pending deep link, and a
            // source value updates source. The two keys are handled independently.
            disposable.add(arguments()
                .subscribe { bundle ->
                    if (bundle.containsKey("Hashtag.Name")) {
                        immersiveDeepLink.onNext(bundle)
                    }
                    if (bundle.containsKey("org.solvoto.intent.activity.source")) {
                        source.postValue(bundle.getInt("org.solvoto.intent.activity.source"))
                    }
                })

            // Keeps the hashtags LiveData in step with every list published on hashtagsFetched.
            disposable.add(hashtagsFetched.subscribe { hashtags.postValue(it) })
        }

        /**
         * Loader the paginator calls for each page. It waits 300 ms, reads the cached posts for
         * the hashtag once, then lets prepareObservableToFetchContentForHashtag choose between
         * cache and backend.
         */
        private fun fetchContentForSelectedHashtag(
            fetchParams: ChallengeFetchParams
        ): Observable<ChallengeFetchResults> {
            // A cleared selection resolves immediately to the shared empty result, without the
            // timer or any request.
            if (fetchParams.hashtag == CLEAR_HASHTAG) {
                return Observable.just(EMPTY_FETCH_RESULTS)
            }

            return Observable.timer(300, TimeUnit.MILLISECONDS)
                .flatMap {
                    appEnvironment.store().outputs().discoverState()
                        .immersiveFeedPostsForHashtag(fetchParams.hashtag?.name)
                }
                .take(1)
                .flatMap { prepareObservableToFetchContentForHashtag(it, fetchParams) }
                .doOnNext {
                    // Only a first page (null or empty cursor) triggers prefetching of the
                    // neighbouring hashtags; next-page loads do not.
                    if (fetchParams.cursor.isNullOrEmpty()) {
                        fetchParams.hashtag?.name?.let { name -> fetchXpsForAdjacentHashtags(name) }
                    }
                }
        }

        /**
         * Warms the cache for the hashtags just before and after the given one in the current
         * list. Example: list [a, b, c] and hashtag b give indexUp 0 (a) and indexDown 2 (c); for
         * a, indexUp is -1 and no previous hashtag is fetched.
         */
        internal fun fetchXpsForAdjacentHashtags(hashtag: String?) {
            var adjacentHashtagsFlatMapDownload: Observable<ChallengeFetchResults> = Observable.just(EMPTY_FETCH_RESULTS)
            var adjacentHashtagsFlatMapUpload: Observable<ChallengeFetchResults> = Observable.just(EMPTY_FETCH_RESULTS)

            var indexUp = -1
            var indexDown = -1
            hashtags.value?.let { hashtags ->
                val maxIndex = hashtags.size - 1
                indexUp = hashtags.indexOfFirst { it.name == hashtag }
                // indexDown is computed before indexUp is overwritten, because both are derived
                // from the found position.
                indexDown = if (indexUp < maxIndex) { indexUp+1 } else { -1 }
                indexUp = if (indexUp > 0) { indexUp-1 } else { -1 }
            }

            hashtags.value?.getOrNull(indexUp)?.let {
                val params = ChallengeFetchParams(it, "")
                // Uses the same cache-or-backend path as the selected hashtag, so a backend fetch
                // also saves its page to the cache. Errors become EMPTY_FETCH_RESULTS and do not
                // stop the chain.
                adjacentHashtagsFlatMapUpload = store
                    .outputs()
                    .discoverState()
                    .immersiveFeedPostsForHashtag(it.name)
                    .take(1)
                    .flatMap { prepareObservableToFetchContentForHashtag(it, params) }
                    .onErrorResumeNext(Observable.just(EMPTY_FETCH_RESULTS))
            }
            hashtags.value?.getOrNull(indexDown)?.let {
                val params = ChallengeFetchParams(it, "")
                adjacentHashtagsFlatMapDownload = store
                    .outputs()
                    .discoverState()
                    .immersiveFeedPostsForHashtag(it.name)
                    .take(1)
                    .flatMap { prepareObservableToFetchContentForHashtag(it, params) }
                    .onErrorResumeNext(Observable.just(EMPTY_FETCH_RESULTS))
            }

            // Runs the two prefetches one after the other, the next one after the previous one
            // emits. Results and errors are ignored; the value comes from the cache writes.
            disposable.add(
                adjacentHashtagsFlatMapUpload
                .flatMap {
                    adjacentHashtagsFlatMapDownload
                }
                .subscribe ({}, {})
            )
        }

        /**
         * Chooses the post source, applies deep-link reordering, then works out how many channels
         * this page needs and loads them into the result.
         */
        private fun prepareObservableToFetchContentForHashtag(
            cachedXpsForHashtag: GwRecommendedContent<GwExperienceEntry>?,
            fetchParams: ChallengeFetchParams
        ): Observable<ChallengeFetchResults> {
            // Uses the cache only for a first page whose cache entry is not the
            // EMPTY_POSTS_FOR_HASHTAG sentinel. A null cache gives EMPTY_FETCH_RESULTS. Any page
            // with a cursor, or a sentinel cache, goes to the backend.
            val observableFromBE = if (cachedXpsForHashtag != HomeState.EMPTY_POSTS_FOR_HASHTAG) {
                if (fetchParams.cursor.isNullOrEmpty()) {
                    if (cachedXpsForHashtag != null) {
                        Observable.just(ChallengeFetchResults(cachedXpsForHashtag, hashtag = fetchParams.hashtag, forceRefresh = fetchParams.forceRefresh))
                    } else {
                        Observable.just(EMPTY_FETCH_RESULTS)
                    }
                } else {
                    prepareObservableToFetchXPsFromBE(fetchParams)
                }
            } else {
                prepareObservableToFetchXPsFromBE(fetchParams)
            }

            return observableFromBE
                .withLatestFrom(immersiveDeepLink, { t1, t2 -> Pair(t1, t2) })
                .flatMap {
                    manipulateXpListForImmersiveDeeplink(it)
                }
                .flatMap {
                    // EMPTY_FETCH_RESULTS skips the channel arithmetic and passes through without
                    // channels.
                    if (it != EMPTY_FETCH_RESULTS) {
                        // Counts only regular posts. Entries with promotionType 4 are placed
                        // without advancing the channel counter, so they are left out here as
                        // well.
                        val excludingPriorityCount = it.response?.entries?.count {entry ->
                            val promotionType = entry.promotionType
                            !(promotionType != null && promotionType == 4)
                        } ?: 0
                        var channelFetchSize = 0
                        Timber.d("zzzz hashtag = ${fetchParams.hashtag} fetchParams.mod = ${fetchParams.mod} for ${fetchParams.hashtag?.name}")
                        var channelCountDown = excludingPriorityCount
                        // A carried mod greater than 0 means the previous page left a group open.
                        // That group needs one channel once (3 - mod) more posts arrive, so those
                        // posts are taken from the count first.
                        if (fetchParams.mod > 0) {
                            channelFetchSize = 1
                            channelCountDown -= (3 - fetchParams.mod)
                        }
                        // Example: 10 regular posts and mod 1 give 1 channel for the open group,
                        // then 10 - 2 = 8 posts left, floor(8 / 3) = 2 more channels, 3 in total.
                        // With mod 0, 10 posts give 3 channels.
                        channelFetchSize += Math.floor(channelCountDown.toDouble()/3.0).toInt()
                        Timber.d("zzzz hashtag = ${fetchParams.hashtag?.name} xpCount = $channelCountDown for ${fetchParams.hashtag?.name}")
                        Timber.d("zzzz hashtag = ${fetchParams.hashtag?.name} channelFetchSize = $channelFetchSize for ${fetchParams.hashtag?.name}")
                        // New carry. Example: 8 posts left gives 8 % 3 = 2. If the page did not
                        // even fill the open group (countdown below 0, for example mod 1 with 1
                        // post), the carry is 1 + 1 = 2; the floor of -1/3 is -1, so
                        // channelFetchSize returns to 0.
                        val remainder = if (channelCountDown < 0) {
                            fetchParams.mod + excludingPriorityCount
                        } else if (channelCountDown < 3) {
                            channelCountDown
                        } else {
                            channelCountDown % 3
                        }

                        Timber.d("zzzz hashtag = ${fetchParams.hashtag?.name} mod = $remainder for ${fetchParams.hashtag?.name}")
                        it.mod = remainder

                        Timber.d("zzzz hashtag = ${fetchParams.hashtag?.name} results.mod = ${it.mod} for ${fetchParams.hashtag?.name}")

                        // previousMod keeps the carry this page started with; generateItems begins
                        // counting from it, which places the first channel after the right number
                        // of posts.
                        it.previousMod = fetchParams.mod
                        it.channelIndex = fetchParams.previousChannelIndex
                        Timber.d("zzzz hashtag = ${fetchParams.hashtag?.name} results.previousMod = ${it.previousMod} for ${fetchParams.hashtag?.name}")

                        // Channels are requested only when at least one slot is due and the
                        // hashtag has a name.
                        if (channelFetchSize > 0 && fetchParams.hashtag?.name != null) {
                            prepareObservableToFetchChannelsForHashtag(fetchParams.hashtag!!.name, channelFetchSize, fetchParams.previousChannelIndex)
                                .map { channels ->
                                    it.channels = channels
                                    // Moves the channel index forward by the number requested, not
                                    // the number returned, so the next page starts after this
                                    // page's window.
                                    it.channelIndex = fetchParams.previousChannelIndex + channelFetchSize
                                    it
                                }
                        } else {
                            Observable.just(it)
                        }
                    } else {
                        Observable.just(it)
                    }
                }
        }

        /**
         * Returns up to size channels for the hashtag starting at lastIndex, served from the
         * channel cache when it holds enough, with membership flags set from the store's joined,
         * requested and pending id lists.
         */
        private fun prepareObservableToFetchChannelsForHashtag(
            hashtag: String,
            size: Int,
            lastIndex: Int
        ): Observable<List<GwContent<GwChannelExtra>>> {
            return store.outputs().discoverState().immersiveFeedChannelsForHashtag(hashtag)
                .take(1)
                .flatMap { cached ->
                    val cachedEntries = cached.entries.orEmpty()
                    // Example: 6 cached, lastIndex 3, size 3 gives entries 3 to 5 from the cache.
                    // With 5 cached, size more are fetched from the cached cursor and appended
                    // after cached entries 3 and 4.
                    if (cachedEntries.size >= lastIndex + size) {
                        Observable.just(cachedEntries.drop(lastIndex))
                    } else {
                        // Asks the backend for size channels from the cached cursor; a cursor of
                        // "__END__" yields an empty page instead of a request.
                        prepareToFetchChannelsFromBE(hashtag, cached.cursor, size)
                            .map { fresh -> cachedEntries.drop(lastIndex) + fresh.entries.orEmpty() }
                    }
                }
                .map {
                    // Keeps only this page's window of size entries, starting at lastIndex.
                    it.take(size)
                }
                .doOnNext { Timber.d("channels for $hashtag = ${it.map { channel -> channel.id }}") }
                .flatMap { results ->
                    appEnvironment.store().outputs().channelsState().let { channelsState ->
                        Observable.combineLatest(channelsState.joinedChannels(), channelsState.joinRequestedChannels(), channelsState.pendingInviteChannels()
                        ) { joinedIds, requestedIds, pendingIds ->
                            results.forEach {
                                // Ids are converted to Long to match the store's lists; the three
                                // flags are recomputed on each channel object, and take(1) uses
                                // only the first combined snapshot.
                                it.extras.isUserMember = joinedIds.or(ArrayList()).contains(it.id.toLong())
                                it.extras.isJoinRequestPending = requestedIds.or(ArrayList()).contains(it.id.toLong())
                                it.extras.isInvitePending = pendingIds.or(ArrayList()).contains(it.id.toLong())
                            }
                            results
                        }.take(1)
                    }
                }
        }

        /**
         * Publishes the recommended hashtags on hashtagsFetched; the hashtags LiveData follows
         * through the subscription in init.
         */
        fun fetchHashtags() {
            disposable.add(prepareObservableToFetchHastags()
                .subscribe(
                    {
                        Timber.d("Lifecycle (DEBUG): Receiving list %s", it)
                        hashtagsFetched.onNext(ArrayList(it))
                    },
                    {
                        handleError(it)
                    }
                )
            )
        }

        /**
         * Store stream of recommended hashtags, subscribed on the computation scheduler.
         */
        private fun prepareObservableToFetchHastags(): Observable<List<Hashtag>> {
            return store.outputs().discoverState().recommendedHashtags()
                .subscribeOn(Schedulers.computation())
        }

        /**
         * Backend page load for posts. The response is saved to the cache before it is emitted,
         * the first two entries' images are queued for preloading, and it is wrapped with the
         * request's hashtag and forceRefresh.
         */
        private fun prepareObservableToFetchXPsFromBE(fetchParams: ChallengeFetchParams) : Observable<ChallengeFetchResults> {
            // "__END__" marks an exhausted hashtag; instead of calling the backend, an empty page
            // is returned that keeps the "__END__" cursor, so later next-page calls stay empty
            // too.
            return if (fetchParams.cursor != "__END__") {
                val apiVersion = ApiHelper.getRecommendationVersion()
                connectedEnvironment.recommendedContentClient().getExperienceHashtag(fetchParams.cursor, fetchParams.hashtag?.name, apiVersion)
                    .flatMap { xps ->
                        store
                            .outputs()
                            .discoverState()
                            .saveXPsForImmersiveFeedToCache(fetchParams.hashtag?.name, fetchParams.cursor, xps)
                            .andThen(Observable.just(xps))
                    }
                    .doOnNext { prepareToPreloadThumbnail(it.entries) }
                    .map { ChallengeFetchResults(it, hashtag = fetchParams.hashtag, forceRefresh = fetchParams.forceRefresh) }
            } else {
                val response = GwRecommendedContent<GwExperienceEntry>()
                response.cursor = "__END__"
                response.entries = arrayListOf()
                Observable.just(ChallengeFetchResults(response, hashtag = fetchParams.hashtag, forceRefresh = fetchParams.forceRefresh))
            }
        }

        /**
         * Backend page of channels for the hashtag, saved to the channel cache under the request
         * cursor before it is emitted; "__END__" short-circuits to an empty page.
         */
        internal fun prepareToFetchChannelsFromBE(
            hashtag: String?, cursor: String?,
            size: Int) : Observable<GwRecommendedContent<GwContent<GwChannelExtra>>> {
            return if (cursor != "__END__") {
                connectedEnvironment.recommendedContentClient().getRecommendedChannel(hashtag, size, cursor, true)
                    .flatMap { channels ->
                        store
                            .outputs()
                            .discoverState()
                            .saveChannelsForImmersiveFeedToCache(hashtag, cursor, channels)
                            .andThen(Observable.just(channels))
                    }
            } else {
                val response = GwRecommendedContent<GwContent<GwChannelExtra>>()
                response.cursor = "__END__"
                response.entries = arrayListOf()
                Observable.just(response)
            }
        }

        /**
         * Queues preview images for the first two posts. The second is posted before the first, so
         * when both are posted before the main thread runs, LiveData delivers only the later
         * value, the first post's image.
         */
        private fun prepareToPreloadThumbnail(entries: ArrayList<GwExperienceEntry>?) {
            if (!entries.isNullOrEmpty()) {
                if  (entries.size >= 2) {
                    getImageToPreload(entries[1])?.let { img ->
                        preloadThumbnail.postValue(img)
                    }
                }
                if  (entries.size >= 1) {
                    getImageToPreload(entries[0])?.let { img ->
                        preloadThumbnail.postValue(img)
                    }
                }
            }
        }

        /**
         * A video thumbnail takes priority; otherwise the first picture name is used in its
         * "content"/"wide" form. A post with neither gives null and nothing is preloaded.
         */
        private fun getImageToPreload(xp: GwExperienceEntry): String? {
            return if (PostBindingUtils.hasVideo(xp)) {
                PostBindingUtils.buildThumbnailUrl(xp)
            } else if (PostBindingUtils.hasPicture(xp)) {
                PictureUtils.buildPictureUrl(xp.pictureNames[0], "content", "wide")
            } else {
                null
            }
        }

        /**
         * Asks the reports state about the post's author id; the overload below does the same for
         * an author object.
         */
        fun isCurrentUserOrNotBlocked(experienceEntry: GwExperienceEntry): Boolean {
            return appEnvironment.store()
                .reportsOutputs()
                .isCurrentUserOrNotBlocked(experienceEntry.authorId)
        }

        fun isCurrentUserOrNotBlocked(author: GwAuthor): Boolean {
            return appEnvironment.store()
                .reportsOutputs()
                .isCurrentUserOrNotBlocked(author.id)
        }

        /**
         * Builds the feed items for one page. Regular posts are counted in groups of three,
         * continuing from previousMod, and a channel card follows each full group while channels
         * remain. Posts with promotionType 4 are added in place without counting.
         */
        private fun generateItems(fetchResults: ChallengeFetchResults): ArrayList<HashtagFeedItem> {
            val xps = fetchResults.response?.entries ?: arrayListOf()
            val chs = fetchResults.channels ?: arrayListOf()
            val items = ArrayList<HashtagFeedItem>()
            // Example: previousMod 1 and 5 regular posts: posts 1 and 2 complete the group, then a
            // channel; posts 3 to 5 complete another group, then a second channel; the counter
            // ends at 0.
            var ctr = fetchResults.previousMod
            Timber.d("ctr starts at $ctr for ${fetchResults.hashtag?.name}")
            var chIdx = 0

            for (xp in xps) {
                xp.challengeHashtag = fetchResults.hashtag
                val promotionType = xp.promotionType
                if (promotionType != null && promotionType == 4) {
                    Timber.d("pinned for ${fetchResults.hashtag?.name}, ctr = $ctr, id = ${xp.id}")
                    items.add(HashtagFeedItem(HashtagFeedItem.Type.Post, xp, fetchResults.hashtag))
                } else {
                    // ctr is always below 3 here, because it is reset to 0 each time it reaches 3.
                    if (ctr < 3) {
                        Timber.d("xp for ${fetchResults.hashtag?.name}, ctr = $ctr, id = ${xp.id}")
                        items.add(HashtagFeedItem(HashtagFeedItem.Type.Post, xp, fetchResults.hashtag))
                        ctr++
                    }

                    if (ctr == 3) {
                        Timber.d("channelIndex = ${chIdx}, channels.size = ${chs.size}")
                        // When channels run out, the slot is left empty but the counter still
                        // resets, so later posts keep their grouping.
                        if (chIdx < chs.size) {
                            Timber.d("channel for ${fetchResults.hashtag?.name}, ctr = $ctr, id = ${chs[chIdx].id}")
                            items.add(HashtagFeedItem(HashtagFeedItem.Type.Channel, chs[chIdx], fetchResults.hashtag))
                            chIdx++
                        }

                        ctr = 0
                    }
                }
            }

            Timber.d("items = ${items.map { "${it.type} ${if (it.type == HashtagFeedItem.Type.Post) {(it.content as GwExperienceEntry).id} else {(it.content as GwContent<*>).id} }"} } for ${fetchResults.hashtag?.name}")
            return items
        }

        /**
         * Also turns off isLoading, so any reported error ends the loading indicator.
         */
        override fun handleError(throwable: Throwable?) {
            super.handleError(throwable)
            isLoading.onNext(false)
        }

        /**
         * Reloads the hashtag list and publishes it before the Bundle. The deep-link pipeline
         * needs a non-empty list before it reacts, and it routes using the latest list.
         */
        fun handleImmersiveDeeplink(args: Bundle) {
            disposable.add(prepareObservableToFetchHastags()
                .subscribe(
                    {
                        Timber.d("Lifecycle (DEBUG): Receiving list %s", it)
                        hashtagsFetched.onNext(ArrayList(it))
                        immersiveDeepLink.onNext(args)
                        if (args.containsKey("org.solvoto.intent.activity.source")) {
                            source.postValue(args.getInt("org.solvoto.intent.activity.source"))
                        }
                    },
                    {
                        handleError(it)
                    }
                )
            )
        }

        /**
         * Runs the channel call-to-action for a channel the user is not a member of. A pending
         * join request is withdrawn, a pending invite is accepted, a non-public channel gets a
         * join request, and a public channel is joined. Member channels do nothing.
         */
        fun routeChannelCTAClick(channel: GwContent<GwChannelExtra>) {
            val channelRxClient = Injector.getConnectedComponent().provideUserChannelRxClient()
            val extras = channel.extras

            if (!extras.isUserMember) {
                // After each server call succeeds, the channel details are fetched once, then the
                // extras flags are set to the new state and the card is reposted; errors go to
                // handleError and leave the flags unchanged.
                if (extras.isJoinRequestPending) { // Abort Join Request
                    disposable.add(channelRxClient.deleteChannelJoinRequest(Injector.getUserId(), channel.id.toLong())
                        .andThen(channelRxClient.getChannelDetailsWithSlug(channel.slug).toObservable().take(1))
                        .map { it as GWChannel }
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            {
                                // These updates run on the io scheduler, which is why the LiveData
                                // updates use postValue.
                                extras.isJoinRequestPending = false
                                extras.isUserMember = false
                                extras.isInvitePending = false

                                emitReelChange.postValue(channel.id.toLong())
                                channelUpdated.postValue(channel)
                            },
                            {
                                handleError(it)
                            }
                        )
                    )
                } else if (extras.isInvitePending) { // Accept Invite
                    disposable.add(channelRxClient.acceptInvite(Injector.getUserId(), channel.id.toLong())
                        .andThen(channelRxClient.getChannelDetailsWithSlug(channel.slug).toObservable().take(1))
                        .map { it as GWChannel }
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            {
                                extras.isJoinRequestPending = false
                                extras.isUserMember = true
                                extras.isInvitePending = false

                                emitReelChange.postValue(channel.id.toLong())
                                channelUpdated.postValue(channel)
                            },
                            {
                                handleError(it)
                            }
                        )
                    )
                } else if (channel.access != "public") {// Request Join
                    disposable.add(channelRxClient.requestToJoinChannel(Injector.getUserId(), channel.id.toLong())
                        .andThen(channelRxClient.getChannelDetailsWithSlug(channel.slug).toObservable().take(1))
                        .map { it as GWChannel }
                        .map { it }
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            {
                                extras.isJoinRequestPending = true
                                extras.isUserMember = false
                                extras.isInvitePending = false

                                emitReelChange.postValue(channel.id.toLong())
                                channelUpdated.postValue(channel)
                            },
                            {
                                handleError(it)
                            }
                        )
                    )
                } else { // Join Public Channel
                    // Joining a public channel continues only when the returned ids contain this
                    // channel. Otherwise the stream never emits, and the card is left unchanged
                    // with no error.
                    disposable.add(channelRxClient.joinPublicChannel(channel.id.toLong(), Injector.getUserId())
                        .map { it.results }
                        .flatMapObservable { joinedIds ->
                            if (joinedIds.contains(channel.id.toLong())) {
                                channelRxClient.getChannelDetailsWithSlug(channel.slug).toObservable().take(1)
                            } else {
                                Observable.never<GWChannel>()
                            }
                        }
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                            {
                                extras.isJoinRequestPending = false
                                extras.isUserMember = true
                                extras.isInvitePending = false

                                emitReelChange.postValue(channel.id.toLong())
                                channelUpdated.postValue(channel)
                            },
                            {
                                handleError(it)
                            }
                        )
                    )
                }
            }
        }

        /**
         * Copies the response and, when the deep link targets this result's hashtag and carries a
         * slug, makes the linked post the first entry. The post is moved if it is on the page, or
         * fetched and added at the front if it is not.
         */
        private fun manipulateXpListForImmersiveDeeplink(pair: Pair<ChallengeFetchResults, Bundle>): Observable<ChallengeFetchResults> {
            val results = pair.first
            val bundle = pair.second
            val slug = bundle.getString("Hashtag.Slug")
            val hashtagName = bundle.getString("Hashtag.Name")

            // Work on a copy of the response so reordering does not touch the cached entry list
            val responseType: Type = object : TypeToken<GwRecommendedContent<GwExperienceEntry>>() {}.type
            val gson: Gson = Injector.getAppComponent().provideGson()
            // A JSON round trip through the injected Gson produces a separate response object with
            // the same field values.
            val response: GwRecommendedContent<GwExperienceEntry> = gson.fromJson(
                gson.toJson(results.response),
                responseType
            )
            // The copy's list is then refilled with the original entry objects, so reordering
            // affects only the new list, while changes to an entry still reach the cached object.
            response.entries.clear()
            response.entries.addAll(results.response?.entries ?: ArrayList())
            results.response = response

            // Requires a case-insensitive name match and a non-empty slug; any other Bundle,
            // including Bundle.EMPTY, leaves the order untouched.
            if (hashtagName != null && hashtagName.equals(results.hashtag?.name, true) && !TextUtils.isEmpty(slug)) {
                val index = results.response?.entries?.indexOfFirst { it.slug == slug } ?: -1
                if (index >= 0) {
                    // Move the deep linked experience to the top
                    results.response?.entries?.add(0, results.response?.entries?.removeAt(index))
                    return Observable.just(results)
                }
                // The flatMap selector adds each experience produced by ImmersiveDeeplinkXpFetch
                // at index 0 of the results.
                return Observable.just(results)
                    .flatMap(
                        ImmersiveDeeplinkXpFetch(slug!!, this),
                        { fetchedResults: ChallengeFetchResults, experience: GwExperienceEntry ->
                            fetchedResults.response?.entries?.add(0, experience)
                            fetchedResults
                        }
                    )
            }
            return Observable.just(results)
        }

        /**
         * Sends a deep link for the first hashtag with position 0 and no slug, so the view returns
         * to the first hashtag without any post reordering. An empty list does nothing.
         */
        fun resetHashtagFeedScrollPosition() {
            val hashtag: Hashtag? = if (!hashtags.value.isNullOrEmpty()) hashtags.value?.get(0) else null
            hashtag?.run {
                val bundle = Bundle()
                bundle.putInt("Hashtag.Pos", 0)
                bundle.putString("Hashtag.Name", hashtag.name)
                immersiveDeepLink.onNext(bundle)
            }
        }

        /**
         * Loads a single hashtag by name through the API client; the deep-link pipeline uses it
         * for hashtags outside the recommended list.
         */
        fun fetchHashtag(hashtag: String?): Observable<Hashtag> {
            return connectedEnvironment.apiClient().fetchHashtagPage(hashtag)
        }

        /**
         * An EMPTY_FOLLOW_STATUS leaves the entry unchanged; any other status is written to both
         * the entry and its author.
         */
        internal fun setFollowStatusToXp(experienceEntry: GwExperienceEntry, status: GwFollowStatus): GwExperienceEntry {
            if (status != GwFollowStatus.EMPTY_FOLLOW_STATUS) {
                experienceEntry.followStatus = status
                experienceEntry.author.gwFollowStatus = status
            }
            return experienceEntry
        }

        /**
         * The current user's own posts resolve to EMPTY_FOLLOW_STATUS without a lookup. For other
         * authors, a store value of EMPTY_FOLLOW_STATUS falls through to a backend fetch.
         */
        internal fun fetchFollowStatus(experienceEntry: GwExperienceEntry): Maybe<GwFollowStatus> {
            val authorId = experienceEntry.authorId
            val userId = Injector.getUserId()

            return if (authorId == userId) {
                Maybe.just(GwFollowStatus.EMPTY_FOLLOW_STATUS)
            } else {
                Injector.getAppComponent()
                    .provideStore()
                    .outputs()
                    .userState()
                    .followStatusForUserId(experienceEntry.authorId)
                    .startWith(GwFollowStatus.EMPTY_FOLLOW_STATUS)
                    .take(1)
                    .firstElement()
                    .flatMap {
                        // EMPTY_FOLLOW_STATUS stands for "not known", which is what triggers the
                        // backend request.
                        if (it == GwFollowStatus.EMPTY_FOLLOW_STATUS) {
                            prepareMaybeToFetchStatusFromBE(experienceEntry.authorId)
                        } else {
                            Maybe.just(it)
                        }
                    }
            }
        }

        /**
         * Asks the follow gateway for this single author and returns the first entry. On failure
         * the error is reported and the Maybe never completes, so callers get neither a value nor
         * an error.
         */
        private fun prepareMaybeToFetchStatusFromBE(authorId: Long): Maybe<GwFollowStatus> {
            return Injector.getConnectedComponent().provideFollowGatewayRxClient()
                .fetchFollowStatus(Injector.getUserId(), longArrayOf(authorId))
                .doOnError { handleError(it) }
                .onErrorResumeNext(Maybe.never())
                .map { it.entries.first() }
        }

        /* * * * * * * * *
         *  Delegate Methods
         * * * * * * * * */

        override fun onHashtagSelected(hashtag: Hashtag, enforceDistinct: Boolean, forceRefresh: Boolean) {
            // With enforceDistinct false, a CLEAR push goes first. Example: selecting x twice
            // sends x, CLEAR, x, and since each differs from the one before it, x is loaded again.
            if (!enforceDistinct) {
                hashtagSelected.onNext(ChallengeFetchParams(CLEAR_HASHTAG, ""))
            }
            // A new selection always starts from an empty cursor and a zero carry and channel
            // index.
            hashtagSelected.onNext(ChallengeFetchParams(hashtag, "", forceRefresh = forceRefresh))
        }

        override fun challengeNextPage() {
            challengeNextPage.onNext(true)
        }

        /**
         * Clearing the cached posts and channels comes before the reselect, so the reloaded first
         * page cannot come from the old cache.
         */
        override fun forceRefreshCurrentHashtag(currentHashtag: Hashtag?) {
            Timber.d("clear me huh?? $currentHashtag")
            currentHashtag?.let {
                Timber.d("clear me!! ${it.name}")
                store.dispatch(
                    ClearFetchedXpsForHashtagAction(it.name)
                )
                store.dispatch(
                    ClearFetchedChannelsForHashtagAction(it.name)
                )
                // enforceDistinct false makes sure the reselect of the same hashtag is not
                // dropped, and forceRefresh true reaches the view through DisplayItems.
                onHashtagSelected(it, false, true)
            }
        }

        override fun onAuthorNameClicked(author: GwAuthor?) {
            author?.let {
                handleProfileClick.postValue(it)
            }
        }

        override fun onCongratsButtonClicked(experienceEntry: GwExperienceEntry?) {
            showCommentFragment.postValue(experienceEntry)
        }

        override fun onShareButtonClicked(experienceEntry: GwExperienceEntry?) {
            shareExperience.postValue(experienceEntry)
        }

        override fun onRepostedUsersListClicked(experienceEntry: GwExperienceEntry) {
            handleRepostUserListClick.postValue(experienceEntry)
        }

        override fun scrollToNextItem(hashtag: String?) {
            // A null hashtag is sent as an empty string in the auto-scroll action.
            store.dispatchAction(ChallengeAutoScrollAction(hashtag ?: ""))
        }

        override fun scrollToPreviousItem() {
        }

        override fun onToDirectMessage(author: GwAuthor) {
            onToDirectMessage.postValue(author)
        }

        override fun onShowLikerActivity(experienceEntry: GwExperienceEntry?) {
            onShowLikerActivity.postValue(experienceEntry)
        }

        override fun displayMessage(message: String) {
            errorMessage.postValue(message)
        }

        override fun onLinkClicked(link: String) {
            openDeepLink.postValue(link)
        }

        override fun onTakePartButtonClicked(hashtag: String) {
            takePartClick.postValue(hashtag)
        }

        override fun onYouTubeThumbnailClicked(videoId: String?) {
            onYoutubeVideoClicked.postValue(videoId)
        }

        /**
         * Removes the current user's mention through the use case, then updates the matching post
         * card in place: new body, new mentioned ids, and only the mention users whose ids remain.
         */
        override fun onRemoveMention(experienceEntry: GwExperienceEntry) {
            Injector.getAppComponent().provideRemoveMentionUseCase().invoke(
                Injector.getUserId(),
                experienceEntry,
                object : Observer<Pair<String, List<Long>>>() {
                    override fun onError(error: Throwable) {
                        handleError(error)
                    }

                    override fun onNext(domainModel: Pair<String, List<Long>>) {
                        val mentionRemovedExperience = domainModel.first
                        val updatedUserMentions = domainModel.second
                        itemsForHashtag.value?.let { displayItems ->
                            val items = displayItems.items
                            val pos =
                                items.indexOfFirst { (it.content is GwExperienceEntry) && (it.content.id == experienceEntry.id) }
                            if (pos >= 0) {
                                val xp = items[pos]
                                if (xp.content is GwExperienceEntry) {
                                    xp.content.body = mentionRemovedExperience
                                    xp.content.mentionedUserIds = updatedUserMentions
                                    // Drops every mention user whose id is not in the updated
                                    // list, which keeps mentionUsers consistent with
                                    // mentionedUserIds.
                                    xp.content.mentionUsers.removeIf { user -> !updatedUserMentions.contains(user.getId()) }
                                    // Reposts a copy with the same item list and forceRefresh
                                    // true, so the view redraws the changed card.
                                    itemsForHashtag.postValue(displayItems.copy(items = items, forceRefresh = true))
                                    emitReelChange.postValue(experienceEntry.id)
                                }
                            }
                        }
                    }
                }
            )
        }

        override fun onExperienceEdit(experienceEntry: GwExperienceEntry) {
            onEditExperience.postValue(experienceEntry)
        }

        override fun onExperienceAddQuote(experienceEntry: GwExperienceEntry) {
            onAddQuoteExperience.postValue(experienceEntry)
        }

        /**
         * Swaps the edited experience into every matching post card, keeping each card's type and
         * hashtag, then clears the saved experience and signals the changed id.
         */
        override fun retrieveFromEdit(editedExperience: GwExperienceEntry) {
            itemsForHashtag.value?.let { displayItems ->
                val items = displayItems.items.map { xp ->
                    if (xp.content is GwExperienceEntry && xp.content.id == editedExperience.id) {
                        HashtagFeedItem(
                            xp.type,
                            editedExperience,
                            xp.hashtag
                        )
                    } else {
                        xp
                    }
                }
                itemsForHashtag.postValue(displayItems.copy(items = items, forceRefresh = true))
                Injector.getAppComponent().provideClearSavedExperienceUseCase().invoke()
                emitReelChange.postValue(editedExperience.id)
            }
        }

        /**
         * Removes every post card with the deleted id. The copy keeps the earlier forceRefresh
         * value, and channel cards are never removed.
         */
        override fun onExperienceDeleted(experienceEntry: GwExperienceEntry) {
            emitReelChange.postValue(experienceEntry.id)
            itemsForHashtag.value?.let { displayItems ->
                val items = displayItems.items.filter { xp ->
                    !(xp.content is GwExperienceEntry && xp.content.id == experienceEntry.id)
                }
                itemsForHashtag.postValue(displayItems.copy(items = items))
            }
        }

        /**
         * Saves a single-post reel for the quoted post's repostId with the current source (25 when
         * unset), then signals onRepost. A null entry leaves postId null.
         */
        override fun onQuoteRepostPreviewClicked(experienceEntry: GwExperienceEntry?) {
            val ssrtuc = Injector.getAppComponent().provideSaveSelectedReelTypeUseCase()
            val postId = experienceEntry?.repostId
            ssrtuc.invoke(postId.let { ReelType.SinglePost(postId = it, source = source.value ?: 25) })
            onRepost.postValue(true)
        }

        override fun handleReportError(throwable: Throwable) {
            handleError(throwable)
        }

    }

    /**
     * Callbacks the view and pager adapter use on top of the adapter delegate.
     */
    interface Inputs: ChallengeViewPagerAdapter.Delegate {

        fun forceRefreshCurrentHashtag(currentHashtag: Hashtag?)
        /**
         * enforceDistinct defaults to true, so a plain repeat of the current hashtag is ignored
         * unless the caller passes false.
         */
        fun onHashtagSelected(hashtag: Hashtag, enforceDistinct:Boolean = true, forceRefresh: Boolean = false)
        fun retrieveFromEdit(editedExperience: GwExperienceEntry)
    }
}
