/*
 * Runs the screen where a user picks a new password, either with a reset token or by also typing
 * the old password. onCreate injects the factory and takes a view model shared across the
 * activity. onViewCreated collects state and errors and passes every field edit and the reset tap
 * to that view model. updateUi turns each state into field errors, validity and button enablement,
 * and on success navigates or finishes. The binding is only set between onCreateView and
 * onDestroyView.
 */
package org.solvoto.app.clean.presentation.feature.recover_password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.recover_password.viewmodel.ChangePasswordViewModel
import org.solvoto.app.clean.presentation.feature.recover_password.viewmodel.SetNewPwdState
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.adjustOnResize
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.authentication.presentation.getAuthErrorMessage
import org.solvoto.app.clean_feature.common.presentation.custom_views.CustomTextChangeListener
import org.solvoto.app.databinding.FragmentSetNewPasswordBinding
import org.solvoto.app.rx.tools.AlertUtils

class SetNewPasswordFragment: Fragment() {

    private var _binding: FragmentSetNewPasswordBinding? = null
    /**
     * Throws if read outside the view's lifetime, so only view callbacks and collectors tied to
     * the view may use it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: ChangePasswordViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AndroidSupportInjection.inject(this)

        // The activity is the owner, so other fragments in the same activity share this instance
        // and its state.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(ChangePasswordViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSetNewPasswordBinding.inflate(inflater, container,false)
        adjustOnResize(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Collected against viewLifecycleOwner because updateUi reads binding, which is nulled in
        // onDestroyView.
        viewLifecycleOwner.launchAndCollect(viewModel.setNewPwdState) {
            updateUi(it)
        }

        viewLifecycleOwner.launchAndCollect(viewModel.getError()) {
            showError(it)
        }

        binding.backButton.setOnClickListener { goBack() }
        binding.resetButton.setOnClickListener { viewModel.reset() }
        binding.oldPassword.setOnTextChangeListener(object : CustomTextChangeListener {
            override fun onUserInputChanged(text: CharSequence?) {
                viewModel.setOldPassword(text.toString())
            }
        })
        binding.newPassword.setOnTextChangeListener(object : CustomTextChangeListener {
            override fun onUserInputChanged(text: CharSequence?) {
                viewModel.setNewPassword(text.toString())
            }
        })
        binding.passwordConfirmation.setOnTextChangeListener(object : CustomTextChangeListener {
            override fun onUserInputChanged(text: CharSequence?) {
                viewModel.setConfirmation(text.toString())
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Runs in onResume, so the screen is tracked again each time it returns to the foreground.
        viewModel.trackItem(OnboardingScreen.ResetPassword)
    }

    private fun goBack() {
        // Back closes the whole activity rather than popping this fragment off the navigation
        // stack.
        requireActivity().finish()
    }

    private fun updateUi(setNewPwdState: SetNewPwdState) {
        binding.progressBar.visible(setNewPwdState.loading)

        // The old password is only asked for when there is no reset token
        binding.oldPassword.visible(setNewPwdState.token == null)
        binding.newPassword.apply {
            error = setNewPwdState.pwdError?.let { it.getAuthErrorMessage() }
            // A field is valid only when it has text and no error, e.g. "abc" with pwdError null
            // gives true, while "" gives false even with no error.
            valid = !setNewPwdState.newPassword.isNullOrEmpty() && setNewPwdState.pwdError == null
        }
        binding.passwordConfirmation.apply {
            error = setNewPwdState.confError?.let { it.getAuthErrorMessage() }
            valid = !setNewPwdState.confirmation.isNullOrEmpty() && setNewPwdState.confError == null
        }
        // Only the new password and its confirmation gate the button; the old password field's
        // content is not checked here.
        binding.resetButton.isEnabled = (binding  .passwordConfirmation.valid && binding.newPassword.valid)

        // On success with a token, the success screen opens; on success without one, the activity
        // simply closes.
        if (setNewPwdState.success && setNewPwdState.token != null) goToSuccessScreen()
        else if (setNewPwdState.success) requireActivity().finish()
    }

    private fun showError(error: DomainError.AuthError) {
        // An invalid reset token gets a titled link-expired dialog; every other auth error shows
        // its message without a title.
        if (error is DomainError.AuthError.InvalidResetToken) showLinkExpiredAlertDialog()
        else {
            AlertUtils.createAlertDialog(requireActivity(), null, getString(error.getAuthErrorMessage()), getString(R.string.ok), null, {it.dismiss()}, null, false).show()
        }
    }

    private fun showLinkExpiredAlertDialog() {
        AlertUtils.createAlertDialog(requireActivity(), getString(R.string.lbl_title_link_expired), getString(R.string.invalid_reset_token), getString(R.string.ok), null, {it.dismiss()}, null, false).show()
    }

    private fun goToSuccessScreen() {
        // Inclusive popUpTo removes any passwordChangedFragment already on the back stack, so only
        // one copy stays.
        val options = NavOptions.Builder()
            .setPopUpTo(R.id.passwordChangedFragment, true)
            .build()
        findNavController().navigate(R.id.action_setNewPasswordFragment_to_passwordChangedFragment, null, options)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so dropping the binding stops it from holding the old
        // view hierarchy.
        _binding = null
    }
}
