/*
 * Drives a login screen. submitLogin takes the value from GwSafetyNetSingle and passes it, with
 * the credentials, to accessTokenClient.login on the IO scheduler, then hands each response to
 * handleLoginResponse. A missing or failed response posts to errorMessage or
 * showInvalidCredentialsError. A good response runs validateAuthTokens, then finishAuthentication
 * and handleProcessCompletion, which ends by posting true to startMainActivity. The lateinit
 * context must be set before submitLogin, since every step reads it.
 */
package org.solvoto.app.rx.domain.authenticator.activity.ui.login

import android.content.Context
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.Date
import org.solvoto.app.R
import org.solvoto.app.clean_feature.authentication.data.model.LoginResponse
import org.solvoto.app.exception.log.LoadedProfileNullException
import org.solvoto.app.exception.log.login.SignUpException
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.error.Error
import org.solvoto.app.rx.base.RefreshTokenExpiredException
import org.solvoto.app.rx.base.arch.BaseViewModel
import org.solvoto.app.rx.domain.authenticator.viewmodel.GwSafetyNetSingle
import org.solvoto.app.rx.http.type.AccessTokenClientType
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.rx.tools.user.validateAuthTokens
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import org.solvoto.app.tools.dagger.CurrentUser
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.fcm.service.GWFirebaseRegisterTokenService
import org.solvoto.app.tools.http.Utils
import org.solvoto.app.tools.sharedprefs.SharedPreferencesOnboardingHelper
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper
import org.solvoto.app.utils.CrashlyticsLog

class LoginViewModel(appEnvironment: AppEnvironment, connectedEnvironment: ConnectedEnvironment) : BaseViewModel(appEnvironment, connectedEnvironment) {

    private val accessTokenClient: AccessTokenClientType = Injector.getConnectedComponent().provideConnectedEnvironment().accessTokenClient()
    private val _index = MutableLiveData<Int>()
    private val startMainActivity = MutableLiveData<Boolean>()
    private val toggleLoginButton = MutableLiveData<Boolean>()
    private val showInvalidCredentialsError = MutableLiveData<Boolean>()

    /**
     * Maps each index given to setIndex into display text, so setIndex(2) yields "Hello world from
     * section: 2"; nothing is emitted before the first setIndex.
     */
    val text: LiveData<String> = Transformations.map(_index) {
        "Hello world from section: $it"
    }

    /**
     * The getters return the mutable objects themselves, so the screen observes the same instances
     * this class posts to.
     */
    fun startMainActivity(): MutableLiveData<Boolean> {
        return startMainActivity
    }

    fun toggleLoginButton(): MutableLiveData<Boolean> {
        return toggleLoginButton
    }

    fun showInvalidCredentialsError(): MutableLiveData<Boolean> {
        return showInvalidCredentialsError
    }

    fun setIndex(index: Int) {
        _index.value = index
    }
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException, so the
     * screen must set it before calling submitLogin.
     */
    lateinit var context: Context

    fun submitLogin(username: String, password: String) {
        // Because of flatMapObservable, each response the login observable emits reaches
        // handleLoginResponse, always with isSocial and isSignup false.
        disposable.add(Single.create(GwSafetyNetSingle(context))
            .observeOn(Schedulers.io())
            .flatMapObservable { s -> accessTokenClient.login(context, username, password, s) }
            .observeOn(Schedulers.io())
            .subscribe({ response -> handleLoginResponse(response, false, false) },
                { e -> if (e != null) handleGenericError(e) }))
    }

    private fun handleLoginResponse(loginResponse: LoginResponse?, isSocial: Boolean, isSignup: Boolean) {
        // Runs before the error check, so pending SMS info is cleared on failed responses too.
        SharedUserPreferencesHelper.clearPendingSmsInfo(context)
        if (loginResponse == null || loginResponse.hasErrors) {
            Utils.logoutOfGoogleAccount(context)
            val errorMessage = extractErrorMessage(loginResponse)
            // A null response or one without an error object falls back to code 0, which goes to
            // the message mapper like any code other than 40102.
            val errorCode = loginResponse?.error?.code ?: 0
            handlePhoneNumberLoginErrors(errorCode)
            CrashlyticsLog.log(SignUpException(errorMessage))
            return
        }

        // ignoreElement drops the validated value so only success or failure matter; observing on
        // the main thread means finishAuthentication runs there.
        disposable.add(validateAuthTokens(context, loginResponse, isSignup).ignoreElement()
            .onErrorResumeNext { e -> transformAuthValidationErrors(e) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                finishAuthentication()
            }) { e -> handleAuthValidationErrors(e) })
    }

    private fun extractErrorMessage(loginResponse: LoginResponse?): String {
        return if (loginResponse?.error != null) {
            // The !! relies on the null check in the condition just above.
            loginResponse.error!!.getMessage(context)
        } else {
            Error.defaultError().getMessage(context)
        }
    }

    private fun handleGenericError(throwable: Throwable) {
        CrashlyticsLog.log(SignUpException(throwable.message))
        Utils.logoutOfGoogleAccount(context)
        // postValue is needed because this callback runs on the IO scheduler, where setting a
        // LiveData value directly is not allowed.
        errorMessage.postValue(context.getString(R.string.error_generic))
    }

    private fun handlePhoneNumberLoginErrors(errorCode: Int) {
        // Only error code 40102 raises the invalid-credentials flag; every other code, including
        // 0, becomes a mapped message.
        if (errorCode == 40102) {
            showInvalidCredentialsError.postValue(true)
        } else {
            errorMessage.postValue(errorCodeToMessageMapper.getMessageForErrorCode(errorCode))
        }
    }

    /**
     * LoadedProfileNullException (logged) and InterruptedException are turned into completion, so
     * finishAuthentication still runs and then checks the person itself.
     */
    private fun transformAuthValidationErrors(e: Throwable): Completable {
        return when (e) {
            is LoadedProfileNullException -> {
                CrashlyticsLog.log(e)
                Completable.complete()
            }
            is InterruptedException -> Completable.complete()
            else -> Completable.error(e)
        }
    }

    private fun handleAuthValidationErrors(e: Throwable) {
        // An expired refresh token calls Utils.disconnect instead of passing the error to
        // handleError.
        if (e is RefreshTokenExpiredException) {
            Utils.disconnect(context)
        } else {
            handleError(e)
        }
    }

    private fun finishAuthentication() {
        val currentUser: CurrentUser = Injector.getAppComponent().provideCurrentUser()
        // Without a person, no identify call, service start or navigation happens; only a log
        // entry is written.
        if (currentUser.person == null) {
            CrashlyticsLog.log(SignUpException("profile or person is null"))
            return
        }
        SegmentManager.identify(context, Person.personFromUA(currentUser.person))
        handleProcessCompletion()
    }

    private fun handleProcessCompletion() {
        // The token service is started before the onboarding flag is stored and before navigation
        // is posted.
        val serviceIntent = Intent(context, GWFirebaseRegisterTokenService::class.java)
        context.startService(serviceIntent)

        val currentUser: CurrentUser = Injector.getAppComponent().provideCurrentUser()
        val userCreationDate = currentUser.getPerson().getCreated()
        val onboardingLimitDate = Date(1518626404000L)
        userCreationDate?.after(onboardingLimitDate)
        // The stored onboarding flag is copied straight from the person's isOnboardingCompleted
        // value.
        SharedPreferencesOnboardingHelper.setOnboardingDone(context, currentUser.getPerson().isOnboardingCompleted())

        startMainActivity.postValue(true)
    }
}
