/*
 * Collects a phone number for a password reset and reports the result back to the user. Typing
 * hides the inline error once the number is valid, but only proceed shows that error; on a valid
 * number proceed hands it to ForgotPasswordViewModel. When the view model later publishes the
 * identity through its LiveData, the observer notifies the host activity's view model and opens a
 * dialog naming the number. The view model's context must be set in onViewCreated before any phone
 * request completes.
 */
package org.solvoto.app.rx.domain.authenticator.activity.forgotpw

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import org.solvoto.app.R
import org.solvoto.app.rx.base.arch.BaseFragment
import org.solvoto.app.rx.base.arch.RequiresArchFragmentViewModel
import org.solvoto.app.rx.domain.authenticator.activity.LostPasswordActivity
import org.solvoto.app.rx.widget.textInputLayout.GwPhoneInputLayout

@RequiresArchFragmentViewModel(ForgotPasswordViewModel::class)
class ForgotPasswordPhoneFragment : BaseFragment<ForgotPasswordViewModel>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) : View {
        return inflater.inflate(R.layout.fragment_forgot_password_phone, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // This watcher can only hide the error label, never show it, so the label stays hidden
        // until proceed finds the number invalid.
        requireView().findViewById<GwPhoneInputLayout>(R.id.phone_gwtil_phone).editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                val phoneInputLayout = requireView().findViewById<GwPhoneInputLayout>(R.id.phone_gwtil_phone)
                if (phoneInputLayout.isValid) {
                    requireView().findViewById<TextView>(R.id.tv_error_phone).visibility = View.GONE
                }

            }

            override fun onTextChanged(sequence: CharSequence?, start: Int, before: Int, count: Int) {
                //nothing
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }
        })

        // The phone request's completion writes a timestamp with this context, and the property is
        // lateinit, so it must be assigned before proceed can submit anything.
        viewModel.context = requireContext()

        viewModel.identityLiveData().observe(viewLifecycleOwner, object : Observer<String> {
            // The host activity must be a LostPasswordActivity or this cast throws. LiveData also
            // hands its latest value to each new observer, so a recreated view receives the last
            // identity again; that replayed value was already handled and is ignored here.
            private var replayedIdentity: String? = viewModel.identityLiveData().value

            override fun onChanged(identity: String?) {
                // The check compares references, so only the exact object that was pending when
                // the observer was registered counts as the replay.
                val isReplay = identity != null && identity === replayedIdentity
                // This is cleared on the first callback, so at most one delivery is ever skipped
                // and every later value is handled.
                replayedIdentity = null
                if (isReplay) {
                    return
                }

                (activity as LostPasswordActivity).viewModel.onPhoneNumberResetSelected()

                // The activity's view model has already been notified at this point, even when
                // identity is null and no dialog follows.
                showSentAlertDialog(identity)
            }
        })
    }

    private fun showSentAlertDialog(identity: String?) {
        if (identity == null) {
            return
        }

        // The localized template gets the identity substituted in, so the number appears somewhere
        // inside the message.
        val alertDialogTitle = String.format(requireContext().getString(R.string.lbl_lost_password_link_sent_desc), identity)

        val alertMessage: Spannable = SpannableStringBuilder(alertDialogTitle)

        // The bold range runs from the first occurrence of identity; for a message "Link sent to
        // 5551234" that is indexes 13 to 20.
        alertMessage.setSpan(
                StyleSpan(Typeface.BOLD),
                alertDialogTitle.indexOf(identity),
                alertDialogTitle.indexOf(identity) + identity.length,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE)

        val alertDialogBuilder = AlertDialog.Builder(requireContext())
        alertDialogBuilder.setMessage(alertMessage)

        // The button has no action of its own, so the only effect of pressing it is the dialog
        // closing.
        alertDialogBuilder.setPositiveButton(R.string.ok) { dialog, which ->
            //do nothing
        }

        val alertDialog = alertDialogBuilder.create()

        alertDialog.show()

    }

    /**
     * Only callers outside this class invoke this; the outcome of a valid submission arrives later
     * through the identity observer, not as a return value.
     */
    fun proceed() {
        val phoneInputLayout = requireView().findViewById<GwPhoneInputLayout>(R.id.phone_gwtil_phone)

        if (phoneInputLayout.isValid.not()) {
            requireView().findViewById<TextView>(R.id.tv_error_phone).visibility = View.VISIBLE
        } else {
            viewModel.submitPhoneResetPasswordRequest(requireView().findViewById<GwPhoneInputLayout>(R.id.phone_gwtil_phone).getPhoneNumber())
        }
    }
}
