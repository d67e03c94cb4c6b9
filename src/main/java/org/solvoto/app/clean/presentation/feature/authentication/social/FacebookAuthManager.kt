/*
 * Wraps the Facebook login flow for a fragment and hands the resulting access token to onResult.
 * The constructor registers the callback with the shared LoginManager, and launchAuth later starts
 * a login asking for the profile and email permissions.
 */
package org.solvoto.app.clean.presentation.feature.authentication.social

import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import timber.log.Timber

class FacebookAuthManager(
    val fragment: Fragment,
    val onResult: (AccessToken?) -> Unit
) {

    /**
     * The same manager is used for registration and for launchAuth, so the login result reaches
     * the callback registered in init.
     */
    private var callbackManager: CallbackManager = CallbackManager.Factory.create()

    init {
        LoginManager
            .getInstance()
            .registerCallback(
                callbackManager,
                object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) = onResult(result.accessToken)

                    // A cancelled login reports null, so callers read a missing token as no login.
                    override fun onCancel() = onResult(null)

                    override fun onError(error: FacebookException) {
                        Timber.d(error, "Facebook login error")
                    }
                }
            )
    }

    fun launchAuth() {
        LoginManager.getInstance().logInWithReadPermissions(
            fragment,
            callbackManager,
            FB_PERMISSIONS
        )
    }

    companion object {
        private val FB_PERMISSIONS = listOf("public_profile", "email")
    }

}
