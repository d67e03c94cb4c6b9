/*
 * Wraps the Facebook login SDK for one fragment. Construction registers a callback on the shared
 * LoginManager against this instance's CallbackManager, and launchAuth then starts login with
 * public profile and email read permissions. Success passes the access token to onResult and
 * cancellation passes null; an error is only logged, so onResult is not invoked for it.
 */
package org.solvoto.app.clean_feature.authentication.presentation.social

import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import timber.log.Timber

/**
 * handles Facebook login
 */
class FacebookAuthManager(val fragment: Fragment, val onResult: (AccessToken?) -> Unit) {

    private var callbackManager: CallbackManager = CallbackManager.Factory.create()

    init {
        val callback = object : FacebookCallback<LoginResult> {
            override fun onSuccess(result: LoginResult) {
                onResult(result.accessToken)
            }

            override fun onCancel() {
                onResult(null)
            }

            override fun onError(error: FacebookException) {
                Timber.d(error, "Facebook login error")
            }
        }
        // Registration happens once, in init, so every launchAuth relies on this callback already
        // being attached to callbackManager.
        LoginManager.getInstance().registerCallback(callbackManager, callback)
    }

    /**
     * Launch the Facebook auth activity
     */
    fun launchAuth() {
        LoginManager.getInstance().logInWithReadPermissions(fragment, callbackManager, FB_PERMISSIONS)
    }

    companion object {
        private val FB_PERMISSIONS = listOf("public_profile", "email")
    }
}
