/*
 * Drives an OpenID Connect authorization-code login with PKCE through AppAuth, shown in a Custom
 * Tab. initialize creates an AuthorizationService and fetches, in the background, the discovery
 * document whose URL comes from Firebase Remote Config. launchAuth builds a request from that
 * configuration and opens it through a launcher registered at construction. onYomaResult then
 * passes "code|verifier" or null to the callback stored by the latest launchAuth. When the
 * fragment is destroyed the service is disposed, so the next launch rebuilds it.
 */
package org.solvoto.app.clean_feature.authentication.presentation.social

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

/**
 * Handles Yoma login
 */
class YomaAuthManager(private val fragment: Fragment) {

    private var authService: AuthorizationService? = null
    /**
     * Replaced by each launchAuth call and read when the activity result arrives.
     */
    private var onResult: (String?) -> Unit = {}
    private var authState: AuthState? = null
    /**
     * Verifier of the most recent request, overwritten in createAuthorizationRequest and returned
     * with the code, so it must belong to the request whose result arrives.
     */
    private var verifier: String = ""

    private val resultLauncher: ActivityResultLauncher<Intent> =
        fragment.registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ::onYomaResult)

    init {
        // Only the service is disposed; authState survives, but isInitialized needs both, so a
        // later initialize recreates the service and fetches the state again.
        fragment.lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) disposeService()
        })
    }

    /*
     Initialize the Yoma authorization service and state
     */
    fun initialize() {
        // Returns early only when both exist; after a failed discovery fetch, each call retries
        // it.
        if (isInitialized()) return
        Timber.tag(TAG).i("Initializing Yoma Auth")
        startAuthService()
        initAuthState()
    }

    //---Auth

    private fun isInitialized(): Boolean {
        return authState != null && authService != null
    }

    private fun startAuthService() {
        disposeService()
        Timber.tag(TAG).i("Creating authorization service")
        authService = AuthorizationService(fragment.requireContext())
    }

    private fun initAuthState() {
        val yomaDiscoveryUrl = YOMA_LIVE_ISSUER
        // YOMA_LIVE_ISSUER is a Remote Config key whose value is the discovery URL. A value
        // without the https scheme, including an empty one, returns before any fetch and leaves
        // authState null.
        val discoveryUri = Uri.parse(FirebaseRemoteConfig.getInstance().getString(yomaDiscoveryUrl))
        if (discoveryUri.scheme != "https") return
        // The callback runs later, so authState is still null when initialize returns; a
        // launchAuth made before then finds no configuration and reports null. A failure is logged
        // and leaves authState unchanged.
        AuthorizationServiceConfiguration.fetchFromIssuer(discoveryUri) { serviceConfiguration: AuthorizationServiceConfiguration?, ex: AuthorizationException? ->
            if (ex != null || serviceConfiguration == null) {
                Timber.tag(TAG).i("Failed to retrieve discovery document $ex")
            }
            if (serviceConfiguration != null) {
                authState = AuthState(serviceConfiguration)
            }
        }
    }

    /**
     * Launch the Yoma auth activity
     */
    fun launchAuth(onResult: (String?) -> Unit) {
        this.onResult = onResult
        if (!isInitialized()) this.initialize()
        val authRequest = createAuthorizationRequest()
        // A null request means no configuration has been fetched, so the caller gets null; the
        // paths below that lack a browser or an intent return without calling onResult.
        val browser = if (authRequest != null) {
            createBrowser(authRequest.toUri())
        } else {
            onResult(null)
            return
        }
        if (browser == null) {
            return
        }
        val intent = authService?.getAuthorizationRequestIntent(authRequest, browser)
        if (intent == null) {
            return
        }
        resultLauncher.launch(intent)
    }

    private fun createBrowser(url: Uri): CustomTabsIntent? {
        val customTabColorSchemeParams = CustomTabColorSchemeParams.Builder()
            .setToolbarColor(ContextCompat.getColor(fragment.requireContext(), R.color.yoma_purple))
            .build()
        return authService?.createCustomTabsIntentBuilder(url)
            ?.setDefaultColorSchemeParams(customTabColorSchemeParams)
            ?.build()
    }

    private fun createAuthorizationRequest(): AuthorizationRequest? {
        Timber.tag(TAG).i("Creating auth request")
        val config = authState?.authorizationServiceConfiguration
        if (config == null) return null else {
            // A new random verifier for each request; AppAuth derives the code challenge from it,
            // and it is kept here to be returned alongside the code.
            this.verifier = CodeVerifierUtil.generateRandomCodeVerifier()
            val redirectUri = Uri.Builder()
                .scheme(SCHEME)
                .authority(AUTHORITY)
                .build()
            val builder = AuthorizationRequest.Builder(
                config, "YOMA_CLIENT_ID", ResponseTypeValues.CODE, redirectUri
            ).setScope("openid email profile yoma-api phone").setPrompt(PROMPT).setCodeVerifier(verifier)
            return builder.build()
        }
    }

    //---Result handling

    private fun onYomaResult(result: ActivityResult?) {
        val data = result?.data
        try {
            // When the result or its intent is null, both values stay null and the branch below
            // calls onResult(null).
            val authResponse = if (data != null) AuthorizationResponse.fromIntent(data) else null
            val authException = if (data != null) AuthorizationException.fromIntent(data) else null
            val authCode = authResponse?.authorizationCode

            if (authException == null && authCode != null) {
                // For example, code "a1" and verifier "v9" are delivered as "a1|v9".
                onResult("$authCode|$verifier")
            } else {
                onResult(null)
            }
        } catch (e: Exception) {
            // An exception thrown here is only logged, and onResult is not invoked.
            Timber.tag(TAG).e("Yoma signInResult:failed:" + e)
        }
    }

    //---Cleanup
    private fun disposeService() {
        Timber.tag(TAG).i("Discarding existing AuthService instance")
        authService?.dispose()
        authService = null
    }

    companion object {
        private const val TAG = "YomaAuthManager"
        private const val SCHEME = "goodwallauth"
        private const val AUTHORITY = "yomaredirect"
        private const val PROMPT = "login"

        //Discover doc url
        private const val YOMA_LIVE_ISSUER = "yoma_live_discover_url"
        private const val YOMA_STAGE_ISSUER = "yoma_stage_discover_url"

    }
}
