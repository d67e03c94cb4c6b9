/*
 * Hosts the authentication navigation graph and suppresses in-app messages while it is created. An
 * intent extra can pick a start destination, and it is read only on first creation; the completion
 * case drops splash and welcome from the back stack and opens onboarding. Public methods show an
 * auth error dialog or move to the main screen, which starts the token worker and finishes this
 * activity.
 */
package org.solvoto.app.clean.presentation.feature.authentication

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import org.solvoto.app.MainActivity
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.presentation.util.extension.setTransparentStatusBar
import org.solvoto.app.clean_feature.authentication.presentation.getAuthErrorMessage
import org.solvoto.app.extensions.startFcmTokenWorker
import org.solvoto.app.rx.tools.AlertUtils

class AuthenticationActivity : AppCompatActivity() {

    private lateinit var navController: NavController
    companion object {

        private const val DESTINATION = "destination"
        private const val COMPLETE_USER_DATA = "complete_user_data"

        @JvmStatic
        fun getIntentToStartFromWelcome(context: Context) =
            Intent(context, AuthenticationActivity::class.java)

        @JvmStatic
        fun getIntentCompleteUserData(context: Context) =
            Intent(context, AuthenticationActivity::class.java).apply {
                putExtra(DESTINATION, COMPLETE_USER_DATA)
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_authentication)
        window?.let { it.setTransparentStatusBar() }
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true)

        val navHostFragment = supportFragmentManager
            .findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController

        // Skipped on recreation so a restored back stack is not navigated again.
        if (savedInstanceState == null) intent.getStringExtra(DESTINATION)?.let { handleDestination(it) }
    }

    private fun handleDestination(destination: String) {
        when (destination) {
            // Any other destination value is ignored and nothing navigates.
            COMPLETE_USER_DATA -> goToDataCompletion()
        }
    }

    private fun goToDataCompletion() {
        // Both pops are inclusive and remove splash and welcome themselves, so going back from
        // onboarding does not return to them.
        navController.popBackStack(R.id.splashFragment, true)
        navController.popBackStack(R.id.welcomeFragment, true)
        navController.navigate(R.id.onboardingFragment)
    }

    fun showErrorDialog(error: DomainError.AuthError) {
        AlertUtils.createAlertDialog(
            this,
            getString(R.string.something_went_wrong),
            getString(error.getAuthErrorMessage()),
            getString(R.string.ok),
            onPositiveClick = {
                it.dismiss()
            }
        ).show()
    }

    fun goToMainActivity(fromOnboarding: Boolean = false) {
        startFcmTokenWorker()
        val intent = MainActivity.getIntent(this, true)
        if (fromOnboarding) {
            // Added only when fromOnboarding is true; otherwise the extra is absent.
            intent.putExtra("origin_onboarding", true)
        }
        startActivity(intent)
        // Finishing after startActivity removes this activity, so going back from the main screen
        // does not return to authentication.
        finish()
    }
}
