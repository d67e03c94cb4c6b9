/*
 * Keeps the signed-in user's profile in sync between the backend and the local Room database. Each
 * public operation builds a request map with verb, resource, api_version and params, sends it
 * through personService.updateUserSuspend, and wraps the outcome in a BaseResponse via tryCall or
 * nullableTryCall. Identity changes first fetch a reCAPTCHA token. E-mail and SMS requests are
 * throttled by timestamps kept in SharedUserPreferencesHelper, which are written only after a
 * successful call. Local Room writes happen only after the remote call succeeds: the user row is
 * replaced, email or phone is patched after a backend reload, or work and education rows are
 * deleted and skill counts reduced.
 */
package org.solvoto.app.clean.data.repository.feature.user

import android.content.Context
import io.reactivex.Single
import java.util.Date
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.rx2.await
import org.solvoto.app.clean.data.source.remote.api.util.nullableTryCall
import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean.domain.model.AppSource
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.domain.model.feature.user.VerificationMode
import org.solvoto.app.clean.domain.repository.feature.user.UserRepositoryContract
import org.solvoto.app.clean.utils.DateFormat
import org.solvoto.app.clean.utils.formatToDateString
import org.solvoto.app.clean_feature.authentication.data.repository.Recaptcha
import org.solvoto.app.clean_feature.authentication.data.repository.getApiValue
import org.solvoto.app.clean_feature.authentication.domain.model.formatPhoneNumber
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.common.domain.model.UserField
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.http.service.PersonService
import org.solvoto.app.rx.model.entity.GwEducation
import org.solvoto.app.rx.model.entity.career.GwWorkExperience
import org.solvoto.app.rx.room.database.Database
import org.solvoto.app.rx.tools.user.reloadCurrentUserFromBE
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper

/**
 * Implements the user repository contract over the remote PersonService and the Room Database;
 * context is used only to reach the shared-preference timestamps.
 */
