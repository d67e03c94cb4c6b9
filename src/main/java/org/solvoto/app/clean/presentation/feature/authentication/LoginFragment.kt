/*
 * Runs a login screen by sending the typed identifier and password to LoginViewModel and redrawing
 * the screen from the states it emits. The view model is created in onCreate once injection has
 * run. The binding exists only between onCreateView and onDestroyView, and the two flows are
 * collected on the view's lifecycle owner. Each LoginUiState sets the progress bar, the field
 * errors and valid marks, and whether the button is enabled, and it can move to the main activity.
 * Click handlers go back, open sign-up or open password recovery.
 */
package org.solvoto.app.clean.presentation.feature.authentication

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
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.customview.CustomTextChangeListener
import org.solvoto.app.clean.presentation.feature.authentication.viewmodel.LoginUiState
import org.solvoto.app.clean.presentation.feature.authentication.viewmodel.LoginViewModel
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.adjustOnResize
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.FragmentLogin2Binding

class LoginFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var _binding: FragmentLogin2Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding get() = _binding!!

    lateinit var viewModel: LoginViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the next line, since viewModelFactory is lateinit and reading it before
        // injection throws.
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(LoginViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentLogin2Binding.inflate(inflater, container, false)
        adjustOnResize(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args: LoginFragmentArgs by navArgs()

        // Pushes an identifier passed by navigation into the view model as well as the field, so
        // the state holds it even without a text-change callback.
        args.identifier?.let { identifier ->
            binding.identifier.setText(identifier)
            viewModel.loginIdChanged(identifier)
        }

        // Collection is tied to viewLifecycleOwner, whose lifetime matches the binding that
        // updateUi writes to.
        viewLifecycleOwner.launchAndCollect(viewModel.loginState) {
            updateUi(it)
        }

        // The safe cast means errors are shown only when the host is AuthenticationActivity; under
        // any other host they are dropped.
        viewLifecycleOwner.launchAndCollect(viewModel.loginError) {
            (requireActivity() as? AuthenticationActivity)?.showErrorDialog(it)
        }

        binding.backButton.setOnClickListener {
            goBack()
        }

        binding.identifier.setOnTextChangeListener(object : CustomTextChangeListener {
            override fun onUserInputChanged(charSequence: CharSequence?) {
                viewModel.loginIdChanged(charSequence.toString())
            }
        })

        binding.password.setOnTextChangeListener(object : CustomTextChangeListener {
            override fun onUserInputChanged(charSequence: CharSequence?) {
                viewModel.loginPasswordChanged(charSequence.toString())
            }
        })

        binding.loginButton.setOnClickListener {
            viewModel.login()
        }

        binding.forgotPwd.setOnClickListener {
            goToRecoverPassword()
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackItem(OnboardingScreen.Login2)
        // Copies the id and password held in the view model's current state back into the fields
        // whenever the screen resumes.
        viewModel.loginState.value.id?.let { id ->
            binding.identifier.setText(id)
        }
        viewModel.loginState.value.password?.let { password ->
            binding.password.setText(password)
        }
    }

    private fun updateUi(loginState: LoginUiState) {

        binding.progressBar.visible(loginState.loading)

        binding.identifier.apply {
            setError(loginState.idError?.getAuthErrorMessage())
            setValid(isIdInputValid(loginState))
            // Only the two not-existing errors make the error clickable, and the click leads to
            // sign-up with the current id. Every other state clears the listener, so no earlier
            // click target remains.
            if (loginState.idError == DomainError.AuthError.LoginError.NonExistingEmail
                || loginState.idError == DomainError.AuthError.LoginError.NonExistingPhone
            ) {
                setOnErrorClickListener {
                    goToSignUp(loginState.id)
                }
            } else {
                setOnErrorClickListener(null)
            }
        }

        binding.password.apply {
            setError(loginState.pwdError?.getAuthErrorMessage())
            setValid(isPwdInputValid(loginState))
        }

        // Both checks must pass. For example, a filled id with idError InvalidEmail makes the id
        // check false, so the button stays disabled.
        binding.loginButton.isEnabled = isIdInputValid(loginState) && isPwdInputValid(loginState)

        // Navigates each time a collected state has success set.
        if (loginState.success) {
            goToMainActivity()
        }
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun goToSignUp(identifier: String?) {
        findNavController().navigate(
            LoginFragmentDirections.actionLoginFragmentToWelcomeFragment()
                .apply {
                    this.identifier = identifier
                }
        )
    }

    private fun goToRecoverPassword() {
        findNavController().navigate(
            LoginFragmentDirections.actionLoginFragmentToRecoverPasswordFragment()
                .apply {
                    // Sends the field's current text, not the id held in the view model.
                    identifier = binding.identifier.text.toString()
                }
        )
    }

    private fun goToMainActivity() {
        (requireActivity() as? AuthenticationActivity)?.goToMainActivity()
    }

    // The identifier is valid when it is filled in and carries none of the identifier errors
    private fun isIdInputValid(loginState: LoginUiState): Boolean {
        val idErrors = listOf(
            DomainError.AuthError.LoginError.InvalidNumber,
            DomainError.AuthError.LoginError.InvalidEmail,
            DomainError.AuthError.LoginError.NonExistingPhone,
            DomainError.AuthError.LoginError.NonExistingEmail
        )
        return !loginState.id.isNullOrEmpty() && loginState.idError !in idErrors
    }

    // The password is valid when it is filled in and carries none of the password errors
    private fun isPwdInputValid(loginState: LoginUiState): Boolean {
        val pwdErrors = listOf(
            DomainError.AuthError.LoginError.InvalidCredentials,
            DomainError.AuthError.LoginError.InvalidPassword
        )
        // An empty password fails even with no error, and a pwdError of InvalidCredentials fails
        // even when text is present.
        return !loginState.password.isNullOrEmpty() && loginState.pwdError !in pwdErrors
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, since the fragment can outlive its view.
        _binding = null
    }
}
