/*
 * Drives a multi-step onboarding wizard by turning an incoming intent plus the user's saved state
 * into an ordered list of screen names, then moving a cursor through that list. Store events (data
 * saved, occupation picked, screen canceled, move back) and local back presses each go through
 * getNextScreen. getNextScreen works out the neighbouring screen, and for version "2" it skips
 * occupation, info and resume screens that no longer apply. The ordered list lives in the
 * screenList subject and the last direction of travel lives in direction. Results reach the UI
 * through the showScreen, finish, showSentInviteCount and source LiveData. An empty next screen
 * means the flow has run out, which leads to concluding or closing the wizard.
 */
package org.solvoto.app.rx.domain.onboarding.remote.viewmodels

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.text.TextUtils

import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.withLatestFrom
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

import org.solvoto.app.extensions.hasOccupationDetailsBeenSkipped
import org.solvoto.app.extensions.hasResume
import org.solvoto.app.extensions.isOccupationConfirmed
import org.solvoto.app.model.entity.Flag
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.base.arch.BaseViewModel
import org.solvoto.app.rx.model.entity.GwJobPreferences
import org.solvoto.app.rx.store.Store
import org.solvoto.app.rx.store.action.onboarding.OnboardingLocationResultAction
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import org.solvoto.app.tools.dagger.Injector

import timber.log.Timber

interface TabOnboarding {

