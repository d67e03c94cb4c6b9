/*
 * Shows a non-cancelable dialog that asks the current user to verify the email or phone on their
 * account. Once the view model is built, setupDialog chooses the identifier: email when present,
 * otherwise phone. It then fills in every view from that identifier and from whether the user is
 * permanently blocked. It also collects the view model's state and error flows for as long as the
 * view lives. Loading disables the actions and success dismisses the dialog. onDismiss may log a
 * blocked, unverified user out, then notifies the listener.
 */
package org.solvoto.app.clean.presentation.feature.verification

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager

import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import org.solvoto.app.R
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.update.UpdateUserIdActivity
import org.solvoto.app.clean.presentation.feature.verification.viewmodel.VerificationState
import org.solvoto.app.clean.presentation.feature.verification.viewmodel.VerificationViewModel
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.authentication.domain.model.formatPhoneNumber
import org.solvoto.app.clean_feature.authentication.presentation.getAuthErrorMessage
import org.solvoto.app.databinding.AlertdialogVerifyUserBinding
import org.solvoto.app.extensions.daysSinceCreation
import org.solvoto.app.extensions.isPermanentlyBlocked
import org.solvoto.app.extensions.remainingDays
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.tools.http.Utils

class VerificationDialog : DialogFragment() {

    /**
     * Filled by AndroidSupportInjection in onViewCreated, so it is only usable after that call.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in onViewCreated. setupDialog and onDismiss both read it.
     */
    lateinit var viewModel: VerificationViewModel
    private var _binding: AlertdialogVerifyUserBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView. Outside that window, the !! throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * Called after every dismissal, and after any logout onDismiss performs.
     */
    interface OnDismissListener {
        fun onDismiss()
    }

    var onDismissListener: OnDismissListener? = null


