/*
 * Signs the user in with Yoma over OpenID Connect using AppAuth with PKCE, returning the
 * authorization code and its verifier through onResult. Construction registers the result
 * launcher, creates an AuthorizationService tied to the fragment's lifecycle, and starts an
 * asynchronous fetch of the issuer's discovery document into authState. launchAuth builds a fresh
 * request from that configuration and opens it in a custom tab with a Yoma toolbar colour;
 * onYomaResult unpacks the redirect. A null result means discovery failed or no request could be
 * built.
 */
package org.solvoto.app.clean.presentation.feature.authentication.social

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabColorSchemeParams
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.CodeVerifierUtil
import net.openid.appauth.ResponseTypeValues
import org.solvoto.app.R
import timber.log.Timber

class YomaAuthManager(
    private val fragment: Fragment,
    val onResult: (String?) -> Unit
) {

    /**
     * Null until recreateAuthorizationService runs; every use goes through a safe call, so
     * launchAuth returns early when there is no service.
     */
    private var authService: AuthorizationService? = null
    /**
     * Set only after discovery succeeds; until then createAuthorizationRequest returns null and
     * launchAuth reports null.
     */
    private var authState: AuthState? = null
    private val resultLauncher: ActivityResultLauncher<Intent>
    /**
     * Holds the PKCE verifier of the latest request so onYomaResult can send it with the matching
     * code; each launchAuth overwrites it.
     */
    private var verifier: String = ""

    init {
        resultLauncher = fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onYomaResult(it)
        }

        verifier = ""

        Timber.i("Initializing Yoma Auth")
        recreateAuthorizationService()
        // Releases the authorization service when the fragment is destroyed.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) {
                disposeService()
            }
        })

        // Asynchronous: a launchAuth call made before this callback runs finds no authState and
        // reports null.
        AuthorizationServiceConfiguration.fetchFromIssuer(
            Uri.parse(fragment.getString(R.string.yoma_sso_issuer))
        ) { serviceConfiguration: AuthorizationServiceConfiguration?, ex: AuthorizationException? ->
            handleConfigurationRetrievalResult(serviceConfiguration, ex)
        }
    }

    private fun recreateAuthorizationService() {
        // Disposes any earlier service first, so only one instance is held.
        disposeService()
        authService = createAuthorizationService(fragment.requireContext())
    }

    private fun createAuthorizationService(context: Context): AuthorizationService {
        Timber.i("Creating authorization service")
        return AuthorizationService(context)
    }

    private fun handleConfigurationRetrievalResult(serviceConfig: AuthorizationServiceConfiguration?, ex: AuthorizationException?) {
        if (ex != null || serviceConfig == null) {
            Timber.i("Failed to retrieve discovery document $ex")
            onResult(null)
            return
        }

        Timber.i("Discovery document retrieved")
        authState = AuthState(serviceConfig)
    }

    fun launchAuth() {
        val request = createAuthorizationRequest()
        if (request != null) {
            val uri = request.toUri()
            val browser = createBrowser(uri) ?: return
            val intent = authService?.getAuthorizationRequestIntent(request, browser)
                ?: return
            resultLauncher.launch(intent)
        } else {
            onResult(null)
            return
        }
    }

    private fun createBrowser(uri: Uri): CustomTabsIntent? {
        val colorScheme = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ContextCompat.getColor(fragment.requireContext(), R.color.yoma_purple)).build()

        return authService?.createCustomTabsIntentBuilder(uri)
            ?.setDefaultColorSchemeParams(colorScheme)
            ?.build()
    }

    private fun createAuthorizationRequest(): AuthorizationRequest? {
        Timber.i("Creating auth request")

        val serviceConfiguration = authState?.authorizationServiceConfiguration
        if (serviceConfiguration != null) {
            // A new random verifier is made for every request; the builder derives the code
            // challenge sent to the issuer from it.
            verifier = CodeVerifierUtil.generateRandomCodeVerifier()

            val builder = AuthorizationRequest.Builder(
                serviceConfiguration,
                "solvoto",
                ResponseTypeValues.CODE,
                Uri.Builder().scheme(SCHEME).authority(AUTHORITY).build()
            )
                .setScope("openid email profile yoma-api phone")
                .setPrompt(PROMPT)
                .setCodeVerifier(verifier)
            return builder.build()
        }

        return null
    }

    private fun onYomaResult(result: ActivityResult?) {
        val data: Intent? = result?.data
        try {
            val authResult = data?.let { AuthorizationResponse.fromIntent(it) }
            val exception = data?.let { AuthorizationException.fromIntent(it) }

            val authCode = authResult?.authorizationCode
            // Only a response carrying a code and no error is forwarded; for example, code "abc"
            // with verifier "xyz" arrives as "abc|xyz".
            if (exception == null && authCode != null) {
                // Authorization code and PKCE verifier are passed on joined by '|'
                onResult(authCode + '|' + verifier)
            }
        } catch (ex: Exception) {
            Timber.e("Yoma signInResult:failed:$ex")
        }
    }

    private fun disposeService() {
        Timber.i("Discarding existing AuthService instance")
        authService?.dispose()
    }

    companion object {
        private const val AUTHORITY = "yomaredirect"
        private const val SCHEME = "goodwallauth"
        private const val PROMPT = "login"
        private const val YOMA_REMOTE_KEY_BRANDING = "yoma_branding"

        /**
         * Reads the remote-config boolean under YOMA_REMOTE_KEY_BRANDING, which is false when the
         * key has no value.
         */
        fun isYomaActive() =
            FirebaseRemoteConfig.getInstance().getBoolean(YOMA_REMOTE_KEY_BRANDING)

    }

}
