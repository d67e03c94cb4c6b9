/*
 * Loads and holds the state of one person's profile screen. ViewModel reads the screen arguments
 * once, resolves the person through userRepository and builds a ProfileData: from level, stats,
 * grades, skills and resume for the current user, and from follow, influencer and block status for
 * anyone else. Experiences are paged. Each ExperienceFetchParams goes through fetchParams, and
 * onExperiencesPage appends the page unless a newer request has replaced lastParams. loadedXps and
 * lastParams feed paginated, which the store change streams read with withLatestFrom to rebuild
 * the list. Results and navigation leave through MutableLiveData fields.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import android.os.Bundle
import androidx.collection.LongSparseArray
import androidx.lifecycle.MutableLiveData
import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import kotlin.jvm.internal.Ref
import org.solvoto.app.model.entity.abuse.GwBlockedUser
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.base.arch.BaseViewModel
import org.solvoto.app.rx.domain.me.data.TodoItem
import org.solvoto.app.rx.domain.me.viewholders.ActivityCategoriesViewHolder
import org.solvoto.app.rx.domain.profile.adapter.UserAdapter
import org.solvoto.app.rx.domain.profile.data.ProfileData
import org.solvoto.app.rx.domain.profile.data.ResumeData
import org.solvoto.app.rx.domain.profile.data.UserRepository
import org.solvoto.app.rx.http.type.ApiClientType
import org.solvoto.app.rx.http.type.DiplomaClientType
import org.solvoto.app.rx.http.type.SearchClientType
import org.solvoto.app.rx.libs.tools.GwEducationRouter
import org.solvoto.app.rx.model.entity.GwApiMetaDataEnvelop
import org.solvoto.app.rx.model.entity.GwEducation
import org.solvoto.app.rx.model.entity.GwInfluencerStatus
import org.solvoto.app.rx.model.entity.GwLevel
import org.solvoto.app.rx.model.entity.career.GwWorkExperience
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.partner.Partner
import org.solvoto.app.rx.module.search.UserStats
import org.solvoto.app.rx.store.Store
import org.solvoto.app.rx.store.action.me.FollowStatusUpdateAction
import org.solvoto.app.rx.store.action.me.StatsUpdateAction
import org.solvoto.app.rx.tools.FollowGatewayHelper
import org.solvoto.app.rx.ws.abuse.AbuseGatewayRxClient
import org.solvoto.app.rx.ws.experience.ExperienceGatewayRxClient
import org.solvoto.app.rx.ws.follow.FollowGatewayRxClient
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import org.solvoto.app.tools.dagger.Injector

/**
 * The profile screen (UserFragment): the header of a person, their resume, stats and level for the
 * current user, and their experiences filtered by category, page by page.
 */
interface UserViewModel {

    /**
     * Extends UserAdapter.Delegate, so the adapter's callbacks and the screen's own inputs reach
     * the same object; ViewModel implements both.
     */
    interface Inputs : UserAdapter.Delegate {
        fun onFollowButtonClicked()
        fun onProfileHeaderOrganizationClicked()
        fun onViewMoreExperiences()
        fun onProfileShown()
        fun onProfileHidden()
        fun onUniversityVerified()
        fun onBlockUserClicked()
        fun onUnblockUserClicked()
        /** Marks the profile tour as seen; the tour goes on once this completes. */
        fun onTourOccupationSequenceFinished(): Observable<Boolean>
        fun onGuidedTourConcluded()
    }

    /** Profile strength of the current user: completion in percent and the level behind it. */
    class TodoData(val completion: Int, val level: GwLevel, val isHighSchooler: Boolean) {
        private var title: String? = null

        fun getTitle(): String? = title

        fun setTitle(title: String?) {
            this.title = title
        }
    }

    /** Placeholder of an empty experience list: the filter, whose profile, and the person's name. */
    data class ExperienceEmptyViewData(val filter: Int, val isCurrentUser: Boolean, val name: String, val isEmpty: Boolean)

    /** One request for a page of experiences. */
    data class ExperienceFetchParams(val profileData: ProfileData, val category: Int?, val cursor: String?)

    /** The experiences loaded so far with the params of the last page. */
    data class PaginatedExperiences(val params: ExperienceFetchParams, val xps: List<*>)

    /** A changed experience together with the experiences on screen. */
    data class XPStoreUpdate(val experience: GwExperienceEntry, val experiences: PaginatedExperiences)

    /** The best experience changed from old to new while these experiences were on screen. */
    data class BestXpUpdate(val oldBest: GwExperienceEntry?, val newBest: GwExperienceEntry?, val experiences: PaginatedExperiences)

    /** A person with the follow flag the screen was opened with, and whether they blocked the user. */
    class PersonAccess(var person: Person, val follow: Boolean) {
        var hasBlockedCurrentUser: Boolean = false
    }

