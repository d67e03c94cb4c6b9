/*
 * Runs sign-up from a screen: it submits a phone or email registration, checks the account with a
 * one-time code, validates the returned tokens and then decides whether to signal that the main
 * activity should start. Results reach the screen only through the MutableLiveData flags, which
 * are set with postValue, so it is fine to update them from background threads. context must be
 * assigned before any method runs, because every path reads it. The expected order is
 * submitSignUpPhone or submitSignUpEmail, which fill person and password on success, then
 * verifyAccountThenLogin, which reads person.phone, then finishAuthentication. Every Rx
 * subscription is added to disposable from the base class.
 */
package org.solvoto.app.rx.domain.authenticator.activity.signup

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils

import androidx.lifecycle.MutableLiveData

import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.auth.api.phone.SmsRetrieverClient
import com.google.android.gms.tasks.Task

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import io.reactivex.schedulers.Schedulers

import java.util.Date

import org.solvoto.app.clean_feature.authentication.data.model.LoginResponse
import org.solvoto.app.exception.log.login.SignUpException
import org.solvoto.app.model.entity.Flag
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.model.error.Error
import org.solvoto.app.rx.base.GwApiException
import org.solvoto.app.rx.base.RefreshTokenExpiredException
import org.solvoto.app.rx.base.arch.BaseViewModel
import org.solvoto.app.rx.domain.authenticator.viewmodel.AuthenticatorViewModel
import org.solvoto.app.rx.domain.authenticator.viewmodel.GwSafetyNetSingle
import org.solvoto.app.rx.domain.onboarding.remote.activities.OnboardingRemoteConfigV2Activity
import org.solvoto.app.rx.http.type.AccessTokenClientType
import org.solvoto.app.rx.http.type.AuthClientType
import org.solvoto.app.rx.http.type.PersonClientType
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper
import org.solvoto.app.rx.tools.user.validateAuthTokens
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.http.Utils
import org.solvoto.app.tools.sharedprefs.SharedPreferencesOnboardingHelper
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper
import org.solvoto.app.utils.CrashlyticsLog

import timber.log.Timber

