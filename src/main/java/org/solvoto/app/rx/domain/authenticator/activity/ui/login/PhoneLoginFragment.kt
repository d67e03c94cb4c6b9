/*
 * Runs the phone-number login page: the layout is inflated, and onViewCreated looks up the views,
 * takes the activity-scoped LoginViewModel and then wires the listeners. Each edit, focus loss or
 * keyboard action on the phone or password field updates its error label and calls
 * handleLoginButton. handleLoginButton enables or disables the host activity's login button, whose
 * click submits the credentials through the view model. observeData shows the credentials error
 * when the view model reports one. The legal notice and the header get clickable spans that open
 * web pages or the sign-up screen. Every cast of activity requires the host to be a LoginActivity.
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
import org.solvoto.app.rx.widget.textInputLayout.GwPhoneInputLayout
import org.solvoto.app.tools.GwConfig

class PhoneLoginFragment : BaseFragment<LoginViewModel>() {

    /**
     * These four views are assigned in onViewCreated, and every listener and handleLoginButton
     * reads them, so touching them before that throws UninitializedPropertyAccessException.
     */
    lateinit var phoneError: TextView
    lateinit var passwordEror: TextView
    lateinit var pwEditext: EditText
    lateinit var customInput: GwPhoneInputLayout


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        return inflater.inflate(R.layout.fragment_login_phone_number, container, false)
    }

    /**
     * onStart runs after onViewCreated, so the fields are set and the activity's button is
     * recomputed from their current contents each time the fragment starts.
     */
    override fun onStart() {
        super.onStart()
        handleLoginButton()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the view model to requireActivity() shares one instance with the activity; it
        // must be assigned before observeData reads it.
        viewModel = ViewModelProvider(requireActivity()).get(LoginViewModel::class.java)

        phoneError = view.findViewById(R.id.tv_error_phone)
        passwordEror = view.findViewById(R.id.tv_pw_error)
        pwEditext = view.findViewById(R.id.etPassword)
        customInput = view.findViewById(R.id.phone_gwtil_phone)

        requireView().findViewById<TextView>(R.id.tv_forgot_pw).setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                GwActivityStarter.activityLostPassword(requireActivity())
            }
        })
        // Listeners are attached only after all four lateinit views are found, because every
        // callback reads them.
        setupFields()

        val tv = view.findViewById<TextView>(R.id.tv_eula)
        setUpEula(tv)

        val textView: TextView = view.findViewById(R.id.section_label)
        setupHeaderText(textView)

        observeData()
    }

    /**
     * Each field is checked from three triggers (focus loss, keyboard action and every text
     * change), so the error labels and the button follow the input whichever way the user leaves a
     * field.
     */
    fun setupFields() {

        customInput.editText.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                // On focus loss, invalid input shows the error but leaves the button as it was;
                // only valid input re-checks the button.
                if (!hasFocus) {
                    if (!customInput.isValid()) {
                        phoneError.visibility = View.VISIBLE
                    } else {
                        phoneError.visibility = View.GONE
                        handleLoginButton()
                    }
                } else {
                    // Regaining focus on either field hides the credentials error that observeData
                    // may have shown after a failed login.
                    requireView().findViewById<TextView>(R.id.tv_credentials_error).visibility =
                        View.GONE
                }
            }
        })


        pwEditext.setOnFocusChangeListener(object : View.OnFocusChangeListener {
            override fun onFocusChange(v: View?, hasFocus: Boolean) {
                if (!hasFocus) {
                    // Length is the raw character count, so spaces count toward
                    // MIN_PASSWORD_LENGTH.
                    if (pwEditext.editableText.toString().length < AuthenticationConstants.MIN_PASSWORD_LENGTH) {
                        passwordEror.visibility = View.VISIBLE
                    } else {
                        passwordEror.visibility = View.GONE
                        handleLoginButton()
                    }
                } else {
                    requireView().findViewById<TextView>(R.id.tv_credentials_error).visibility =
                        View.GONE
                }
            }
        })

        customInput.editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                if (!customInput.isValid()) {
                    phoneError.visibility = View.VISIBLE
                } else {
                    phoneError.visibility = View.GONE
                }
                handleLoginButton()
                // Returning false does not consume the action, so the keyboard's default behaviour
                // for it still runs after the check.
                return false
            }
        })

        pwEditext.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {

                if (pwEditext.editableText.toString().length < AuthenticationConstants.MIN_PASSWORD_LENGTH) {
                    passwordEror.visibility = View.VISIBLE
                } else {
                    passwordEror.visibility = View.GONE
                }
                handleLoginButton()
                return false
            }
        })


        // This watcher runs after every edit, so a partly typed number shows phoneError from its
        // first character until isValid() passes.
        customInput.editText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (!customInput.isValid()) {
                    phoneError.visibility = View.VISIBLE
                } else {
                    phoneError.visibility = View.GONE
                }
                handleLoginButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        // Like the phone watcher, this re-checks the button after every edit, so deleting one
        // character can disable it again.
        pwEditext.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                if (pwEditext.editableText.toString().length < AuthenticationConstants.MIN_PASSWORD_LENGTH) {
                    passwordEror.visibility = View.VISIBLE
                } else {
                    passwordEror.visibility = View.GONE
                }
                handleLoginButton()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
    }

    fun observeData() {

        // Observing with viewLifecycleOwner ties the observer to the view; a false value does
        // nothing, so only the focus listeners hide the label.
        viewModel.showInvalidCredentialsError().observe(viewLifecycleOwner, Observer {
            if (it) {
                requireView().findViewById<TextView>(R.id.tv_credentials_error).visibility = View.VISIBLE
            }
        })

    }


    // Login is enabled only for a valid phone number and a password of at least 6 characters
    private fun handleLoginButton() {
        // Both checks must pass; for example, a valid number with a password one character shorter
        // than MIN_PASSWORD_LENGTH disables the button.
        if (customInput.isValid() && pwEditext.editableText.toString().length >= AuthenticationConstants.MIN_PASSWORD_LENGTH) {
                (activity as LoginActivity).loginButton.setOnClickListener(object:View.OnClickListener{
                    override fun onClick(v: View?) {
                        (activity as LoginActivity).loginButton.isEnabled =false
                        viewModel.submitLogin(customInput.phoneNumber, pwEditext.editableText.toString())
                    }
                })
                (activity as LoginActivity).loginButton.isEnabled =true
                return

        }
        (activity as LoginActivity).loginButton.isEnabled =false


    }

    /**
     * The notice text gets three clickable spans, each placed on the first occurrence of its link
     * text within the notice.
     */
    fun setUpEula(textView: TextView) {
        val signInText = getString(R.string.eula_warning_login)
        val eulaClickableText = getString(R.string.eula_clickable_text)
        val tncClickableText = getString(R.string.tnc_clickable_text)
        val ppClickableText = getString(R.string.pp_clickable_text)
        val sp = Spannable.Factory.getInstance().newSpannable(signInText)

        val eulaClickabe = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (activity as LoginActivity).openUrl(GwConfig.getEulaUrl())
            }

            // Each span draws its text underlined and in the bold font, overriding the default
            // link styling.
            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_bold)
            }
        }
        val tncClickabe = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (activity as LoginActivity).openUrl(GwConfig.getTermsAndConditionsUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_bold)
            }
        }
        val ppClickabe = object : ClickableSpan() {
            override fun onClick(widget: View) {
                (activity as LoginActivity).openUrl(GwConfig.getPrivacyPolicyUrl())
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_bold)
            }
        }
        // indexOf returns -1 when the link text is absent from signInText, and setSpan then
        // throws, so each clickable string must appear verbatim in the notice.
        sp.setSpan(
            eulaClickabe,
            signInText.indexOf(eulaClickableText),
            signInText.indexOf(eulaClickableText) + eulaClickableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
            tncClickabe,
            signInText.indexOf(tncClickableText),
            signInText.indexOf(tncClickableText) + tncClickableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sp.setSpan(
            ppClickabe,
            signInText.indexOf(ppClickableText),
            signInText.indexOf(ppClickableText) + ppClickableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = sp
        // Without LinkMovementMethod the TextView would not send touches to the ClickableSpans,
        // and their onClick would never run.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Finds the sign-up text inside the header without regard to case and makes it a link.
     */
    fun setupHeaderText(textView: TextView) {

        val txt = getString(R.string.login_via_phone_desc)
        val clickableText = getString(R.string.sign_up)
        val sp = Spannable.Factory.getInstance().newSpannable(txt)

        val cs = object : ClickableSpan() {
            override fun onClick(widget: View) {
                // SignUpActivity is started on top of the login screen; this fragment does not
                // finish its activity.
                startActivity(Intent(requireContext(), SignUpActivity::class.java))
            }

            override fun updateDrawState(ds: TextPaint) {
                ds.isUnderlineText = true
                ds.typeface =
                    ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_bold)
            }


        }
        // Both strings are lowercased, so the match ignores case; the end adds the unlowercased
        // length, which assumes lowercasing keeps the length. Example: "Don't have an account?
        // Sign Up" with "sign up" gives start 23 and end 30.
        sp.setSpan(
            cs,
            txt.lowercase(Locale.getDefault())
                .indexOf(clickableText.lowercase(Locale.getDefault())),
            txt.lowercase(Locale.getDefault())
                .indexOf(clickableText.lowercase(Locale.getDefault())) + clickableText.length,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        textView.text = sp
        // The movement method is again what lets the sign-up span receive clicks.
        textView.movementMethod = LinkMovementMethod.getInstance()
    }
}
