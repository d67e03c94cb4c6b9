/*
 * Runs the account verification screen, using a VerificationViewModel shared with the host
 * activity. Each identifier the view model emits rebuilds the screen: email gets a link message
 * and an animation, phone gets a code input. Errors clear that input and go to the activity's
 * dialog, and the loading state turns the buttons on or off. User actions call back into the view
 * model (verify, resend, tracking) or start other activities. The binding exists only between
 * onCreateView and onDestroyView.
 */
package org.solvoto.app.clean.presentation.feature.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.OnboardingEvent
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.main.MainActivity
import org.solvoto.app.clean.presentation.feature.update.UpdateUserIdActivity
import org.solvoto.app.clean.presentation.feature.verification.viewmodel.VerificationState
import org.solvoto.app.clean.presentation.feature.verification.viewmodel.VerificationViewModel
import org.solvoto.app.clean.presentation.util.extension.adjustOnResize
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.authentication.domain.model.formatPhoneNumber
import org.solvoto.app.databinding.FragmentVerificationBinding

class VerificationFragment : Fragment() {

    lateinit var viewModel: VerificationViewModel
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private var _binding: FragmentVerificationBinding? = null
    /**
     * Throws if read outside the view lifecycle, for example after onDestroyView has cleared
     * _binding.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before the next step, which reads viewModelFactory.
        AndroidSupportInjection.inject(this)

        // Scoping to the activity lets this fragment and its activity share one view model
        // instance, which outlives recreation of the fragment.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(VerificationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentVerificationBinding.inflate(inflater, container, false)
        adjustOnResize(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collecting on viewLifecycleOwner ties each flow to the view's lifetime, so handlers
        // never touch a released binding; a null identifier is skipped.
        viewLifecycleOwner.launchAndCollect(viewModel.identifier) { it?.adjustUi() }
        // A null error returns early, so only real errors clear the code input and show a dialog.
        viewLifecycleOwner.launchAndCollect(viewModel.verificationError) { showError(it ?: return@launchAndCollect) }
        viewLifecycleOwner.launchAndCollect(viewModel.verificationState) { it.updateUiState() }
        binding.closeButton.setOnClickListener { goToMainActivity() }
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume, including the return from UpdateUserIdActivity.
        viewModel.setIdentifierType(null)
    }

    private fun goToMainActivity() {
        startActivity(MainActivity.getIntent(requireContext(), false))
        // Finishing the host removes the verification screen from the back stack.
        requireActivity().finish()
    }

    private fun UserIdentifier.adjustUi() {
        // Tracking happens on every identifier emission, so repeated emissions log the screen
        // again.
        viewModel.trackItem(OnboardingScreen.OnboardingVerifyAccount(this))

        // The phone value is normalised to a single leading plus, so "15551234567" and
        // "+15551234567" both reach formatPhoneNumber as "+15551234567".
        binding.subtitle.text = when (this) {
            is UserIdentifier.Email -> getString(R.string.click_link_to_verify, value)
            is UserIdentifier.Phone -> getString(R.string.enter_the_code_sent_to, formatPhoneNumber("+${value.removePrefix("+")}"))
        }

        // takeIf yields true for email and null otherwise, which becomes false.
        binding.animation.visible(true.takeIf { this is UserIdentifier.Email } ?: false)

        binding.phoneCode.apply {
            visible(true.takeIf { this@adjustUi is UserIdentifier.Phone } ?: false)
            if (this@adjustUi is UserIdentifier.Phone) autoFocus()
            setOnCompleteListener { viewModel.verifyPhoneCode(it) }
        }

        binding.sendAgainButton.apply {
            text = when (this@adjustUi) {
                is UserIdentifier.Email -> getString(R.string.send_it_again)
                is UserIdentifier.Phone -> getString(R.string.resend_code)
            }

            // Setting a listener replaces the previous one, so the click always uses the latest
            // identifier.
            setOnClickListener {
                viewModel.resend()
                viewModel.trackItem(
                    OnboardingEvent.ResendCodeButtonClicked(this@adjustUi)
                )
            }
        }

        binding.changeButton.apply {
            text = when (this@adjustUi) {
                is UserIdentifier.Email -> getString(R.string.change_email)
                is UserIdentifier.Phone -> getString(R.string.change_phone)
            }
            setOnClickListener { goToChangeVerificationId(this@adjustUi) }
        }
    }

    private fun VerificationState.updateUiState() {
        // While loading, these three buttons are disabled; the phone code input is left unchanged.
        binding.closeButton.isEnabled = !loading
        binding.sendAgainButton.isEnabled = !loading
        binding.changeButton.isEnabled = !loading
    }

    private fun showError(error: DomainError.AuthError) {
        // The dialog appears only when the host is a VerificationActivity; any other host just
        // gets the cleared input.
        binding.phoneCode.clear()
        (requireActivity() as? VerificationActivity)?.showErrorDialog(error)
    }

    private fun goToChangeVerificationId(identifier: UserIdentifier) {
        val intent = when (identifier) {
            is UserIdentifier.Email -> UpdateUserIdActivity.newInstanceChangeEmail(requireContext(), Source.VerificationScreen)
            is UserIdentifier.Phone -> UpdateUserIdActivity.newInstanceChangePhone(requireContext(), Source.VerificationScreen)
        }
        // Unlike goToMainActivity, this does not finish the host, so the user comes back here and
        // onResume runs again.
        startActivity(intent)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references once the view is destroyed; the fragment itself may live on.
        _binding = null
    }
}
