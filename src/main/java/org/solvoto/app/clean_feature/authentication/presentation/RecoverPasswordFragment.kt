/*
 * Runs a password-recovery screen where the user enters an identifier, each edit goes to
 * RecoverPasswordViewModel, and the view is redrawn from the uiState flow collected for the view's
 * lifetime. The view model is built in onCreate, after injection, so it exists before any view
 * callback uses it. Errors from recoverError are shown through the hosting AuthenticationActivity
 * when the activity is of that type. A success state opens a non-cancelable dialog whose OK button
 * pops back. For identifiers reported as non-existing, tapping the field's error navigates to the
 * welcome screen with that identifier.
 */
package org.solvoto.app.clean_feature.authentication.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.util.extension.adjustOnResize
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.RecoverPasswordViewModel
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.UiState
import org.solvoto.app.clean_feature.common.presentation.custom_views.CustomTextChangeListener
import org.solvoto.app.databinding.FragmentRecoverPasswordBinding
import org.solvoto.app.rx.tools.AlertUtils

class RecoverPasswordFragment : Fragment() {

    lateinit var viewModel: RecoverPasswordViewModel
    private var _binding: FragmentRecoverPasswordBinding? = null
    /**
     * Non-null accessor, usable only between onCreateView and onDestroyView; outside that window
     * the !! throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, because viewModelFactory is a lateinit that only
        // injection fills.
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this , viewModelFactory)[RecoverPasswordViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentRecoverPasswordBinding.inflate(inflater, container, false)
        adjustOnResize(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args: RecoverPasswordFragmentArgs by navArgs()
        // A prefilled identifier from the navigation arguments is also sent to the view model, so
        // it is validated without the user typing.
        args.identifier?.let {
            binding.identifier.setText(it)
            viewModel.idChanged(it)
        }

        viewLifecycleOwner.launchAndCollect(viewModel.uiState) {
            updateUi(it)
        }
        viewLifecycleOwner.launchAndCollect(viewModel.recoverError) {
            (requireActivity() as? AuthenticationActivity)?.showErrorDialog(it)
        }

        binding.backButton.setOnClickListener { goBack() }
        binding.identifier.setOnTextChangeListener(object : CustomTextChangeListener {
            override fun onUserInputChanged(text: CharSequence?) {
                viewModel.idChanged(text.toString())
            }
        })

        // Re-validate the current input whenever connectivity changes
        (requireActivity() as? AuthenticationActivity)?.connectivityMonitor?.networkAvailable?.observe(viewLifecycleOwner) {
            viewModel.idChanged(binding.identifier.getText().toString())
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen records it again.
        viewModel.trackItem(OnboardingScreen.ForgotPassword)
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun updateUi(uiState: UiState) {
        binding.progressBar.visible(uiState.loading)

        // A null error clears the field's error message.
        binding.identifier.error = uiState.error?.getAuthErrorMessage()
        binding.identifier.valid = uiState.isInputValid
        with(uiState) {
            // Only the non-existing email or phone errors get a clickable error leading to sign-up
            // with the current id; every other state removes the listener so an earlier one is not
            // left behind.
            if(error != DomainError.AuthError.LoginError.NonExistingEmail && error != DomainError.AuthError.LoginError.NonExistingPhone) binding.identifier.setOnErrorClickListener(null)
            else {
                binding.identifier.setOnErrorClickListener { goToSignUp(id) }
            }
        }

        with(binding.nextButton) {
            isEnabled = uiState.isInputValid
            // The listener is replaced on each state, so a click sends the id from the most
            // recently rendered state.
            setOnClickListener { viewModel.sendRecoverPasswordLink(uiState.id) }
        }

        if (uiState.success) showConfirmationDialog()
    }

    private fun showConfirmationDialog() {
        AlertUtils.createAlertDialog(
            requireActivity(),
            description = getString(R.string.recover_password_link_sent_description),
            onPositiveLabel = getString(R.string.ok),
            onPositiveClick = {
                it.dismiss()
                goBack()
            },
            cancelable = false
        ).show()
    }

    private val UiState.isInputValid: Boolean
        get() {
            val errorIds = listOf(
                DomainError.AuthError.LoginError.InvalidNumber,
                DomainError.AuthError.LoginError.InvalidEmail,
                DomainError.AuthError.LoginError.NonExistingPhone,
                DomainError.AuthError.LoginError.NonExistingEmail)
            return id?.isNotEmpty() == true && error !in errorIds
        }

    private fun goToSignUp(identifier: String?) {
        val action = RecoverPasswordFragmentDirections.actionRecoverPasswordFragmentToWelcomeFragment()
        action.setIdentifier(identifier)
        findNavController().navigate(action)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
