/*
 * Hosts the identifier-change flow. It builds its own launch intents, seeds the shared
 * VerificationViewModel with the identifier type taken from the intent, and answers the fragment's
 * success and error callbacks. The caller's Source is stored in a companion field by the factory
 * functions rather than in the intent. manageChangeIdSuccess reads that field to decide whether to
 * close.
 */
package org.solvoto.app.clean.presentation.feature.update

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.android.AndroidInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.verification.viewmodel.VerificationViewModel
import org.solvoto.app.clean_feature.authentication.presentation.getAuthErrorMessage
import org.solvoto.app.clean_feature.authentication.presentation.getAuthErrorTitle
import org.solvoto.app.rx.tools.AlertUtils

class UpdateUserIdActivity : AppCompatActivity() {
    lateinit var viewModel: VerificationViewModel

    private lateinit var navController: NavController

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_update_user_id)
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        // Injection must come before the ViewModelProvider call below, which needs
        // viewModelFactory.
        AndroidInjection.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(VerificationViewModel::class.java)

        // The id_type extra picks the type, and any other or missing value gives null. The value
        // itself is read from extras keyed "phone" or "email", which the factory functions below
        // do not set.
        viewModel.setIdentifierType(
            when (intent.getStringExtra(ID_TYPE)) {
                PHONE -> UserIdentifier.Phone(intent.getStringExtra(PHONE))
                EMAIL -> UserIdentifier.Email(intent.getStringExtra(EMAIL))
                else -> null
            }
        )
    }

    fun manageChangeIdSuccess() {
        // finish() only schedules closing, so the when below still runs in every case.
        if (source == Source.VerificationDialog || source == Source.VerificationScreen) finish()
        // Phone continues to PIN entry in this activity, Email shows the link dialog, and no
        // identifier closes the activity.
        when (viewModel.identifier.value) {
            is UserIdentifier.Phone -> navController.navigate(R.id.verifyPinFragment)
            is UserIdentifier.Email -> VerifyEmailDialog(this, viewModel.identifier.value as UserIdentifier.Email).show()
            else -> finish()
        }
    }

    fun showErrorDialog(error: DomainError.AuthError) {
        AlertUtils.createAlertDialog(
            this@UpdateUserIdActivity,
            getString(error.getAuthErrorTitle()),
            getString(error.getAuthErrorMessage()),
            getString(R.string.got_it),
            null,
            { dialog -> dialog.dismiss() }
        ).show()
    }

    companion object {
        private const val ID_TYPE = "id_type"
        private const val PHONE = "phone"
        private const val EMAIL = "email"

        /**
         * A single static field shared by every launch. The last factory call wins, and the value
         * is lost if the process is recreated.
         */
        private var source: Source? = null

        @JvmStatic
        fun newInstanceChangeEmail(context: Context, source: Source) = changeIdentifier(context, EMAIL).also {
            this.source = source
        }

        @JvmStatic
        fun newInstanceChangePhone(context: Context, source: Source) = changeIdentifier(context, PHONE).also {
            this.source = source
        }

        /**
         * Only the identifier type is put in the intent; the source travels separately through the
         * companion field.
         */
        private fun changeIdentifier(context: Context, identifier: String? = null): Intent {
            return Intent(context, UpdateUserIdActivity::class.java).apply {
                this.putExtra(ID_TYPE, identifier)
            }
        }
    }
}
