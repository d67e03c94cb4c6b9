/*
 * Loads, stores and checks the logged-in user as RxJava Singles and Completables chained with
 * andThen, so each step starts only after the previous one completes and any error ends the chain.
 * Backend fetches go through the user repository and have auth and network failures remapped.
 * Local reads fall back from Room to an older database file. Login validation runs these steps in
 * order: apply the tokens, fetch the profile, set the in-memory user, write shared preferences,
 * then set the signup flag. The steps share the injector's current user, the connected component
 * and shared preferences.
 */
package org.solvoto.app.rx.tools.user

import android.content.Context

import com.google.firebase.crashlytics.FirebaseCrashlytics

import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleSource

import java.io.File
import java.util.Calendar
import java.util.GregorianCalendar

import org.solvoto.app.SolvotoApp
import org.solvoto.app.clean_feature.authentication.data.model.LoginResponse
import org.solvoto.app.data.wrapper.PersonDTO
import org.solvoto.app.exception.NoInternetException
import org.solvoto.app.exception.TimeoutException
import org.solvoto.app.exception.log.FetchedProfileNullException
import org.solvoto.app.model.entity.Flag
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.error.ErrorType
import org.solvoto.app.rx.base.GwApiException
import org.solvoto.app.rx.base.RefreshTokenExpiredException
import org.solvoto.app.rx.metrics.appFlyers.AppFlyersManager
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.sharedprefs.SharedPreferencesSyncHelper
import org.solvoto.app.tools.sharedprefs.SharedPreferencesTokenHelper

/**
 * Runs fetch, Room save and post-processing in that order, then emits the same person; if the save
 * fails, post-processing is skipped and the Single errors.
 */
fun reloadCurrentUserFromBE(): Single<Person> =
    fetchLoggedInUserFromBE().flatMap { person ->
        saveLoggedInUserToPersistence(person)
            .andThen(performProfileFetchPostProcessing(person))
            .andThen(Single.just(person))
    }

/**
 * singleOrError requires the repository stream to emit exactly one person; an empty stream fails
 * with NoSuchElementException before transformError sees it.
 */
fun fetchLoggedInUserFromBE(): Single<Person> =
    Injector.connectedComponent.provideUserRepository()
        .getUserInformation().singleOrError()
        .onErrorResumeNext { throwable -> transformError(throwable) }

fun fetchLoggedInUserFromBEForValidation(): Single<Person> =
    Injector.connectedComponent.provideUserRepository()
        .getCurrentUserInformationForValidation().singleOrError()
        .onErrorResumeNext { throwable -> transformError(throwable) }

/**
 * If the Room query fails, the user is read from the older database and inserted into Room, so
 * later reads can come from Room; the result is then a one-element list.
 */
fun fetchLoggedInUsersFromPersistence(context: Context): Single<List<Person>> =
    Injector.appComponent.provideRoom()
        .personDao().fetchAllLoggedUsers()
        .onErrorResumeNext { throwable ->
            fetchLoggedInUserFromCupboardDb(
                context,
                FetchedProfileNullException("Error from Room DB: ${throwable.message}", throwable)
            )
                .flatMap { saveLoggedInUserToPersistence(it).andThen(Single.just(listOf(it))) }
        }

/**
 * The throwable parameter is only returned when the old database file does not exist, so callers
 * get their original error rather than one about the old database.
 */
fun fetchLoggedInUserFromCupboardDb(context: Context, throwable: Throwable): Single<Person> {
    val file: File = context.getDatabasePath("solvoto_android.db")
    if (file.exists()) {
        // The old database is deleted after a single read attempt, on success and on failure
        // alike, so this fallback can only find the file once.
        return Injector.appComponent.provideDeprecatedDatabase()
            .personDTODao().fetchLoggedUser()
            .map { buildPersonFromDTO(it) }
            .doOnSuccess { context.deleteDatabase("solvoto_android.db") }
            .doOnError { context.deleteDatabase("solvoto_android.db") }
            .onErrorResumeNext { fromDbError ->
                Single.error(
                    FetchedProfileNullException(
                        "Error reading from cupboard DB: ${fromDbError.message}",
                        fromDbError
                    )
                )
            }
    } else {
        return Single.error(throwable)
    }
}

