/*
 * Drives a partner profile screen. It resolves a partner either from a slug in the launching
 * intent or from a partner carried in the intent, checks the viewer's follow status, and then
 * starts five paginated loaders: posts, opportunities, people, hashtags and groups. Each loader's
 * results feed its own tab LiveData and also a private BehaviorSubject, and those subjects are
 * zipped with the partner into a home-tab summary. UI events arrive through Inputs, which the
 * ViewModel implements itself, and land on PublishSubjects that the constructor's subscriptions
 * route to loaders, network calls or outputs. The partner BehaviorSubject is the shared hub:
 * initial loading waits for its first value, and the follow, block, popup and home flows read its
 * latest one.
 */
package org.solvoto.app.rx.domain.partner

import android.os.Parcelable

import androidx.lifecycle.MutableLiveData

import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function6
import io.reactivex.rxkotlin.Observables
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import java.util.concurrent.TimeUnit

import org.solvoto.app.model.entity.CollectionResponseMessengerList
import org.solvoto.app.model.entity.abuse.GwBlockedUser
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.arch.BaseViewModel
import org.solvoto.app.rx.base.commons.Paginator
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder
import org.solvoto.app.rx.domain.messenger.utils.MessengerUtils
import org.solvoto.app.rx.domain.partner.adapters.PartnerAboutAdapter
import org.solvoto.app.rx.domain.partner.adapters.PartnerGroupsAdapter
import org.solvoto.app.rx.domain.partner.adapters.PartnerHashtagsAdapter
import org.solvoto.app.rx.domain.partner.adapters.PartnerHomeAdapter
import org.solvoto.app.rx.domain.partner.adapters.PartnerOpportunityAdapter
import org.solvoto.app.rx.domain.partner.adapters.PartnerPeopleAdapter
import org.solvoto.app.rx.domain.partner.viewholders.AwardViewHolder
import org.solvoto.app.rx.http.type.ApiClientType
import org.solvoto.app.rx.http.type.RecommendedContentType
import org.solvoto.app.rx.http.type.SearchClientType
import org.solvoto.app.rx.libs.transformers.Transformers
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger
import org.solvoto.app.rx.metrics.segment.SegmentScreenLogger
import org.solvoto.app.rx.model.entity.GwApiGatewayResponse
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.hashtag.Hashtag
import org.solvoto.app.rx.model.entity.messenger.GWChannelsDetails
import org.solvoto.app.rx.model.entity.opportunity.GwHsOpportunity
import org.solvoto.app.rx.model.entity.opportunity.GwOpportunities
import org.solvoto.app.rx.model.entity.partner.Partner
import org.solvoto.app.rx.model.entity.recommendedContent.GwRecommendedContent
import org.solvoto.app.rx.module.search.UserStats
import org.solvoto.app.rx.store.Store
import org.solvoto.app.rx.store.action.jobs.SavedOpportunityAddedAction
import org.solvoto.app.rx.store.action.jobs.SavedOpportunityRemovedAction
import org.solvoto.app.rx.store.action.me.FollowStatusUpdateAction
import org.solvoto.app.rx.tools.FollowGatewayHelper
import org.solvoto.app.rx.ws.abuse.AbuseGatewayRxClient
import org.solvoto.app.rx.ws.follow.FollowGatewayRxClient
import org.solvoto.app.tools.ListUtil
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import org.solvoto.app.tools.dagger.Injector

/**
 * Groups the screen's input contract, the ViewModel that implements it, and the page sizes and
 * fallback responses the loaders share.
 */
interface PartnerViewModel {

    /**
     * Besides its own methods, it inherits the click callbacks of the adapter and award view
     * holder delegates, so one object can be handed to every adapter on the screen.
     */
    interface Inputs : PartnerHomeAdapter.Delegate,
            PartnerAboutAdapter.Delegate,
            PartnerPeopleAdapter.Delegate,
            PartnerHashtagsAdapter.Delegate,
            PartnerOpportunityAdapter.Delegate,
            PartnerGroupsAdapter.Delegate,
            AwardViewHolder.Delegate {

        /** Called When follow button click in the Info Tab */
        fun onFollowButtonClicked()

        /** Called when message button click in the Info Tab */
        fun onQuestionButtonClicked()

        /**
         * Only emits a trigger. The block request itself runs in the constructor's block
         * subscription against the latest partner, and success is reported through partnerBlocked.
         */
        fun onPartnerBlocked()

        /**
         * Only emits a trigger. The unblock flow then looks up the partner in the store's
         * blocked-by list, and partnerUnblocked receives true only when a matching record was
         * unblocked successfully.
         */
        fun onPartnerUnblocked()

        /**
         * Method to know which tab is selected by user
         * @param pos position of the tab
         * @param tag tag of the Tab
         */
        fun tabSelected(pos: Int, tag: Int)
        /**
         * Requests one more page for whichever tab tag is currently selected. The constructor
         * passes at most one request per 500 ms window.
         */
        fun nextPage()

        /**
         * This click leads to showPopup receiving a flag computed by PairContainsBlockedUser from
         * the store's current blocked-by list and the latest partner.
         */
        fun onPopupButtonClicked()
        /** When org partner report item clicked */
        fun onReportPartner()
        /**
         * Together with activityPaused, this sets whether external experience updates reach the
         * posts tab. Updates that arrive while the screen is resumed are not applied.
         */
        fun activityResumed()
        fun activityPaused()


    }