    class ViewModel(
        appEnvironment: AppEnvironment,
        connectedEnvironment: ConnectedEnvironment
    ) : BaseViewModel(appEnvironment, connectedEnvironment) {

         val FINISH = -100
         /**
          * Direction codes compared by equality in getNextScreen and skipOccupationScreens;
          * getNextScreen treats any value other than DIRECTION_BACKWARD as forward.
          */
         var DIRECTION_FORWARD = 0
             private set
         val DIRECTION_BACKWARD = 1

        private val store: Store

        private val flow: MutableLiveData<Flow> = MutableLiveData()
        private val showScreen: MutableLiveData<String> = MutableLiveData()
        private val finish: MutableLiveData<Boolean> = MutableLiveData()
        private val showSentInviteCount: MutableLiveData<Int> = MutableLiveData()
        private val source: MutableLiveData<String> = MutableLiveData()

        /**
         * Holds the ordered screen names for the running flow. Every navigation stream reads it
         * with withLatestFrom, so their events are dropped until startOnboarding has pushed a
         * list.
         */
        private val screenList: BehaviorSubject<ArrayList<String>> = BehaviorSubject.create()
        private val backPressed: PublishSubject<Boolean> = PublishSubject.create()
        /**
         * Remembers the last direction of travel so that a canceled screen keeps moving the same
         * way the user was going.
         */
        private val direction: BehaviorSubject<Int> = BehaviorSubject.createDefault(DIRECTION_FORWARD)

        /**
         * Starts with an empty string, and the restore subscriber ignores empty values, so the
         * initial emission never shows a screen.
         */
        private val restoreScreen: BehaviorSubject<String> = BehaviorSubject.createDefault("")

        /**
         * Read only when the invite flow concludes; a positive count shows the count instead of
         * finishing.
         */
        var sentInviteCount: Int? = null

        fun onboardingFlow(): LiveData<Flow> = flow

        fun showScreen(): LiveData<String> = showScreen

        fun finish(): LiveData<Boolean> = finish

        fun showSentInviteCount(): LiveData<Int> = showSentInviteCount

        fun source(): LiveData<String> = source

        init {

            store = appEnvironment.store()

            // combineLatest waits until all three sources have emitted. The two onboarding checks
            // emit once, so later intent emissions each rebuild a Flow and restart onboarding.
            val startData: Observable<Flow> = Observable.combineLatest(
                intent(),
                isOpptyOnboardingDone(),
                isPeopleOnboardingDone(),
                Function3 { intent: Intent, opptyOnboardingDone: Boolean, peopleOnboardingDone: Boolean ->
                    val version = intent.getStringExtra("org.solvoto.onboarding.user.tabOnboarding.version") ?: "1"
                    // Missing extras fall back to version "1" and the "people" tab.
                    var type = intent.getStringExtra("org.solvoto.onboarding.user.tabOnboarding.type") ?: "people"
                    val source = if (intent.hasExtra("org.solvoto.onboarding.user.tabOnboarding.source")) {
                        val request: String? = intent.getStringExtra("org.solvoto.onboarding.user.tabOnboarding.source")
                        // Only a non-empty source reaches the source LiveData, but the raw value,
                        // including an empty string, still becomes Flow.context.
                        if (!TextUtils.isEmpty(request)) this@ViewModel.source.postValue(request)
                        request
                    } else {
                        null
                    }
                    // An invite request is turned into the people flow while people onboarding is
                    // unfinished, unless it came from "settings". For example, type "invite" with
                    // source "home" and no people flag becomes "people".
                    if (type == "invite") {
                        if (!peopleOnboardingDone && source != "settings") {
                            type = "people"
                        }
                    }

                    // With no current person, occupation counts as unconfirmed, info as skipped
                    // and no resume, so version 2 shows every occupation screen.
                    return@Function3 Flow(
                        version,
                        type,
                        peopleOnboardingDone,
                        opptyOnboardingDone,
                        currentPerson?.isOccupationConfirmed(version) ?: false,
                        currentPerson?.hasOccupationDetailsBeenSkipped() ?: true,
                        currentPerson?.occupation,
                        currentPerson?.hasResume() ?: false,
                        source
                    )
                })

            // Each combined Flow replaces the screen list and picks a fresh start screen.
            disposable.add(
                startData
                    .subscribe({ flow -> startOnboarding(flow) },
                               this@ViewModel::handleError))


            // A canceled screen is resolved against the current list using the last stored
            // direction, rather than always moving forward.
            val onboardingCancel = store.outputs().onboardingState().onboardingScreenCanceled()
                .withLatestFrom(screenList) { current, list -> Pair(current, list) }
                .withLatestFrom(direction) { pair, direction -> Pair(pair, direction) }
                .flatMap { param -> getNextScreen(param.first, param.second) }
            // All four navigation subscribers share this pattern: store the list, then show the
            // named screen. An empty name means the end of the list, so the flow is concluded.
            disposable.add(onboardingCancel.subscribe { nextScreen: Pair<ArrayList<String>, String> ->
                screenList.onNext(nextScreen.first)
                if (!TextUtils.isEmpty(nextScreen.second)) {
                    showScreen.postValue(nextScreen.second)
                }
                else {
                    concludeOnboardingFlow()
                }
            })

            // A restore request is honoured only when the screen belongs to the current list.
            // Requests sent before startOnboarding has set a list are dropped by withLatestFrom.
            disposable.add(restoreScreen.withLatestFrom(screenList) {first, second -> Pair(first, second)}.subscribe {
                if (!TextUtils.isEmpty(it.first)) {
                    if (it.second.contains(it.first)) {
                        showScreen.postValue(it.first)
                    }
                }
            })


            // The saved event's first element is the screen just completed; the direction is set
            // to forward before the lookup so a later cancel also moves forward.
            val onboardingNextStep = store.outputs().onboardingState().onboardingDataSaved()
                .doOnNext { direction.onNext(DIRECTION_FORWARD) }
                .withLatestFrom(screenList) { current, list -> Pair(current.first, list) }
                .flatMap { param -> getNextScreen(param, DIRECTION_FORWARD) }
            disposable.add(onboardingNextStep.subscribe { nextScreen: Pair<ArrayList<String>, String> ->
                screenList.onNext(nextScreen.first)
                if (!TextUtils.isEmpty(nextScreen.second)) {
                    showScreen.postValue(nextScreen.second)
                }
                else {
                    concludeOnboardingFlow()
                }
            })

            // The emitted value is the chosen occupation, and the step is treated as finishing
            // that version's occupation screen.
            val onboardingOccupationSelected = store.outputs().onboardingState().onboardingOccupationSelected()
                .doOnNext { direction.onNext(DIRECTION_FORWARD) }
                .withLatestFrom(screenList) { current, list ->
                    val value: Flow? = flow.value
                    // Changing the held Flow in place lets getNextScreen, which reads flow.value,
                    // see the new occupation at once. postValue alone would only be visible after
                    // the main thread runs it.
                    value?.selectedOccupation = current
                    flow.postValue(value)

                    // For example, version "2" gives "onboarding_occupation_2", so the forward
                    // lookup starts from index 0 of the opportunities or profile list.
                    val screen: String = if (value?.onboardingVersion == "1") "onboarding_occupation" else "onboarding_occupation_2"
                    Pair(screen, list)
                }
                .flatMap { param -> getNextScreen(param, DIRECTION_FORWARD) }
            disposable.add(onboardingOccupationSelected.subscribe { next: Pair<ArrayList<String>, String> ->
                    screenList.onNext(next.first)
                    if (!TextUtils.isEmpty(next.second)) {
                        showScreen.postValue(next.second)
                    }
                    else {
                        concludeOnboardingFlow()
                    }
                })

            // A local back press uses the currently shown screen, or "" when none is shown. Both
            // that and the store's move-back event are resolved backward.
            val onboardingPrevStep = Observable.merge(
                backPressed.map { _: Boolean -> androidx.core.util.Pair<String, Boolean>(showScreen.value.orEmpty(), true) },
                store.outputs().onboardingState().onboardingMoveBack())
                    .doOnNext { direction.onNext(DIRECTION_BACKWARD) }
                    .withLatestFrom(screenList) { current, list -> Pair(current.first, list) }
                    .flatMap { param -> getNextScreen(param, DIRECTION_BACKWARD) }
            disposable.add(onboardingPrevStep.subscribe { nextScreen: Pair<ArrayList<String>, String> ->
                screenList.onNext(nextScreen.first)
                if (!TextUtils.isEmpty(nextScreen.second)) {
                    showScreen.postValue(nextScreen.second)
                }
                else {
                    // Backing out of the first screen yields an empty name, which closes the
                    // wizard directly without concluding the flow. On the opportunities tab
                    // nothing is posted in that case.
                    if (flow.value?.tab != "opportunities") {
                        finish.postValue(true)
                    }
                }
        })
    }

    /**
     * Returns the same list paired with the neighbouring screen name, or "" when the current
     * screen is unknown or the step runs off either end. The version "2" adjustments only apply
     * when a Flow is held.
     */
    private fun getNextScreen(current: Pair<String, ArrayList<String>>, direction: Int): Observable<Pair<ArrayList<String>, String>> {

        val currentScreen = current.first
        val list = current.second
        var index = list.indexOf(currentScreen)

        // An unknown current screen, including the "" used for a back press with nothing shown,
        // ends navigation.
        if (index < 0) {
            return Observable.just(Pair(list, ""))
        }

        index = if (direction == DIRECTION_BACKWARD) {
            index - 1
        }
        else {
            index + 1
        }

        if (index >= 0 && index < list.size) {

            var nextScreen: String = list.get(index)

            // Version 2 first remaps opportunity-tab screens by occupation, then skips screens
            // that no longer apply, starting from the remapped screen's own position.
            if (flow.value?.onboardingVersion == "2") {
                nextScreen = if (direction == DIRECTION_FORWARD) {
                    // handles occupation and resume stuff
                    getNextScreenForOccupation(flow.value, nextScreen)
                }
                else {
                    getPreviousScreenForOccupation(nextScreen)
                }

                flow.value?.let {
                    // Passing the remapped screen's index means that any further skip continues
                    // from where the remapping landed, not from the raw neighbour.
                    nextScreen = skipOccupationScreens(it, nextScreen, direction, list, list.indexOf(nextScreen))
                    // Without contacts permission the invite flow ends here unless the landing screen comes next
                    if (it.tab == "invite" && direction == DIRECTION_FORWARD && it.context != "settings") {
                       if ((ContextCompat.checkSelfPermission(Injector.getAppComponent().appContext(), Manifest.permission.READ_CONTACTS) != PackageManager.PERMISSION_GRANTED) && nextScreen != "invite_landing") {
                           nextScreen = ""
                       }
                    }
                }
            }

            return Observable.just(Pair(list, nextScreen))
        }
        else {
            return Observable.just(Pair(list, ""))
        }
    }

    /**
     * Runs three checks in a fixed order: occupation, then info, then resume. Each can step one
     * more place in the given direction, so a forward chain can skip several screens. For example,
     * on the "me" tab v2 list, a confirmed occupation, filled info and an existing resume step
     * past the end and return "".
     */
    private fun skipOccupationScreens(
        flow: Flow, nextScreen: String, direction: Int, screenList: ArrayList<String>, index: Int): String {

        var index = index
        var nextScreen = nextScreen

        if (nextScreen == "onboarding_occupation_2") {
            Timber.d("flow = " + flow)
            Timber.d("occupation confirmed = " + flow.occupationConfirmed)

            // A confirmed occupation skips the occupation screen.
            if (flow.occupationConfirmed) {

                index = if (direction == DIRECTION_BACKWARD) {
                    index - 1
                }
                else {
                    index + 1
                }

                nextScreen = if (index >= 0 && index < screenList.size) {
                    screenList[index]
                }
                else {
                    ""
                }
            }
        }

        if (nextScreen == "infos_2") {
            Timber.d("occupation skipped = " + flow.occupationInfoSkipped)
            // Info is skipped when the person has not skipped occupation details before, so the
            // info screen only shows for those who skipped them.
            if (!flow.occupationInfoSkipped) {
                index = if (direction == DIRECTION_BACKWARD) {
                    index - 1
                }
                else {
                    index + 1
                }
                nextScreen = if (index >= 0 && index < screenList.size) {
                    screenList[index]
                } else ""
            }
        }

        if (nextScreen == "onboarding_resume_2") {
            Timber.d("user already has resume = " + flow.hasResume)
            // High schoolers and people who already have a resume never see the resume screen.
            if (flow.selectedOccupation == "highschool" || flow.hasResume) {
                index = if (direction == DIRECTION_BACKWARD) {
                    index - 1
                }
                else {
                    index + 1
                }
                nextScreen = if (index >= 0 && index < screenList.size) screenList[index] else ""
            }
        }

        // Remapping again after a skip keeps the opportunity-tab rules in force. Applying the
        // remap twice gives the same result, so screens already remapped are unchanged.
        return if (direction == DIRECTION_FORWARD) {
            getNextScreenForOccupation(flow, nextScreen)
        }
        else {
            getPreviousScreenForOccupation(nextScreen)
        }
    }

    /**
     * Only the opportunities tab is remapped. For example, a high schooler going forward from
     * infos_2 reaches onboarding_resume_2, which becomes subjects_2. From subjects_2, the next
     * screen opportunities_2 becomes "", which ends the flow. Others go from subjects_2 straight
     * to opportunities_2.
     */
    private fun getNextScreenForOccupation(flow: Flow?, nextScreen: String): String {

        var isHighSchooler = flow?.selectedOccupation == "highschool"
        var nextStep = nextScreen

        if (flow?.tab == "opportunities") {
            if (isHighSchooler) {
                nextStep = when (nextStep) {
                    "onboarding_resume_2" -> "subjects_2"
                    "opportunities_2" -> ""
                    else -> nextStep
                }
            }
            else if (nextStep == "subjects_2") {
                nextStep = "opportunities_2"
            }
        }


        return nextStep
    }

    /**
     * Mirrors the forward mapping for backward moves. For example, a high schooler backing from
     * subjects_2 lands on onboarding_resume_2, which becomes infos_2. Others backing from
     * opportunities_2 reach subjects_2, which becomes onboarding_resume_2.
     */
    private fun getPreviousScreenForOccupation(nextScreen: String): String {
        val isHighSchooler = flow.value?.selectedOccupation == "highschool"
        var previousStep = nextScreen

        if (flow.value?.tab == "opportunities") {
            if (isHighSchooler) {
                previousStep = when (previousStep) {
                    "onboarding_resume_2" -> "infos_2"
                    "opportunities_2" -> "subjects_2"
                    else -> previousStep
                }
            }
            else if (previousStep == "subjects_2") {
                previousStep = "onboarding_resume_2"
            }
        }

        return previousStep
    }

    /**
     * Posts the Flow before building the list because findStartScreen and later navigation read
     * the Flow's fields. An empty start screen means there is nothing left to show.
     */
    private fun startOnboarding(flow: Flow) {

        this.flow.postValue(flow)

        val list = generateScreenList(flow)

        // The list must be pushed before any navigation event can be handled, since withLatestFrom
        // drops events until it has a value.
        screenList.onNext(list)

        val screen = findStartScreen(flow, list)

        if (TextUtils.isEmpty(screen)) {
            finish.postValue(true)
        }
        else {
            showScreen.postValue(screen)
        }
    }

    /**
     * Unknown tabs get an empty list.
     */
    private fun generateScreenList(flow: Flow): ArrayList<String> {
        val list: ArrayList<String>

        when (flow.tab) {
            "me" -> {
                list = Utils.generateProfileScreenList(flow.onboardingVersion)
            }

            "people" -> {
                list = Utils.generatePeopleScreenList(flow.onboardingVersion)
            }

            "opportunities" -> {
                list = Utils.generateOpportunitiesScreenList(flow.onboardingVersion)
            }

            "invite" -> {
                list = Utils.generateInviteScreenList(flow.onboardingVersion, flow.context)
            }

            else -> {
                list = ArrayList()
            }
        }

        return list
    }

    /**
     * Resumes after the step stored in the tab's flag. For example, a people_onboarding_step flag
     * holding "follow_contacts_2" in the v2 people list gives index 1 + 1, so invite_contacts_2 is
     * shown. A flag value missing from the list gives index -1 + 1 = 0, the first screen.
     */
    fun findStartScreen(flow: Flow, screens: ArrayList<String>) : String {

        val currentPerson = currentPerson
        val flags = currentPerson?.flags
        var startScreen: String

        // A finished people onboarding always opens the people landing screen.
        if (flow.tab == "people" && flow.peopleOnbDone) {
            return "people_landing_2"
        }

        val flag = flags?.firstOrNull {
            it.getKey() == determineFlagKey(flow.tab)
        }

        if (flag != null) {
            val nextStepIndex = screens.indexOf(flag.getValue()) + 1
            startScreen = if (nextStepIndex < screens.size) {
                screens[nextStepIndex]
            } else {
                ""
            }
        }
        else {
            startScreen = screens[0]
        }

        // Version 2 applies the same remap-and-skip rules as forward navigation, so the start
        // screen can move past screens that no longer apply or become "".
        startScreen = if (flow.onboardingVersion == "2") {
            val tempScreen: String = getNextScreenForOccupation(flow, startScreen)
            skipOccupationScreens(flow, tempScreen, DIRECTION_FORWARD, screens, screens.indexOf(tempScreen))
        } else {
            startScreen
        }

        return startScreen
    }

    /**
     * Maps a tab to the flag key that stores its last completed step; every tab other than people
     * and opportunities shares one key.
     */
    private fun determineFlagKey(onboardingType: String): String {
        return when (onboardingType) {
            "people" -> "people_onboarding_step"
            "opportunities" -> "opportunity_onboarding_step"
            else -> "onboarding_step"
        }
    }

    /**
     * Nothing happens when no Flow is held. For the people tab, the "peoplefirsttime" flag is
     * written before finishing, which is what isPeopleOnboardingDone checks later.
     */
    private fun concludeOnboardingFlow() {
        val userRepository = connectedEnvironment.userRepository()
        val myFlow = flow.value
        var update: Completable

        myFlow?.let {
            update = if (it.tab == "people") {
                val flag = Flag()
                flag.setValue("true")
                flag.setKey("peoplefirsttime")
                // Errors are swallowed so that a failed flag write still lets the wizard finish.
                userRepository.putFlag(flag).onErrorComplete()
            }
            else {
                Completable.complete()
            }
            update.subscribe {
                // In the invite tab a positive sent count is shown instead of finishing; a null or
                // zero count finishes.
                if (myFlow.tab == "invite" && (sentInviteCount ?: 0) > 0) {
                    showSentInviteCount.postValue(sentInviteCount)
                } else {
                    finish.postValue(true)
                }
            }
        }
    }

    val currentPerson: Person?
        get() = appEnvironment.currentUser().person

    fun onBackPressed() {
        backPressed.onNext(true)
    }

    /**
     * Takes the first stored job preferences, and fetches them remotely when the store holds the
     * EMPTY instance (an identity check). The result is treated as done when any subject is set,
     * or when both locations and fields of work are non-empty.
     */
    fun isOpptyOnboardingDone(): Observable<Boolean> {

        return store
            .outputs()
            .jobsState()
            .jobPreferences()
            .take(1)
            .flatMap {
                if (it !== GwJobPreferences.EMPTY) {
                    Observable.just(it)
                } else {
                    connectedEnvironment.opportunityClient().fetchJobPreferences(Injector.getUserId())
                }
            }
            .map { career ->
                val locations = career.getLocations()
                val fow = career.getFieldsOfWork()
                val subjects = career.getSubjects()
                // For example, one subject with no locations counts as done, while locations
                // without fields of work do not.
                if (subjects != null && !subjects.isEmpty()) {
                    true
                }
                else {
                    (locations != null && !locations.isEmpty() && fow != null && !fow.isEmpty())
                }
            }
    }

    /**
     * Reads flags once per call and emits a single value. Any "peoplefirsttime" flag counts as
     * done, whatever its value.
     */
    fun isPeopleOnboardingDone(): Observable<Boolean> {
        val flags = currentPerson?.flags
        var done = false
        if (flags != null) {
            val flag = flags.lastOrNull { it.getKey().equals("peoplefirsttime") }
            done = flag != null
        }

        return Observable.just(done)
    }

    /**
     * Ignored unless the name is in the current screen list.
     */
    fun restoreScreen(it: String) {
        restoreScreen.onNext(it)
    }

    /**
     * Sends the store the currently shown screen together with the returned intent so the result
     * can be tied to that screen.
     */
    fun locationSettingResult(intent: Intent) {
        val screen = showScreen.value
        store.dispatch(OnboardingLocationResultAction(androidx.core.util.Pair(screen, intent)))
    }

    fun setSentInviteCount(count: Int) {
        this.sentInviteCount = count
    }
}

