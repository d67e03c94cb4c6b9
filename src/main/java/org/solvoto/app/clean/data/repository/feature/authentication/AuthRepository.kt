/*
 * Builds the request maps for the authentication endpoints of AccessTokenService and turns each
 * reply into a BaseResponse through tryCall. Every map carries verb, resource and api_version
 * keys, plus a nested params map for the values. Sign-up and the three login paths first request a
 * Recaptcha token for the matching action. All logins pass through handleLoginResponse. It maps
 * server error codes to DomainError values and reports success only after validateAuthTokens
 * yields a result, which is then passed to SegmentManager.identify.
 */
package org.solvoto.app.clean.data.repository.feature.authentication

import android.content.Context

import com.google.android.recaptcha.RecaptchaAction

import java.util.Calendar
import java.util.Locale

import kotlinx.coroutines.rx2.await

import org.solvoto.app.account.v2.LoginResponse
import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean.data.source.remote.service.feature.user.AccessTokenService
import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.auth.formatPhoneNumber
import org.solvoto.app.clean.domain.model.feature.auth.SocialNetwork
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.domain.repository.feature.authentication.AuthRepositoryContract
import org.solvoto.app.clean.domain.repository.feature.user.UserRegistrationParams
import org.solvoto.app.clean.utils.DateFormat
import org.solvoto.app.clean.utils.formatToDateString
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.rx.tools.user.validateAuthTokens
import org.solvoto.app.tools.http.Utils
import org.joda.time.DateTime
import org.joda.time.Years

import retrofit2.Response

import timber.log.Timber

/**
 * The context is passed to the Utils login-body builders, to validateAuthTokens and to
 * SegmentManager, and is not used for anything else here.
 */
