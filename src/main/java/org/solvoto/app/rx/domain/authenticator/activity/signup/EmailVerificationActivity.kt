/*
 * Holds the user on an email verification screen behind a 30-second lock. While canBeCancelled is
 * false, both resend and back only show a snackbar. A delayed task on the main-thread handler
 * lifts the lock. An emailVerificationSent emission restarts the lock, and onStart rebuilds it
 * from the last-send timestamp in shared preferences. Sign-up details arrive as intent extras and
 * are copied into the view model so a resend can reuse them.
 */
package org.solvoto.app.rx.domain.authenticator.activity.signup

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer

import java.util.Date

import org.solvoto.app.R
import org.solvoto.app.rx.base.arch.BaseActivity
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper

@RequiresArchActivityViewModel(SignupViewModel::class)
class EmailVerificationActivity : BaseActivity<SignupViewModel>() {
    /**
     * Bound to the main looper, so the unlock task runs on the UI thread, the same thread that
     * reads canBeCancelled in the click and back handlers.
     */
    val handler: Handler = Handler(Looper.getMainLooper())
    var canBeCancelled = false
    var task: Runnable = object : Runnable {
        override fun run() {
            canBeCancelled = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_email_verification)
        viewModel.context = this
        viewModel.person.phone = intent.getStringExtra(SignupViewModel.INTENT_KEY_USERNAME)
        // Kotlin's toString on a null String yields the text "null", so a missing password extra
        // becomes that text rather than null.
        viewModel.password = intent.getStringExtra(SignupViewModel.INTENT_KEY_PASSWORD).toString()
        viewModel.person.firstName = intent.getStringExtra(SignupViewModel.INTENT_KEY_FIRST_NAME)
        viewModel.person.lastName = intent.getStringExtra(SignupViewModel.INTENT_KEY_LAST_NAME)
        val tvSentTo = findViewById<TextView>(R.id.tv_sent_email)
        tvSentTo.text = String.format(getString(R.string.email_sent_to), intent.getStringExtra(SignupViewModel.INTENT_KEY_USERNAME))
        val tvOpenMail = findViewById<TextView>(R.id.tv_open_mail)
        tvOpenMail.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                val i = Intent(Intent.ACTION_MAIN)
                i.addCategory(Intent.CATEGORY_APP_EMAIL)
                try {
                    startActivity(i)
                } catch (e: ActivityNotFoundException) {
                    // No mail app is installed; the screen stays as it is.
                }
            }
        })
        // Any emission, whatever its value, restarts the full 30 seconds: the pending unlock is
        // dropped, the lock is set, and a fresh task is posted.
        viewModel.emailVerificationSent().observe(this, object : Observer<Boolean?> {
            override fun onChanged(b: Boolean?) {
                handler.removeCallbacks(task)
                canBeCancelled = false
                handler.postDelayed(task, 30000)
            }
        })
        val tvResendMail = findViewById<TextView>(R.id.tv_resend_email)
        tvResendMail.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // Resends with the stored details; if the view model then emits on
                // emailVerificationSent, the observer above locks again.
                if (canBeCancelled) {
                    viewModel.submitSignUpEmail(
                            viewModel.person.firstName,
                            viewModel.person.lastName,
                            viewModel.person.phone,
                            viewModel.password,
                            true)
                } else {
                    displaySnackbar(getString(R.string.verify_err_30_secs_email_resend))
                }
            }
        })
    }

    override fun onBackPressed() {
        if (!canBeCancelled) {
            displaySnackbar(getString(R.string.verify_err_30_secs_cancel))
        } else {
            super.onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        Injector.getAppComponent().provideSegmentManager().trackScreen(this, "onboarding_verify_email_2", null)
        val now = Date()
        val lastEmailSent = SharedUserPreferencesHelper.getLastVerificationEmailTimestamp(this@EmailVerificationActivity)
        // Example: an email sent at 1,000,000 ms and a start at 1,020,000 ms is 20 s old, so the
        // lock stays. A stored value of 0 or less leaves the flag unchanged.
        if (lastEmailSent > 0) {
            canBeCancelled = now.time > lastEmailSent + 30000 // has it been more than 30 seconds?
        }
        if (!canBeCancelled) {
            // The delay is always a full 30000 ms rather than the time left, so in the 20 s
            // example the lock lifts 50 s after the send.
            handler.postDelayed(task, 30000)
        }
    }

    override fun onStop() {
        super.onStop()
        // Keeps the unlock from firing while stopped; the flag is kept and onStart recomputes it.
        handler.removeCallbacks(task)
    }
}
