/*
 * Shows the onboarding landing screen, where a user types an identifier to start sign-up, signs in
 * with Google, Facebook or Yoma, or moves to login. The fragment shares an activity-scoped
 * OnboardingViewModel. It sends text changes and social tokens to that view model and redraws its
 * views from each WelcomeUiState it collects. Injection and the view model lookup run in onCreate,
 * before onViewCreated uses them. The binding exists only from onCreateView until onDestroyView.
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
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.feature.auth.SocialNetwork
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.customview.CustomTextChangeListener
import org.solvoto.app.clean.presentation.feature.authentication.social.FacebookAuthManager
import org.solvoto.app.clean.presentation.feature.authentication.social.GoogleAuthManager
import org.solvoto.app.clean.presentation.feature.authentication.social.YomaAuthManager
import org.solvoto.app.clean.presentation.feature.authentication.viewmodel.OnboardingViewModel
import org.solvoto.app.clean.presentation.feature.authentication.viewmodel.WelcomeUiState
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.adjustOnResize
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.FragmentWelcomeBinding
import org.solvoto.app.extensions.hideKeyboard
import javax.inject.Inject

class WelcomeFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val args: WelcomeFragmentArgs by navArgs()

    lateinit var viewModel: OnboardingViewModel

    private var _binding: FragmentWelcomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has cleared the backing field.
     */
    private val binding get() = _binding!!

    private lateinit var googleAuthManager: GoogleAuthManager
    private lateinit var facebookAuthManager: FacebookAuthManager
    private lateinit var yomaAuthManager: YomaAuthManager


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        adjustOnResize(binding.root)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, which reads the lateinit factory that this call fills.
        AndroidSupportInjection.inject(this)
        // Uses the activity as the scope, so fragments of the same activity that ask for
        // OnboardingViewModel share this instance and its state.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(OnboardingViewModel::class.java)

        // Each callback forwards only a non-null token, so a null account or a missing id token
        // ends the attempt without a call to the view model.
        googleAuthManager = GoogleAuthManager(this) { account ->
            account?.idToken?.let {
                viewModel.accessWithSocialNetwork(SocialNetwork.Google, it)
            }
        }

        facebookAuthManager = FacebookAuthManager(this) { token ->
            token?.token?.let {
                viewModel.accessWithSocialNetwork(SocialNetwork.Facebook, it)
            }
        }

        yomaAuthManager = YomaAuthManager(this) {
            it?.let { token ->
                viewModel.accessWithSocialNetwork(SocialNetwork.Yoma, token)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A prefilled identifier from the navigation arguments goes into the field and is also
        // passed to the view model, so it is validated like typed input.
        args.identifier?.let {
            binding.editText.setText(it)
            viewModel.welcomeTextChanged(it)
        }

        // Collection uses the view lifecycle owner, so each update is bound to the current view
        // and not to the longer-lived fragment.
        viewLifecycleOwner.launchAndCollect(viewModel.welcomeUiState, body = ::updateUiState)
        viewLifecycleOwner.launchAndCollect(
            viewModel.signUpError,
            body = { (requireActivity() as? AuthenticationActivity)?.showErrorDialog(it) })

        binding.editText.setOnTextChangeListener(object : CustomTextChangeListener {
            override fun onUserInputChanged(text: CharSequence?) {
                // Next stays disabled after each keystroke until a new state enables it again
                // through isInputValid.
                binding.nextButton.isEnabled = false
                viewModel.welcomeTextChanged(text.toString())
            }
        })

        binding.scrollView.setOnTouchListener { _, _ ->
            hideKeyboard()
            binding.editText.clearFocus()
            // Returning false leaves the touch unconsumed, so the scroll view still scrolls while
            // the keyboard is hidden.
            false
        }

        binding.nextButton.setOnClickListener {
            // Validity is checked again on click because the enabled flag may lag behind the
            // latest input.
            if (viewModel.isWelcomeFormValid()) {
                goToSignUpFlow()
            }
        }

        binding.google.setOnClickListener { googleAuthManager.launchAuth() }
        binding.facebook.setOnClickListener { facebookAuthManager.launchAuth() }

        // Yoma click callback
        setUpYoma()

        binding.login.setOnClickListener { goToLogin(null) }
        binding.termAndConditionsLinks.setOnClickListener { showTermAndConditionsDialog() }
    }

    private fun setUpYoma() {
        // The button, its background and the logo all follow the same isYomaActive flag, but the
        // click listener is set either way.
        binding.yomaSso.visible(YomaAuthManager.isYomaActive())
        binding.yomaSso.setOnClickListener { yomaAuthManager.launchAuth() }
        binding.yomaBackground.yomaBackground.visible(YomaAuthManager.isYomaActive())
        binding.yomaLogo.visible(YomaAuthManager.isYomaActive())
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackItem(OnboardingScreen.LandingPage)
    }

    private fun updateUiState(uiState: WelcomeUiState) {

        // The footer appears only once the state carries input, even if that input is empty.
        binding.footerGroup.visible(uiState.input != null)

        binding.nextButton.isEnabled = isInputValid(uiState)

        binding.progressBar.visible(uiState.loading)

        // While loading, the social buttons, login and the field are all disabled, so a second
        // request can't start.
        binding.google.isEnabled = !uiState.loading
        binding.facebook.isEnabled = !uiState.loading
        binding.yomaSso.isEnabled = !uiState.loading
        binding.login.isEnabled = !uiState.loading
        binding.editText.isEnabled = !uiState.loading

        binding.editText.apply {
            setError(uiState.error?.getAuthErrorMessage())
            setValid(isInputValid(uiState))

            // Only the existing phone and existing email errors make the error tappable, and a tap
            // opens login with the typed input. Any other state clears the listener so one from an
            // earlier state is not kept.
            if (uiState.error == DomainError.AuthError.SignUpError.ExistingPhone ||
                uiState.error == DomainError.AuthError.SignUpError.ExistingEmail
            ) {
                setOnErrorClickListener { goToLogin(uiState.input) }
            } else {
                setOnErrorClickListener(null)
            }
        }

        // Navigation runs on every collected state whose success flag is true.
        if (uiState.success) goToMainActivity()
    }

    private fun goToMainActivity() {
        (requireActivity() as? AuthenticationActivity)?.goToMainActivity()
    }

    /**
     * For example, isValid true together with the ExistingEmail error still gives false.
     */
    private fun isInputValid(uiState: WelcomeUiState) = uiState.error == null && uiState.isValid

    private fun showTermAndConditionsDialog() {
        TermsAndConditionsBottomFragment().show(parentFragmentManager, null)
    }

    /**
     * The login button passes null, so the login screen opens without a prefilled identifier.
     */
    private fun goToLogin(identifier: String?) {
        findNavController().navigate(
            WelcomeFragmentDirections.actionWelcomeFragmentToLoginFragment()
                .apply { this.identifier = identifier })
    }

    private fun goToSignUpFlow() {
        findNavController().navigate(
            R.id.action_welcomeFragment_to_onboardingFragment
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the reference so the fragment does not hold destroyed views; the binding getter
        // fails after this point.
        _binding = null
    }
}