    /**
     * Builds the ordered screen lists per tab and version; getNextScreen walks these lists by
     * position, so their order is the order of the wizard.
     */
    companion object Utils {

        fun generatePeopleScreenList(onboardingVersion: String): ArrayList<String> {

            val list = ArrayList<String>()

            if (onboardingVersion == "1") {
                list.add("people_landing")
                list.add("infos")
                list.add("follow_contacts")
                list.add("invite_contacts")
                list.add("changemakers")
                list.add("follow_changemakers")
            }
            else {
                list.add("people_landing_2")
                list.add("follow_contacts_2")
                list.add("invite_contacts_2")
                list.add("changemakers_2")
                list.add("follow_changemakers_2")
            }
            return list
        }

        /**
         * The referral screen comes first only for people without an inviter. Outside settings,
         * invite_landing is added only when READ_CONTACTS is not granted, followed by the invite
         * and follow screens. From settings the list ends at invite_landing.
         */
        fun generateInviteScreenList(onboardingVersion: String, context: String?): ArrayList<String> {

            val person = Injector.getAppComponent().provideAppEnvironment().currentUser().person
            val isVersionOne: Boolean = onboardingVersion == "1"
            val list = ArrayList<String>()

            if (person.getInviter() == null) {
                list.add(if (isVersionOne) "onboarding_referral" else "onboarding_referral_2")
            }

            if (context != "settings") {

                if (ContextCompat.checkSelfPermission(Injector.getAppComponent().appContext(), Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {
                    list.add("invite_landing")
                }

                list.add(if (isVersionOne) "invite_contacts" else "invite_contacts_2")
                list.add(if (isVersionOne) "follow_contacts" else "follow_contacts_2")
            }
            else {
                list.add("invite_landing")
            }
            return list
        }

        /**
         * In version 1, a high schooler sees only subjects; others see the location screen when
         * they have no location, then opportunities.
         */
        fun generateOpportunitiesScreenList(onboardingVersion: String): ArrayList<String> {
            val list = ArrayList<String>()

            if (onboardingVersion == "1") {
                val person = Injector.getAppComponent().provideCurrentUser().person
                if (person != null && person.isHighSchooler()) {
                    list.add("subjects")
                }
                else {
                    if (person?.location == null) {
                        list.add("onboarding_location")
                    }
                    list.add("opportunities")
                }
            }
            else {
                // The v2 list starts with the same three occupation screens as the profile flow,
                // so skipOccupationScreens and the occupation remapping apply to it.
                list.addAll(OPPTY_OCCUPATION_SEQUENCE)
                list.add("subjects_2")
                list.add("opportunities_2")
            }
            return list
        }

        fun generateProfileScreenList(onboardingVersion: String): ArrayList<String> {
            val list = ArrayList<String>()

            Injector.getAppComponent().provideAppEnvironment().currentUser().person

            if (onboardingVersion == "2")  {
                list.add("onboarding_occupation_2")
                list.add("infos_2")
                list.add("onboarding_resume_2")
            }
            else {
                list.add("infos")
                list.add("onboarding_resume")
            }

            return list
        }

        /**
         * Ordered occupation, info, resume; skipOccupationScreens relies on this order when
         * chaining skips forward.
         */
        val OPPTY_OCCUPATION_SEQUENCE = listOf(
            "onboarding_occupation_2",
            "infos_2",
            "onboarding_resume_2")
    }


data class CurrentScreen(
    val index: Int,
    val screens: ArrayList<String>
)

/**
 * Snapshot of the running flow. selectedOccupation is updated in place when an occupation is
 * picked, and context carries the intent's source value.
 */
data class Flow(
    val onboardingVersion: String,
    val tab: String,
    val peopleOnbDone: Boolean,
    val opptyOnbDone: Boolean,
    val occupationConfirmed: Boolean,
    val occupationInfoSkipped: Boolean,
    var selectedOccupation: String?,
    var hasResume: Boolean,
    var context: String? = null
)

}