class SignupViewModel
constructor(
  appEnvironment: AppEnvironment,
  connectedEnvironment: ConnectedEnvironment
) : BaseViewModel(appEnvironment, connectedEnvironment) {
  // Created lazily by setUpSmsRetriever and reused on later calls, like smsRetrieverTask below.
  var client: SmsRetrieverClient? = null
  // lateinit, so reading it before assignment throws UninitializedPropertyAccessException.
  lateinit var context: Context
  var smsRetrieverTask: Task<Void>? = null
  val CANCEL_TIMEOUT_MILLIS: Long = 30000
  private val toggleCreateButton = MutableLiveData<Boolean>()
  // Each flag is a private field with a getter that returns the same mutable instance, so the
  // screen observes it and could also post to it.
  fun toggleCreateButton(): MutableLiveData<Boolean> {
    return toggleCreateButton
  }
  private val startMainActivity = MutableLiveData<Boolean>()
  fun startMainActivity(): MutableLiveData<Boolean> {
    return startMainActivity
  }
  private val phoneAlreadyTaken = MutableLiveData<Boolean>()
  fun phoneAlreadyTaken(): MutableLiveData<Boolean> {
    return phoneAlreadyTaken
  }
  private val emailAlreadyTaken = MutableLiveData<Boolean>()
  fun emailAlreadyTaken(): MutableLiveData<Boolean> {
    return emailAlreadyTaken
  }
  private val next = MutableLiveData<Boolean>()
  fun next(): MutableLiveData<Boolean> {
    return next
  }
  private val otpError = MutableLiveData<Boolean>()
  fun otpError(): MutableLiveData<Boolean> {
    return otpError
  }

  private val smsVerificationSent = MutableLiveData<Boolean>()
  fun smsVerificationSent(): MutableLiveData<Boolean> {
    return smsVerificationSent
  }

  private val emailVerificationSent = MutableLiveData<Boolean>()
  fun emailVerificationSent(): MutableLiveData<Boolean> {
    return emailVerificationSent
  }

  val errorCodeToMessageMapper: ErrorCodeToMessageMapper = appEnvironment.errorCodeToMessageMapper()
  private val authenticationRxClient: AuthClientType = connectedEnvironment.authClient()
  private val accessTokenClient: AccessTokenClientType = connectedEnvironment.accessTokenClient()
  private val personClientType: PersonClientType = connectedEnvironment.personClient()
  // Holds the names and username from the last successful submit; verifyAccountThenLogin sends its
  // phone field.
  val person: UserAbstract = UserAbstract()
  var password = ""

  fun submitSignUpPhone(firstName: String, lastName: String, username: String, password: String, retry: Boolean) {
    // The value emitted by GwSafetyNetSingle is passed into the signup call. doOnComplete stores
    // the SMS timestamp before completion reaches the success Action below.
    disposable.add(Single.create(GwSafetyNetSingle(context))
        .observeOn(Schedulers.io())
        .flatMapCompletable { result ->
          authenticationRxClient.signup(context, firstName, lastName, username, password, result)
              .doOnComplete {
                SharedUserPreferencesHelper.setLastVerificationSmsTimestamp(context, Date().time)
              }
        }
        .subscribeOn(Schedulers.io())
    .subscribe(
        Action {
          // On success the pending SMS info is saved and person is filled. next is posted only on
          // a first attempt (retry false). smsVerificationSent is posted on every success, retries
          // included.
          SharedUserPreferencesHelper.setPendingSmsSignupInfo(context, username)
          handleSignUpSuccess(firstName, lastName, username, password, retry)

          if (!retry) {
            next.postValue(true)
          }

          smsVerificationSent.postValue(true)
        },
        Consumer { e ->
          if (e is GwApiException) {
            Timber.d("Errr is GatewayApiErorr ${e.error.errorCode} ${e.error.beMessage} ${e.error.statusCode}")
            // Gateway error code 4001709 is shown as phoneAlreadyTaken instead of going to
            // handleError. Every other error, GwApiException or not, goes to handleError.
            if (e.error.errorCode == 4001709) {
              phoneAlreadyTaken.postValue(true)
            } else {
              handleError(e)
            }
          } else {
            Timber.d("Errr is NOT ApiGatewayErorr")
            handleError(e)
          }
        }
    ))
  }

  fun submitSignUpEmail(firstName: String, lastName: String, username: String, password: String, retry: Boolean) {
    // Same chain as the phone flow, but it calls signupEmail and stores the email timestamp. It
    // posts neither the pending SMS info nor smsVerificationSent.
    disposable.add(Single.create(GwSafetyNetSingle(context))
        .observeOn(Schedulers.io())
        .flatMapCompletable { result ->
          authenticationRxClient.signupEmail(context, firstName, lastName, username, password, result)
              .doOnComplete {
                SharedUserPreferencesHelper.setLastVerificationEmailTimestamp(context, Date().time)
              }
        }
        .subscribeOn(Schedulers.io())
        .subscribe(
        Action {
          handleSignUpSuccess(firstName, lastName, username, password, retry)
          if (!retry) {
            next.postValue(true)
          }
        },
        Consumer { e ->
          if (e is GwApiException) {
            Timber.d("Errr is GatewayApiErorr ${e.error.errorCode} ${e.error.beMessage} ${e.error.statusCode}")
            // Gateway error code 4001702 maps to emailAlreadyTaken; every other code goes to
            // handleError.
            if (e.error.errorCode == 4001702) {
              emailAlreadyTaken.postValue(true)
            } else {
              handleError(e)
            }
          } else {
            Timber.d("Errr is NOT ApiGatewayErorr")
            handleError(e)
          }

        }
    ))
  }

  // The username is written to person.phone whichever channel was used, so verifyAccountThenLogin
  // later sends that submitted username.
  private fun handleSignUpSuccess(firstName: String, lastName: String, username: String, password: String, retry: Boolean) {
    person.firstName = firstName
    person.lastName = lastName
    person.phone = username
    this.password = password
  }

  fun setUpSmsRetriever() {
    Timber.d("Setting up SMS Retriever...")
    if (client == null) {
      client = SmsRetriever.getClient(context)
    }
    // A new retriever starts when there is no task yet or the last one has ended (cancelled,
    // complete or successful). A task still pending is kept, so no second start or listener pair
    // is added.
    if (smsRetrieverTask == null
        || smsRetrieverTask!!.isCanceled
        || smsRetrieverTask!!.isComplete
        || smsRetrieverTask!!.isSuccessful) {
      smsRetrieverTask = client?.startSmsRetriever()
      smsRetrieverTask?.addOnSuccessListener {
        Timber.d("sms receiver registration OK")
      }
      smsRetrieverTask?.addOnFailureListener {
        Timber.d("sms receiver registration FAILED")
      }
    }
  }

  fun verifyAccountThenLogin(otp: String) {
    // An empty or null otp does nothing, and no flag is posted.
    if (!TextUtils.isEmpty(otp)) {
      Timber.d("Verifying for user->${person.phone}")
      // Every "+" is removed from the stored phone, so "+15551234567" is sent as "15551234567".
      // The response is handled as scene 3, not social, and as a signup.
      disposable.add(accessTokenClient.loginWithOTP(context, otp, person.phone.replace("+", ""))
          .subscribe(Consumer { loginResponse ->
            handleLoginResponse(loginResponse, 3, false, true)
          }, Consumer { throwable ->
            handleError(throwable)
          }))
    }
  }

  private fun handleLoginResponse(loginResponse: LoginResponse?, @AuthenticatorViewModel.Scene fromScreen: Int, isSocial: Boolean, isSignup: Boolean) {
    // Pending SMS info is cleared on every response, success or failure, before any branch runs.
    SharedUserPreferencesHelper.clearPendingSmsInfo(context)
    loginResponse?.let { Timber.d("This is the login response-> $loginResponse") }
    // A null response or one with hasErrors logs the user out of the Google account and records
    // the message. Error code 40102 then posts otpError true and returns without calling
    // handleError. Any other failure goes to handleError with the extracted message.
    if (loginResponse == null || loginResponse.hasErrors) {
      Utils.logoutOfGoogleAccount(context)
      val message = extractErrorMessage(loginResponse)
      CrashlyticsLog.log(SignUpException(message))
      loginResponse?.let {
        if (loginResponse.error?.code == 40102) {
          otpError.postValue(true)
          return
        }
      }
      handleError(Exception(message))
    } else {
      // Token validation runs on the io scheduler and is observed on the main thread. Success
      // posts otpError false.
      disposable.add(validateAuthTokens(context, loginResponse, isSignup).ignoreElement()
          .subscribeOn(Schedulers.io())
          .observeOn(AndroidSchedulers.mainThread())
          .subscribe(Action { otpError.postValue(false) }, Consumer { e ->
            handleAuthValidationErrors(e)
          }))
    }
  }

  private fun extractErrorMessage(loginResponse: LoginResponse?): String? {
    // With no response or no error object, the default error message is used.
    if (loginResponse == null || loginResponse.error == null) {
      return Error.defaultError().getMessage(context)
    } else {
      return loginResponse
          .error!!
          .getMessage(context)
    }
  }

  fun finishAuthentication() {
    // If the current user has no person, the method logs and returns without posting any flag, so
    // the screen gets no signal. Otherwise the person is identified with SegmentManager before
    // completion is handled.
    val currentUser = Injector.getAppComponent().provideCurrentUser()

    if (currentUser.person == null) {
      CrashlyticsLog.log(SignUpException("profile or person is null"))
      return
    }

    SegmentManager.identify(context, Person.personFromUA(currentUser.person))
    handleProcessCompletion()
  }

  private fun handleAuthValidationErrors(e: Throwable) {
    // An expired refresh token disconnects the user instead of reporting an error.
    if (e is RefreshTokenExpiredException) {
      Utils.disconnect(context)
    } else {
      handleError(e)
    }
  }

  private fun handleProcessCompletion() {
    val currentUser = Injector.getAppComponent().provideCurrentUser()
    // Accounts without a creation date or created after the cutoff count as new
    val hasAccountEverBeenCreated = if (currentUser.person.created != null)
      // Example: an account created before the cutoff gets false here, so startMainActivity is not
      // posted even if onboarding is incomplete.
      currentUser.person.getCreated().after(Date(1518626404000L)) else
      true
    val onboardingCompleted = currentUser.person.isOnboardingCompleted
    // The onboarding state is saved to preferences on every call, before the check below.
    SharedPreferencesOnboardingHelper.setOnboardingDone(context, onboardingCompleted)

    // startMainActivity is posted only when both conditions hold; in every other case nothing is
    // posted.
    if (hasAccountEverBeenCreated && !onboardingCompleted) {
      startMainActivity.postValue(true)
    }
  }

 // Clears pending SMS info, then saves the onboarding_step flag with the given value. Errors are
 // only logged, and success does nothing.
 fun setFlag(updateFlag: String) {
   SharedUserPreferencesHelper.clearPendingSmsInfo(context)
   val flag = Flag()
    flag.key = "onboarding_step"
    flag.value = updateFlag

    disposable.add(Injector.getConnectedComponent().provideUserRepository()
        .putFlag(flag)
        .observeOn(Schedulers.io())
        .subscribe({ }, { e -> Timber.e(e) }))
  }

  private fun startOnboardingActivity() {

    // NEW_TASK together with CLEAR_TASK replaces the existing back stack. When context is an
    // Activity, it is also finished.
    val startingIntent = Intent(context, OnboardingRemoteConfigV2Activity::class.java)
    startingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startingIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)

    context.startActivity(startingIntent)
    if (context is Activity) {
      (context as Activity).finish()
    }
  }

  companion object {
    /**
     * Keys for intent extras that carry the sign-up fields.
     */
    val INTENT_KEY_USERNAME = "username"
    val INTENT_KEY_FIRST_NAME = "first_name"
    val INTENT_KEY_LAST_NAME = "last_name"
    val INTENT_KEY_PASSWORD = "password"
  }

}
