/*
 * Runs the email and password login form inside LoginActivity, sharing the activity-scoped
 * LoginViewModel with its host. Focus, editor-action and text-change listeners on both fields
 * check the email format and the password length, show or hide the matching error label, and call
 * handleLoginButton. handleLoginButton enables the activity's login button and attaches the
 * submitLogin handler only while both checks pass. The fragment also observes the view model's
 * invalid-credentials flag, and it turns parts of two resource strings into clickable spans that
 * open legal URLs or the sign-up screen.
 */
package org.solvoto.app.rx.domain.authenticator.activity.ui.login

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import java.util.Locale

import org.solvoto.app.R
import org.solvoto.app.rx.base.arch.BaseFragment
import org.solvoto.app.rx.domain.authenticator.activity.LoginActivity
import org.solvoto.app.rx.domain.authenticator.activity.signup.SignUpActivity
import org.solvoto.app.rx.domain.authenticator.utils.AuthenticationConstants
import org.solvoto.app.rx.libs.tools.GwActivityStarter
import org.solvoto.app.rx.libs.utils.EmailUtils
import org.solvoto.app.tools.GwConfig

class EmailLoginFragment : BaseFragment<LoginViewModel>() {
    /**
     * Both fields are assigned in onViewCreated, and handleLoginButton reads both, so any call
     * that comes before the view exists throws UninitializedPropertyAccessException. onStart runs
     * after onViewCreated, so its call comes after this assignment.
     */
    lateinit var etEmail: EditText
    lateinit var pwEditext: EditText

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_email, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The provider is scoped to the activity, so this fragment gets the same LoginViewModel
        // instance that LoginActivity and its other fragments get.
        viewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)
        requireView().findViewById<TextView>(R.id.tv_forgot_pw).setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                GwActivityStarter.activityLostPassword(requireActivity())
            }
        })

        setUpEula(view.findViewById(R.id.tv_eula))
        setupHeaderText(view.findViewById(R.id.section_label))
        val textView: TextView = view.findViewById(R.id.tv_email_error)
        etEmail = view.findViewById(R.id.etEmail)
        pwEditext = view.findViewById(R.id.etPassword)
        val pwTextView:TextView = view.findViewById(R.id.tv_pw_error)
        // The error shows only when focus leaves the field. The button is refreshed only on the
        // valid branch here; the text watcher below re-runs handleLoginButton on every edit.
        etEmail.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                if (!hasFocus) {
                    if (!EmailUtils.isValidEmail(etEmail.editableText.toString())) {
                        textView.visibility = View.VISIBLE
                    } else {
                        textView.visibility = View.GONE
                        handleLoginButton()
                    }
                }
            }
        })
        pwEditext.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(view: View, hasFocus: Boolean) {
                if (!hasFocus) {
                    // The check is a strict less-than, so a password exactly MIN_PASSWORD_LENGTH
                    // characters long passes.
                    if (pwEditext.editableText.toString().length < AuthenticationConstants.MIN_PASSWORD_LENGTH) {
                        pwTextView.visibility = View.VISIBLE
                    } else {
                        pwTextView.visibility = View.GONE
                        handleLoginButton()
                    }
                }
            }

        })
        etEmail.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (!EmailUtils.isValidEmail(etEmail.editableText.toString())) {
                    textView.visibility = View.VISIBLE
                } else {
                    textView.visibility = View.GONE
                }
                handleLoginButton()
                // Returning false leaves the action unconsumed, so the keyboard's default handling
                // for the action still runs after validation.
                return false
            }
        })
        pwEditext.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (pwEditext.editableText.toString().length < AuthenticationConstants.MIN_PASSWORD_LENGTH) {
                    pwTextView.visibility = View.VISIBLE
                } else {
                    pwTextView.visibility = View.GONE
                }
                handleLoginButton()
                return false
            }
        })
        // afterTextChanged fires on every keystroke, so the email error appears as soon as the
        // first character is typed and stays until the text forms a valid address.
        etEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                if (!EmailUtils.isValidEmail(etEmail.editableText.toString())) {
                    textView.visibility = View.VISIBLE
                } else {
                    textView.visibility = View.GONE
                }
                handleLoginButton()
            }
        })
        pwEditext.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(editable: Editable) {
                if (pwEditext.editableText.toString().length < AuthenticationConstants.MIN_PASSWORD_LENGTH) {
                    pwTextView.visibility = View.VISIBLE
                } else {
                    pwTextView.visibility = View.GONE
                }
                handleLoginButton()
            }
        })


        observeData()
    }

    fun observeData(){
        // Observing with viewLifecycleOwner ties the observer to the view, so it is removed when
        // the view is destroyed. A true value shows the label; a false value leaves it as it is,
        // so nothing here hides it again.
        viewModel.showInvalidCredentialsError().observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(t: Boolean) {
                if (t){
                    requireView().findViewById<TextView>(R.id.tv_credentials_error).visibility = View.VISIBLE
                }
            }
        })
    }

    /**
     * Each clickable phrase is found in the full warning text with indexOf, and a span covering
     * that range opens a URL through LoginActivity.openUrl. The cast inside each span requires the
     * host activity to be a LoginActivity.
     */
    fun setUpEula(textView: TextView) {
        val eulaText = getString(R.string.eula_warning_login)
        val eulaClickable = getString(R.string.eula_clickable_text)
        val tncClickable = getString(R.string.tnc_clickable_text)
        val ppClickable = getString(R.string.pp_clickable_text)
        val factory = Spannable.Factory.getInstance()
        val spannable = factory.newSpannable(eulaText)

        val spanEula = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (activity as LoginActivity).openUrl(GwConfig.getEulaUrl())
            }

            // This override does not call super, so the paint keeps its normal color instead of
            // the link color. Only the underline and the bold font are applied.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.typeface = ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_bold)
            }
        }

        val spanTnC = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (activity as LoginActivity).openUrl(GwConfig.getTermsAndConditionsUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.typeface = ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_bold)
            }
        }

        val spanPP = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (activity as LoginActivity).openUrl(GwConfig.getPrivacyPolicyUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.typeface = ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_bold)
            }
        }

        spannable.setSpan(
            spanEula,
            eulaText.indexOf(eulaClickable),
            eulaText.indexOf(eulaClickable) + eulaClickable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            spanTnC,
            eulaText.indexOf(tncClickable),
            eulaText.indexOf(tncClickable) + tncClickable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(
            spanPP,
            eulaText.indexOf(ppClickable),
            eulaText.indexOf(ppClickable) + ppClickable.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannable
        // Without LinkMovementMethod, touches on the TextView are not dispatched to the
        // ClickableSpan onClick methods.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setupHeaderText(textView: TextView) {
        val noAccErrorText = getString(R.string.login_via_email_desc)
        val signUpString = getString(R.string.sign_up)
        val factory = Spannable.Factory.getInstance()
        val spannable = factory.newSpannable(noAccErrorText)

        val spanSignUp = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Sign-up opens on top of the login activity; nothing here finishes the login
                // activity or waits for a result.
                startActivity(Intent(this@EmailLoginFragment.requireContext(), SignUpActivity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.typeface = ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_bold)
            }
        }

        // Both strings are lowercased in the default locale so the match ignores case, but the end
        // index uses the original signUpString length. With "No account? Sign up" and "sign up",
        // the span runs from 12 to 19. This works only while lowercasing keeps the string length.
        spannable.setSpan(
            spanSignUp,
            noAccErrorText.lowercase(Locale.getDefault()).indexOf(signUpString.lowercase(Locale.getDefault())),
            noAccErrorText.lowercase(Locale.getDefault()).indexOf(signUpString.lowercase(Locale.getDefault())) + signUpString.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = spannable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Each valid pass attaches a fresh click listener to the login button, so each press submits
     * the field text as it is at the moment of the press.
     */
    private fun handleLoginButton() {
        if (EmailUtils.isValidEmail(etEmail.editableText.toString()) && pwEditext.editableText.toString().length>=AuthenticationConstants.MIN_PASSWORD_LENGTH) {
            (activity as LoginActivity?)!!.loginButton.setOnClickListener { view ->
                (activity as LoginActivity?)!!.loginButton.setEnabled(false)
                viewModel.submitLogin(etEmail.editableText.toString(),pwEditext.editableText.toString())
            }
            (activity as LoginActivity?)!!.loginButton.setEnabled(true)
        } else {
            (activity as LoginActivity?)!!.loginButton.setEnabled(false)
        }
    }

    /**
     * Re-checking in onStart restores the button state from the current field contents whenever
     * the fragment becomes visible again, for example after coming back from the lost-password
     * screen.
     */
    override fun onStart() {
        super.onStart()
        handleLoginButton()
    }
}
