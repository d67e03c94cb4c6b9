/*
 * Implements the authentication repository contract. It builds request maps or request bodies and
 * sends them through AccessTokenService, wrapping each result in BaseResponse via tryCall.
 * Registration and all three login paths first get a reCAPTCHA token from Recaptcha and return its
 * failure unchanged. The login paths then go through handleLoginResponse, which checks
 * connectivity, maps server error codes and validates the returned tokens. Identity lookups,
 * password recovery and password reset check connectivity up front and call tryCall directly.
 * Signup and login send phone numbers through formatPhoneNumber with the plus removed, while
 * lookup and recovery send them as given.
 */
package org.solvoto.app.clean_feature.authentication.data.repository

import android.content.Context
import com.google.android.recaptcha.RecaptchaAction
import java.util.Calendar
import java.util.Locale
import kotlinx.coroutines.rx2.await
import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean.data.source.remote.service.feature.user.AccessTokenService
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.domain.repository.feature.user.UserRegistrationParams
import org.solvoto.app.clean.utils.DateFormat
import org.solvoto.app.clean.utils.formatToDateString
import org.solvoto.app.clean_feature.authentication.data.model.LoginResponse
import org.solvoto.app.clean_feature.authentication.domain.model.formatPhoneNumber
import org.solvoto.app.clean_feature.authentication.domain.repository.AuthRepositoryContract
import org.solvoto.app.clean_feature.common.data.util.isNetworkAvailable
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.common.domain.model.SocialNetwork
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.rx.tools.user.validateAuthTokens
import org.solvoto.app.tools.http.Utils
import org.joda.time.DateTime
import org.joda.time.Years
import retrofit2.Response
import timber.log.Timber

/**
 * The context is used for connectivity checks, for building login request bodies and for token
 * validation after login.
 */
