/*
 * Hosts the authentication navigation graph and hands the user off to MainActivity when
 * authentication finishes. Firebase in-app messages are suppressed while this activity is created.
 * If the activity is started through getIntentCompleteUserData, onCreate clears the usual entry
 * screens and opens onboarding directly. Fragments call showErrorDialog to show auth errors and
 * goToMainActivity to leave. A ConnectivityMonitor is created in onCreate and is monitored only
 * between onStart and onStop.
 */
package org.solvoto.app.clean_feature.authentication.presentation

import android.content.Context
import android.content.Intent
import android.app.ActivityOptions
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.presentation.feature.main.MainActivity
import org.solvoto.app.clean.presentation.util.extension.setTransparentStatusBar
import org.solvoto.app.clean_feature.common.data.util.ConnectivityMonitor
import org.solvoto.app.databinding.ActivityAuthenticationBinding
import org.solvoto.app.extensions.startFcmTokenWorker
import org.solvoto.app.rx.tools.AlertUtils

class AuthenticationActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAuthenticationBinding
    /**
     * Assigned at the end of onCreate. onStart and onStop use it without a check, so it must be
     * set before onStart runs.
     */
    lateinit var connectivityMonitor: ConnectivityMonitor

    private lateinit var navController: NavController

    companion object{
        /**
         * Intent extra key. Only the COMPLETE_USER_DATA value changes the starting flow; a missing
         * or different value leaves the graph at its normal start destination.
         */
        private const val DESTINATION = "destination"
        private const val COMPLETE_USER_DATA = "complete_user_data"

        @JvmStatic
        fun getIntentToStartFromWelcome(context: Context): Intent {
            return Intent(context, AuthenticationActivity::class.java)
        }

        //COMPLETE USER DATA
        @JvmStatic
        fun getIntentCompleteUserData(context: Context): Intent {
            val intent = Intent(context, AuthenticationActivity::class.java)
            intent.putExtra(DESTINATION, COMPLETE_USER_DATA)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops Firebase in-app messages from appearing over the authentication screens.
        FirebaseInAppMessaging.getInstance()
            .setMessagesSuppressed(true)
        binding = ActivityAuthenticationBinding.inflate(layoutInflater)
        setContentView(binding.root)
        window?.setTransparentStatusBar()

        // Get the NavController
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        //Manage intents
        when (intent.getStringExtra(DESTINATION)) {
            COMPLETE_USER_DATA -> {
                goToDataCompletion()
            }
        }

        this.connectivityMonitor = ConnectivityMonitor(this)
        overridePendingTransition(R.anim.fade_in, R.anim.stay_still)
    }

    /**
     * Each inclusive popBackStack removes that destination and everything above it, and does
     * nothing if the destination is not on the stack. Onboarding then becomes the screen reached
     * with Back removed for the splash and welcome screens.
     */
    private fun goToDataCompletion() {
        // Pop the back stack to start from the beginning
        // and clear all previous fragments
        navController.popBackStack(R.id.authInitFragment, true)
        navController.popBackStack(R.id.splashFragment, true)
        navController.popBackStack(R.id.splashNeomFragment, true)
        navController.popBackStack(R.id.welcomeFragment, true)
        navController.navigate(R.id.onboardingFragment)
    }

    fun showErrorDialog(error: DomainError.AuthError) {
        // The no-connection case gets its own dialog and never reaches the code or message logic
        // below.
        if (error is DomainError.AuthError.NoInternetConnection) {
            showNoInternetDialog()
            return
        }

        // Only the general login, sign-up and auth errors add a code to the message; all other
        // AuthError subtypes show their message alone.
        val code = when (error) {
            is DomainError.AuthError.LoginError.GeneralLoginError,
            is DomainError.AuthError.SignUpError.GeneralSignUpError,
            is DomainError.AuthError.GeneralAuthError -> error.code

            else -> null
        }

        // For example, a message "M" with code 42 becomes "M (42)", and with a null code it stays
        // "M".
        val message = getString(error.getAuthErrorMessage()) + (code?.let { " ($it)" } ?: "")

        AlertUtils.createAlertDialog(
            activity = this,
            title = getString(error.getAuthErrorTitle()),
            description = message,
            onPositiveLabel = getString(R.string.ok),
            onPositiveClick = { it.dismiss() },
        ).also { it.show() }
    }

    private fun showNoInternetDialog() {
        AlertUtils.createNoConnectionDialog(
            activity = this,
            onPositiveClick = { it.dismiss() },
        ).also { it.show() }
    }

    fun goToMainActivity(fromOnboarding: Boolean = false) {
        // Starts the FCM token worker before leaving authentication.
        startFcmTokenWorker()

        // Proceed to main activity
        val mainIntent = MainActivity.getIntent(this, true)
        if (fromOnboarding)
            // Tells MainActivity that the user arrived from the onboarding flow.
            mainIntent.putExtra("origin_onboarding", true)

        startActivity(
            mainIntent,
            ActivityOptions.makeCustomAnimation(this, R.anim.fade_in, R.anim.fade_out).toBundle()
        )
        // Finishes this activity so that Back from MainActivity does not return to authentication.
        finish()
    }


    override fun onStart() {
        super.onStart()
        // Monitoring runs only while the activity is visible and is stopped in onStop.
        connectivityMonitor.startMonitoring()
    }

    override fun onStop() {
        super.onStop()
        connectivityMonitor.stopMonitoring()
    }
}