    /**
     * All wiring happens in init. Every output LiveData is fed only by subscriptions created
     * there, and each subscription is registered in the disposable container used throughout the
     * class.
     */
    class ViewModel(appEnvironment: AppEnvironment,
                    connectedEnvironment: ConnectedEnvironment)
        : BaseViewModel(appEnvironment, connectedEnvironment), Inputs {

        /** Inputs */
        val inputs: Inputs = this

        /** Out Observables **/
        val generalInformation = MutableLiveData<Pair<Boolean, Partner>>()
        /**
         * fetchPartnerStats reuses the loaded stats instead of fetching them again. The
         * follow-status subscription changes followerCount on the held object in place and then
         * posts it again.
         */
        val userStats = MutableLiveData<UserStats>()
        /**
         * Holds the summary built by the six-way zip. The zip changes the existing
         * PartnerProfileData in place when one is already present.
         */
        val homeTab = MutableLiveData<PartnerProfileData>()
        val postsTab = MutableLiveData<List<GwExperienceEntry>>()
        val peopleTab = MutableLiveData<List<Person>>()
        val opportunityTab = MutableLiveData<List<GwCareerOpportunity>>()
        val hashtagsTab = MutableLiveData<List<Hashtag>>()
        val groupsTab = MutableLiveData<List<GWChannel>>()
        /**
         * Carries a tab tag: 1 for posts, 3 for people, 4 for opportunities, 5 for hashtags and 6
         * for groups. The same tags are used by the nextPage routing and by onSeeAllClicked.
         */
        val showTab = MutableLiveData<Int>()
        val showPopup = MutableLiveData<Boolean>()
        val showExperience = MutableLiveData<GwExperienceEntry>()
        val openWebsite = MutableLiveData<String>()
        val showAbout = MutableLiveData<Partner>()
        val showHashtag = MutableLiveData<String>()
        val showChannel = MutableLiveData<String>()
        val showProfile = MutableLiveData<UserAbstract>()
        val homeLoading = MutableLiveData<Boolean>()
        val opportunityLoading = MutableLiveData<Boolean>()
        val postsLoading = MutableLiveData<Boolean>()
        val peopleLoading = MutableLiveData<Boolean>()
        val hashtagsLoading = MutableLiveData<Boolean>()
        val groupsLoading = MutableLiveData<Boolean>()
        /**
         * Starts enabled. onFollowButtonClicked posts true again once its follow request
         * terminates, whether it succeeded or failed.
         */
        val enableFollowButton = MutableLiveData<Boolean>(true)
        val showMessenger = MutableLiveData<UserAbstract>()
        val showOpportunityDetails = MutableLiveData<Long>()
        val showReportScreen = MutableLiveData<Partner>()
        /**
         * Only ever receives true, because failed unblocks and partners missing from the blocked
         * list are filtered out before this point.
         */
        val partnerUnblocked = MutableLiveData<Boolean>()
        val partnerBlocked = MutableLiveData<Partner>()

        /** Subjects **/
        val id = BehaviorSubject.create<Long>()
        /**
         * handleFetchedOrganization and the follow-status subscription push into this subject.
         * Initial loading, the home-tab zip, blocking, the popup and onReadMoreClicked all read
         * from it.
         */
        val partner = BehaviorSubject.create<Partner>()

        // Home
        private val homeTabPosts = BehaviorSubject.create<List<GwExperienceEntry>>()
        /**
         * Like homeTabPosts, each of the five home-tab list subjects must emit at least once
         * before the zip can produce any home summary.
         */
        private val homeTabPeople = BehaviorSubject.create<List<Person>>()
        private val homeTabOpp = BehaviorSubject.create<List<GwCareerOpportunity>>()
        private val homeTabHashtags = BehaviorSubject.create<List<Hashtag>>()
        private val homeTabGroups = BehaviorSubject.create<List<GWChannel>>()

        // Posts
        private val postsRefresh = PublishSubject.create<Pair<Long, String>>()
        /**
         * Refresh subjects carry the starting params, either an id with an empty cursor or, for
         * groups, an id with offset 0. Next-page subjects carry only a trigger, and the paginator
         * supplies the params for the following page.
         */
        private val postsNextPage = PublishSubject.create<Boolean>()

        // Opportunities
        private val opportunityNextPage = PublishSubject.create<Boolean>()
        /**
         * Carries only a cursor. The organization id is read from companyName at load time.
         */
        private val opportunityRefresh = PublishSubject.create<String>()

        // People
        private val peopleRefresh = PublishSubject.create<Pair<Long, String>>()
        private val peopleNextPage = PublishSubject.create<Boolean>()

        // Hashtags
        private val hashtagRefresh = PublishSubject.create<Pair<Long, String>>()
        private val hashtagNextPage = PublishSubject.create<Boolean>()

        // Groups
        private val groupsRefresh = PublishSubject.create<Pair<Long, Int>>()
        private val groupsNextPage = PublishSubject.create<Boolean>()

        /** In Subjects **/
        private val tabSelected = BehaviorSubject.createDefault(Pair(0, 0))
        private val nextPage = PublishSubject.create<Boolean>()
        private val popupButtonClicked = PublishSubject.create<Boolean>()
        private val onPartnerBlocked = PublishSubject.create<Boolean>()
        private val onPartnerUnblocked = PublishSubject.create<Boolean>()

        /**
         * Starts as true, so external experience updates are applied until activityResumed is
         * first called.
         */
        private val activityPaused = BehaviorSubject.createDefault(true)

        /** Rx Clients **/
        private val searchRxClient: SearchClientType
        private val recommendedContentRxClient: RecommendedContentType
        private val followHelper: FollowGatewayHelper
        private val followRxClient: FollowGatewayRxClient
        private val apiRxClient: ApiClientType
        private val abuseRxClient: AbuseGatewayRxClient

        /** Store **/
        private val store: Store

        // paginator and params
        private val postsPaginator: Paginator<GwExperienceEntry, Pair<Long, GwApiMetaDataEnvelop<List<GwExperienceEntry>>>, Pair<Long, String>>
        /**
         * Differs from the other paginators: its params are a bare cursor String, it is built with
         * distinctUntilChanged(false), and it sets no clearWhenStartingOver.
         */
        private val oppPaginator: Paginator<GwCareerOpportunity, GwApiGatewayResponse<GwOpportunities>, String>
        private val peoplePaginator: Paginator<Person, Pair<Long, GwRecommendedContent<Person>>, Pair<Long, String>>
        private val hashtagPaginator: Paginator<Hashtag, Pair<Long, GwApiMetaDataEnvelop<List<Hashtag>>>, Pair<Long, String>>
        /**
         * Pages by numeric offset instead of by cursor. Its params pair the partner id with that
         * offset.
         */
        private val groupsPaginator: Paginator<GWChannel, Pair<Long, CollectionResponseMessengerList<GWChannelsDetails>>, Pair<Long, Int>>

        /**
         * Returned once the opportunity cursor reaches "__END__". It is built from the default
         * constructor, whereas EMPTY_OPPORTUNITIES sets an empty payload.
         * getOpportunityListFromResponse and getNextCursor both handle a null payload.
         */
        private val OPPORTUNITY_LIST_EMPTY = GwApiGatewayResponse<GwOpportunities>()

        /**
         * Holds the current partner's id. Both intent flows write it before the partner is
         * published, and fetchOpportunities reads it because opportunityRefresh carries no id.
         */
        private var companyName = 0L

        init {
            // Each page is a pair of the partner id and the envelope, so envelopeToParams can
            // carry the id into the next request. When the response has no cursor, the cursor
            // falls back to "__END__".
            postsPaginator = Paginator.builder<GwExperienceEntry,
                    Pair<Long, GwApiMetaDataEnvelop<List<GwExperienceEntry>>>,
                    Pair<Long, String>>()
                    .distinctUntilChanged(true)
                    .fetchNext(postsNextPage)
                    .clearWhenStartingOver(false)
                    .startOverWith(postsRefresh)
                    .envelopeToListOfData { it.second.entries }
                    .envelopeToParams { getNextCursor(it) }
                    .loadWithParams { fetchPosts(it.first, it.second) }
                    .build()
            // Opportunity pages take only a cursor. fetchOpportunities stops making network calls
            // once getNextCursor has produced "__END__".
            oppPaginator = Paginator
                    .builder<GwCareerOpportunity, GwApiGatewayResponse<GwOpportunities>, String>()
                    .fetchNext(opportunityNextPage)
                    .startOverWith(opportunityRefresh)
                    .distinctUntilChanged(false)
                    .envelopeToListOfData { getOpportunityListFromResponse(it) }
                    .envelopeToParams { getNextCursor(it) }
                    .loadWithParams { fetchOpportunities(it) }
                    .build()
            // A null entries list becomes an empty list. A missing cursor becomes "__END__", and
            // fetchMembers answers that with an empty content object instead of making a request.
            peoplePaginator = Paginator
                    .builder<Person, Pair<Long, GwRecommendedContent<Person>>, Pair<Long, String>>()
                    .distinctUntilChanged(true)
                    .fetchNext(peopleNextPage)
                    .clearWhenStartingOver(false)
                    .startOverWith(peopleRefresh)
                    .envelopeToListOfData { it.second.entries ?: ArrayList() }
                    .envelopeToParams { getNextPeopleCursor(it) }
                    .loadWithParams { fetchMembers(it.first, it.second) }
                    .build()
            // Follows the same end handling as people: a null entries list becomes empty, and
            // "__END__" is answered by fetchHashtags without a request.
            hashtagPaginator = Paginator
                    .builder<Hashtag, Pair<Long, GwApiMetaDataEnvelop<List<Hashtag>>>, Pair<Long, String>>()
                    .distinctUntilChanged(true)
                    .fetchNext(hashtagNextPage)
                    .clearWhenStartingOver(false)
                    .startOverWith(hashtagRefresh)
                    .envelopeToListOfData { it.second.entries ?: ArrayList() }
                    .envelopeToParams { getNextHashtagCursor(it) }
                    .loadWithParams { fetchHashtags(it.first, it.second) }
                    .build()
            // The next offset is this page's offset plus its channel count. For example, a page at
            // offset 20 with 10 channels asks next for offset 30, and an empty page asks for the
            // same offset again. The page's single data object is wrapped in a list for
            // MessengerUtils.mapChannelList.
            groupsPaginator = Paginator
                    .builder<GWChannel, Pair<Long, CollectionResponseMessengerList<GWChannelsDetails>>, Pair<Long, Int>>()
                    .distinctUntilChanged(true)
                    .fetchNext(groupsNextPage)
                    .clearWhenStartingOver(false)
                    .startOverWith(groupsRefresh)
                    .envelopeToListOfData { MessengerUtils.mapChannelList(listOf(it.second.data)) }
                    .envelopeToParams { Pair(it.first, it.second.offset + it.second.data.channels.count()) }
                    .loadWithParams { fetchGroups(it.first, it.second) }
                    .build()

            // The search and recommended-content clients come from the connected environment,
            // while the follow helper, follow client and abuse client come from the injector's
            // connected component.
            searchRxClient = connectedEnvironment.searchClient()
            recommendedContentRxClient = connectedEnvironment.recommendedContentClient()

            followHelper = Injector.getConnectedComponent().provideFollowGatewayHelper()
            followRxClient = Injector.getConnectedComponent().provideFollowGatewayRxClient()

            apiRxClient = connectedEnvironment.apiClient()

            abuseRxClient = Injector.getConnectedComponent().provideAbuseGatewayRxClient()

            store = appEnvironment.store()

            /** Inbounds **/
            disposable.add(intent()
                    .filter {
                        // A slug extra is resolved to a Partner over the network; the next
                        // subscription handles the case where the intent carries the Partner itself.
                        HasPartnerSlugExtra(it)
                    }
                    .map { GetPartnerSlug(it) as String }
                    .flatMap { fetchGeneralInformation(it) }
                    .flatMap(
                            { partner ->
                                Injector.getAppComponent().provideSegmentManager().trackScreen(null, "profile", SegmentScreenLogger.screenForProfile(partner.type, partner.getId()))
                                // Stored before handleFetchedOrganization publishes the partner,
                                // so the opportunity loads that this publication later starts
                                // already use this id.
                                companyName = partner.getId()
                                // The follow status only gates the stream, because the result
                                // selector forwards the partner. fetchFollowStatus resumes empty
                                // on error, and the partner is then published with the status it
                                // already carries. The status itself reaches the store through
                                // handleFollowStatusUpdate.
                                fetchFollowStatus(partner.getId()).map { true }.defaultIfEmpty(false)
                            },
                            { partner, _ -> partner }
                    )
                    .subscribe(
                            { org -> handleFetchedOrganization(org) },
                            { it.printStackTrace() }
                    ))

            // In the second intent path the intent carries the partner itself, so no slug lookup
            // is needed. The follow status is still checked before the partner is published.
            disposable.add(intent()
                    .filter {
                        // Here the partner extra must be a parcelable Partner. A failed cast is printed and
                        // ends this subscription.
                        !HasPartnerSlugExtra(it)
                    }
                    .map { PartnerExtraGetter(it) as Parcelable }
                    .map { it as Partner }
                    .flatMap(
                            { partner ->
                                Injector.getAppComponent().provideSegmentManager().trackScreen(null, "profile", SegmentScreenLogger.screenForProfile(partner.type, partner.getId()))
                                companyName = partner.getId()
                                // Uses the same gating as the slug path. Because defaultIfEmpty
                                // guarantees one emission, the partner is published once even when
                                // the status call fails.
                                fetchFollowStatus(partner.getId()).map { true }.defaultIfEmpty(false)
                            },
                            { partner, _ -> partner }
                    )
                    .subscribe(
                            { org -> handleFetchedOrganization(org) },
                            { it.printStackTrace() }
                    ))

            // Only the first partner starts the initial loading, so later re-publications, such as
            // follow status changes, do not restart the paginators.
            disposable.add(partner.take(1)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe {
                        if (it != null) {
                            // Gates all tab data on shouldShowAsPublic. For a partner that is
                            // neither followed nor public, the tabs and the home summary are never
                            // filled.
                            if (shouldShowAsPublic(it)) {
                                fetchInitialData(it)
                            }
                        }
                    })

            // Net in subscriptions
            disposable.add(postsPaginator.paginatedData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // The tab receives the whole accumulated list, while the home summary
                        // receives only its first 10 entries.
                        postsTab.postValue(it)
                        homeTabPosts.onNext(it.take(10))
                    }, ::handleError))

