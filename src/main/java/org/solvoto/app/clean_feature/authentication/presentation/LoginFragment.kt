/*
 * Runs a login screen by sending identifier and password edits to LoginViewModel, collecting its
 * loginState and loginError flows and redrawing the inputs, progress bar and login button from
 * each state. A login click checks connectivity before calling the view model, and a state with
 * success set hands off to the hosting AuthenticationActivity. Other buttons go back, or on to
 * sign-up or password recovery. The view model is created in onCreate, so it outlives view
 * recreation, while the binding exists only between onCreateView and onDestroyView.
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
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.domain.model.DomainError.AuthError
import org.solvoto.app.clean.domain.model.DomainError.AuthError.LoginError
import org.solvoto.app.clean.domain.model.DomainError.AuthError.LoginError.InvalidCredentials
import org.solvoto.app.clean.domain.model.DomainError.AuthError.LoginError.InvalidPassword
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.util.extension.adjustOnResize
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.LoginUiState
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.LoginViewModel
import org.solvoto.app.clean_feature.common.data.util.isNetworkAvailable
import org.solvoto.app.clean_feature.common.presentation.custom_views.CustomTextChangeListener
import org.solvoto.app.databinding.FragmentLogin2Binding

class LoginFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: LoginViewModel
    private var _binding: FragmentLogin2Binding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * touch it.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first, because the next line reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[LoginViewModel::class.java]
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentLogin2Binding.inflate(inflater, container, false)
        adjustOnResize(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args = navArgs<LoginFragmentArgs>().value
        val id = args.identifier
        // The navigation argument pre-fills the field only while the view model holds no id, so a
        // recreated view does not overwrite an id the user already entered.
        if (id != null && viewModel.loginState.value.id == null) {
            binding.identifier.setText(id)
            viewModel.loginIdChanged(id)
            binding.password.autoFocus()
        }

        viewLifecycleOwner.launchAndCollect(viewModel.loginState) { loginState ->
            updateUi(loginState)
        }

        // Errors reach the user only when the host is an AuthenticationActivity; under any other
        // host they are dropped.
        viewLifecycleOwner.launchAndCollect(viewModel.loginError) { error ->
            (requireActivity() as? AuthenticationActivity)?.showErrorDialog(error)
        }

        binding.backButton.setOnClickListener {
            goBack()
        }

        binding.identifier.setOnTextChangeListener(object : CustomTextChangeListener {
            override fun onUserInputChanged(text: CharSequence?) {
                viewModel.loginIdChanged(text.toString())
            }
        })

        binding.password.setOnTextChangeListener(object : CustomTextChangeListener {
            override fun onUserInputChanged(text: CharSequence?) {
                viewModel.loginPasswordChanged(text.toString())
            }
        })

        binding.loginButton.setOnClickListener {
            // When offline, a no-connection dialog is shown and the view model is never asked to
            // log in.
            if(!isNetworkAvailable(requireContext())) showNoConnectionError()
            else viewModel.login()
        }

        binding.forgotPwd.setOnClickListener {
            goToRecoverPassword()
        }

        // Re-validate the identifier whenever connectivity changes
        (requireActivity() as? AuthenticationActivity)?.connectivityMonitor?.networkAvailable?.observe(viewLifecycleOwner) {
            viewModel.loginIdChanged(binding.identifier.getText().toString())
        }

    }

    override fun onResume() {
        super.onResume()

        viewModel.trackItem(OnboardingScreen.Login2)

        // Restores the fields from view model state, so typed text survives the view being
        // destroyed and rebuilt.
        viewModel.loginState.value.id?.let {
            binding.identifier.setText(it)
        }

        viewModel.loginState.value.password?.let {
            binding.password.setText(it)
        }

    }

    private fun updateUi(loginState: LoginUiState) {
        binding.progressBar.visible(loginState.loading)

        binding.identifier.error = loginState.idError?.getAuthErrorMessage()
        binding.identifier.valid = isIdInputValid(loginState)
        // Only a non-existing email or phone error makes the error clickable, offering sign-up
        // with the typed id; otherwise the listener is cleared, so an older state's handler cannot
        // linger.
        if(loginState.idError == LoginError.NonExistingEmail || loginState.idError == LoginError.NonExistingPhone) {
            binding.identifier.setOnErrorClickListener { goToSignUp(loginState.id) }
        } else binding.identifier.setOnErrorClickListener(null)

        binding.password.error = loginState.pwdError?.getAuthErrorMessage()
        binding.password.valid = isPwdInputValid(loginState)

        binding.loginButton.isEnabled = isIdInputValid(loginState) && isPwdInputValid(loginState)

        // Navigation happens on every collected state whose success flag is set.
        if (loginState.success) goToMainActivity()
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun goToSignUp(id: String?) {
        val action = LoginFragmentDirections.actionLoginFragmentToWelcomeFragment().apply {
            setIdentifier(id)
        }
        findNavController().navigate(action)
    }

    private fun goToRecoverPassword() {
        val action = LoginFragmentDirections.actionLoginFragmentToRecoverPasswordFragment().apply {
            // Passes whatever is typed, which may be an empty string.
            setIdentifier(binding.identifier.getText().toString())
        }
        findNavController().navigate(action)
    }

    private fun goToMainActivity() {
        (requireActivity() as? AuthenticationActivity)?.goToMainActivity()
    }

    /**
     * An id counts as valid when it is non-empty and its error is not one of these four; any other
     * idError, or none, still passes.
     */
    private fun isIdInputValid(loginInputState: LoginUiState): Boolean =
        loginInputState.id.isNullOrEmpty().not() && loginInputState.idError !in listOf(
            LoginError.InvalidNumber,
            LoginError.InvalidEmail,
            LoginError.NonExistingPhone,
            LoginError.NonExistingEmail
        )

    /**
     * Same rule for the password: it must be non-empty and its error must not be
     * InvalidCredentials or InvalidPassword.
     */
    private fun isPwdInputValid(loginInputState: LoginUiState): Boolean =
        loginInputState.password.isNullOrEmpty()
            .not() && loginInputState.pwdError !in listOf(InvalidCredentials, InvalidPassword)

    private fun showNoConnectionError() {
        (requireActivity() as? AuthenticationActivity)?.showErrorDialog(
            AuthError.NoInternetConnection
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment outlives its view, so the binding is dropped here to stop it holding the
        // destroyed view hierarchy.
        _binding = null
    }

}
