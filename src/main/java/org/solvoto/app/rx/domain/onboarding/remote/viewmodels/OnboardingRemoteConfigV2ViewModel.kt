/*
 * Drives an onboarding flow in which each screen's action writes one profile field, setting or
 * flag and then moves the user on by posting a Type to showScreen. Most writes go through
 * userRepository or the setting and file clients, and every subscription is added to the inherited
 * disposable. Failures are routed to handleError. Progress is recorded by updateFlag, which stores
 * the next screen's name under the "onboarding_step" key. Some steps rely on shared state: photo
 * upload reads profilePhoto set earlier, keyword posting reads userElectedKeywords built up by
 * taps, and completeOnboarding ends the flow through finishOnboarding.
 */
package org.solvoto.app.rx.domain.onboarding.remote.viewmodels

import android.content.Context
import android.text.TextUtils

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

import java.io.File
import java.util.Date
import java.util.concurrent.TimeUnit

import org.solvoto.app.R
import org.solvoto.app.model.entity.Flag
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.GwApiException
import org.solvoto.app.rx.base.arch.BaseViewModel
import org.solvoto.app.rx.data.key.GwProfileFields
import org.solvoto.app.rx.domain.messenger.automessage.util.AutomatedMessageUtils
import org.solvoto.app.rx.domain.onboardingV2.adapter.KeywordsOnboardingAdapter
import org.solvoto.app.rx.domain.profile.data.UserRepository
import org.solvoto.app.rx.http.type.FileClientType
import org.solvoto.app.rx.http.type.SettingClientType
import org.solvoto.app.rx.libs.helpers.AssetsHelper
import org.solvoto.app.rx.libs.utils.PictureUtils
import org.solvoto.app.rx.metrics.constant.value.SegmentContext
import org.solvoto.app.rx.model.entity.GwLocation
import org.solvoto.app.rx.model.entity.lonos.GwPunosGlobalSettings
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.sharedprefs.SharedPrefInviter

import timber.log.Timber

/**
 * Acts as KeywordsOnboardingAdapter.Delegate, so keyword taps in the adapter arrive at
 * onKeywordClicked and change this view model's selection state.
 */