            disposable.add(oppPaginator.paginatedData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Opportunities, hashtags and groups pass their full list to the home
                        // summary, whereas posts and people pass only the first 10 entries.
                        opportunityTab.postValue(it)
                        homeTabOpp.onNext(it)
                    }, ::handleError))

            // Drops entries whose urn contains "collections" before they reach both the tab and
            // the home summary. An entry with a null urn is kept.
            disposable.add(peoplePaginator.paginatedData()
                    .map { it.filter { !(it.urn ?: "").contains("collections") } }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        peopleTab.postValue(it)
                        homeTabPeople.onNext(it.take(10))
                    }, ::handleError))

            disposable.add(hashtagPaginator.paginatedData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        hashtagsTab.postValue(it)
                        homeTabHashtags.onNext(it)
                    }, ::handleError))

            disposable.add(groupsPaginator.paginatedData()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        groupsTab.postValue(it)
                        homeTabGroups.onNext(it)
                    }, ::handleError))

            // Each paginator's fetching flag drives the loading indicator of its own tab.
            disposable.add(oppPaginator.isFetching()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(opportunityLoading::postValue, ::handleError))

            disposable.add(postsPaginator.isFetching()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(postsLoading::postValue, ::handleError))

            disposable.add(peoplePaginator.isFetching()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(peopleLoading::postValue, ::handleError))

            disposable.add(hashtagPaginator.isFetching()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(hashtagsLoading::postValue, ::handleError))

            disposable.add(groupsPaginator.isFetching()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(groupsLoading::postValue, ::handleError))

            // Forwards only the tag. Because the subject replays its default (0, 0) on
            // subscription, showTab receives 0 during construction.
            disposable.add(tabSelected
                    .subscribe {
                        showTab.postValue(it.second)
                    }
            )

            // throttleFirst lets through the first request in any 500 ms window and drops the
            // rest. withLatestFrom then attaches the selected tab tag, so the page request goes to
            // the paginator of the tab that is current at that moment.
            disposable.add(nextPage
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .withLatestFrom(tabSelected
                            .map { it.second },
                            BiFunction<Boolean, Int, Int> { _, tab ->
                                return@BiFunction tab
                            }
                    )
                    .subscribe {
                        when (it) {
                            // Posts
                            1 -> {
                                postsNextPage.onNext(true)
                            }
                            // People
                            3 -> {
                                peopleNextPage.onNext(true)
                            }
                            // Opportunities
                            4 -> {
                                opportunityNextPage.onNext(true)
                            }
                            // Hashtags
                            5 -> {
                                hashtagNextPage.onNext(true)
                            }
                            // Groups
                            6 -> {
                                groupsNextPage.onNext(true)
                            }
                        }
                    }
            )

            // zip waits for one emission from each of its six sources and then pairs them strictly
            // by order. Every new summary therefore needs a fresh emission from each source. For
            // example, a second posts page changes the home summary only after the partner and the
            // four other lists have each emitted again.
            disposable.add(Observable.zip(
                    homeTabPosts,
                    partner,
                    homeTabPeople,
                    homeTabHashtags,
                    homeTabOpp,
                    homeTabGroups,
                    Function6<List<GwExperienceEntry>,
                            Partner,
                            List<Person>,
                            List<Hashtag>,
                            List<GwCareerOpportunity>,
                            List<GWChannel>,
                            PartnerProfileData>
                    { posts, partner, people, hashtags, opportunities, groups ->
                        return@Function6 (homeTab.value ?: PartnerProfileData())
                                .apply {
                                    // These assignments change the current home value in place
                                    // when one exists, so the object posted to homeTab can be the
                                    // same instance it already holds.
                                    this.posts = posts
                                    this.partner = partner
                                    this.people = people
                                    this.opportunities = opportunities
                                    this.hashtags = hashtags
                                    this.groups = groups
                                }
                    })
                    .doOnSubscribe { homeLoading.postValue(true) }
                    .doOnNext { homeLoading.postValue(false) }
                    .doOnError { homeLoading.postValue(false) }
                    .subscribe {
                        homeTab.postValue(it)
                        homeLoading.postValue(false)
                    }
            )

            // Listen to external xp updates, applied only while the activity is paused
            disposable.add(appEnvironment.store().outputs().experienceState().updatedExternalExperience()
                    .withLatestFrom(activityPaused, BiFunction<GwExperienceEntry, Boolean, Pair<GwExperienceEntry, Boolean>> { xp, paused ->
                        return@BiFunction Pair(xp, paused)
                    })
                    .subscribe {
                        // withLatestFrom can emit because activityPaused always holds a value from
                        // its default. An update is applied only while that value is true.
                        if (it.second) {
                            handleXpUpdated(it.first)
                        }
                    })

            // Popup
            disposable.add(popupButtonClicked
                    .flatMap { store.reportsOutputs().blockedByUsers().take(1) }
                    .withLatestFrom(partner,
                            BiFunction<List<GwBlockedUser>, Partner, Pair<List<GwBlockedUser>, Partner>>
                            { blocked, partner ->
                                return@BiFunction Pair(blocked, partner)
                            })
                    .observeOn(AndroidSchedulers.mainThread())
                    .map { PairContainsBlockedUser(it) }
                    .subscribe(showPopup::postValue))

            // Follows the store's follow status for the first partner's id for as long as the
            // store keeps emitting. take(1) stops the re-publications made below from feeding back
            // into this flatMap.
            disposable.add(partner
                    .take(1)
                    .flatMap(
                            { partner ->
                                store.outputs().userState()
                                        .followStatusForUserId(partner.getId())
                            },
                            { partner, status -> Pair(partner, status) }
                    )
                    .subscribe {
                        val partner = it.first
                        val status = it.second
                        // Read before it is overwritten, so that the follower count can compare
                        // the old status with the new one.
                        val oldStatus = partner.followStatus
                        // Changes the Partner instance held by the subject in place and then emits
                        // it again, so the home zip and other readers see the new status.
                        partner.followStatus = status
                        this.partner.onNext(partner)
                        // The follower count moves by one only when the status string actually
                        // changes, and only once userStats is loaded. For example, 120 followers
                        // going from "not following" to "following" gives 121, and a change away
                        // from "following" subtracts one.
                        if(oldStatus.status != status.status) {
                            userStats.value?.let { stats ->
                                if(status.status == "following") {
                                    stats.followerCount = stats.followerCount + 1
                                } else if (oldStatus.status == "following") {
                                    stats.followerCount = stats.followerCount - 1
                                }
                                userStats.postValue(stats)
                            }
                        }
                        // Recomputed here because, for a partner that is not public, a change to
                        // or from "following" flips whether it is shown as public.
                        generalInformation.postValue(Pair<Boolean, Partner>(shouldShowAsPublic(it.first), it.first))
                    }
            )

            // Block
            disposable.add(partner
                    .compose(Transformers.takeWhen<Partner, Boolean>(onPartnerBlocked))
                    .flatMapMaybe { partner ->
                        return@flatMapMaybe abuseRxClient.performBlockUser(partner.getId(), "")
                                .doOnError(::handleError)
                                .onErrorResumeNext(Maybe.empty())
                                .subscribeOn(Schedulers.io())
                    }
                    .withLatestFrom(partner,
                            BiFunction<GwApiMetaDataEnvelop<GwBlockedUser>, Partner, Partner> { _, partner ->
                                return@BiFunction partner
                            }
                    )
                    .subscribe(partnerBlocked::postValue, ::handleError)
            )

            // Unblock
            disposable.add(store.reportsOutputs().blockedByUsers()
                    .compose(Transformers.takeWhen<List<GwBlockedUser>, Boolean>(onPartnerUnblocked))
                    .withLatestFrom(partner,
                            BiFunction<List<GwBlockedUser>, Partner, Pair<List<GwBlockedUser>, Partner>>
                            { blockedBy, partner ->
                                return@BiFunction Pair(blockedBy, partner)
                            })
                    .flatMap { pair ->
                        val user = pair.first.firstOrNull { it.userId == pair.second.getId() }
                        // The unblock call uses the id of the matching record in the blocked list,
                        // not the partner id. A partner absent from that list yields false without
                        // any request.
                        if (user != null) {
                            // A failed request is logged and mapped to false, which the filter
                            // below drops, so partnerUnblocked receives only successes.
                            return@flatMap abuseRxClient.performUnBlockUser(user.id)
                                    .andThen(Observable.just(true))
                                    .doOnError(::handleError)
                                    .onErrorResumeNext(Observable.just(false))
                                    .subscribeOn(Schedulers.io())
                        } else {
                            return@flatMap Observable.just(false)
                        }
                    }
                    .filter { it }
                    .subscribe(partnerUnblocked::postValue, ::handleError))

        }

        /**
         * Starts loading for a partner: first the stats, then one refresh per paginator, where an
         * empty cursor or offset 0 stands for the first page. A null partner does nothing.
         */
        private fun fetchInitialData(partner: Partner?) {
            partner?.let {
                disposable.add(
                        fetchPartnerStats(partner)
                                .compose(Transformers.observeForUI())
                                .subscribe(userStats::postValue))

                // Each refresh pairs the partner id with its starting position. The opportunity
                // refresh sends only the cursor and relies on companyName for the id.
                postsRefresh.onNext(Pair(partner.getId(), ""))
                opportunityRefresh.onNext("")
                peopleRefresh.onNext(Pair(partner.getId(), ""))
                hashtagRefresh.onNext(Pair(partner.getId(), ""))
                groupsRefresh.onNext(Pair(partner.getId(), 0))
            }
        }

        /**
         * Errors are logged and turned into an empty stream. A failed slug lookup therefore
         * publishes no partner, and nothing downstream starts.
         */
        private fun fetchGeneralInformation(slug: String): Observable<Partner> {
            return Injector.getConnectedComponent().provideUserRepository().getPartnerInformation(slug)
                    .subscribeOn(Schedulers.io())
                    .doOnError(::handleError)
                    .onErrorResumeNext(Observable.empty())
        }

        /**
         * Returns the already loaded stats instead of fetching them again. When the fetch fails,
         * the stream completes empty and userStats is left unchanged.
         */
        private fun fetchPartnerStats(partner: Partner): Observable<UserStats> =
                if (userStats.value != null) Observable.just(userStats.value)
                else {
                    searchRxClient.getUserStatsById(partner.getId(),partner.type)
                            .subscribeOn(Schedulers.io())
                            .doOnError(::handleError)
                            .onErrorResumeNext(Observable.empty())
                }

        /**
         * Requests the viewer's follow status toward a single id and picks the result with
         * FirstFollowStatusSelector. It dispatches that status to the store through
         * handleFollowStatusUpdate before callers see it, and ends empty on error.
         */
        private fun fetchFollowStatus(id: Long): Observable<GwFollowStatus> {
            return followRxClient.fetchFollowStatus(Injector.getUserId(), longArrayOf(id))
                    .map { FirstFollowStatusSelector(it) }
                    .toObservable()
                    .doOnError(::handleError)
                    .doOnNext(::handleFollowStatusUpdate)
                    .onErrorResumeNext(Observable.empty())
        }

        /**
         * combineLatest with a single-value id stream just attaches the id to the response.
         * take(1) ends the stream after the first result, so each load emits once. A failed
         * request yields EMPTY_POSTS, whose entries list is empty.
         */
        private fun fetchPosts(id: Long, cursor: String): Observable<Pair<Long, GwApiMetaDataEnvelop<List<GwExperienceEntry>>>> {
            return Observables.combineLatest(
                    Observable.just(id),
                    apiRxClient.fetchExperiencesByUserId(POSTS_PAGE_SIZE, cursor, id)
                            .doOnError(::handleError)
                            .onErrorResumeNext(Observable.just(EMPTY_POSTS)))
                    { id, entries -> Pair(id, entries) }
                    .take(1)
        }

        /**
         * The "__END__" cursor produced by getNextPeopleCursor short-circuits to an empty
         * GwRecommendedContent without a request. A failed request yields EMPTY_PEOPLE instead.
         */
        private fun fetchMembers(orgId: Long, cursor: String): Observable<Pair<Long, GwRecommendedContent<Person>>> {
            return if (cursor == "__END__") {
                Observable.just(Pair(orgId, GwRecommendedContent()))
            } else {
                Observables.combineLatest(
                        Observable.just(orgId),
                        recommendedContentRxClient.fetchOrganizationMembers(orgId, cursor, MEMBERS_PAGE_SIZE)
                                .doOnError(::handleError)
                                .onErrorResumeNext(Observable.just(EMPTY_PEOPLE))
                ) { id, members -> Pair(id, members) }.take(1)
            }
        }

        /**
         * Mirrors fetchMembers: "__END__" returns an empty envelope without a request, and a
         * failure falls back to EMPTY_HASHTAGS.
         */
        private fun fetchHashtags(orgId: Long, cursor: String): Observable<Pair<Long, GwApiMetaDataEnvelop<List<Hashtag>>>> {
            return if (cursor == "__END__") {
                Observable.just(Pair(orgId, GwApiMetaDataEnvelop()))
            } else {
                Observables.combineLatest(
                        Observable.just(orgId),
                        apiRxClient.fetchHashtagPages(orgId, false, cursor, HASHTAGS_PAGE_SIZE)
                                .doOnError(::handleError)
                                .onErrorResumeNext(Observable.just(EMPTY_HASHTAGS)))
                        { id, entries -> Pair(id, entries) }
                        .take(1)
            }
        }

        /**
         * Has no end marker, so every call requests the given offset from the server. A failure
         * yields EMPTY_GROUPS, whose empty channel list keeps the offset unchanged.
         */
        private fun fetchGroups(orgId: Long, offset: Int) : Observable<Pair<Long, CollectionResponseMessengerList<GWChannelsDetails>>> {
            return Observables.combineLatest(
                    Observable.just(orgId),
                    apiRxClient.fetchPartnerGroups(orgId, offset, GROUPS_PAGE_SIZE)
                            .doOnError(::handleError)
                            .onErrorResumeNext(Observable.just(EMPTY_GROUPS)))
                    { id, entries -> Pair(id, entries) }
                    .take(1)
        }

        /**
         * Loads by companyName rather than by a parameter. "__END__" returns the shared empty
         * response, and a failure returns EMPTY_OPPORTUNITIES.
         */
        private fun fetchOpportunities(cursor: String): Observable<GwApiGatewayResponse<GwOpportunities>> {
            return if (cursor == "__END__") {
                Observable.just(OPPORTUNITY_LIST_EMPTY)
            } else {
                connectedEnvironment.opportunityClient()
                        .fetchOpportunitiesByOrganization(companyName, cursor, false)
                        .doOnError(::handleError)
                        .onErrorResumeNext(Observable.just(EMPTY_OPPORTUNITIES))
            }
        }

        /**
         * A null payload and a null opportunity list both give an empty list, so a page without
         * data adds nothing.
         */
        private fun getOpportunityListFromResponse(response: GwApiGatewayResponse<GwOpportunities>): List<GwCareerOpportunity> {
            return response.payload?.opportunities ?: ArrayList<GwCareerOpportunity>()
        }

        /**
         * A null payload and a null nextCursor both map to "__END__", which fetchOpportunities
         * treats as the end of the list.
         */
        private fun getNextCursor(response: GwApiGatewayResponse<GwOpportunities>): String {
            return response.payload?.nextCursor ?: "__END__"
        }

        /**
         * Keeps the partner id together with the next cursor. A missing cursor becomes "__END__".
         */
        private fun getNextCursor(response: Pair<Long, GwApiMetaDataEnvelop<List<GwExperienceEntry>>>): Pair<Long, String> {
            return if (response.second.cursor != null) Pair(response.first, response.second.cursor)
            else Pair(response.first, "__END__")
        }
        /**
         * Works like the posts cursor: the id is kept, and a null cursor becomes the "__END__"
         * that fetchMembers checks for.
         */
        private fun getNextPeopleCursor(pair: Pair<Long, GwRecommendedContent<Person>>): Pair<Long, String> {
            return if (pair.second.cursor != null) Pair(pair.first, pair.second.cursor)
            else Pair(pair.first, "__END__")
        }
        /**
         * Works like the people cursor, and its "__END__" result is what fetchHashtags checks for.
         */
        private fun getNextHashtagCursor(pair: Pair<Long, GwApiMetaDataEnvelop<List<Hashtag>>>): Pair<Long, String> {
            return if (pair.second.cursor != null) Pair(pair.first, pair.second.cursor)
            else Pair(pair.first, "__END__")
        }

        /**
         * Uses ListUtil.replace to swap in the updated entry wherever an entry has the same id,
         * then posts the list again. Only postsTab is updated here, and homeTabPosts keeps its
         * last value.
         */
        private fun handleXpUpdated(experienceEntry: GwExperienceEntry) {
            var list = postsTab.value
            ListUtil.replace(list, experienceEntry, {
                return@replace it.id == experienceEntry.id
            })
            postsTab.postValue(list)
        }

        /**
         * Tags the dispatched status with the slug of the last posted partner, which is null
         * before any partner is posted. Follow changes made from the people tab also carry this
         * partner's slug.
         */
        internal fun handleFollowStatusUpdate(status: GwFollowStatus) {
            val urn = generalInformation.value?.second?.slug
            this.store.dispatch(FollowStatusUpdateAction(status, urn))
        }

        /**
         * True when the viewer follows the partner or its privacy is "public". A null partner or a
         * null field gives false, because a null receiver compared to a non-null string is not
         * equal.
         */
        private fun shouldShowAsPublic(partner: Partner?): Boolean =
                partner?.followStatus?.status.equals("following")
                        || partner?.privacy.equals("public")

        /**
         * Toggles whether an opportunity is saved. When the store says it is not saved, it creates
         * the user opportunity and dispatches the returned payload. Otherwise it deletes it and
         * dispatches the removal. The store changes only after the server call succeeds, and each
         * branch sends a tracking event with the new saved flag.
         */
        private fun handleOpportunitySaved(recommendedContent: GwCareerOpportunity) {
            try {
                val id = recommendedContent.id
                if (!this.store.outputs().jobsState().isOpportunitySaved(id)) {
                    disposable.add(
                            connectedEnvironment.opportunityClient()
                                    .createUserOpportunity(id)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe({ it.payload?.let { this.store.dispatch(SavedOpportunityAddedAction(it)) } }, { handleError(it) })
                    )
                    Injector.getAppComponent().provideSegmentManager().trackEvent(null, "Opportunity Clicked", SegmentEventLogger.opportunitySaveButtonClickedEvent("partner_profile", true, recommendedContent))
                } else {
                    this.disposable.add(
                            connectedEnvironment.opportunityClient()
                                    .deleteUserOpportunity(id)
                                    .andThen(Observable.just(true))
                                    .subscribeOn(Schedulers.io())
                                    .subscribe({ this.store.dispatch(SavedOpportunityRemovedAction(id)) }, { handleError(it) })
                    )
                    Injector.getAppComponent().provideSegmentManager().trackEvent(null, "Opportunity Clicked", SegmentEventLogger.opportunitySaveButtonClickedEvent("partner_profile", false, recommendedContent))
                }
            } catch (e: NumberFormatException) {
            }
        }

        /**
         * Posts the public flag together with the partner, then feeds the partner and id subjects.
         * The id subject is what onFollowButtonClicked waits on.
         */
        private fun handleFetchedOrganization(partner: Partner) {
            generalInformation.postValue(Pair(shouldShowAsPublic(partner), partner))
            this.partner.onNext(partner)
            this.id.onNext(partner.getId())
        }

        /**
         * Opportunities of type "hs_opportunity" open their link only when their extras hold a
         * GwHsOpportunity, and only then are tracked. Every other type opens the details screen by
         * id.
         */
        private fun handleOpportunityClicked(opp: GwCareerOpportunity) {
            if ("hs_opportunity" == opp.type) {
                val xp = opp.extras
                if (xp is GwHsOpportunity) {
                    openWebsite.postValue(xp.link)
                    appEnvironment.segmentManager().trackEvent(null, "Opportunity Clicked", SegmentEventLogger.opportunityClickedEvent("partner_profile", "clicked", opp))
                }
            } else {
                showOpportunityDetails.postValue(opp.id)
            }
        }

        /**
         * The tracked privacy always comes from the screen's partner, even when the id belongs to
         * a member of the people tab.
         */
        private fun triggerFollowMetrics(id: Long) {
            this.appEnvironment.segmentManager().trackEvent(null, "Follow Requested",
                    SegmentEventLogger.followRequestedEvent("partner_profile", id, this.partner.value?.privacy))
        }

        // Inputs

        override fun onFollowButtonClicked() {
            // Both values come from the last posted partner. They default to 0 and "not following"
            // when no partner has been posted yet.
            val refId = generalInformation.value?.second?.followStatus?.ref_id ?: 0L
            val status = generalInformation.value?.second?.followStatus?.status ?: "not following"
            // id.take(1) waits for the partner id, so a click made before loading completes fires
            // once the id arrives. The route request's own subscription is also added to
            // disposable, and the follow button is re-enabled when that request terminates.
            disposable.add(id
                    .take(1)
                    .subscribeOn(Schedulers.io())
                    .flatMap { id ->
                        return@flatMap followHelper.routeRequest(refId, id, Injector.getUserId(), status, null, "partner_profile")
                                .doOnSubscribe { disposable.add(it) }
                                .doOnTerminate { enableFollowButton.postValue(true) }
                    }
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnNext { if (it.status == "following") triggerFollowMetrics(this.id.value ?: 0L) }
                    .subscribe(this::handleFollowStatusUpdate, this::handleError))
        }

        /**
         * Opens messaging with the posted partner. Before a partner has been posted, nothing
         * happens.
         */
        override fun onQuestionButtonClicked() {
            generalInformation.value?.let { showMessenger.postValue(it.second) }
        }

        override fun tabSelected(pos: Int, tag: Int) {
            this.tabSelected.onNext(Pair(pos, tag))
        }

        override fun nextPage() {
            nextPage.onNext(true)
        }

        override fun onPopupButtonClicked() {
            popupButtonClicked.onNext(true)
        }

        override fun onPartnerBlocked() {
            onPartnerBlocked.onNext(true)
        }

        override fun onPartnerUnblocked() {
            onPartnerUnblocked.onNext(true)
        }

        override fun onReportPartner() {
            showReportScreen.postValue(generalInformation.value?.second)
        }

        override fun activityResumed() {
            activityPaused.onNext(false)
        }

        override fun activityPaused() {
            activityPaused.onNext(true)
        }

        override fun onExperienceClick(entry: GwExperienceEntry?) {
            showExperience.postValue(entry)
        }

        /**
         * Maps home section indices to tab tags: 0 to 1, 4 to 3, 7 to 4, 10 to 5 and 13 to 6. Any
         * other section is ignored.
         */
        override fun onSeeAllClicked(section: Int) {
            when (section) {
                // Posts clicked
                0 -> {
                    showTab.postValue(1)
                }
                // People clicked
                4 -> {
                    showTab.postValue(3)
                }
                // Opportunities
                7 -> {
                    showTab.postValue(4)
                }
                // Hashtags
                10 -> {
                    showTab.postValue(5)
                }
                // Groups
                13 -> {
                    showTab.postValue(6)
                }
            }
        }

        /**
         * Uses the subject's latest partner, which is null until a partner has been published.
         */
        override fun onReadMoreClicked() {
            showAbout.postValue(partner.value)
        }

        override fun onWebsiteClicked(url: String?) {
            url?.let { openWebsite.postValue(it) }
        }

        override fun onLinkClicked(href: String) {
            openWebsite.postValue(href)
        }

        override fun onHashtagClicked(hashtag: String) {
            showHashtag.postValue(hashtag)
        }

        override fun onViewRelatedGroup(channelSlug: String?) {
            showChannel.postValue(channelSlug)
        }

        /** People */
        override fun onFollowButtonClicked(member: Person) {
            // A member who is already followed opens messaging instead of receiving another follow
            // request.
            val refId = member.followStatus.ref_id
            val status = member.followStatus.status
            if (status == "following") {
                showMessenger.postValue(member)
            } else {
                // Errors are logged and then swallowed by neverError. Tracking fires on every
                // emitted status, whatever that status is.
                disposable.add(followHelper
                        .routeRequest(refId, member.getId(), Injector.getUserId(), status, null, "partner_profile")
                        .doOnError(::handleError)
                        .doOnNext { triggerFollowMetrics(member.getId()) }
                        .compose(Transformers.neverError<GwFollowStatus>())
                        .subscribe(::handleFollowStatusUpdate)
                )
            }
        }

        override fun onMemberClicked(member: Person) {
            showProfile.postValue(member)
        }


        /** Opportunities */
        override fun onRecommendedContentClicked(recommendedContent: GwCareerOpportunity) {
            handleOpportunityClicked(recommendedContent)
        }

        override fun onOpportunityAwardClicked(opp: GwCareerOpportunity) {
            handleOpportunityClicked(opp)
        }


        override fun onSaveOpportunityAwardClicked(opp: GwCareerOpportunity) {
            handleOpportunitySaved(opp)
        }

        override fun onSaveOpportunityItemClicked(recommendedContent: GwCareerOpportunity) {
            handleOpportunitySaved(recommendedContent)
        }

        /** Hashtags */
        override fun onHashtagClicked(hashtag: Hashtag) {
            showHashtag.postValue(hashtag.name)
        }

        override fun onEmptyViewClicked(viewHolder: EmptyCommonViewHolder?) {
        }

    }

    /**
     * Each EMPTY_* value is a single shared instance that is reused on every failure of its
     * loader.
     */
    companion object {

        const val MEMBERS_PAGE_SIZE = 10
        const val HASHTAGS_PAGE_SIZE = 10
        const val POSTS_PAGE_SIZE = 10
        const val GROUPS_PAGE_SIZE = 10

        val EMPTY_POSTS = GwApiMetaDataEnvelop<List<GwExperienceEntry>>().apply {
            this.entries = ArrayList()
        }
        val EMPTY_PEOPLE = GwRecommendedContent<Person>().apply {
            this.entries = ArrayList()
        }
        /**
         * Carries an empty opportunity list as its payload, so a failed opportunity page adds no
         * items.
         */
        val EMPTY_OPPORTUNITIES = GwApiGatewayResponse<GwOpportunities>().apply {
            this.payload = GwOpportunities(ArrayList())
        }
        val EMPTY_HASHTAGS = GwApiMetaDataEnvelop<List<Hashtag>>().apply {
            this.entries = ArrayList()
        }
        /**
         * Holds a data object with an empty channel list, so the groups paginator can count
         * channels and map the list on failure without hitting null data.
         */
        val EMPTY_GROUPS = CollectionResponseMessengerList<GWChannelsDetails>().apply {
            this.data = GWChannelsDetails().apply {
                this.channels = ArrayList()
            }
        }
    }
}