    class ViewModel(appEnvironment: AppEnvironment, connectedEnvironment: ConnectedEnvironment) :
            BaseViewModel(appEnvironment, connectedEnvironment), Inputs {

        /**
         * The same object typed as Inputs, so callers holding it can reach only the input methods.
         */
        val inputs: Inputs = this

        /** Outputs */
        val profileData = MutableLiveData<ProfileData>()
        val experiences = MutableLiveData<List<GwExperienceEntry>>()
        val achievements = MutableLiveData<GwApiMetaDataEnvelop<List<GwExperienceEntry>>>()
        val bestExperience = MutableLiveData<GwExperienceEntry?>()
        val emptyBestExperience = MutableLiveData<Boolean>()
        val emptyExperiences = MutableLiveData<ExperienceEmptyViewData>()
        /**
         * Combined loading state of the header and the experience pages, posted only when it
         * changes.
         */
        val isLoading = MutableLiveData<Boolean>()
        val isBlocked = MutableLiveData<Boolean>()
        /**
         * Posted when the profile loads, unless it is private or has blocked the user, and again
         * on each category change.
         */
        val selectedFilter = MutableLiveData<Int>()
        val restartPaginator = MutableLiveData<Boolean>()
        val followStatusChanged = MutableLiveData<GwFollowStatus>()
        val statsUpdated = MutableLiveData<UserStats>()
        val showPartnerProfile = MutableLiveData<Partner>()
        val showBlockConfirmationScreen = MutableLiveData<Person>()
        val showUnblockSuccessDialog = MutableLiveData<Boolean>()
        val showAddWorkExperienceScreen = MutableLiveData<Boolean>()
        val showUniversityVerification = MutableLiveData<Boolean>()
        val showAddUniversityScreen = MutableLiveData<Boolean>()
        val showAddSchoolScreen = MutableLiveData<Boolean>()
        val showBravoScreen = MutableLiveData<Boolean>()
        /**
         * Posted with (1, 0) from the about, video, objective, English and default to-do entry
         * points, and with (2, type) from onEditButtonClicked.
         */
        val showEditProfile = MutableLiveData<androidx.core.util.Pair<Int, Int>>()
        val showSkillsList = MutableLiveData<HashMap<String, Int>>()
        val showExaminationsScreen = MutableLiveData<Boolean>()
        val showCopiedPopup = MutableLiveData<Boolean>()
        val showYoutubeVideo = MutableLiveData<String>()
        val showCreateAchievementScreen = MutableLiveData<Boolean>()
        val showStatsListScreen = MutableLiveData<Boolean>()
        val showFollowerListScreen = MutableLiveData<Long>()
        val showFollowingListScreen = MutableLiveData<Long>()
        val showSetBiggestAchievementScreen = MutableLiveData<Boolean>()
        val showCreatePostScreen = MutableLiveData<Boolean>()
        val showCreateXpBottomSheet = MutableLiveData<Boolean>()
        val showCreateQuestionScreen = MutableLiveData<Boolean>()
        val showCreateIdeaScreen = MutableLiveData<Boolean>()
        val showAutomatedMessagePopup = MutableLiveData<GwFollowStatus>()
        val trackScreen = MutableLiveData<Long>()
        val showFollowCard = MutableLiveData<Boolean>()

        /** Clients */
        val store: Store = appEnvironment.store()
        val followHelper: FollowGatewayHelper = Injector.getConnectedComponent().provideFollowGatewayHelper()
        private val followRxClient: FollowGatewayRxClient = Injector.getConnectedComponent().provideFollowGatewayRxClient()
        private val abuseRxClient: AbuseGatewayRxClient = Injector.getConnectedComponent().provideAbuseGatewayRxClient()
        private val experienceRxClient: ExperienceGatewayRxClient = Injector.getConnectedComponent().provideExperienceGatewayRxClient()
        private val apiClient: ApiClientType = connectedEnvironment.apiClient()
        private val searchClient: SearchClientType = connectedEnvironment.searchClient()
        private val diplomaClient: DiplomaClientType = connectedEnvironment.diplomaClient()
        private val userRepository: UserRepository = connectedEnvironment.userRepository()

        /** Subjects */
        private val headerLoading = BehaviorSubject.createDefault(true)
        /**
         * True while a page request runs, and onViewMoreExperiences starts no other request then.
         * headerLoading above starts true, so the screen counts as loading before any header data
         * exists.
         */
        private val xpsLoading = BehaviorSubject.createDefault(false)
        /**
         * Follows onProfileShown and onProfileHidden; it is read by the streams for another
         * person's experiences and follow status.
         */
        private val shown = BehaviorSubject.createDefault(false)
        /**
         * Carries page requests to the concatMap in init. As a PublishSubject it keeps no value,
         * so only requests pushed after that subscription are fetched.
         */
        private val fetchParams = PublishSubject.create<ExperienceFetchParams>()
        /**
         * The request whose pages are still wanted; onExperiencesPage drops any page whose params
         * object is not this one.
         */
        private val lastParams = BehaviorSubject.create<ExperienceFetchParams>()
        /**
         * Starts as an empty list, so paginated can emit as soon as lastParams gets its first
         * value.
         */
        private val loadedXps = BehaviorSubject.createDefault<List<GwExperienceEntry>>(ArrayList())
        /**
         * Has no value until the first startOver, so withLatestFrom drops every store change that
         * arrives before then.
         */
        private val paginated = BehaviorSubject.create<PaginatedExperiences>()
        /**
         * Null before the first page arrives and after each startOver, and onViewMoreExperiences
         * does nothing while it is null.
         */
        private var nextCursor: String? = null
        /**
         * Category selection kept across reloads; it starts at SELECTION_ALL and goes into every
         * request built later.
         */
        private var filter: Int = ActivityCategoriesViewHolder.SELECTION_ALL
        private var follow: Boolean = false

        init {
            // Both subjects have defaults, so combineLatest emits at once. HeaderOrXpsLoading
            // merges the two flags, and distinctUntilChanged keeps a repeated value from being
            // posted again.
            disposable.add(Observable.combineLatest(headerLoading, xpsLoading,
                    io.reactivex.functions.BiFunction<Boolean, Boolean, Boolean> { h, x -> HeaderOrXpsLoading(h, x) })
                    .distinctUntilChanged()
                    .subscribe({ isLoading.postValue(it) }, LoadingStateErrorHandler(this)))

            // The screen is opened with a person or with a slug.
            disposable.add(arguments()
                    .take(1)
                    .flatMap { loadPersonAccess(it) }
                    .flatMap { access -> loadProfileData(access) }
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ data -> onProfileDataLoaded(data) }, HeaderLoadingErrorHandlerOne(this)))