/**
 * Only GwApiException is inspected; any other throwable is re-emitted unchanged.
 */
fun transformError(throwable: Throwable): SingleSource<out Person> =
    if (throwable is GwApiException) {
        val retrofitHttpStatusCode = throwable.error?.statusCode
        val retrofitHttpBody = throwable.error

        if (retrofitHttpBody != null) {
            // Example: a body whose errorCode is UNAUTHORIZED_OAUTH2_NO_TOKEN becomes
            // RefreshTokenExpiredException, while a body with any other code passes through as the
            // original GwApiException.
            if (retrofitHttpBody.errorCode == ErrorType.UNAUTHORIZED_OAUTH2_INVALID_TOKEN ||
                retrofitHttpBody.errorCode == ErrorType.UNAUTHORIZED_OAUTH2_NO_TOKEN
            ) {
                Single.error(RefreshTokenExpiredException(retrofitHttpBody))
            } else {
                Single.error(throwable)
            }
        } else if (retrofitHttpStatusCode != null && retrofitHttpStatusCode == ErrorType.NO_INTERNET) {
            Single.error(NoInternetException())
        } else if (retrofitHttpStatusCode != null && retrofitHttpStatusCode == ErrorType.TIMEOUT) {
            Single.error(TimeoutException())
        } else {
            Single.error(throwable)
        }
    } else {
        Single.error(throwable)
    }

fun saveLoggedInUserToPersistence(person: Person): Completable =
    Injector.appComponent.provideRoom().personDao().insertPerson(person)

fun setPersonToInjector(context: Context, person: Person): Completable =
    Completable.fromAction {
        // The person is loaded into the shared current-user object first, and the id written to
        // preferences is read back from that object.
        val currentUser = Injector.appComponent.provideCurrentUser()
        currentUser.initialize(person, true)
        SharedPreferencesTokenHelper.setUserId(context, currentUser.userId)
    }

fun setTokensToInjector(context: Context, loginResponse: LoginResponse): Completable =
    Completable.fromAction {
        // Sync state is marked as not synced before the new tokens take effect.
        SharedPreferencesSyncHelper.setNotSynced(context)
        // This cast throws if the application object is not SolvotoApp.
        val app = context.applicationContext as SolvotoApp
        // Expiry is the current time plus expiresIn seconds; for example, 3600 gives one hour from
        // now. It is written back onto loginResponse, so later steps that store the response see
        // it.
        val calendar = GregorianCalendar()
        calendar.add(Calendar.SECOND, loginResponse.expiresIn)
        loginResponse.expiry = calendar.time
        // The connected component is reset with the new tokens, which is why validateAuthTokens
        // runs this before its backend fetch.
        app.resetConnectedComponentIfNeeded(loginResponse.authToken, loginResponse.csrf, loginResponse.expiry, 0)
    }

fun loginUserToSharedPrefs(
    context: Context,
    loginResponse: LoginResponse,
    person: Person
): Completable =
    Completable.fromAction {
        SharedPreferencesTokenHelper.setUserId(context, person.getId())
        SharedPreferencesTokenHelper.loginUser(context, loginResponse)
    }