class UserRepository(
    internal val personService: PersonService,
    private val roomDb: Database,
    private val context: Context,
    private val recaptcha: Recaptcha,
) : UserRepositoryContract {
    /**
     * Backend failures are translated by UpdatePasswordErrorMapper, which receives both passwords;
     * success carries no data.
     */
    override suspend fun updatePassword(oldPassword: String, newPassword: String): BaseResponse<Unit> {
        // The backend sends no payload on success, so the data is Unit
        val params = mutableMapOf(
            "verb" to "PUT",
            "resource" to "user_password",
            "api_version" to "2.0.0",
            "params" to mapOf(
                "current" to oldPassword,
                "password" to newPassword,
            ),
        )
        return tryCall(
            call = { personService.updateUserSuspend(params) },
            transform = { },
            errorMapper = UpdatePasswordErrorMapper(oldPassword, newPassword),
        )
    }

    /**
     * Turns each field into one key/value entry, so the request holds only the fields passed in.
     * An empty list still sends a request, with an empty params map.
     */
    override suspend fun updateUser(fields: List<UserField<*>>): BaseResponse<Person?> {
        val map = mutableMapOf<String, Any?>()

        fields.forEach {
            // Both whens are expressions without an else branch, so a new UserField subtype must
            // be given a key here and a conversion below.
            val key = when (it) {
                is UserField.Picture -> "picture"
                is UserField.FirstName -> "first_name"
                is UserField.LastName -> "last_name"
                is UserField.AboutMe -> "about"
                is UserField.Nationality -> "nationality"
                is UserField.Location -> "location"
                is UserField.Gender -> "gender"
                is UserField.EducationLevel -> "education"
                is UserField.EnglishLevel -> "english_level"
            }
            // Nationality is sent by its name, Gender, EducationLevel and EnglishLevel by their
            // API value, and the rest as they are; a null value stays in the map as a key with
            // null.
            val value = when (it) {
                is UserField.Picture -> it.value
                is UserField.FirstName -> it.value
                is UserField.LastName -> it.value
                is UserField.AboutMe -> it.value
                is UserField.Nationality -> it.value?.name
                is UserField.Location -> it.value
                is UserField.Gender -> it.value.getApiValue()
                is UserField.EducationLevel -> it.value?.getApiValue()
                is UserField.EnglishLevel -> it.value?.getApiValue()
            }

            // A field type given twice keeps the later value: FirstName("A") then FirstName("B")
            // sends first_name = "B".
            map[key] = value
        }
        val params = mutableMapOf(
            "verb" to "PUT",
            "resource" to "user",
            "api_version" to "2.0.1",
            "params" to map,
        )

        // The response payload is the updated Person, which may be absent, hence the nullable
        // variant.
        val remoteUserResponse = nullableTryCall(
            call = { personService.updateUserSuspend(params) },
            transform = { it.payload },
            errorMapper = { _, message -> Throwable(message) },
        )

        // Failures, and successes without a payload, are returned before the local database is
        // touched.
        if (remoteUserResponse !is BaseResponse.Success) return remoteUserResponse
        val remoteUser = remoteUserResponse.data ?: return remoteUserResponse

        // Try to update local user
        if (updateLocalUser(remoteUser)) return remoteUserResponse

        // The remote response is returned whether or not a local row existed to replace.
        return remoteUserResponse
    }

    /**
     * The reCAPTCHA token is requested before the throttle check, so a throttled call still asks
     * for a token.
     */
    override suspend fun updateEmail(email: UserIdentifier.Email): BaseResponse<Unit> {
        // The backend sends no payload on success, so the data is Unit
        val recaptchaTokenResponse = recaptcha.verifyWithRecaptcha(Recaptcha.updateIdentityAction)
        if (recaptchaTokenResponse is BaseResponse.Failure) return recaptchaTokenResponse
        // The safe cast leaves the token null if the response is not a Success, and that null
        // would be sent as rcetk.
        val recaptchaToken = (recaptchaTokenResponse as? BaseResponse.Success)?.data

        val lastVerificationEmailTimestamp =
            SharedUserPreferencesHelper.getLastVerificationEmailTimestamp(context)
        val now = System.currentTimeMillis()
        // Example: last send at 1_000_000 ms and now 1_020_000 ms gives diff 20_000, which is
        // below 30_000, so the call fails. A stored timestamp later than the current clock gives a
        // negative diff and also blocks.
        val diff = now - lastVerificationEmailTimestamp

        // At most one verification e-mail every 30 seconds
        if (diff < 30_000L) {
            return BaseResponse.Failure(
                DomainError.AuthError.UpdateError.LimitEmailLinkExceeded,
            )
        }
        // The token travels inside params as rcetk, beside the e-mail and a fixed source of
        // android.
        val params = mutableMapOf(
            "verb" to "PUT",
            "resource" to "user_identity",
            "api_version" to "2.0.0",
            "params" to mapOf<String, Any?>(
                "src" to "android",
                "email" to email.value,
                "rcetk" to recaptchaToken,
            ),
        )
        val response = tryCall(
            call = { personService.updateUserSuspend(params) },
            transform = { },
            errorMapper = { _, message -> Throwable(message) },
        )

        // The cooldown starts only after a successful request, so failed attempts can be retried
        // at once.
        if (response is BaseResponse.Success) {
            SharedUserPreferencesHelper.setLastVerificationEmailTimestamp(context, Date().time)
        }

        return response
    }

    override suspend fun updatePhoneOTP(phone: UserIdentifier.Phone): BaseResponse<Unit> {
        // The backend sends no payload on success, so the data is Unit
        val recaptchaTokenResponse = recaptcha.verifyWithRecaptcha(Recaptcha.updateIdentityAction)
        if (recaptchaTokenResponse is BaseResponse.Failure) return recaptchaTokenResponse
        val recaptchaToken = (recaptchaTokenResponse as? BaseResponse.Success)?.data

        val lastVerificationSmsTimestamp =
            SharedUserPreferencesHelper.getLastVerificationSmsTimestamp(context)
        val now = System.currentTimeMillis()
        val diff = now - lastVerificationSmsTimestamp

        // At most one verification SMS every 30 seconds
        if (diff < 30_000L) {
            return BaseResponse.Failure(
                DomainError.AuthError.UpdateError.LimitPhoneCodeExceeded,
            )
        }

        // A number that formatPhoneNumber cannot handle ends the call with a general auth error.
        // Otherwise the plus sign is stripped, so "+33612345678" becomes "33612345678".
        val formattedPhoneNumber = formatPhoneNumber(phone.value)
            ?.replace("+", "")
            ?: return BaseResponse.Failure(DomainError.AuthError.GeneralAuthError())

        val params = mutableMapOf<String, Any>(
            "verb" to "PUT",
            "resource" to "user_identity",
            "api_version" to "2.0.0",
            "params" to mapOf(
                "via" to "otp",
                "phone" to formattedPhoneNumber,
                "rcetk" to recaptchaToken,
            ),
        )
        // Same envelope as the e-mail update, but via otp, so the backend is asked for an SMS code
        // instead of a link.
        val response = tryCall(
            call = { personService.updateUserSuspend(params) },
            transform = { },
            errorMapper = { _, message -> Throwable(message) },
        )

        // Saves the SMS cooldown timestamp only on success, separately from the e-mail one.
        if (response is BaseResponse.Success) {
            SharedUserPreferencesHelper.setLastVerificationSmsTimestamp(context, Date().time)
        }

        return response
    }

    /**
     * Confirms an identity change with either an OTP code or a token; unlike the request methods,
     * no throttle applies here.
     */
    override suspend fun verifyUser(verificationMode: VerificationMode): BaseResponse<Unit> {
        // The backend sends no payload on success, so the data is Unit

        val recaptchaTokenResponse = recaptcha.verifyWithRecaptcha(Recaptcha.updateIdentityAction)
        if (recaptchaTokenResponse is BaseResponse.Failure) return recaptchaTokenResponse
        val recaptchaToken = (recaptchaTokenResponse as? BaseResponse.Success)?.data

        val params = mutableMapOf(
            "src" to "android",
            "rcetk" to recaptchaToken,
        )

        // Exactly one of otp or token is added, depending on the mode.
        when (verificationMode) {
            is VerificationMode.Code -> params["otp"] = verificationMode.code
            is VerificationMode.Token -> params["token"] = verificationMode.token
        }

        val mapParams = mutableMapOf(
            "verb" to "PUT",
            "resource" to "user_identity",
            "api_version" to "2.0.0",
            "params" to params,
        )

        val response = tryCall(
            call = { personService.updateUserSuspend(mapParams) },
            transform = { },
            errorMapper = { _, message -> Throwable(message) },
        )

        if (response !is BaseResponse.Success) return response

        // After backend confirmation, the user is fetched again and only its email is copied into
        // the local row.
        return afterUserReload(response) { updateLocalEmail(it.email) }
    }

    /**
     * Accepts only the code mode; failures go through VerifyPhoneNumberErrorMapper.
     */
    override suspend fun verifyPhoneNumber(
        verificationMode: VerificationMode.Code,
    ): BaseResponse<Unit> {
        // The backend sends no payload on success, so the data is Unit

        val recaptchaTokenResponse = recaptcha.verifyWithRecaptcha(Recaptcha.updateIdentityAction)
        if (recaptchaTokenResponse is BaseResponse.Failure) return recaptchaTokenResponse
        val recaptchaToken = (recaptchaTokenResponse as? BaseResponse.Success)?.data

        // The explicit String? value type lets a null token be stored under rcetk.
        val params = mutableMapOf<String, String?>("otp" to verificationMode.code)
        params["rcetk"] = recaptchaToken
        val mapParams = mutableMapOf(
            "verb" to "PUT",
            "resource" to "user_identity",
            "api_version" to "2.0.0",
            "params" to params,
        )
        val response = tryCall(
            call = { personService.updateUserSuspend(mapParams) },
            transform = { },
            errorMapper = VerifyPhoneNumberErrorMapper,
        )

        if (response !is BaseResponse.Success) return response

        // Copies only the reloaded phone number into the local row.
        return afterUserReload(response) { updateLocalPhoneNumber(it.phone) }
    }

    // Reloads the current user from the backend and hands it to update. A failed reload answers
    // as a failure; a cancellation goes on up.
    private suspend fun afterUserReload(
        response: BaseResponse<Unit>,
        update: suspend (Person) -> Unit,
    ): BaseResponse<Unit> {
        try {
            update(reloadCurrentUserFromBE().await())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // A failing reload or local write turns the result into a failure even though the
            // backend change has already been applied.
            return BaseResponse.Failure(e)
        }
        return response
    }

    /**
     * The birthday is sent as a year-month-day string; with no errorMapper given, tryCall uses its
     * own default.
     */
    override suspend fun updateBirthday(birthday: Date): BaseResponse<Unit> {
        val params =
            mutableMapOf(
                "verb" to "PUT",
                "resource" to "user",
                "api_version" to "2.0.0",
                "params" to mapOf(
                    "birthday" to birthday.formatToDateString(DateFormat.YEAR_MONTH_DAY),
                ),
            )
        val response = tryCall(
            call = { personService.updateUserSuspend(params) },
            transform = { },
        )
        // The reload runs only on success and is not wrapped in a try, so an error from it
        // propagates to the caller instead of becoming a Failure.
        if (response is BaseResponse.Success) reloadCurrentUserFromBE().await()
        return response
    }

    /**
     * Posts the chosen skill area together with the app source, both sent by name; nothing is
     * written locally.
     */
    override suspend fun updateSkillArea(skillArea: SkillArea, src: AppSource): BaseResponse<Unit> {
        val params = mutableMapOf<String, Any>(
            "verb" to "POST",
            "resource" to "user_skill",
            "api_version" to "3.0.0",
            "params" to mapOf(
                "skill_area" to skillArea.name,
                "context" to src.name,
            ),
        )
        return tryCall(
            call = { personService.updateUserSuspend(params) },
            transform = { },
        )
    }

    /**
     * Without a stored logged-in user this returns silently; otherwise it changes only the phone
     * field and saves the row.
     */
    private suspend fun updateLocalPhoneNumber(phone: String) {
        val fetchedPerson = roomDb.personDao().fetchLoggedUserSuspend().firstOrNull() ?: return
        fetchedPerson.phone = phone
        roomDb.personDao().updatePersonSuspend(fetchedPerson)
    }

    /**
     * Same as the phone update, for the email field.
     */
    private suspend fun updateLocalEmail(email: String) {
        val fetchedPerson = roomDb.personDao().fetchLoggedUserSuspend().firstOrNull() ?: return
        fetchedPerson.email = email
        roomDb.personDao().updatePersonSuspend(fetchedPerson)
    }

    /**
     * Marks the remote copy as the connected user before it is saved. Returns true only when no
     * local logged-in user exists, and in that case nothing is inserted.
     */
    private suspend fun updateLocalUser(remoteUser: Person): Boolean {
        remoteUser.apply { isConnectedUser = true }

        val fetchedPerson = roomDb.personDao().fetchLoggedUserSuspend().firstOrNull() ?: return true

        // A different slug means the stored row belongs to another identity, so it is deleted
        // before the new row is inserted, leaving a single logged-in row.
        if (fetchedPerson.slug != remoteUser.slug)
            roomDb.personDao().deletePersonWithSlug(fetchedPerson.slug).await()

        roomDb.personDao().insertPerson(remoteUser).await()

        return false
    }

    /**
     * The backend deletion comes first; the local row and skill counts change only after it
     * succeeds.
     */
    override suspend fun deleteJob(job: GwWorkExperience): BaseResponse<Unit> {
        // The backend sends no payload on success, so the data is Unit

        // Perform remote call first
        val params = mutableMapOf(
            "verb" to "DELETE",
            "resource" to "work_experience",
            "api_version" to "2.0.0",
            "params" to mapOf("id" to job.id),
        )
        val remoteResponse = nullableTryCall(
            call = { personService.updateUserSuspend(params) },
            transform = { it.payload },
        )

        when (remoteResponse) {
            is BaseResponse.Failure -> return BaseResponse.Failure(remoteResponse.throwable)
            is BaseResponse.Success -> Unit // Nothing to do here
        }

        // Delete locally only on remote success
        roomDb.workXpDao().deleteWorkXp(job.id).await()
        // A job without skills passes an empty list, which leaves the counts unchanged but still
        // rewrites the person row.
        removeSkillsLocally(job.skills ?: ArrayList())
        return BaseResponse.Success(Unit)
    }

    /**
     * Mirrors deleteJob for education entries: remote first, then the local row and skill counts.
     */
    override suspend fun deleteEducation(education: GwEducation): BaseResponse<Unit> {
        // The backend sends no payload on success, so the data is Unit

        // Perform remote call first
        val params = mutableMapOf(
            "verb" to "DELETE",
            "resource" to "education",
            "api_version" to "2.0.0",
            "params" to mapOf("id" to education.id),
        )
        val remoteResponse = nullableTryCall(
            call = { personService.updateUserSuspend(params) },
            transform = { it.payload },
        )

        when (remoteResponse) {
            is BaseResponse.Failure -> return BaseResponse.Failure(remoteResponse.throwable)
            is BaseResponse.Success -> Unit // Nothing to do here
        }

        // Delete locally only on remote success
        roomDb.educationDao().deleteEducation(education.id).await()
        removeSkillsLocally(education.skills ?: ArrayList())
        return BaseResponse.Success(Unit)
    }

    /**
     * Runs on the IO dispatcher. A failing fetch of the logged-in user is rethrown by await, and
     * the caller sees that exception.
     */
    private suspend fun removeSkillsLocally(toRemove: List<String>) = withContext(Dispatchers.IO) {
        val person: Person = roomDb.personDao().fetchLoggedUser()
            .onErrorResumeNext {
                Single.error(it)
            }
            .await()

        // Decrement the count of each removed skill
        for (skill in toRemove) {
            // Skills missing from the map are ignored, and a skill listed twice is decremented
            // twice.
            if (person.skills.containsKey(skill)) {
                person.skills[skill] = person.skills[skill]?.minus(1)
            }
        }

        // Drops entries that reached zero. Example: counts {kotlin=2, java=1} with removal list
        // [java, kotlin, go] give java 0, kotlin 1 and go ignored, so {kotlin=1} remains.
        person.skills = HashMap(
            person.skills
                .filter { it.value > 0 },
        )

        // Writes the person back with the reduced skill map.
        roomDb.personDao().insertPerson(person).await()
    }
}
