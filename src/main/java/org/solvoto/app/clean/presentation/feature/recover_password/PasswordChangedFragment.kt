/*
 * Shows the screen confirming that the password was changed, and lets the user log in from it. It
 * reads the `ChangePasswordViewModel` owned by the hosting activity. It collects `pwdChangedState`
 * to drive the progress bar, an error dialog or navigation. The login button calls
 * `viewModel.login()`, and the outcome comes back only through that same state stream. On success,
 * control passes to `RecoverPasswordActivity.goToMainActivity`.
 */
package org.solvoto.app.clean.presentation.feature.recover_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.recover_password.viewmodel.ChangePasswordViewModel
import org.solvoto.app.clean.presentation.feature.recover_password.viewmodel.PwsChangedState
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.adjustOnResize
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.authentication.presentation.getAuthErrorMessage
import org.solvoto.app.databinding.FragmentPasswordChangedBinding
import org.solvoto.app.rx.tools.AlertUtils

class PasswordChangedFragment : Fragment() {
    private var _binding: FragmentPasswordChangedBinding? = null
    /**
     * Non-null accessor that throws outside the span between `onCreateView` setting `_binding` and
     * `onDestroyView` clearing it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: ChangePasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line reads `viewModelFactory`, because an unset lateinit
        // property throws when read.
        AndroidSupportInjection.inject(this)
        // Scoped to the hosting activity so the state is shared with it
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[ChangePasswordViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPasswordChangedBinding.inflate(inflater, container, false)
        adjustOnResize(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected under `viewLifecycleOwner`, whose lifetime matches the binding that `updateUi`
        // touches.
        viewLifecycleOwner.launchAndCollect(viewModel.pwdChangedState) { uiState ->
            updateUi(uiState)
        }

        binding.loginButton.setOnClickListener {
            // Returns nothing here; loading, success or error arrive later through
            // `pwdChangedState`.
            viewModel.login()
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen reports it again.
        viewModel.trackItem(OnboardingScreen.PasswordValidated)
    }

    private fun updateUi(uiState: PwsChangedState) {
        binding.progressBar.visible(uiState.loading)
        // Success is checked first, so a state with both success and an error only navigates.
        // Loading is applied independently of both.
        when {
            uiState.success -> {
                goToMainActivity()
            }
            uiState.error != null -> {
                showError(uiState.error)
            }
        }
    }

    private fun showError(error: DomainError.AuthError.LoginError) {
        // Not cancelable, so only the OK button dismisses the dialog.
        AlertUtils.createAlertDialog(
            activity = requireActivity(),
            description = getString(error.getAuthErrorMessage()),
            onPositiveLabel = getString(R.string.ok),
            onPositiveClick = { it.dismiss() },
            cancelable = false
        ).show()
    }

    private fun goToMainActivity() {
        (requireActivity() as? RecoverPasswordActivity)?.goToMainActivity()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cleared so the fragment keeps no reference to the destroyed view hierarchy.
        _binding = null
    }
}