fun setAccountCreatedIfNeeded(context: Context, person: Person, isSignup: Boolean): Completable {
    val userRepository = Injector.connectedComponent.provideConnectedEnvironment().userRepository()

    // Only the exact strings "facebook" and "google" count as social signups.
    val isSignupToUseSocialNetwork = person.signupType == "facebook" ||
            person.signupType == "google"
    // Example: an email signup with isSignup true sets the flag; a google user with no flags sets
    // it even when isSignup is false; an email login with isSignup false does nothing.
    return if (!isSignupToUseSocialNetwork && isSignup ||
        (isSignupToUseSocialNetwork && (person.flags.isEmpty()))
    ) {
        val flagToUpdate = Flag()
        flagToUpdate.key = "signup_completed"
        flagToUpdate.value = "true"

        // The tracking event is sent first, and the flag request only starts after it returns.
        Completable.fromAction {
            AppFlyersManager.track(
                context,
                "Account Created"
            )
        }.andThen(userRepository.putFlag(flagToUpdate))
    } else
        Completable.complete()
}

/**
 * Checks for updates of a certain flag which indicates it has been updated. The <b>flag Key</b>
 * does not last in the name of the flag.. or flag key. E.g.: flag <b>'first_event_<i>1258794875</i>'</b>
 */
fun isUpdateNeededForFlag(flagKey: String): Boolean {
    // A missing current user or a null flag list both count as needing an update.
    val user = Injector.appComponent.provideCurrentUser().person ?: return true

    val flags = user.flags ?: return true

    for (flag in flags) {
        // This is a substring match, so the key "first_event" matches the flag
        // "first_event_1258794875", and any matching flag means no update is needed.
        if (flag.key.contains(flagKey)) {
            return false
        }
    }
    return true
}

fun performProfileFetchPostProcessing(person: Person): Completable =
    Completable.fromAction {
        FirebaseCrashlytics.getInstance().setUserId(person.id)
        SharedPreferencesSyncHelper.setProfileSynced(Injector.appComponent.appContext())
        // The person is stored on the current user before the manager below is initialized.
        Injector.appComponent.provideCurrentUser().person = person

        Injector.connectedComponent.provideRxPhoenixManager().initialize()
    }

/**
 * Tokens are applied before the validation fetch, and the shared preferences and signup flag are
 * only written after a profile has been fetched successfully.
 */
fun validateAuthTokens(
    context: Context,
    loginResponse: LoginResponse,
    isSignup: Boolean
): Single<Person> =
    setTokensToInjector(context, loginResponse)
        .andThen(fetchLoggedInUserFromBEForValidation())
        .flatMap { person ->
            performProfileFetchPostProcessing(person)
                .andThen(setPersonToInjector(context, person))
                .andThen(loginUserToSharedPrefs(context, loginResponse, person))
                .andThen(setAccountCreatedIfNeeded(context, person, isSignup))
                .andThen(Single.just(person))
        }

/**
 * Copies each DTO field as it is, nulls included; only isConnectedUser is defaulted, with a null
 * becoming false.
 */
fun buildPersonFromDTO(dto: PersonDTO): Person {
    return Person().apply {
        setId(dto.id)
        type = dto.type
        about = dto.about
        email = dto.email
        verified = dto.verified
        slug = dto.slug
        displayName = dto.displayName
        pictureName = dto.pictureName
        location = dto.location
        // Defaults a null isConnectedUser to false; every other field keeps a null value from the
        // DTO.
        isConnectedUser = dto.isConnectedUser ?: false
        firstName = dto.firstName
        inviter = dto.inviter
        lastName = dto.lastName
        gender = dto.gender
        birthday = dto.birthday
        occupation = dto.occupation
        phone = dto.phoneNumber
        privacy = dto.privacy
        nationality = dto.nationality
        englishLevel = dto.englishLevel
        uniBudget = dto.universityBudget
        graduationYear = dto.graduationYear
        video = dto.video
        ethnicity = dto.ethnicity
        veteran = dto.veteran
        lgbtqia = dto.lgbtqia
        disability = dto.disability
        interests = dto.interests
        skills = dto.skills
        flags = dto.flags
        created = dto.created
        userPolicy = dto.userPolicy
        policyVersion = dto.policyVersion
        age = dto.age
        resume = dto.resume
        signupType = dto.signupType
        signupPlatform = dto.signupPlatform
        tags = dto.tags
        objective = dto.objective
        website = dto.website
    }
}