class AuthRepository(
	private val accessTokenService: AccessTokenService,
	private val recaptcha: Recaptcha,
	private val context: Context
) : AuthRepositoryContract {
	
	/**
	 * Succeeds with the payload's exists flag. The phone number is sent exactly as given, with no
	 * formatting, unlike in registration and login.
	 */
	override suspend fun getUserIdentityByPhone(phoneNumber: String): BaseResponse<Boolean> {
		val body = mapOf(
			"verb" to "GET",
			"resource" to "user_identity",
			"api_version" to "2.0.0",
			"params" to mapOf("phone" to phoneNumber)
		)
		
		return tryCall(
			call = { accessTokenService.getUserIdentity(body) },
			onSuccess = { response -> response.payload.exists }
		)
	}
	
	override suspend fun getUserIdentityByEmail(email: String): BaseResponse<Boolean> {
		val body = mapOf(
			"verb" to "GET",
			"resource" to "user_identity",
			"api_version" to "2.0.0",
			"params" to mapOf("email" to email)
		)
		
		return tryCall(
			call = { accessTokenService.getUserIdentity(body) },
			onSuccess = { response -> response.payload.exists }
		)
	}
	
	override suspend fun registerUser(userParams: UserRegistrationParams): BaseResponse<Unit> {
		// This local val shadows the recaptcha field, so every later use in this method refers to
		// the token. A null token is tolerated and only leaves out the rcetk param.
		val recaptcha = recaptcha.verifyWithRecaptcha(RecaptchaAction.SIGNUP)
		
		val body: MutableMap<String, Any?> = mutableMapOf(
			"verb" to "POST",
			"resource" to "user",
			"api_version" to "3.0.0"
		)
		val params: MutableMap<String, Any?> = mutableMapOf(
			"password" to userParams.password,
			"name" to userParams.name,
			"occupation" to getOccupation(userParams.birthday).name.lowercase(),
			"birthday" to userParams.birthday.formatToDateString(DateFormat.YEAR_MONTH_DAY),
			"locale" to Locale.getDefault().country.lowercase(),
			"signup_platform" to "android"
		)
		
		when (val identifier = userParams.userIdentifier) {
			is UserIdentifier.Email -> params["email"] = identifier.value
			is UserIdentifier.Phone -> {
				// The phone number is normalised by formatPhoneNumber and any plus sign is
				// stripped. If the formatter returns null, the method returns InvalidIdentifier
				// before any request is made, though the Recaptcha call has already run.
				val phone = (formatPhoneNumber(identifier.value)?.replace("+", "")
					?: return BaseResponse.Failure(DomainError.AuthError.SignUpError.InvalidIdentifier))
				
				params["phone"] = phone
			}
		}
		
		// Blank inviter ids and skill areas are omitted instead of being sent as empty strings.
		userParams.inviterId?.let {
			if (it.isNotBlank()) params["inviter_id"] = it
		}
		
		userParams.skillArea?.let {
			if (it.isNotBlank()) params["skill_area"] = it
		}
		
		recaptcha?.let { params["rcetk"] = it }
		
		body["params"] = params
		
		// Every server error collapses into GeneralSignUpError, so callers cannot tell causes
		// apart.
		return tryCall(
			call = { accessTokenService.registerUser(body) },
			onSuccess = { response -> Timber.d(response.toString()) },
			onError = { DomainError.AuthError.SignUpError.GeneralSignUpError }
		)
	}
	
	override suspend fun loginUserWithPassword(
		identifier: UserIdentifier,
		password: String
	): BaseResponse<Unit> {
		val recaptcha = recaptcha.verifyWithRecaptcha(RecaptchaAction.LOGIN)
		val body = Utils.createLoginRequestBody(context, recaptcha)
		// Email values pass through unchanged. Phone values are normalised as in registration, and
		// a null from the formatter ends the call with InvalidCredentials.
		val identifierValue = when (identifier) {
			is UserIdentifier.Email -> identifier.value
			is UserIdentifier.Phone -> formatPhoneNumber(identifier.value)
				?.replace("+", "")
		} ?: return BaseResponse.Failure(DomainError.AuthError.LoginError.InvalidCredentials)
		
		return handleLoginResponse {
			accessTokenService.login(
				request = body,
				identifier = identifierValue,
				password = password
			)
		}
	}

	override suspend fun loginUserWithToken(token: String): BaseResponse<Unit> {
		val recaptcha = recaptcha.verifyWithRecaptcha(RecaptchaAction.LOGIN)
		val body = Utils.createLoginRequestBody(context, recaptcha)
		
		return handleLoginResponse {
			accessTokenService.loginWithToken(
				request = body,
				token = token
			)
		}
	}
	
	override suspend fun loginWithSocialNetwork(
		socialNetwork: SocialNetwork,
		idToken: String
	): BaseResponse<Unit> {
		val recaptcha = recaptcha.verifyWithRecaptcha(RecaptchaAction.LOGIN)
		val body = when (socialNetwork) {
			SocialNetwork.Facebook -> Utils.createFacebookLoginRequestBody(context, idToken, recaptcha)
			SocialNetwork.Google -> Utils.createGoogleConnectRequestBody(context, idToken, recaptcha)
			SocialNetwork.Yoma -> Utils.createYomaConnectRequestBody(context, idToken, recaptcha)
		}
		
		return handleLoginResponse {
			accessTokenService.loginWithSocial(body)
		}
	}
	
	/**
	 * The request is passed as a suspend lambda, so it runs inside tryCall and its failures are
	 * mapped by the onError handler below.
	 */
	private suspend fun handleLoginResponse(response: suspend () -> Response<LoginResponse>): BaseResponse<Unit> {
		val loginResponse = tryCall(
			call = { response() },
			onSuccess = { it },
			onError = { code ->
				when (code) {
					// Server codes 40102, 40103 and 4031703 get specific errors. Any other code
					// falls back to GeneralLoginError.
					40102 -> DomainError.AuthError.LoginError.InvalidCredentials
					40103 -> DomainError.AuthError.ExpiredToken
					4031703 -> DomainError.AuthError.InvalidResetToken
					else -> DomainError.AuthError.LoginError.GeneralLoginError
				}
			}
		)
		
		return when (loginResponse) {
			is BaseResponse.Success -> {
				// A successful HTTP reply is not enough. If validateAuthTokens gives a null
				// result, the login still fails with GeneralLoginError and identify is skipped.
				validateAuthTokens(
					context = context,
					loginResponse = loginResponse.data,
					singleResult = true
				).await()?.let {
					SegmentManager.identify(context, it)
					BaseResponse.Success(Unit)
				} ?: BaseResponse.Failure(DomainError.AuthError.LoginError.GeneralLoginError)
			}
			is BaseResponse.Failure -> BaseResponse.Failure(loginResponse.throwable)
		}
	}
	
	override suspend fun sendRecoverPasswordLink(userIdentifier: UserIdentifier): BaseResponse<Unit> {
		val body: MutableMap<String, Any?> = mutableMapOf(
			"verb" to "PUT",
			"resource" to "user_password",
			"api_version" to "2.0.0"
		)
		// The identifier is sent raw, so phone numbers keep any plus sign here, unlike in sign-up
		// and login.
		val params = mutableMapOf<String, Any?>().apply {
			when (userIdentifier) {
				is UserIdentifier.Email -> this["email"] = userIdentifier.value
				is UserIdentifier.Phone -> this["phone"] = userIdentifier.value
			}
		}
		
		body["params"] = params
		
		Timber.d(body.toString())
		
		return tryCall(
			call = { accessTokenService.sendRecoverPasswordLink(body) },
			onSuccess = { response -> Timber.d(response.toString()) }
		)
	}
	
	override suspend fun resetPassword(password: String, token: String): BaseResponse<Unit> {
		val body: MutableMap<String, Any?> = mutableMapOf(
			"verb" to "PUT",
			"resource" to "user_password",
			"api_version" to "2.0.0",
			"params" to mapOf(
				"password" to password,
				"token" to token
			)
		)
		
		// Code 4031703 is the same value that handleLoginResponse maps to InvalidResetToken. Every
		// other code becomes GeneralAuthError.
		return tryCall(
			call = { accessTokenService.resetPassword(body) },
			onSuccess = { response -> Timber.d(response.toString()) },
			onError = { code ->
				if (code == 4031703) DomainError.AuthError.InvalidResetToken
				else DomainError.AuthError.GeneralAuthError
			}
		)
	}
	
	/**
	 * Uses the age in whole completed years. A person born 20 years and 11 months ago counts as 20
	 * and gets UNIVERSITY. Exactly 18 still gives HIGHSCHOOL, and 23 or more gives OTHER. A future
	 * birthday yields a negative count, which also lands in HIGHSCHOOL.
	 */
	private fun getOccupation(birthday: Calendar): Occupation {
		val date = DateTime(birthday.timeInMillis)
		val now = DateTime()
		val years = Years.yearsBetween(date, now).years
		
		return when {
			years <= 18 -> Occupation.HIGHSCHOOL
			years in 19..22 -> Occupation.UNIVERSITY
			else -> Occupation.OTHER
		}
	}
}
