/*
 * Collects an email address for a password reset and reports the result in a dialog. proceed()
 * submits the address to the view model when EmailUtils accepts it, and otherwise shows the error
 * label. The text watcher only hides that label once the input becomes valid, so showing it again
 * is left to proceed(). Each identityLiveData emission is formatted into a message with the
 * identity in bold and shown in a new dialog, except the value replayed to a new observer.
 */
package org.solvoto.app.rx.domain.authenticator.activity.forgotpw

import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.google.android.material.textfield.TextInputEditText
import org.solvoto.app.R
import org.solvoto.app.rx.base.arch.BaseFragment
import org.solvoto.app.rx.base.arch.RequiresArchFragmentViewModel
import org.solvoto.app.rx.libs.utils.EmailUtils

/**
 * A simple [Fragment] subclass.
 */
@RequiresArchFragmentViewModel(ForgotPasswordViewModel::class)
class ForgotPasswordEmailFragment : BaseFragment<ForgotPasswordViewModel>() {


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_forgot_password_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model gets the fragment's context each time a view is created.
        viewModel.context = requireContext()
        // Bound to viewLifecycleOwner, so the observer goes away with the view. Every emission
        // opens a new dialog. LiveData also hands its latest value to each new observer; that
        // replayed value was already shown and is ignored here.
        var replayedIdentity: String? = viewModel.identityLiveData().value
        viewModel.identityLiveData()
            .observe(viewLifecycleOwner, Observer {
                // The check uses reference equality, so a new emission with equal text but a
                // different String object still opens a dialog. A null value never counts as a
                // replay, and showSentAlertDialog ignores null anyway.
                val isReplay = it != null && it === replayedIdentity
                // Cleared after the first callback, so only that first delivery can be skipped,
                // and a later re-post of the same instance still shows.
                replayedIdentity = null
                if (!isReplay) {
                    showSentAlertDialog(it)
                }
            })
        // observe textchange
        requireView().findViewById<TextInputEditText>(R.id.etEmail)
            .addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(text: Editable?) {

                    // Each keystroke looks the field up again by id and validates its whole
                    // current text.
                    val isEmail = EmailUtils.isValidEmail(requireView().findViewById<TextInputEditText>(R.id.etEmail).text.toString())
                    if (isEmail) {
                        val alertTxt = requireView().findViewById<TextView>(R.id.tv_email_error)
                        alertTxt.visibility = View.GONE
                    }
                }

                override fun beforeTextChanged(
                    text: CharSequence?,
                    start: Int, count: Int, after: Int
                ) {
                }

                override fun onTextChanged(
                    text: CharSequence?,
                    start: Int, before: Int, count: Int
                ) {
                }
            })

    }
    /**
     * A null text shows nothing, because the whole body is inside let.
     */
    private fun showSentAlertDialog(text: String?) {
        text?.let {
            val str = requireContext().getString(R.string.lbl_lost_password_link_sent_desc)
            val result = String.format(str, text)
            val cs: CharSequence = result
            val sb = SpannableStringBuilder(cs)
            // The span starts at the first occurrence of text in the formatted string, so the
            // format string must contain it, because an index of -1 makes setSpan throw. For
            // example, a 7-character text found at index 13 is bolded over indices 13 to 20.
            sb.setSpan(
                StyleSpan(Typeface.BOLD), cs.indexOf(text),
                cs.indexOf(text) + text.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE
            )
            // The OK button has an empty handler and only dismisses the dialog.
            AlertDialog.Builder(requireContext()).setMessage(sb).setPositiveButton(R.string.ok) { _, _ ->
            }.create().show()
        }
    }

    /**
     * Called by the container's continue button when this page is current, and it needs a created
     * view because requireView throws otherwise.
     */
    fun proceed() {
        if (EmailUtils.isValidEmail(requireView().findViewById<TextInputEditText>(R.id.etEmail).text.toString())) {
            viewModel.submitEmailResetPasswordRequest(
                requireView().findViewById<TextInputEditText>(R.id.etEmail).text.toString()
            )
        } else {
            val txt = requireView().findViewById<TextView>(R.id.tv_email_error)
            txt.visibility = View.VISIBLE
        }

    }
}
