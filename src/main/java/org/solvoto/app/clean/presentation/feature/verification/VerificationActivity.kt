/*
 * Hosts verification through one of two entry paths: the normal verification screen, or a link
 * passed in by startHandleVerificationLink. For a link, the first path segment selects a
 * VerifyLink type and the last segment is its token. The link is stored on the view model and
 * starts a token login or an email verification. The view model's state drives the progress bar
 * and navigation: success opens MainActivity, plus the reset-password screen for reset links, and
 * showWelcomeScreen opens AuthenticationActivity. In link mode, errors show in a dialog whose
 * dismissal finishes the activity.
 */
package org.solvoto.app.clean.presentation.feature.verification

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.main.MainActivity
import org.solvoto.app.clean.presentation.feature.verification.viewmodel.VerificationState
import org.solvoto.app.clean.presentation.feature.verification.viewmodel.VerificationViewModel
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.authentication.presentation.AuthenticationActivity
import org.solvoto.app.clean_feature.authentication.presentation.getAuthErrorMessage
import org.solvoto.app.databinding.ActivityVerification2Binding
import org.solvoto.app.rx.libs.tools.GwActivityStarter
import org.solvoto.app.rx.tools.AlertUtils

class VerificationActivity : AppCompatActivity() {

    @Inject lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: VerificationViewModel

    private lateinit var binding: ActivityVerification2Binding
    private lateinit var navController: NavController

    /**
     * Set only by onLinkReceived; decides whether dismissing an error dialog also finishes the
     * activity.
     */
    private var linkVerificationMode = false
    private var verifyLink: VerifyLink? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityVerification2Binding.inflate(layoutInflater)
        setContentView(binding.root)

        navController = (supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment).navController
        // Must precede the view model lookup, since viewModelFactory is lateinit.
        AndroidInjection.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory).get(VerificationViewModel::class.java)

        // Started before either branch below, so states produced by the link requests are
        // observed.
        launchAndCollect(viewModel.verificationState) { verificationState: VerificationState ->
            updateState(verificationState)
        }

        // Only intents built by startHandleVerificationLink carry this extra; any other intent,
        // including one from newInstance, opens the verification screen.
        if (intent.getStringExtra(DESTINATION) == VERIFICATION_LINK) {
            onLinkReceived(intent.data)
        } else {
            goToVerificationScreen()
        }

    }

    private fun updateState(verificationState: VerificationState) {
        binding.progressBar.visible(verificationState.loading)
        // Read from the view model, where onLinkReceived stores it, so it is null on the normal
        // path.
        val verifyLink = viewModel.verifyLink

        // ResetPassword is tested first because the plain success branch would otherwise catch it;
        // success also takes precedence over showWelcomeScreen.
        if (verificationState.success && verifyLink is VerifyLink.ResetPassword) {
            goToMainActivity()
            // Launched after MainActivity, using the token from the link.
            GwActivityStarter.activityResetPassword(this, verifyLink.token)
        } else if (verificationState.success) {
            goToMainActivity()
        } else if (verificationState.showWelcomeScreen) {
            goToWelcomeScreen()
        }
    }

    private fun goToWelcomeScreen() {
        startActivity(Intent(this, AuthenticationActivity::class.java))
        finish()
    }

    private fun goToMainActivity() {
        startActivity(MainActivity.getIntent(this, false))
        finish()
    }

    private fun goToVerificationScreen() {
        // Inclusive popUpTo removes emptyFragment from the back stack, so going back from the
        // verification screen does not return to it.
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.emptyFragment, true)
            .build()
        navController.navigate(R.id.verificationFragment, null, options)
    }

    private fun onLinkReceived(uri: Uri?) {
        linkVerificationMode = true
        // Errors are collected only in link mode, before the null check, so they are registered
        // even when no URI arrived.
        launchAndCollect(viewModel.verificationError) { err: DomainError.AuthError? ->
            err?.let { showErrorDialog(it) }
        }
        if (uri == null) return
        binding.progressBar.visible()
        binding.layout.setBackgroundColor(Color.TRANSPARENT)
        // An unrecognised path yields null, which falls to the empty else branch below, so no
        // request is sent.
        viewModel.verifyLink = getLinkType(uri)

        // ResetPassword and Verify links both log in with the token; only UpdateEmail verifies an
        // email.
        when (val act = viewModel.verifyLink) {
            is VerifyLink.ResetPassword ->
                viewModel.loginWithToken(act.token)
            is VerifyLink.UpdateEmail ->
                viewModel.verifyEmail(act.token)
            is VerifyLink.Verify ->
                viewModel.loginWithToken(act.token)
            else -> {}
        }
    }

    fun showErrorDialog(error: DomainError.AuthError) {
        val dialog: AlertDialog = AlertUtils.createAlertDialog(
            this, null, getString(error.getAuthErrorMessage()),
            getString(R.string.ok), null, { i -> i.dismiss() },
            null, false
        )
        dialog.setOnDismissListener {
            // Outside link mode the dialog just closes and the user stays on the current screen.
            if (linkVerificationMode) {
                finish()
            }
        }
        dialog.show()
    }

    /**
     * Every variant carries only a token; the subtype alone selects which request is made and what
     * happens on success.
     */
    sealed class VerifyLink(val token: String) {
        class ResetPassword(token: String) : VerifyLink(token)
        class UpdateEmail(token: String) : VerifyLink(token)
        class Verify(token: String) : VerifyLink(token)
    }

    companion object {
        private const val DESTINATION = "destination"
        private const val VERIFICATION_LINK = "verification_link"

        /**
         * Returns false for a null URI or a null authority; otherwise it does a substring match,
         * so an authority such as a subdomain that contains the shortlink_domain string also
         * counts.
         */
        fun isVerificationLink(context: Context, uri: Uri?): Boolean {
            if (uri != null && uri.authority != null) {
                val shortlinkHost = context.getString(R.string.shortlink_domain)
                return uri.authority!!.contains(shortlinkHost)
            }
            return false
        }

        @JvmStatic
        fun newInstance(context: Context): Intent = Intent(context, VerificationActivity::class.java)

        @JvmStatic
        fun startHandleVerificationLink(activity: Activity, uri: Uri) {
            val intent = Intent(activity, VerificationActivity::class.java)
            // This extra makes onCreate take the link path and not open the verification screen.
            intent.putExtra(DESTINATION, VERIFICATION_LINK)
            intent.data = uri
            activity.startActivity(intent)
        }

        /**
         * Example: path /r/abc12 gives segments ["r", "abc12"] and ResetPassword("abc12"). A lone
         * segment "/v" gives Verify("v"), because the last segment is then the first one. No
         * segments, or any other first segment, gives null.
         */
        private fun getLinkType(uri: Uri): VerifyLink? {
            return if (uri.pathSegments.isEmpty()) {
                null
            } else if (uri.pathSegments.first() == "r") {
                VerifyLink.ResetPassword(uri.lastPathSegment ?: "")
            } else if (uri.pathSegments.first() == "e") {
                VerifyLink.UpdateEmail(uri.lastPathSegment ?: "")
            } else if (uri.pathSegments.first() == "v") {
                VerifyLink.Verify(uri.lastPathSegment ?: "")
            } else {
                null
            }
        }
    }
}