class OnboardingRemoteConfigV2ViewModel(
        appEnvironment: AppEnvironment,
        connectedEnvironment: ConnectedEnvironment)
    : BaseViewModel(appEnvironment, connectedEnvironment), KeywordsOnboardingAdapter.Delegate {
    /**
     * Declared var, so it can be reassigned after construction; some methods below fetch a
     * repository from Injector instead of using this field.
     */
    var userRepository: UserRepository = connectedEnvironment.userRepository()
    val settingRxClient: SettingClientType = connectedEnvironment.settingClient()
    val fileRxClient: FileClientType = connectedEnvironment.fileClient()
    /**
     * Written only through updatePhotoToUpload; null makes performUpload skip the upload entirely.
     */
    var profilePhoto: File? = null

    /**
     * Every screen change goes through postValue, so it may be called from any thread, but several
     * posts made before the main thread runs collapse into the last one.
     */
    private val _showScreen = MutableLiveData<Type>()
    val showScreen : LiveData<Type> = _showScreen


    private val _inviter: MutableLiveData<UserAbstract> = MutableLiveData()
    val inviter: LiveData<UserAbstract> = _inviter
    private val keywordsLiveData: MutableLiveData<List<String>> = MutableLiveData()
    /**
     * Holds keywords in the form the adapter passes in; updateInterests converts them to stored
     * interest values through AssetsHelper before sending.
     */
    private val userElectedKeywords = mutableListOf<String>()
    /**
     * Becomes true once at least three keywords are selected, and false otherwise.
     */
    private val shouldContinueToNextScreen: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Set only by performUpload: true when the upload starts, false on each emitted result or on
     * error.
     */
    val isLoading: MutableLiveData<Boolean> = MutableLiveData()
    private val _finishOnboarding= MutableLiveData<Boolean>()
    val finishOnboarding : LiveData<Boolean> = _finishOnboarding

    fun keywordsLiveData(): MutableLiveData<List<String>> = keywordsLiveData

    fun shouldContinueToNextScreen(): MutableLiveData<Boolean> = shouldContinueToNextScreen

    /**
     * Sends the stored referral id even when it is null, and counts the step as done only if the
     * returned person has an inviter. In that case it shows KEYWORDS; otherwise it raises the
     * generic error message.
     */
    fun updateReferralId(context: Context) {

        val inviterId: String? = SharedPrefInviter(context).getReferralId()
        val value: MutableMap<String, Any?> = HashMap()
        value["inviter_id"] = inviterId
        Timber.d("Sending.. %s", value)
        disposable.add(
                userRepository.updateUser("inviter_id", value, null)
                        .toObservable()
                        .subscribe({ person: Person ->
                            Timber.d("Updating person %s", person)
                            if (person.inviter != null) {
                                showScreen(Type.KEYWORDS)
                            } else {
                                handleError(Exception(context.getString(R.string.error_generic)))
                            }
                        }, { e: Throwable? -> handleError(e) }
                        ))
    }

    /**
     * Does nothing when no referral id is stored or it is empty.
     */
    fun fetchInviter(context: Context) {
        val inviterId: String? = SharedPrefInviter(context).getReferralId()
        if (inviterId != null && !TextUtils.isEmpty(inviterId)) {
            disposable.add(Injector.getConnectedComponent().provideUserRepository().getUserAbstract(inviterId)
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .subscribe({ t: UserAbstract? ->
                        if (t == null) {
                            // A null inviter sends the user to BIRTHDAY, and the null is still
                            // posted to inviter below.
                            showScreen(Type.BIRTHDAY)
                        }
                        _inviter.postValue(t)
                    }, { e: Throwable? ->
                        if (e is GwApiException && e.error.errorCode == 4041701) {
                            // An API error carrying this exact error code is handled like a
                            // missing inviter, by skipping to BIRTHDAY instead of reporting an
                            // error.
                            showScreen(Type.BIRTHDAY)
                        } else {
                            Timber.d(e)
                            handleError(e)
                        }
                    }))
        }
    }

    /**
     * Waits 500 ms, then writes inviter_id as the four-character string "null". It does not
     * navigate, and success is ignored.
     */
    fun handleSaveRemoveInviter() {
        val value: MutableMap<String, Any> = HashMap()
        value["inviter_id"] = "null"
        disposable.add(Completable.timer(500, TimeUnit.MILLISECONDS)
                .andThen(connectedEnvironment.userRepository().updateUser("inviter_id", value, null))
                .subscribe({ }, { e: Throwable? -> handleError(e) })
        )
    }

    fun updateUserBirthday(birthday: Date) {
        val map: MutableMap<String, Any> = HashMap()
        // The Date is formatted with GwProfileFields.BIRTHDAY_FORMAT, and the update is sent only
        // after a 500 ms delay.
        map["birthday"] = GwProfileFields.BIRTHDAY_FORMAT.format(birthday)
        disposable.add(Completable.timer(500, TimeUnit.MILLISECONDS)
                .andThen(userRepository.updateUser("birthday", map, null))
                .subscribe({ }, { e: Throwable? -> handleError(e) })
        )
    }

    fun updateUserOccupation(occupation: String) {
        val map: MutableMap<String, Any> = HashMap()
        map["occupation"] = occupation
        // Sent immediately. updateDescription later branches on the stored occupation values
        // "highschool", "university" and "other".
        disposable.add(userRepository.updateUser("occupation", map, null)
                .subscribe({ }, { e: Throwable? -> handleError(e) }))
    }

    fun savePushNotificationAuthorization(isPermitted: Boolean) {
        // Order matters here: wait 500 ms, post the "puno" authorization, and, only when it was
        // denied, reset the global settings. Only after all three does it record the step and show
        // BIRTHDAY.
        disposable.add(
                Completable.timer(500, TimeUnit.MILLISECONDS)
                        .andThen(settingRxClient.postAuthorization("puno", isPermitted, null))
                        .andThen(if (isPermitted) Completable.complete() else disablePunos())
                        .subscribe({
                            updateFlag("onboarding_birthday_2")
                            showScreen(Type.BIRTHDAY)
                        }, { e: Throwable? -> handleError(e) })
        )
    }

    private fun disablePunos(): Completable {
        // Sends default GwPunosGlobalSettings; onErrorComplete keeps a failure here from stopping
        // the push step.
        return Injector.getConnectedComponent().providePunosGatewayRxClient()
                .setGlobalSettings(GwPunosGlobalSettings())
                .onErrorComplete()

    }

    /**
     * Location may be null. If the update fails, the current user's person is emitted instead, so
     * the step flag is recorded anyway.
     */
    fun updatePersonLocation(location: GwLocation?) {
        val value: MutableMap<String, Any?> = HashMap()
        value["location"] = location
        disposable.add(
                userRepository.updateUser("location", value, null)
                        .toObservable()
                        .onErrorReturnItem(Injector.getAppComponent().provideCurrentUser().person)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ _: Person? ->
                            updateFlag("onboarding_picture_2")
                        }, { e: Throwable? -> handleError(e) }))
    }

    /**
     * Only reports the permission to settings; it does not navigate.
     */
    fun onLocationPermissionChanged(isAllowed: Boolean) {
        disposable.add(
                settingRxClient.postAuthorization("location", isAllowed, null)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ }, { e: Throwable? -> handleError(e) }))
    }

    fun updatePhotoToUpload(file: File?) {
        profilePhoto = file
    }

    fun performUpload() {
        if (profilePhoto == null) {
            // With no photo, the user moves straight to KEYWORDS with no network call. The let
            // block below is skipped because profilePhoto is null.
            updateFlag("onboarding_interest_categories_2")
            _showScreen.postValue( Type.KEYWORDS )
        }
        profilePhoto?.let {
            isLoading.postValue(true)
            // Upload as image/jpeg, turn the returned path into a field map, and update the user.
            // When the chain completes, the flow moves on.
            disposable.add(fileRxClient.uploadFile(it, "image/jpeg")
                    .observeOn(Schedulers.io())
                    .map { picturePath: String ->
                        val values: HashMap<String, Any> = HashMap()
                        // An empty path leaves the map empty, so the user update is still sent
                        // with no fields.
                        if (!TextUtils.isEmpty(picturePath)) {
                            values["picture_name"] = picturePath
                        }
                        values
                    }
                    .switchMap { values: HashMap<String, Any> ->
                        userRepository.updateUser(null, values, null)
                                .toObservable()
                                .doOnError { t: Throwable ->
                                    handleError(t)
                                }
                    }
                    .observeOn(AndroidSchedulers.mainThread()).doOnComplete {

                        // doOnComplete fires only on normal completion, so a failed upload or
                        // update leaves the user on this screen.
                        updateFlag("onboarding_interest_categories_2")
                    _showScreen.postValue( Type.KEYWORDS)
                    }
                    .subscribe({
                        isLoading.postValue(false)
                    }, { t: Throwable? ->
                        isLoading.postValue(false)
                        handleError(t)
                    }))
        }
    }

    /**
     * Toggles the keyword; null taps are ignored. For example, selecting A, B and C gives a size
     * of 3 and posts true; deselecting C gives 2 and posts false.
     */
    override fun onKeywordClicked(keyword: String?) {
        keyword?.let {
            if (userElectedKeywords.contains(keyword))
                {  userElectedKeywords.remove(keyword)
                 // When deselecting, the keyword's stored value (only the first mapped one) is
                 // also removed from the current user's interests. Otherwise updateInterests would
                 // merge it back in.
                 val  beKeyword = AssetsHelper.getBeValueFromStore(listOf(keyword), "interest")
                    if (beKeyword?.isNotEmpty() == true) {
                             val interests = Injector.getAppComponent().provideCurrentUser().person.interests
                            if (interests.contains(beKeyword[0])) {
                                interests.remove(beKeyword[0])
                                Injector.getAppComponent().provideCurrentUser().person.interests = interests
                            }

                    }
                 }
            else
                userElectedKeywords.add(keyword)

            // at least three keywords are needed to continue
            if ( userElectedKeywords.size >= 3) {
                shouldContinueToNextScreen.postValue( true )
            } else {
                shouldContinueToNextScreen.postValue( false )
            }
        }
    }

    fun onKeywordsLaunched() {
        disposable.add(
                Injector.getConnectedComponent().provideUserRepository().getUserInformation().take(1)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe({ person: Person ->
                            val interests = person.interests
                            keywordsLiveData.postValue(interests)
                        }, { e: Throwable? -> handleError(e) }))
    }

    fun postKeywords() {
        disposable.add(updateInterests().subscribe({
            // Runs only after the interest update succeeds, then moves on to push notifications.
            updateFlag("onboarding_notification")
            _showScreen.postValue( Type.PUSH_NOTIFICATIONS)
        }, { e: Throwable? -> handleError(e) }))
    }

    fun completeOnboarding() {
        // The three writes run merged on the io scheduler. finishOnboarding is posted only if all
        // of them complete, and any single error goes to handleError instead.
        disposable.add( Observable.just(true).observeOn( Schedulers.io())
        .flatMapCompletable { Completable.merge( listOf(updateFirstTimeSolvotoFlag(), updateDiscoverFirstTimeFlag(), updateDescription()))}
        .subscribe({
            _finishOnboarding.postValue(true)
        }, { e: Throwable? -> handleError(e) }))



       }

    /**
     * Builds the union of the mapped selected keywords and the existing interests, with the
     * HashSet removing duplicates. For example, selections mapping to x and y plus existing [y, z]
     * send x, y and z in set order.
     */
    private fun updateInterests() : Completable {
        val beValueFromStore = AssetsHelper.getBeValueFromStore(userElectedKeywords, "interest")
        val interests = Injector.getAppComponent().provideCurrentUser().person.interests
        val newInterest = HashSet<String>()
        if (!beValueFromStore.isNullOrEmpty())
            newInterest.addAll(beValueFromStore)
        newInterest.addAll(interests)

        val interestsList = ArrayList(newInterest)
        return userRepository.updateInterest(interestsList)
    }

    private fun updateFirstTimeSolvotoFlag(): Completable {
        val flag = Flag()
        // The fixed key "completedfirsttimegoodcv" is stored with the value "true".
        flag.key = "completedfirsttimegoodcv"
        flag.value = "true"
        return userRepository.putFlag(flag)
    }

    private fun updateDiscoverFirstTimeFlag(): Completable {
        val flag = Flag()
        // The fixed key "discoverfirsttime" is stored with the value "true".
        flag.key = "discoverfirsttime"
        flag.value = "true"
        return userRepository.putFlag(flag)
    }

    private fun updateDescription() : Completable {
        val  person = Injector.getAppComponent().provideCurrentUser().person
        // For each known occupation, it first waits for the matching educations or work
        // experiences if the person has none cached, then discards that result and regenerates the
        // description. Any other occupation completes at once without writing.
        if ("highschool" == person.occupation ) {
            return ( if  ( person.educations.isNullOrEmpty() )  userRepository.getUserUserEducationByUserSlug(person).take(1) else Observable.just(person.educations))
                .map { true }
                    .observeOn(Schedulers.io())
                .flatMapCompletable {  generateDefaultDescriptionAndPostProcess() }

        } else if ("university" == person.occupation ) {

            return ( if  ( person.educations.isNullOrEmpty() )  userRepository.getUserUserEducationByUserSlug(person) else Observable.just(person.educations))
               .map { true }
               .observeOn(Schedulers.io())
               .flatMapCompletable {   generateDefaultDescriptionAndPostProcess() }
        } else if ("other" == person.occupation ) {

            return ( if  ( person.workExperiences.isNullOrEmpty() )  userRepository.getUserUserWorkExperienceByUserSlug(person) else Observable.just(person.workExperiences))
                .map { true }
                .take(1)
                .observeOn(Schedulers.io())
                .flatMapCompletable {  generateDefaultDescriptionAndPostProcess()   }
        }

        return Completable.complete()
    }

    private fun generateDefaultDescriptionAndPostProcess() : Completable {
        // The text is generated from the application context, and the updated person returned by
        // the write is ignored.
        val automaticDescription = AutomatedMessageUtils.generateAutoMessage(Injector.getAppComponent().appContext() , false)
        val value: MutableMap<String, Any?> = HashMap()
        value["about"] = automaticDescription
        return userRepository.updateUser("about", value, null).flatMapCompletable {
            Completable.complete()
        }
    }

    /**
     * Fire-and-forget, with errors swallowed, so a failed progress flag never blocks navigation.
     */
    fun updateFlag(screen: String) {
        val flag = Flag()
        flag.key = "onboarding_step"
        flag.value = screen
        disposable.add(userRepository.putFlag(flag)
                .onErrorComplete()
                .subscribe())
    }

    fun onGalleryPermissionChanged(isAllowed: Boolean?) {
        // A null value does nothing. The metric is sent right away, whether or not the
        // authorization post later succeeds.
        isAllowed?.let {
            disposable.add(
                    settingRxClient.postAuthorization("library", isAllowed, null)
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ }, { t: Throwable? -> handleError(t) })
            )
            PictureUtils.sendAccessToImagesMetric( SegmentContext.SegmentContextCameraAccess.profile_settings.toString(), isAllowed, "library")
        }
    }

    fun updateInviter(inviter: UserAbstract) {
        // Lets the view set the inviter directly, bypassing fetchInviter.
        _inviter.postValue(inviter)
    }

    fun showScreen(screen: Type) {
        _showScreen.postValue(screen)
    }


    companion object {
        /**
         * These values are the screens posted through showScreen for the view to display.
         */
        enum class Type

        { REFERRAL, KEYWORDS, PUSH_NOTIFICATIONS, BIRTHDAY, UNDER_16_ERROR }
    }



}
