/*
 * Runs the welcome screen, where the user either types an identifier and continues to sign-up,
 * signs in through Google, Facebook or Yoma, or opens login. onCreate injects dependencies, gets
 * the activity-scoped OnboardingViewModel and builds the social auth managers, whose callbacks
 * send tokens to viewModel.accessWithSocialNetwork. onViewCreated wires the click and text
 * listeners and collects the view model's welcome state, sign-up errors and partner flows.
 * updateUiState redraws the controls from each WelcomeUiState and moves to the main activity once
 * the state reports success.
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
import com.facebook.AccessToken
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.SolvotoApp
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.authentication.TermsAndConditionsBottomFragment
import org.solvoto.app.clean.presentation.util.extension.adjustOnResize
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.authentication.presentation.social.FacebookAuthManager
import org.solvoto.app.clean_feature.authentication.presentation.social.GoogleAuthManager
import org.solvoto.app.clean_feature.authentication.presentation.social.YomaAuthManager
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.WelcomeUiState
import org.solvoto.app.clean_feature.common.data.util.isNetworkAvailable
import org.solvoto.app.clean_feature.common.domain.model.Partner
import org.solvoto.app.clean_feature.common.domain.model.SocialNetwork
import org.solvoto.app.clean_feature.common.presentation.custom_views.CustomTextChangeListener
import org.solvoto.app.databinding.FragmentWelcomeBinding
import org.solvoto.app.extensions.hideKeyboard

class WelcomeFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set in onCreateView and cleared in onDestroyView; reading binding outside that span throws
     * on the null assertion.
     */
    private var _binding: FragmentWelcomeBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Obtained from the activity's ViewModelProvider, so every fragment asking the same activity
     * for OnboardingViewModel gets this one instance.
     */
    lateinit var viewModel: OnboardingViewModel
    private lateinit var googleAuthManager: GoogleAuthManager
    private lateinit var facebookAuthManager: FacebookAuthManager
    private lateinit var yomaAuthManager: YomaAuthManager

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWelcomeBinding.inflate(inflater, container, false)
        adjustOnResize(binding.root)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection has to run first, because the next line reads the injected viewModelFactory.
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[OnboardingViewModel::class.java]

        // Created in onCreate, before any view exists; a null account or a null idToken makes the
        // callback do nothing, so no Google request reaches the view model.
        googleAuthManager = GoogleAuthManager(
            this,
            { account: GoogleSignInAccount? ->
                account?.idToken?.run {
                    viewModel.accessWithSocialNetwork(SocialNetwork.Google, this)
                }
            }
        )

        facebookAuthManager = FacebookAuthManager(
            this,
            { token: AccessToken? ->
                token?.token?.run {
                    viewModel.accessWithSocialNetwork(SocialNetwork.Facebook, this)
                }
            }
        )

        // Its initialize call is made only from the connectivity observer, when a connected value
        // arrives.
        yomaAuthManager = YomaAuthManager(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        SolvotoApp.splashScreenShown = true

        val navArgs by navArgs<WelcomeFragmentArgs>()
        // The prefilled identifier is also passed straight to the view model, so the view model's
        // state matches the text set from the navigation argument.
        navArgs.identifier?.let {
            binding.editText.setText(it)
            viewModel.welcomeTextChanged(it)
        }
        viewLifecycleOwner.launchAndCollect(viewModel.welcomeUiState) {
            updateUiState(it)
        }

        viewLifecycleOwner.launchAndCollect(viewModel.signUpError) {
            (requireActivity() as? AuthenticationActivity)?.showErrorDialog(it)
        }

        binding.editText.setOnTextChangeListener(object : CustomTextChangeListener {
            // Each edit disables Next and clears the error and valid marks until the next
            // WelcomeUiState from the view model sets them again in updateUiState.
            override fun onUserInputChanged(text: CharSequence?) {
                binding.nextButton.isEnabled = false
                binding.editText.error = null
                binding.editText.valid = false
                viewModel.welcomeTextChanged(text.toString())
            }
        })

        binding.scrollView.setOnTouchListener { _, _ ->
            hideKeyboard()
            binding.editText.clearFocus()
            // Returning false leaves the touch unconsumed, so the scroll view still scrolls after
            // the keyboard is hidden.
            false
        }

        binding.nextButton.setOnClickListener {
            // Every action button checks the network first; with no connection it shows the
            // no-internet dialog and stops there.
            if (!isNetworkAvailable(requireContext())) {
                showNoConnectionError()
                return@setOnClickListener
            }

            // Navigation also needs the view model to accept the form, even when the button is
            // enabled.
            if (viewModel.isWelcomeFormValid()) {
                goToSignUpFlow()
            }
        }

        binding.google.setOnClickListener {
            if (!isNetworkAvailable(requireContext())) {
                showNoConnectionError()
                return@setOnClickListener
            }

            googleAuthManager.launchAuth()
        }

        binding.facebook.setOnClickListener {
            if (!isNetworkAvailable(requireContext())) {
                showNoConnectionError()
                return@setOnClickListener
            }

            facebookAuthManager.launchAuth()
        }

        viewLifecycleOwner.launchAndCollect(viewModel.partner) { partner ->
            val isYomaActive = partner is Partner.Yoma
            // Each partner emission calls setUpYoma again, so the Yoma controls appear only while
            // the partner is Partner.Yoma.
            setUpYoma(isYomaActive)
        }

        binding.login.setOnClickListener {
            // Disabled so a second tap cannot start another navigation; goToLogin enables it again
            // after navigating.
            binding.login.isEnabled = false
            goToLogin(null)
        }

        binding.termAndConditionsLinks.setOnClickListener {
            showTermAndConditionsDialog()
        }

        (requireActivity() as? AuthenticationActivity)?.connectivityMonitor?.networkAvailable?.observe(viewLifecycleOwner) { connected ->
            viewModel.welcomeTextChanged(binding.editText.getText().toString())
            // The line above sends the current text back to the view model on every connectivity
            // change, connected or not; initialize runs on each connected value, not only the
            // first one.
            if (connected) yomaAuthManager.initialize()
        }
    }

    private fun showNoConnectionError() {
        (requireActivity() as? AuthenticationActivity)?.showErrorDialog(DomainError.AuthError.NoInternetConnection)
    }

    private fun setUpYoma(isYomaActive: Boolean) {
        binding.yomaSso.visible(isYomaActive)

        binding.yomaSso.setOnClickListener {
            if (!isNetworkAvailable(requireContext())) {
                showNoConnectionError()
                return@setOnClickListener
            }

            yomaAuthManager.launchAuth {
                // A null result from the Yoma flow is skipped, so no request is sent.
                it?.run {
                    viewModel.accessWithSocialNetwork(SocialNetwork.Yoma, this)
                }
            }
        }

        binding.yomaBackground.yomaBackground.visible(isYomaActive)
        binding.yomaLogo.visible(isYomaActive)
    }

    override fun onResume() {
        super.onResume()
        // Tracked in onResume, so each return to this screen records the landing page again.
        viewModel.trackItem(OnboardingScreen.LandingPage)
    }

    /**
     * While loading is true, every input and sign-in control is disabled. The footer shows only
     * when input is non-null.
     */
    private fun updateUiState(uiState: WelcomeUiState) {
        binding.footerGroup.visible(uiState.input != null)
        binding.progressBar.visible(uiState.loading)

        binding.google.isEnabled = uiState.loading.not()
        binding.facebook.isEnabled = uiState.loading.not()
        binding.yomaSso.isEnabled =  uiState.loading.not()
        binding.login.isEnabled = uiState.loading.not()

        binding.editText.apply {
            isEnabled = uiState.loading.not()
            error = uiState.error?.getAuthErrorMessage()
            valid = uiState.isInputValid()
            if (uiState.error == DomainError.AuthError.SignUpError.ExistingPhone || uiState.error == DomainError.AuthError.SignUpError.ExistingEmail) {
                setOnErrorClickListener { goToLogin(uiState.input) }
            } else {
                setOnErrorClickListener(null)
            }
        }

        binding.nextButton.isEnabled = uiState.isInputValid()

        // This runs for every collected state whose success flag is true, not just the first one.
        if (uiState.success) {
            goToMainActivity()
        }
    }

    private fun goToMainActivity() {
        (requireActivity() as? AuthenticationActivity)?.goToMainActivity()
    }

    /**
     * Both conditions are needed: a state with isValid true but a non-null error still counts as
     * invalid.
     */
    private fun WelcomeUiState.isInputValid() = error == null && isValid

    private fun showTermAndConditionsDialog() {
        // Shown with a null tag, so it cannot be found again by tag.
        TermsAndConditionsBottomFragment().show(parentFragmentManager, null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, which is shorter-lived than this fragment instance.
        _binding = null
    }

    private fun goToLogin(identifier: String?) {
        // A null identifier, as sent by the login button, opens login with nothing filled in.
        WelcomeFragmentDirections.actionWelcomeFragmentToLoginFragment().run {
            this.identifier = identifier
            findNavController().navigate(this)
        }
        binding.login.isEnabled = true
    }

    private fun goToSignUpFlow() {
        // Unlike login, this navigation passes no arguments; the entered text stays in the shared
        // activity-scoped view model.
        findNavController().navigate(R.id.action_welcomeFragment_to_onboardingFragment)
    }
}