            // Each page request is fetched, then the envelope is handled and its entries appended.
            disposable.add(fetchParams
                    .concatMap { params ->
                        xpsLoading.onNext(true)
                        // concatMap runs one page request at a time, in the order pushed, and each
                        // request sets xpsLoading to true as it starts. Errors are handed to
                        // EmptyExperienceFallback by onErrorResumeNext. Each envelope is paired
                        // with the params that asked for it, so onExperiencesPage can tell stale
                        // pages apart.
                        fetchExperiences(params.profileData, params.category, params.cursor)
                                .onErrorResumeNext(EmptyExperienceFallback() as (Throwable) -> ObservableSource<out GwApiMetaDataEnvelop<List<GwExperienceEntry>>>)
                                .map { envelope -> Pair(params, envelope) }
                    }
                    .subscribe({ page -> onExperiencesPage(page.first, page.second) }, ExperiencePageErrorHandler(this)))

            // Any new value of loadedXps or lastParams re-emits paginated, so store updates read
            // the latest list and request.
            disposable.add(Observable.combineLatest(loadedXps, lastParams, ExperiencesCombiner<Any, Any, Any>())
                    .map { it as PaginatedExperiences }
                    .subscribe({ paginated.onNext(it) }, PaginatedExperiencesErrorHandler(this)))
        }

        /**
         * The slug comes from the person argument first and from the slug argument otherwise. The
         * profile is the current user's if that slug or the person's id matches. Example: a slug
         * argument alone, equal to Injector.getUserSlug(), gives getUserInformation(null, false);
         * any other slug gives getUserInformation(slug, true). Only the first result is taken, and
         * it is mapped with the follow flag by FollowAccessMapperOne.
         */
        private fun loadPersonAccess(bundle: Bundle): Observable<PersonAccess> {
            follow = (bundle.getSerializable("org.solvoto.intent_follow") as? Boolean) ?: false
            val person = bundle.getSerializable("org.solvoto.intent_person") as? Person
            val slug = person?.slug ?: bundle.getSerializable("org.solvoto.intent.person_slug") as? String
            val isCurrentUser = slug == Injector.getUserSlug() || person?.getId() == Injector.getUserId()
            return userRepository.getUserInformation(if (isCurrentUser) null else slug, !isCurrentUser)
                    .take(1)
                    .map(FollowAccessMapperOne(follow))
        }

        /**
         * The current user's profile is built from their person, level, grades and stats. Another
         * person's profile also needs the follow and block status.
         */
        private fun loadProfileData(access: PersonAccess): Observable<ProfileData> {
            val person = access.person
            val isCurrentUser = person.getId() == Injector.getUserId()
            trackScreen.postValue(person.getId())
            // A failed influencer lookup becomes a default GwInfluencerStatus, so an error there
            // does not fail the profile load.
            val influencer = apiClient.fetchInfluencerStatus(listOf(person.getId()))
                    .map(InfluencerStatusExtractor)
                    .onErrorReturnItem(GwInfluencerStatus())
            // For the current user no follow or block lookups are made; ProfileData is built from
            // the person and the influencer status and then filled by fillOwnProfile.
            if (isCurrentUser) {
                return influencer.map { status -> ProfileData(person, true, status, false) }
                        .flatMap { data -> fillOwnProfile(data) }
            }
            // fetchHasBlockedCurrentUser collects the non-null byId values of blockedBy and checks
            // them with ContainsPersonId. defaultIfEmpty(false) still gives the zip a value if
            // that stream ends empty.
            val blocked = fetchHasBlockedCurrentUser(person)
            // zip waits for one value from each of the three sources. isPrivate holds when privacy
            // is "private" and the follow status is not "following", and the last argument is true
            // only when neither isPrivate nor the block holds. Example: a private profile that the
            // user follows and that has not blocked them gives isPrivate false and a last argument
            // of true.
            return Observable.zip(fetchFollowStatus(person, access.follow), influencer, blocked,
                    io.reactivex.functions.Function3<Person, GwInfluencerStatus, Boolean, ProfileData> { p, status, hasBlocked ->
                        val isPrivate = "private" == p.privacy && "following" != p.followStatus?.status
                        ProfileDataCombiner<Person, GwInfluencerStatus, Boolean, ProfileData>(isPrivate, hasBlocked)
                                .apply(p, status, !isPrivate && !hasBlocked)
                    })
        }

        /**
         * Level, stats and grades are fetched together, and zip writes all three into data once
         * each has emitted. A failure before that passes data on without them. Completion uses the
         * school formula for high schoolers and the student formula otherwise. Skills become pairs
         * sorted by value, highest first: {Java=3, Kotlin=5} becomes [(Kotlin, 5), (Java, 3)].
         * fillResume then adds the resume.
         */
        private fun fillOwnProfile(data: ProfileData): Observable<ProfileData> {
            val person = data.person
            val level = apiClient.fetchUserLevel()
                    .map(LevelPayloadExtractor)
                    .map { level ->
                        val completion = if (person.isHighSchooler) TodoItem.getSchoolProfileCompletion(level)
                        else TodoItem.getStudentProfileCompletion(level)
                        TodoData(completion, level, person.isHighSchooler)
                    }
            // fetchUserStatsFromBE also dispatches the stats to the store, so store observers
            // receive them too.
            val stats = fetchUserStatsFromBE(person)
            val grades = diplomaClient.fetchGrades(person.getId())
                    .doOnNext(GradeListDispatcher(this))
            return Observable.zip(level, stats, grades,
                    io.reactivex.functions.Function3<TodoData, UserStats, org.solvoto.app.model.entity.GradeList, ProfileData> { l, s, g ->
                        data.level = l
                        data.stats = s
                        data.grades = g
                        data
                    })
                    .onErrorReturnItem(data)
                    .map { it.copy(skills = person.skills?.toList()?.sortedByDescending { skill -> skill.second }?.map { skill -> androidx.core.util.Pair(skill.first, skill.second) }) }
                    .flatMap { fillResume(it) }
        }

        /**
         * Takes the first work list and the first education list. Entries of type "university" and
         * "school" are split and sorted separately, and entries of any other type are left out.
         * The most recent entry is the first sorted work experience, or the first university if
         * there is no work. Example: no work and education [school A, university B] give schools
         * [A], universities [B] and most recent B. On error, data passes on unchanged.
         */
        private fun fillResume(data: ProfileData): Observable<ProfileData> {
            val person = data.person
            return Observable.zip(
                    userRepository.getUserUserWorkExperienceByUserSlug(person).take(1).doOnNext(WorkExperienceIdLogger),
                    userRepository.getUserUserEducationByUserSlug(person).take(1).doOnNext(EducationIdLogger),
                    io.reactivex.functions.BiFunction<List<GwWorkExperience>, List<GwEducation>, ProfileData> { work, education ->
                        val universities = education.filter { "university" == it.type }.sortedWith(EducationStartDateComparator<GwEducation>())
                        val schools = education.filter { "school" == it.type }.sortedWith(EducationStartDateComparatorAlt<GwEducation>())
                        data.copy(resumeData = ResumeData(person.slug, data.isCurrentUser, person.birthday, person.about,
                                person.nationality, person.gender, person.video, person.englishLevel, data.grades,
                                person.graduationYear, work.sortedWith(WorkExperienceStartDateComparator<GwWorkExperience>()),
                                person.objective, schools, universities, work.sortedWith(WorkExperienceStartDateComparator<GwWorkExperience>()).firstOrNull() ?: universities.firstOrNull()))
                    })
                    .onErrorReturnItem(data)
        }

        /**
         * The response goes through FirstFollowStatusSelector, FollowStatusRequest with the follow
         * flag, and FollowStatusAssigner in turn. defaultIfEmpty(person) still emits the person if
         * nothing gets through, and the zip in loadProfileData needs that value to emit at all.
         */
        private fun fetchFollowStatus(person: Person, follow: Boolean): Observable<Person> =
                followRxClient.fetchFollowStatus(Injector.getUserId(), longArrayOf(person.getId()))
                        .toObservable()
                        .map(FirstFollowStatusSelector)
                        .flatMap(FollowStatusRequest(follow, this, person))
                        .onErrorResumeNext(FollowActionsEmptyFallback)
                        .flatMap(FollowStatusAssigner(person))
                        .defaultIfEmpty(person)

        /** Whether the person is in the current user's blocked-by list. */
        private fun fetchHasBlockedCurrentUser(person: Person): Observable<Boolean> =
                abuseRxClient.fetchBlockedUsers()
                        .toObservable()
                        .map { envelope -> envelope.entries.blockedBy.mapNotNull { it.byId } }
                        .map(ContainsPersonId(person))
                        .onErrorResumeNext(EmptyBooleanFallback)
                        .defaultIfEmpty(false)

        /** Whether the current user blocked the person. */
        private fun fetchIsBlockedByCurrentUser(data: ProfileData): Observable<ProfileData> =
                abuseRxClient.fetchBlockedUsers()
                        .toObservable()
                        .map { it.entries.blockedUsers }
                        .map(BlockedUserMatcher(this))
                        .map { true }
                        .onErrorResumeNext(EmptyBooleanFallback)
                        .defaultIfEmpty(false)
                        .map { blocked ->
                            data.isBlockedByCurrentUser = blocked
                            // fetchIsBlockedByCurrentUser is used only for another person's
                            // profile and only for its side effects: each emitted flag is written
                            // to data and posted here. An empty result counts as not blocked.
                            isBlocked.postValue(blocked)
                            data
                        }

        /**
         * Runs on the main thread because of observeOn in init, and LiveData.setValue below
         * requires that. The current user gets store subscriptions for their own changes. Anyone
         * else gets a block check and subscriptions for their changes. Otherwise the end of this
         * method posts the filter and asks for the first page through startOver.
         */
        private fun onProfileDataLoaded(data: ProfileData) {
            // Cleared first, so the header no longer counts as loading even when experiences are
            // skipped below.
            headerLoading.onNext(false)
            profileData.value = data
            if (data.person.followStatus != null) {
                followStatusChanged.postValue(data.person.followStatus)
            }
            if (data.isCurrentUser) {
                subscribeToOwnChanges()
            } else {
                disposable.add(fetchIsBlockedByCurrentUser(data).subscribe({}, BlockStatusErrorHandler(this)))
                subscribeToOtherChanges(data.person)
                // A private profile or a person who blocked the user shows no experiences.
                if (data.isPrivate || data.hasBlockedCurrentUser) {
                    return
                }
            }
            selectedFilter.postValue(filter)
            startOver(data)
        }

        /**
         * Resets paging: nextCursor becomes null, and loadedXps becomes empty, which re-emits
         * paginated with an empty list. Then one first-page request follows. lastParams is set
         * before the request is pushed, so its page passes the identity check in onExperiencesPage
         * and pages still due for older requests are dropped.
         */
        private fun startOver(data: ProfileData) {
            nextCursor = null
            loadedXps.onNext(ArrayList())
            val params = ExperienceFetchParams(data, filter, null)
            lastParams.onNext(params)
            fetchParams.onNext(params)
            restartPaginator.postValue(true)
        }

        private fun onExperiencesPage(params: ExperienceFetchParams, envelope: GwApiMetaDataEnvelop<List<GwExperienceEntry>>) {
            xpsLoading.onNext(false)
            // An identity check, not data-class equality, so two requests with equal fields still
            // count as different. Example: switching from all to posts while the first page of all
            // is loading makes the posts params lastParams, and the page of all is dropped here
            // when it arrives. xpsLoading is cleared above even for a dropped page.
            if (params !== lastParams.value) {
                return
            }
            // Saved for onViewMoreExperiences, which stops paging when the cursor is "__END__".
            nextCursor = envelope.cursor
            // Copies the current list and appends this page's entries; null entries add nothing.
            val xps = ArrayList(loadedXps.value ?: listOf())
            xps.addAll(envelope.entries ?: listOf())
            loadedXps.onNext(xps)
            experiences.postValue(xps)
            val data = params.profileData
            // Only for a first page, where the cursor is null: marks whether the person has no
            // posts and posts the empty view data, with a null category reported as 0.
            if (params.cursor == null) {
                data.hasNoPosts = xps.isEmpty()
                emptyExperiences.postValue(ExperienceEmptyViewData(params.category ?: 0, data.isCurrentUser,
                        data.person.displayName ?: "", xps.isEmpty()))
            }
        }

        /** One page of experiences of the shown person in a category (0 all, 2 achievements...). */
        fun fetchExperiencesFromBE(profileData: ProfileData, category: Int?, cursor: String?): Observable<GwApiMetaDataEnvelop<List<GwExperienceEntry>>> {
            // The category picks the request. Posts, achievements, questions and ideas each ask
            // for one type. Tagged passes an empty type list with the flags false, true. Any other
            // value, null included, fetches all of the user's experiences. Every request asks for
            // PAGE_SIZE entries after cursor, and each envelope also goes through
            // ExperienceEnvelopHandler.
            val userId = profileData.person.getId()
            val request = when (category) {
                ActivityCategoriesViewHolder.SELECTION_POSTS ->
                    experienceRxClient.fetchExperiencesByCategoryAndUserId(PAGE_SIZE, cursor, userId, listOf("post"), true, false)
                ActivityCategoriesViewHolder.SELECTION_ACHIEVEMENTS ->
                    experienceRxClient.fetchExperiencesByCategoryAndUserId(PAGE_SIZE, cursor, userId, listOf("achievement"), true, false)
                ActivityCategoriesViewHolder.SELECTION_QUESTIONS ->
                    experienceRxClient.fetchExperiencesByCategoryAndUserId(PAGE_SIZE, cursor, userId, listOf("question"), true, false)
                ActivityCategoriesViewHolder.SELECTION_IDEAS ->
                    experienceRxClient.fetchExperiencesByCategoryAndUserId(PAGE_SIZE, cursor, userId, listOf("idea"), true, false)
                ActivityCategoriesViewHolder.SELECTION_TAGGED ->
                    experienceRxClient.fetchExperiencesByCategoryAndUserId(PAGE_SIZE, cursor, userId, listOf(), false, true)
                else -> experienceRxClient.fetchExperiencesByUserId(PAGE_SIZE, cursor, userId)
            }
            return request.toObservable()
                    .doOnNext(ExperienceEnvelopHandler(profileData, category, this))
        }

        /**
         * The page from fetchExperiencesFromBE then passes through ExperiencesFetchMapper before
         * the init stream receives it.
         */
        private fun fetchExperiences(profileData: ProfileData, category: Int?, cursor: String?): Observable<GwApiMetaDataEnvelop<List<GwExperienceEntry>>> =
                fetchExperiencesFromBE(profileData, category, cursor)
                        .flatMap(ExperiencesFetchMapper(category, cursor, this, profileData))

        /**
         * Each result is dispatched to the store as (person id, stats) before it reaches the
         * caller.
         */
        fun fetchUserStatsFromBE(person: Person): Observable<UserStats> =
                searchClient.getUserStatsById(person.getId(), "person")
                        .doOnNext { store.dispatch(StatsUpdateAction(androidx.core.util.Pair(person.getId(), it))) }

        /** Store changes of the current user's own experiences, stats, level and best experience. */
        private fun subscribeToOwnChanges() {
            // Each store change is joined with the latest paginated list and turned into a new
            // list for replaceXps. Example: with list [A, B], a created C gives [C, A, B], an
            // update to B swaps in the new B by id, and a delete of A gives [B]. Entries that are
            // not GwExperienceEntry are dropped in the rebuild.
            val experienceState = store.outputs().experienceState()
            disposable.add(experienceState.newCreatedExperience()
                    .withLatestFrom(paginated, CreatedXpUpdateCombiner<GwExperienceEntry, PaginatedExperiences, XPStoreUpdate>())
                    .subscribe({ update -> replaceXps(listOf(update.experience) + update.experiences.xps.filterIsInstance<GwExperienceEntry>()) }, CreatedXpErrorHandler(this)))
            disposable.add(experienceState.updatedExperienceObservable()
                    .withLatestFrom(paginated, UpdatedXpUpdateCombiner<GwExperienceEntry, PaginatedExperiences, XPStoreUpdate>())
                    .subscribe({ update -> replaceXps(update.experiences.xps.filterIsInstance<GwExperienceEntry>().map { if (it.id == update.experience.id) update.experience else it }) }, UpdatedXpErrorHandler(this)))
            disposable.add(experienceState.deleteExperienceObservable()
                    .withLatestFrom(paginated, DeletedXpUpdateCombiner<GwExperienceEntry, PaginatedExperiences, XPStoreUpdate>())
                    .subscribe({ update -> replaceXps(update.experiences.xps.filterIsInstance<GwExperienceEntry>().filter { it.id != update.experience.id }) }, DeletedXpErrorHandler(this)))
            // The new best experience is looked up in the loaded list through BestXpMatcher, and
            // newBest itself is used when no loaded entry matches. emptyBestExperience is true
            // only when newBest is null.
            disposable.add(experienceState.bestExperienceUpdated()
                    .withLatestFrom(paginated, BestXpUpdateCombiner<Pair<GwExperienceEntry, GwExperienceEntry>, PaginatedExperiences, BestXpUpdate>())
                    .subscribe({ update ->
                        val bestXp = Ref.ObjectRef<GwExperienceEntry>()
                        bestXp.element = update.newBest
                        bestExperience.postValue(update.experiences.xps.filterIsInstance<GwExperienceEntry>().firstOrNull(BestXpMatcher(bestXp)) ?: update.newBest)
                        emptyBestExperience.postValue(update.newBest == null)
                    }, BestXpErrorHandler(this)))
            // Reads the current user's entry from the stats map, with a new UserStats when it is
            // missing, and posts a value only when it differs by equals.
            disposable.add(store.outputs().userState().userStatsObservable()
                    .map { it.get(Injector.getUserId()) ?: UserStats() }
                    .distinctUntilChanged()
                    .subscribe({ statsUpdated.postValue(it) }, StatsChangesErrorHandler(this)))
            disposable.add(store.outputs().userState().level()
                    .doOnNext(IgnoreGwLevel)
                    .subscribe({ level ->
                        profileData.value?.let { data ->
                            val completion = if (data.person.isHighSchooler) TodoItem.getSchoolProfileCompletion(level)
                            else TodoItem.getStudentProfileCompletion(level)
                            data.level = TodoData(completion, level, data.person.isHighSchooler)
                            profileData.postValue(data)
                        }
                    }, LevelChangesErrorHandler(this)))
            // Grades are written both to data and to the resume's examinations, so both hold the
            // same list.
            disposable.add(store.outputs().gradeState().gradeList()
                    .subscribe({ grades ->
                        profileData.value?.let { data ->
                            data.grades = grades
                            data.resumeData?.examinations = grades
                            profileData.postValue(data)
                        }
                    }, GradesChangesErrorHandler(this)))
            // Sorted like in fillOwnProfile, highest value first, but posted as a copy instead of
            // changing the current ProfileData.
            disposable.add(userRepository.currentSkillsChanged()
                    .subscribe({ skills ->
                        profileData.value?.let { data ->
                            profileData.postValue(data.copy(skills = skills.toList().sortedByDescending { it.second }.map { androidx.core.util.Pair(it.first, it.second) }))
                        }
                    }, SkillsChangesErrorHandler(this)))
            // Each resume list is sorted again with the comparator fillResume used for it, so the
            // order matches the first load; a null resumeData stays null.
            disposable.add(userRepository.workExperienceChanged()
                    .subscribe({ work ->
                        profileData.value?.let { data ->
                            profileData.postValue(data.copy(resumeData = data.resumeData?.copy(work = work.sortedWith(WorkExperienceStartDateComparator<GwWorkExperience>()))))
                        }
                    }, WorkExperienceChangesErrorHandler(this)))
            disposable.add(userRepository.uniEducationChanged()
                    .subscribe({ unis ->
                        profileData.value?.let { data ->
                            profileData.postValue(data.copy(resumeData = data.resumeData?.copy(universities = unis.sortedWith(EducationStartDateComparator<GwEducation>()))))
                        }
                    }, UniEducationChangesErrorHandler(this)))
            disposable.add(userRepository.schoolEducationChanged()
                    .subscribe({ schools ->
                        profileData.value?.let { data ->
                            profileData.postValue(data.copy(resumeData = data.resumeData?.copy(schools = schools.sortedWith(EducationStartDateComparatorAlt<GwEducation>()))))
                        }
                    }, SchoolEducationChangesErrorHandler(this)))
            // Edits to the current user's profile replace the person in place, and the same
            // ProfileData is posted again.
            disposable.add(userRepository.currentUser()
                    .subscribe({ person ->
                        profileData.value?.let { data ->
                            data.person = person
                            profileData.postValue(data)
                        }
                    }, ProfileEditsErrorHandler(this)))
        }

        /** Changes of another person's experiences and follow status, taken while the profile is shown. */
        private fun subscribeToOtherChanges(person: Person) {
            // Updates to another person's experiences are joined with the latest list and the
            // shown flag, kept or dropped by HiddenProfileXpFilter, and swapped in by id as in
            // subscribeToOwnChanges.
            disposable.add(store.outputs().experienceState().updatedExternalExperience()
                    .withLatestFrom(paginated, ExternalXpUpdateCombiner<GwExperienceEntry, PaginatedExperiences, XPStoreUpdate>())
                    .withLatestFrom(shown, ExternalXpShownPairer<XPStoreUpdate, Boolean, Pair<XPStoreUpdate, Boolean>>())
                    .filter(HiddenProfileXpFilter)
                    .map(XpUpdateExtractor)
                    .subscribe({ update -> replaceXps(update.experiences.xps.filterIsInstance<GwExperienceEntry>().map { if (it.id == update.experience.id) update.experience else it }) }, ExternalXpErrorHandler(this)))
            // A null follow status falls back to EMPTY_FOLLOW_STATUS when FollowStatusPairMapper
            // is built.
            val initial = person.followStatus ?: GwFollowStatus.EMPTY_FOLLOW_STATUS
            // Only true values of shown pass, and through switchMap each one restarts the store's
            // follow-status stream for this person. FollowStatusComparer compares with equals and
            // drops consecutive equal statuses. The second element of each mapped pair becomes the
            // person's status and is posted.
            disposable.add(shown.filter(ProfileShownFilter)
                    .switchMap { store.outputs().userState().followStatusForUserId(person.getId()) }
                    .distinctUntilChanged(FollowStatusComparer)
                    .map(FollowStatusPairMapper(initial))
                    .subscribe({ pair ->
                        val status = pair.second
                        person.followStatus = status
                        followStatusChanged.postValue(status)
                    }, OtherFollowStatusErrorHandler(this)))
            // Stats come from UserStatsLookup for this person; IgnoreOtherUserStats returns Unit
            // and does not change the stream.
            disposable.add(store.outputs().userState().userStatsObservable()
                    .flatMap(UserStatsLookup(person, this))
                    .doOnNext(IgnoreOtherUserStats)
                    .subscribe({ statsUpdated.postValue(it) }, StatsChangesSecondErrorHandler(this)))
        }

        /**
         * Writing loadedXps re-emits paginated, so the next store change and the next page both
         * start from this list.
         */
        private fun replaceXps(xps: List<GwExperienceEntry>) {
            loadedXps.onNext(xps)
            experiences.postValue(xps)
        }

        /**
         * Clears headerLoading before handleError runs, so a failed header load no longer counts
         * as loading.
         */
        fun handleHeaderLoadingError(error: Throwable) {
            headerLoading.onNext(false)
            handleError(error)
        }

        /** Inputs */
        override fun onFollowButtonClicked() {
            // Does nothing before the profile has loaded. A missing follow status becomes
            // EMPTY_FOLLOW_STATUS, and a missing status string becomes "not following". On success
            // the new status is written to the person, dispatched to the store with the slug and
            // posted. The automated message popup is posted only for "following".
            val data = profileData.value ?: return
            val person = data.person
            val status = person.followStatus ?: GwFollowStatus.EMPTY_FOLLOW_STATUS
            disposable.add(followHelper.routeRequest(status.ref_id, person.getId(), Injector.getUserId(),
                    status.status ?: "not following", person.displayName, "profile")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ newStatus ->
                        person.followStatus = newStatus
                        store.dispatch(FollowStatusUpdateAction(newStatus, person.slug))
                        followStatusChanged.postValue(newStatus)
                        if ("following" == newStatus.status) {
                            showAutomatedMessagePopup.postValue(newStatus)
                        }
                    }, FollowErrorHandler(this)))
        }

        /**
         * Acts only when the most recent resume entry is a work experience whose organization
         * passes ProfileHeaderPartnerCheck; a university entry returns at once.
         */
        override fun onProfileHeaderOrganizationClicked() {
            val work = profileData.value?.resumeData?.mostRecent as? GwWorkExperience ?: return
            val organization = work.organization ?: return
            if (ProfileHeaderPartnerCheck(organization)) {
                showPartnerProfile.postValue(organization as Partner)
            }
        }

        /**
         * Requests the next page only when the profile has loaded, a cursor exists and is not
         * "__END__", and no page is loading. Example: with cursor "abc" and xpsLoading false, new
         * params with "abc" and the current filter become lastParams before they are pushed.
         */
        override fun onViewMoreExperiences() {
            val data = profileData.value ?: return
            val cursor = nextCursor
            if (cursor == null || cursor == "__END__" || xpsLoading.value == true) {
                return
            }
            val params = ExperienceFetchParams(data, filter, cursor)
            lastParams.onNext(params)
            fetchParams.onNext(params)
        }

        /**
         * Feeds shown, which starts the follow-status stream for another person and is paired with
         * that person's experience updates.
         */
        override fun onProfileShown() {
            shown.onNext(true)
        }

        override fun onProfileHidden() {
            shown.onNext(false)
        }

        override fun onUniversityVerified() {
            showAddUniversityScreen.postValue(true)
        }

        override fun onBlockUserClicked() {
            profileData.value?.person?.let { showBlockConfirmationScreen.postValue(it) }
        }

        /**
         * Does nothing before the profile has loaded. There is no observeOn, so the callback may
         * run off the main thread, and it only uses postValue.
         */
        override fun onUnblockUserClicked() {
            val data = profileData.value ?: return
            disposable.add(abuseRxClient.performUnBlockUser(data.person.getId())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        data.isBlockedByCurrentUser = false
                        isBlocked.postValue(false)
                        showUnblockSuccessDialog.postValue(true)
                    }, AbuseUnblockErrorHandler(this)))
        }

        /**
         * Stores the tour flag and then emits true once the store has completed. A failed putFlag
         * reaches the caller as an error, because nothing here handles it.
         */
        override fun onTourOccupationSequenceFinished(): Observable<Boolean> {
            val flag = org.solvoto.app.model.entity.Flag()
            flag.key = "profiletourfirsttime"
            flag.value = true
            return userRepository.putFlag(flag)
                    .andThen(Observable.just(true))
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
        }

        override fun onGuidedTourConcluded() {
            showFollowCard.postValue(false)
        }

        /** Adapter delegate */
        override fun onFollowersStatsClicked() {
            // The elvis return sits inside the argument, so nothing is posted before the profile
            // has loaded.
            showFollowerListScreen.postValue(profileData.value?.person?.getId() ?: return)
        }

        override fun onFollowingStatsClicked() {
            showFollowingListScreen.postValue(profileData.value?.person?.getId() ?: return)
        }

        override fun onMoreStatsClicked() {
            showStatsListScreen.postValue(true)
        }

        override fun onHSTodoLevelItemClicked(item: TodoItem.HighSchoolerItemEnum) {
            onTodoItemClicked(item.key)
        }

        override fun onUniTodoLevelItemClicked(item: TodoItem.YPUniItemEnum) {
            onTodoItemClicked(item.getmKey())
        }

        private fun onTodoItemClicked(key: String) {
            when (key) {
                TodoItem.TODO_ADD_WORK_EXP -> showAddWorkExperienceScreen.postValue(true)
                TodoItem.TODO_UNIVERSITY -> showAddUniversityScreen.postValue(true)
                TodoItem.TODO_SCHOOL -> showAddSchoolScreen.postValue(true)
                TodoItem.TODO_1_EXP, TodoItem.TODO_5_EXP, TodoItem.TODO_10_EXP -> showCreatePostScreen.postValue(true)
                else -> showEditProfile.postValue(androidx.core.util.Pair(1, 0))
            }
        }

        override fun onCopyLink(linkCopied: Boolean) {
            showCopiedPopup.postValue(linkCopied)
        }

        override fun onEditAboutMe() {
            showEditProfile.postValue(androidx.core.util.Pair(1, 0))
        }

        override fun onAddVideoClicked() {
            showEditProfile.postValue(androidx.core.util.Pair(1, 0))
        }

        override fun onVideoThumbnailClicked(videoId: String) {
            showYoutubeVideo.postValue(videoId)
        }

        override fun onEditObjectiveClicked() {
            showEditProfile.postValue(androidx.core.util.Pair(1, 0))
        }

        /**
         * UNI opens verification rather than the add screen; onUniversityVerified posts
         * showAddUniversityScreen. Any other type does nothing.
         */
        override fun onAddItemClicked(type: Int) {
            when (type) {
                GwEducationRouter.SCHOOL -> showAddSchoolScreen.postValue(true)
                GwEducationRouter.UNI -> showUniversityVerification.postValue(true)
                GwEducationRouter.WORK -> showAddWorkExperienceScreen.postValue(true)
            }
        }

        override fun onEditButtonClicked(type: Int) {
            showEditProfile.postValue(androidx.core.util.Pair(2, type))
        }

        /**
         * Keeps the category for every later request. Before the profile has loaded only the field
         * changes, and onProfileDataLoaded uses it then.
         */
        override fun onSelectedActivityCategoryChanged(selection: Int) {
            filter = selection
            selectedFilter.postValue(selection)
            profileData.value?.let { startOver(it) }
        }

        /**
         * Answers only english_level, from the current person; any other field, or a missing
         * profile, gives null.
         */
        override fun getProfileField(edu_field: String): String? =
                if ("english_level" == edu_field) profileData.value?.person?.englishLevel else null

        override fun onEditEnglishProficiencyClicked() {
            showEditProfile.postValue(androidx.core.util.Pair(1, 0))
        }

        /**
         * Sends one key and value with the current person, or null if none has loaded, and
         * replaces the person with the result. Errors go through ProfileFieldUpdateErrorHandler to
         * handleError.
         */
        override fun onProfileFieldUpdated(key: String, value: String) {
            disposable.add(userRepository.updateUser(key, mapOf(key to value), profileData.value?.person)
                    .subscribeOn(Schedulers.io())
                    .subscribe({ person ->
                        profileData.value?.let { data ->
                            data.person = person
                            profileData.postValue(data)
                        }
                    }, ProfileFieldUpdateErrorHandler(this)))
        }

        override fun onEditExaminations() {
            showExaminationsScreen.postValue(true)
        }

        /**
         * Posts the person's raw skills map, not the sorted pairs kept in ProfileData.
         */
        override fun onViewMoreSkillsItemClicked() {
            profileData.value?.person?.skills?.let { showSkillsList.postValue(it) }
        }

        override fun onSetBiggestAchievement() {
            showSetBiggestAchievementScreen.postValue(true)
        }

        /**
         * Achievements, questions and ideas open their own screens, all opens the bottom sheet,
         * and any other category opens create post.
         */
        override fun onCreatePostCtaClicked(i: Int) {
            when (i) {
                ActivityCategoriesViewHolder.SELECTION_ACHIEVEMENTS -> showCreateAchievementScreen.postValue(true)
                ActivityCategoriesViewHolder.SELECTION_QUESTIONS -> showCreateQuestionScreen.postValue(true)
                ActivityCategoriesViewHolder.SELECTION_IDEAS -> showCreateIdeaScreen.postValue(true)
                ActivityCategoriesViewHolder.SELECTION_ALL -> showCreateXpBottomSheet.postValue(true)
                else -> showCreatePostScreen.postValue(true)
            }
        }

        companion object {
            private const val PAGE_SIZE = 10
        }
    }
}
