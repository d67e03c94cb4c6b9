/*
 * Lets the user request a password-recovery link for an email or phone identifier. The fragment
 * pre-fills the identifier from navigation arguments and forwards each edit to
 * RecoverPasswordViewModel through idChanged. It redraws the whole screen from each collected
 * UiState, and shows recoverError values as dialogs through the host activity when that host is an
 * AuthenticationActivity. The next button sends the current id, and a success state opens a dialog
 * whose OK pops back. The binding exists only between onCreateView and onDestroyView, so every
 * view access must happen inside that window.
 */
package org.solvoto.app.clean.presentation.feature.authentication

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.android.support.AndroidSupportInjection
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.domain.model.DomainError.AuthError.LoginError
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.customview.CustomTextChangeListener
import org.solvoto.app.clean.presentation.feature.authentication.viewmodel.RecoverPasswordViewModel
import org.solvoto.app.clean.presentation.feature.authentication.viewmodel.UiState
import org.solvoto.app.clean.presentation.util.extension.adjustOnResize
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.FragmentRecoverPasswordBinding
import org.solvoto.app.R
import org.solvoto.app.rx.tools.AlertUtils
import javax.inject.Inject

class RecoverPasswordFragment : Fragment() {
    private var _binding: FragmentRecoverPasswordBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that span.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: RecoverPasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first: viewModelFactory is lateinit and is read on the next line.
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[RecoverPasswordViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentRecoverPasswordBinding.inflate(inflater, container, false)
        adjustOnResize(binding.root)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args: RecoverPasswordFragmentArgs by navArgs()
        val identifier = args.identifier
        // With no identifier argument, both the field and the view model's id are left unset.
        if (identifier != null) {
            binding.identifier.setText(identifier)
            viewModel.idChanged(identifier)
        }

        // Collection is tied to viewLifecycleOwner, the view's lifecycle, rather than the
        // fragment's own.
        viewLifecycleOwner.launchAndCollect(viewModel.uiState) { uiState ->
            updateUi(uiState)
        }

        // The safe cast means errors are dropped if the host is any other activity.
        viewLifecycleOwner.launchAndCollect(viewModel.recoverError) { error ->
            (requireActivity() as? AuthenticationActivity)?.showErrorDialog(error)
        }

        binding.backButton.setOnClickListener { goBack() }

        binding.identifier.setOnTextChangeListener(object : CustomTextChangeListener {
            override fun onUserInputChanged(text: CharSequence?) {
                viewModel.idChanged(text.toString())
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Tracked on every resume, not once, so returning to this screen logs it again.
        viewModel.trackItem(OnboardingScreen.ForgotPassword)
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    /**
     * Runs for every emitted state and rebinds the click listeners each time, so they always act
     * on the latest uiState.id.
     */
    private fun updateUi(uiState: UiState) {
        binding.progressBar.visible(uiState.loading)

        binding.identifier.setError(uiState.error?.getAuthErrorMessage())
        binding.identifier.setValid(isInputValid(uiState))

        // Unknown accounts can be tapped to jump to sign-up with the entered identifier
        val identifierAction = if (uiState.error == LoginError.NonExistingEmail
            || uiState.error == LoginError.NonExistingPhone
        ) {
            // Captures the id from this particular state; the next emission replaces the listener.
            View.OnClickListener { goToSignUp(uiState.id) }
        } else {
            null
        }
        // Setting null clears any sign-up action left over from an earlier unknown-account error.
        binding.identifier.setOnErrorClickListener(identifierAction)

        binding.nextButton.isEnabled = isInputValid(uiState)
        binding.nextButton.setOnClickListener { viewModel.sendRecoverPasswordLink(id = uiState.id) }

        // The dialog opens for any emitted state whose success flag is set.
        if (uiState.success) {
            showConfirmationDialog()
        }
    }

    private fun showConfirmationDialog() {
        // Not cancelable, so the only way out is OK, which dismisses the dialog and pops this
        // screen.
        val dialog = AlertUtils.createAlertDialog(
            activity = requireActivity() as Activity,
            description = getString(R.string.recover_password_link_sent_description),
            onPositiveLabel = getString(R.string.ok),
            onPositiveClick = {
                it.dismiss()
                goBack()
            },
            cancelable = false
        )
        dialog.show()
    }

    private fun isInputValid(uiState: UiState): Boolean {
        val invalidInputErrors = listOf(
            LoginError.InvalidNumber,
            LoginError.InvalidEmail,
            LoginError.NonExistingPhone,
            LoginError.NonExistingEmail
        )

        return !uiState.id.isNullOrEmpty() && !invalidInputErrors.contains(uiState.error)
    }

    private fun goToSignUp(identifier: String?) {
        // The sign-up path goes to the welcome fragment, passing the identifier as a navigation
        // argument.
        val action = RecoverPasswordFragmentDirections.actionRecoverPasswordFragmentToWelcomeFragment()
        action.identifier = identifier
        findNavController().navigate(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view binding, since the fragment can outlive its view.
        _binding = null
    }
}
