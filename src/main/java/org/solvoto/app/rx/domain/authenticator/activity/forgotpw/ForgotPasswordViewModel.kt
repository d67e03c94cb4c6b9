/*
 * Sends password-reset requests by phone or by email through the auth client, after checking the
 * input's format locally. If a request completes, the identity is posted to identityLiveData,
 * which the phone fragment observes. Invalid input and failed requests both go to handleError.
 * Only the phone path also records when the verification SMS was sent, using the context supplied
 * by the fragment.
 */
package org.solvoto.app.rx.domain.authenticator.activity.forgotpw

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.google.i18n.phonenumbers.PhoneNumberUtil
import java.util.Date
import org.solvoto.app.rx.base.arch.BaseViewModel
import org.solvoto.app.rx.domain.authenticator.utils.AuthenticationUtils
import org.solvoto.app.rx.http.type.AuthClientType
import org.solvoto.app.rx.libs.utils.EmailUtils
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper
import timber.log.Timber

class ForgotPasswordViewModel(
    appEnvironment: AppEnvironment,
    connectedEnvironment: ConnectedEnvironment
) : BaseViewModel(appEnvironment, connectedEnvironment) {

    /**
     * This must be assigned before a phone request completes, or the timestamp step throws.
     */
    lateinit var context: Context

    /**
     * As LiveData, this keeps the last identity and replays it to each new observer.
     */
    private val identityLiveData = MutableLiveData<String>()

    val rxClient: AuthClientType = connectedEnvironment.authClient()

    val phoneNumberUtil = PhoneNumberUtil.getInstance()

    fun identityLiveData() = identityLiveData

    fun submitPhoneResetPasswordRequest(phone: String) {
        Timber.d("Inside viewmodel")

        if (AuthenticationUtils.isPhoneNumberValidNoCountryCode(
                phoneNumberUtil,
                phone
            )
        ) {
            Timber.d("calling api...")
            // The two completion actions run in order, so the SMS timestamp is stored before
            // observers hear of the identity. postValue moves delivery to the main thread,
            // whichever thread completes the request.
            rxClient.requestResetPasswordWithPhone(phone).doOnComplete {
                SharedUserPreferencesHelper.setLastVerificationSmsTimestamp(
                    context,
                    Date().time
                )
            }
                .doOnComplete {
                    identityLiveData.postValue(phone)
                }
                .subscribe({ }, { e -> handleError(e) })
        } else {
            // On a format failure the API is never called; the error goes through the same handler
            // as a network failure.
            handleError(IllegalArgumentException())
        }
    }

    fun submitEmailResetPasswordRequest(email: String) {
        Timber.d("Inside viewmodel")

        if (EmailUtils.isValidEmail(email)) {
            Timber.d("calling api...")
            rxClient.requestResetPasswordWithEmail(email).doOnComplete {
                identityLiveData.postValue(email)
            }
                .subscribe({ }, { e -> handleError(e) })
        } else {
            handleError(IllegalArgumentException())
        }
    }
}