    //HOOKS

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = AlertdialogVerifyUserBinding.inflate(inflater, container, false)
        val v = binding.root
        // The transparent background lets the layout's own shape show. The title feature is
        // requested here, before DialogFragment sets the returned view as the window content.
        dialog?.window?.also {
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.requestFeature(Window.FEATURE_NO_TITLE)
        }
        return v
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Injection must come before ViewModelProvider, which reads viewModelFactory.
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory)[VerificationViewModel::class.java]
        setupDialog()
    }

    override fun onStart() {
        super.onStart()
        // Runs after super.onStart, when the dialog window is shown. It stretches the dialog to
        // full width while keeping the height at the content's size.
        dialog?.window?.apply {
            val params = attributes as WindowManager.LayoutParams
            params.width = WindowManager.LayoutParams.MATCH_PARENT
            params.height = WindowManager.LayoutParams.WRAP_CONTENT
            attributes = params as WindowManager.LayoutParams
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not hold destroyed views.
        _binding = null
    }

    private fun setupDialog() {
        val currentUser = viewModel.currentUser
        // Email takes priority. Phone is only used when email is null.
        val userIdentifier = if (currentUser.email != null)
            UserIdentifier.Email(currentUser.email!!)
        else
            UserIdentifier.Phone(currentUser.phone)

        setUpCloseButton(currentUser)
        setupSubtitle(userIdentifier)
        setUpSubtitle2(currentUser)
        setUpCodeInput(userIdentifier)
        setUpPrimaryButton(currentUser, userIdentifier)
        setUpSecondaryButton(currentUser, userIdentifier)
        setUpLinkButton(currentUser, userIdentifier)
        // Back presses and outside touches cannot close the dialog. Only the buttons, success or
        // logout end it.
        this.isCancelable = false
        // Both collections are bound to the view lifecycle and stop with the view.
        viewLifecycleOwner.launchAndCollect(viewModel.verificationState, body = ::updateState)
        // A null error clears the text and hides the message. A non-null error shows its mapped
        // string.
        viewLifecycleOwner.launchAndCollect(viewModel.verificationError) { errorData ->
            binding.errorMessage.text = errorData?.let {
                getString(it.getAuthErrorMessage())
            }
            binding.errorMessage.visible(errorData != null)
        }
        // Records the pop-up showing, with the identifier and the account's age in days.
        viewModel.trackItem(OnboardingScreen.AccountVerificationPopUp(userIdentifier, currentUser.daysSinceCreation()))
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs for every dismissal, including success; an unverified, permanently blocked user is
        // logged out on the way out, unless the dialog is only torn down after a state save or recreation.
        if (!isStateSaved && activity?.isChangingConfigurations != true &&
            viewModel.currentUser.isPermanentlyBlocked() && !viewModel.isVerified) logOut()
        onDismissListener?.onDismiss()
    }

    private fun setUpCloseButton(person: Person  ) = with(binding) {
        // Permanently blocked users get no close button.
        closeButton.visible(!person.isPermanentlyBlocked())
        closeButton.setOnClickListener {
            dismiss()
        }
    }

    private fun setupSubtitle(userIdentifier: UserIdentifier) = with(binding) {
        // A phone value gets a "+" prepended before formatting.
        subtitle.text = when(userIdentifier) {
            is UserIdentifier.Email -> getString(R.string.verify_email_dialog_subtitle, userIdentifier.value)
            is UserIdentifier.Phone -> getString(R.string.verify_phone_dialog_subtitle, formatPhoneNumber("+${userIdentifier.value}"))
        }
    }

    private fun setUpSubtitle2(person: Person) = with(binding) {
        // The remaining days come from the Person extension and are shown in the subtitle text.
        val daysLeft = person.remainingDays()
        subtitle2.text = getString(R.string.do_not_wait_days_left, daysLeft)
    }

    private fun setUpCodeInput(userIdentifier: UserIdentifier) = with(binding) {
        // Only phone verification takes a typed code. Completing the input sends that code to the
        // view model.
        codeInput.visible(userIdentifier is UserIdentifier.Phone)
        codeInput.setOnCompleteListener {
            viewModel.verifyPhoneCode(it)
        }
    }

    private fun setUpPrimaryButton(person: Person, userIdentifier: UserIdentifier) = with(binding) {
        // Blocked users see one generic resend label. Others see a label matching the identifier
        // type.
        primaryButton.text = if (person.isPermanentlyBlocked())
            getString(R.string.send_it_again)
        else getString(if (userIdentifier is UserIdentifier.Phone) R.string.resend_code else R.string.resend_email)

        primaryButton.setOnClickListener {
            onResend()
        }
    }

    private fun setUpLinkButton(person: Person, userIdentifier: UserIdentifier) = with(binding) {
        // For blocked users the link reads "logout" and only dismisses. onDismiss then performs
        // the logout, because the user is blocked and, unless verified, not yet verified.
        link.text = if (person.isPermanentlyBlocked())
            getString(R.string.logout)
        else getString(if (userIdentifier is UserIdentifier.Phone) R.string.change_phone else R.string.change_email)

        link.setOnClickListener {
            if (!person.isPermanentlyBlocked()) {
                onChange(userIdentifier)
            } else dismiss()
        }
    }

    private fun setUpSecondaryButton(person: Person, userIdentifier: UserIdentifier) = with(binding) {
        // Shown only to blocked users, whose link has become logout. This keeps a way to change
        // the email or phone.
        secondaryButton.visible(person.isPermanentlyBlocked())
        secondaryButton.text = when(userIdentifier) {
            is UserIdentifier.Email -> getString(R.string.change_email)
            is UserIdentifier.Phone -> getString(R.string.change_phone)
        }
        secondaryButton.setOnClickListener {
            onChange(userIdentifier)
        }
    }


    /**
     * Every action is disabled while a request is loading, so the user cannot start overlapping
     * resends or changes.
     */
    private fun updateState(verificationState: VerificationState) = with(binding) {
        closeButton.isEnabled = !verificationState.loading
        primaryButton.isEnabled = !verificationState.loading
        secondaryButton.isEnabled = !verificationState.loading
        link.isEnabled = !verificationState.loading

        // Success closes the dialog through the normal dismissal path, so onDismiss and the
        // listener still run.
        if (verificationState.success) {
            dismiss()
        }
    }

    private fun onResend() {
        viewModel.resend()
    }

    private fun onChange(userIdentifier: UserIdentifier) {
        // Picks the change-email or change-phone screen, tagged with Source.VerificationDialog.
        // The dialog itself stays open.
        val intent = when(userIdentifier) {
            is UserIdentifier.Email -> UpdateUserIdActivity.newInstanceChangeEmail(requireContext(), Source.VerificationDialog)
            is UserIdentifier.Phone -> UpdateUserIdActivity.newInstanceChangePhone(requireContext(), Source.VerificationDialog)
        }
        ContextCompat.startActivity(requireContext(), intent, null)
    }

    private fun logOut() {
        // Revokes Google access and disconnects before closing the dialog.
        Utils.revokeGoogleAccountAccess(activity)
        Utils.disconnect(context)
        dismiss()
    }

    companion object {
        fun newInstance() = VerificationDialog()
    }
}