class AuthRepository(
    private val accessTokenService: AccessTokenService,
    private val recaptcha: Recaptcha,
    private val context: Context
) : AuthRepositoryContract {

    /**
     * Reports whether an account exists for the phone number, read from payload.exists. The number
     * is sent exactly as passed, with no formatting. When offline it returns NoInternetConnection
     * without calling the service.
     */
    override suspend fun getUserIdentityByPhone(phoneNumber: String): BaseResponse<Boolean> {
        if (!isNetworkAvailable(context)) {
            return BaseResponse.Failure(DomainError.AuthError.NoInternetConnection)
        }

        // Requests use the same envelope: verb, resource and api_version at the top level, with
        // the resource arguments nested under "params".
        val parameters = mapOf(
            "verb" to "GET",
            "resource" to "user_identity",
            "api_version" to "2.0.0",
            "params" to mapOf(
                "phone" to phoneNumber
            )
        )

        return tryCall(
            call = { accessTokenService.getUserIdentity(parameters) },
            transform = { it.payload.exists }
        )
    }

    /**
     * Works like the phone lookup but sends the identifier under the "email" key.
     */
    override suspend fun getUserIdentityByEmail(email: String): BaseResponse<Boolean> {
        if (!isNetworkAvailable(context)) {
            return BaseResponse.Failure(DomainError.AuthError.NoInternetConnection)
        }

        val parameters = mapOf(
            "verb" to "GET",
            "resource" to "user_identity",
            "api_version" to "2.0.0",
            "params" to mapOf(
                "email" to email
            )
        )

        return tryCall(
            call = { accessTokenService.getUserIdentity(parameters) },
            transform = { it.payload.exists }
        )
    }

    override suspend fun registerUser(userParams: UserRegistrationParams): BaseResponse<Unit> {
        // This runs before any connectivity check, so an offline device gets whatever failure
        // Recaptcha reports. On success the token is sent as "rcetk".
        val recaptchaResponse = recaptcha.verifyWithRecaptcha(RecaptchaAction.SIGNUP)
        val recaptchaToken = when (recaptchaResponse) {
            is BaseResponse.Success -> recaptchaResponse.data
            is BaseResponse.Failure -> return recaptchaResponse
        }

        val parameters = mutableMapOf<String, Any>(
            "verb" to "POST",
            "resource" to "user",
            "api_version" to "3.0.0"
        )

        // Gender, education, English level and nationality go into the map even when null. Inviter
        // id and skill area, by contrast, are only added when present and not blank.
        val signupParams = mutableMapOf<String, Any?>(
            "password" to userParams.password,
            "name" to userParams.name,
            "occupation" to getOccupation(userParams.birthday).name.lowercase(),
            "birthday" to userParams.birthday.formatToDateString(DateFormat.YEAR_MONTH_DAY),
            "locale" to Locale.getDefault().country.lowercase(),
            "signup_platform" to "android",
            "rcetk" to recaptchaToken,
            "gender" to userParams.gender?.getApiValue(),
            "education" to userParams.educationLevel?.getApiValue(),
            "english_level" to userParams.englishLevel?.getApiValue(),
            "nationality" to userParams.nationality
        )

        when (userParams.userIdentifier) {
            is UserIdentifier.Email -> {
                signupParams["email"] = userParams.userIdentifier.value
            }

            is UserIdentifier.Phone -> {
                // A null from formatPhoneNumber ends registration with InvalidIdentifier before
                // any request is sent. Otherwise the plus sign is stripped, so a formatted
                // "+15551234567" is sent as "15551234567".
                val initialPhoneNumber = formatPhoneNumber(userParams.userIdentifier.value)
                val formattedPhoneNumber = initialPhoneNumber?.replace("+", "")
                    ?: return BaseResponse.Failure(DomainError.AuthError.SignUpError.InvalidIdentifier)
                signupParams["phone"] = formattedPhoneNumber
            }
        }

        // Blank strings are treated like null and leave the key out entirely.
        userParams.inviterId?.let {
            if (it.isNotBlank()) {
                signupParams["inviter_id"] = it
            }
        }

        userParams.skillArea?.let {
            if (it.isNotBlank()) {
                signupParams["skill_area"] = it
            }
        }

        parameters["params"] = signupParams

        // The success transform only logs the response, so the result is Unit. Every server error
        // code is wrapped in GeneralSignUpError together with its message.
        return tryCall(
            call = { accessTokenService.registerUser(parameters) },
            transform = { Timber.d(it.toString()) },
            errorMapper = { code, message ->
                DomainError.AuthError.SignUpError.GeneralSignUpError(code, message)
            }
        )
    }

    override suspend fun loginUserWithPassword(
        identifier: UserIdentifier,
        password: String
    ): BaseResponse<Unit> {
        val recaptchaResponse = recaptcha.verifyWithRecaptcha(RecaptchaAction.LOGIN)
        val recaptchaToken = when (recaptchaResponse) {
            is BaseResponse.Success -> recaptchaResponse.data
            is BaseResponse.Failure -> return recaptchaResponse
        }

        // The body is built from the reCAPTCHA token before the identifier is checked. The
        // identifier and password are passed to the service separately.
        val requestBody = Utils.createLoginRequestBody(context, recaptchaToken)

        // The when yields a nullable String. Emails pass through unchanged, and phones are
        // formatted with the plus removed. An unparseable phone becomes InvalidCredentials without
        // a request being made.
        val identifierValue = when (identifier) {
            is UserIdentifier.Email -> identifier.value
            is UserIdentifier.Phone -> formatPhoneNumber(identifier.value)?.replace("+", "")
        } ?: return BaseResponse.Failure(DomainError.AuthError.LoginError.InvalidCredentials)

        // The connectivity check happens inside handleLoginResponse, so it runs after reCAPTCHA
        // verification.
        return handleLoginResponse {
            accessTokenService.login(requestBody, identifierValue, password)
        }
    }

    /**
     * Logs in with an existing token instead of credentials, using the same reCAPTCHA-backed
     * request body as the password login.
     */
    override suspend fun loginUserWithToken(token: String): BaseResponse<Unit> {
        val recaptchaResponse = recaptcha.verifyWithRecaptcha(RecaptchaAction.LOGIN)
        val recaptchaToken = when (recaptchaResponse) {
            is BaseResponse.Success -> recaptchaResponse.data
            is BaseResponse.Failure -> return recaptchaResponse
        }

        val requestBody = Utils.createLoginRequestBody(context, recaptchaToken)
        return handleLoginResponse {
            accessTokenService.loginWithToken(requestBody, token)
        }
    }

    override suspend fun loginWithSocialNetwork(
        socialNetwork: SocialNetwork,
        idToken: String
    ): BaseResponse<Unit> {
        val recaptchaResponse = recaptcha.verifyWithRecaptcha(RecaptchaAction.LOGIN)
        val recaptchaToken = when (recaptchaResponse) {
            is BaseResponse.Success -> recaptchaResponse.data
            is BaseResponse.Failure -> return recaptchaResponse
        }

        // The when covers the three SocialNetwork values, and each builder receives the provider's
        // id token plus the reCAPTCHA token. A new network value would need its own branch here.
        val requestBody = when (socialNetwork) {
            SocialNetwork.Google -> Utils.createGoogleConnectRequestBody(
                context, idToken, recaptchaToken
            )

            SocialNetwork.Facebook -> Utils.createFacebookLoginRequestBody(
                context, idToken, recaptchaToken
            )

            SocialNetwork.Yoma -> Utils.createYomaConnectRequestBody (
                context, idToken, recaptchaToken
            )
        }

        return handleLoginResponse {
            accessTokenService.loginWithSocial(requestBody)
        }
    }

    /**
     * Handles API response for login operations with standardized error handling.
     */
    private suspend fun handleLoginResponse(
        response: suspend () -> Response<LoginResponse>
    ): BaseResponse<Unit> {
        // The service lambda is only invoked after this check passes.
        if (!isNetworkAvailable(context)) {
            return BaseResponse.Failure(DomainError.AuthError.NoInternetConnection)
        }

        // The identity transform keeps the raw LoginResponse for token validation. Known codes map
        // to specific errors, and anything else becomes GeneralLoginError with the server's code
        // and message.
        return when (val loginResponse = tryCall(
            call = { response() },
            transform = { it },
            errorMapper = { code, message ->
                when (code) {
                    40102 -> DomainError.AuthError.LoginError.InvalidCredentials
                    40103 -> DomainError.AuthError.ExpiredToken
                    40320 -> DomainError.AuthError.LoginError.BannedUser
                    // The same code is mapped to InvalidResetToken in resetPassword.
                    4031703 -> DomainError.AuthError.InvalidResetToken
                    else -> DomainError.AuthError.LoginError.GeneralLoginError(code, message)
                }
            }
        )) {
            is BaseResponse.Failure -> BaseResponse.Failure(loginResponse.throwable)
            is BaseResponse.Success -> {
                // Validate tokens and handle login
                val authToken = loginResponse.data
                // The Rx result of validateAuthTokens is awaited, and isSignup is passed as true
                // for every login path. A non-null result is used to identify the user with
                // SegmentManager. A null result yields GeneralLoginError with a local code
                // instead.
                return validateAuthTokens(context, authToken, isSignup = true).await()?.let {
                    SegmentManager.identify(context, it)
                    BaseResponse.Success(Unit)
                } ?: BaseResponse.Failure(DomainError.AuthError.LoginError.GeneralLoginError(LocalAuthErrorCodes.INVALID_AUTH_TOKENS))
            }
        }
    }

    /**
     * Phone numbers are sent unformatted here, unlike signup and login. No error mapper is given,
     * so tryCall's default error handling applies.
     */
    override suspend fun sendRecoverPasswordLink(userIdentifier: UserIdentifier): BaseResponse<Unit> {
        if (!isNetworkAvailable(context)) {
            return BaseResponse.Failure(DomainError.AuthError.NoInternetConnection)
        }

        val parameters = mutableMapOf<String, Any>(
            "verb" to "PUT",
            "resource" to "user_password",
            "api_version" to "2.0.0"
        )

        val param = mutableMapOf<String, String>()

        when (userIdentifier) {
            is UserIdentifier.Email -> {
                param["email"] = userIdentifier.value
            }
            is UserIdentifier.Phone -> {
                param["phone"] = userIdentifier.value
            }
        }

        parameters["params"] = param
        Timber.d(parameters.toString())

        return tryCall(
            call = { accessTokenService.sendRecoverPasswordLink(parameters) },
            transform = { Timber.d(it.toString()) }
        )
    }

    /**
     * Code 4031703 is reported as InvalidResetToken so callers can tell an invalid reset token
     * apart. Every other code becomes GeneralAuthError.
     */
    override suspend fun resetPassword(password: String, token: String): BaseResponse<Unit> {
        if (!isNetworkAvailable(context)) {
            return BaseResponse.Failure(DomainError.AuthError.NoInternetConnection)
        }

        val parameters = mutableMapOf<String, Any>(
            "verb" to "PUT",
            "resource" to "user_password",
            "api_version" to "2.0.0",
            "params" to mapOf(
                "password" to password,
                "token" to token
            )
        )

        return tryCall(
            call = { accessTokenService.resetPassword(parameters) },
            transform = { Timber.d(it.toString()) },
            errorMapper = { code, message ->
                if (code == 4031703) DomainError.AuthError.InvalidResetToken
                else DomainError.AuthError.GeneralAuthError(code, message)
            }
        )
    }

    /**
     * Age is counted in whole completed years with Joda. For example, a user born 20 years and 3
     * months ago gets 20 and maps to UNIVERSITY. Ages up to 18 map to HIGHSCHOOL, 19 to 22 to
     * UNIVERSITY, and 23 or more to OTHER. A future birthday gives a negative count and falls into
     * HIGHSCHOOL.
     */
    private fun getOccupation(birthday: Calendar): Occupation {
        val dob = DateTime(birthday.timeInMillis)
        val now = DateTime()
        // yearsBetween counts only full years, so a user turning 19 tomorrow still counts as 18.
        val years = Years.yearsBetween(dob, now).years

        return when {
            years <= 18 -> Occupation.HIGHSCHOOL
            years in 19 until 23 -> Occupation.UNIVERSITY
            else -> Occupation.OTHER
        }
    }
}
