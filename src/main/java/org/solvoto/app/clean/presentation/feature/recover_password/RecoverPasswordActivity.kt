/*
 * Hosts the password recovery flow and owns the `ChangePasswordViewModel` that its fragments fetch
 * through `requireActivity()`. It passes that view model the reset token taken from the launching
 * intent. On success it starts the FCM token worker, opens `MainActivity` and closes itself.
 * `newInstance` builds the launching intent, putting the token under a private key that `onCreate`
 * reads back.
 */
package org.solvoto.app.clean.presentation.feature.recover_password

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.main.MainActivity
import org.solvoto.app.clean.presentation.feature.recover_password.viewmodel.ChangePasswordViewModel
import org.solvoto.app.extensions.startFcmTokenWorker

class RecoverPasswordActivity : AppCompatActivity() {
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: ChangePasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_recover_password)

        // Must precede the next line, which reads the injected `viewModelFactory`.
        AndroidInjection.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[ChangePasswordViewModel::class.java]

        // Null when the extra is missing; it is handed to `setToken` unchanged.
        val token = intent.getStringExtra(KEY_RESET_PASSWORD_TOKEN)
        viewModel.setToken(token)

        // Back closes the activity outright. The `onBackPressed` override below does the same.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                finish()
            }
        })
    }

    override fun onBackPressed() {
        finish()
    }

    fun goToMainActivity() {
        startFcmTokenWorker()
        startActivity(MainActivity.getIntent(this, true))
        // Finishing removes this screen, so pressing back from `MainActivity` does not return
        // here.
        finish()
    }

    companion object {
        private const val KEY_RESET_PASSWORD_TOKEN = "org.solvoto.reset_password_token"
        /**
         * `token` may be null; `onCreate` then reads it back as null.
         */
        fun newInstance(conte: Context, token: String?): Intent {
            return Intent(
                conte,
                RecoverPasswordActivity::class.java
            ).apply {
                putExtra(KEY_RESET_PASSWORD_TOKEN, token)
            }
        }
    }
}
