/*
 * Runs a phone sign-up form with four inputs: first name, last name, phone and password. Each
 * input is checked when it loses focus, on its editor action and on every text change. Each check
 * sets its own error label and then recomputes whether all four pass. That combined result is
 * posted to the create-button flag of a SignupViewModel scoped to the activity, so the host shares
 * it. proceed() submits the raw values. The view model's phone-taken signal shows an error whose
 * "log in" text, like the header's, is a tappable link to LoginActivity.
 */
package org.solvoto.app.rx.domain.authenticator.activity.signup

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import java.util.Locale

import org.solvoto.app.R
import org.solvoto.app.rx.base.arch.BaseFragment
import org.solvoto.app.rx.domain.authenticator.activity.LoginActivity
import org.solvoto.app.rx.domain.authenticator.utils.AuthenticationConstants
import org.solvoto.app.rx.widget.textInputLayout.GwPhoneInputLayout

class PhoneSignupFragment : BaseFragment<SignupViewModel>() {
    /**
     * These fields are bound in onViewCreated, and every listener reads them, so touching one
     * before that throws UninitializedPropertyAccessException.
     */
    lateinit var phoneEditext : GwPhoneInputLayout
    lateinit var passwordEditext : EditText
    lateinit var firstNameEt : EditText
    lateinit var lastNameEt : EditText

    /**
     * phoneErrorGeneric is the tv_credentials_error label, which the phone and password focus
     * listeners also hide directly by id.
     */
    lateinit var phoneErrorGeneric : TextView
    lateinit var phoneErrorTaken : TextView
    lateinit var passwordError : TextView
    lateinit var firstNameError : TextView
    lateinit var lastNameError : TextView


    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedState: Bundle?) =
        inflater.inflate(R.layout.fragment_sign_up_phone, parent, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model is scoped to the activity rather than the fragment, so the host activity
        // and this fragment read and write the same instance.
        viewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner).get(SignupViewModel::class.java)

        phoneErrorGeneric = view.findViewById(R.id.tv_credentials_error)
        phoneErrorTaken = view.findViewById(R.id.tv_account_taken_error)
        passwordError = view.findViewById(R.id.tv_password_error)
        phoneEditext = view.findViewById(R.id.sign_up_gwtil_phone)
        passwordEditext = view.findViewById(R.id.sign_up_et_password)
        firstNameEt = view.findViewById(R.id.sign_up_et_first_name)
        lastNameEt = view.findViewById(R.id.sign_up_et_last_name)
        firstNameError = view.findViewById(R.id.tv_first_name_error)
        lastNameError = view.findViewById(R.id.tv_last_name_error)

        // This must run after all the findViewById calls above, because the listeners it installs
        // read the lateinit fields.
        setupFields()

        // The observer only reveals the taken error on true and never hides it on false; the phone
        // text watcher hides it when the number is edited. Using viewLifecycleOwner stops delivery
        // once the view is destroyed.
        viewModel.phoneAlreadyTaken().observe(viewLifecycleOwner, object : Observer<Boolean> {
            override fun onChanged(phoneTaken: Boolean) {
                if (phoneTaken){
                    phoneErrorTaken.visibility = View.VISIBLE
                }
            }
        })

        val headerTextView = requireView().findViewById<TextView>(R.id.section_label)
        setupHeaderText(headerTextView)

        val eulaTextView = requireView().findViewById<TextView>(R.id.sign_up_tv_eula)
        (activity as SignUpActivity).setUpEula(eulaTextView)

        // This replaces whatever text the taken-error label had in the layout with the linked
        // error string.
        setupLoginErrorSpan(phoneErrorTaken)
    }


    /**
     * Both strings are lowercased with the default locale before searching, so a header holding
     * "Log In" still matches a span string "log in". The link covers index to index + span.length.
     * If there is no match, the layout text and the default movement method are left untouched.
     */
    fun setupHeaderText(textView: TextView){
        val text = getString(R.string.sign_via_phone_desc)
        val span = getString(R.string.login_span)
        val spanable = SpannableString(text)
        val index = text.lowercase(Locale.getDefault()).indexOf(span.lowercase(Locale.getDefault()))
        if (index >= 0){
            spanable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                }

                // This runs whenever the span is drawn, so the bold font is resolved on each draw
                // as well as the underline being set.
                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                    ds.typeface = ResourcesCompat.getFont(requireContext(), R.font.proxima_nova_bold)
                }
            }, index, index + span.length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

            textView.text = spanable
            // Without LinkMovementMethod, taps are not routed to the ClickableSpan and the link
            // does nothing.
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setupLoginErrorSpan(textView: TextView){
        val text = getString(R.string.error_account_taken)
        val span = getString(R.string.log_in)
        // Only the label is lowercased here, so the match is case-sensitive against its lowercase
        // form. For example, if log_in is "Log in", the search is for "log in", and a message
        // containing only "Log in" gives -1 and no link.
        val index = text.indexOf(span.lowercase(Locale.getDefault()))
        val spanable = SpannableString(text)

        if (index >= 0){
            spanable.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(requireContext(), LoginActivity::class.java))
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            }, index, index + span.lowercase(Locale.getDefault()).length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)

        }
        // Unlike setupHeaderText, the text is assigned even when no match was found, so the label
        // always carries the error string.
        textView.text = spanable
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Each field gets three triggers: focus change, editor action and text change. Every validator
     * ends in handleCreateButton, so the button state follows each of them. Gaining focus clears
     * that field's error, and for first name it also recomputes the button.
     */
    fun setupFields() {
        firstNameEt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus){
                validateFirstName()
            } else {
                firstNameError.visibility = View.GONE
                handleCreateButton()
            }
        }

        lastNameEt.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus){
                validateLastName()
            } else {
                lastNameError.visibility = View.GONE
            }
        }

        phoneEditext.editText.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus){
                validatePhoneNumber()
            } else {
                // This looks up the same tv_credentials_error view that phoneErrorGeneric already
                // holds.
                val errorTextView = requireView().findViewById<TextView>(R.id.tv_credentials_error)
                errorTextView.visibility = View.GONE
            }
        }

        passwordEditext.onFocusChangeListener = View.OnFocusChangeListener { _, hasFocus ->
            if (!hasFocus){
                validatePassword()
            } else {
                // Gaining focus on the password field hides the phone's generic error label, not
                // passwordError.
                val errorTextView = requireView().findViewById<TextView>(R.id.tv_credentials_error)
                errorTextView.visibility = View.GONE
            }
        }

        firstNameEt.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                validateFirstName()
                // Returning false leaves the editor action unconsumed, so the default IME handling
                // still runs after validation and can move focus, which fires the focus listeners
                // too.
                return false
            }
        })

        lastNameEt.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                validateLastName()
                return false
            }
        })

        phoneEditext.editText.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                validatePhoneNumber()
                return false
            }
        })

        passwordEditext.setOnEditorActionListener(object: TextView.OnEditorActionListener {
            override fun onEditorAction(textView: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                validatePassword()
                return false
            }
        })

        // Validating on every keystroke makes the error appear as soon as the text is shorter than
        // the minimum, including while the user is still typing or after the field is cleared.
        firstNameEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                firstNameError.visibility = View.GONE
                validateFirstName()
            }
        })

        lastNameEt.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                lastNameError.visibility = View.GONE
                validateLastName()
            }
        })

        phoneEditext.editText.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable) {
                // This is the only place the taken error is hidden, because the observer never
                // sets it back to GONE.
                phoneErrorTaken.visibility = View.GONE
                validatePhoneNumber()
            }
        })

        passwordEditext.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(text: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                validatePassword()
            }
        })

    }

    private fun validateFirstName(): Unit{
        if (firstNameEt.editableText.length < AuthenticationConstants.MIN_FIRST_NAME_LENGTH) {
            firstNameError.text = getString(R.string.error_invalid_firstname)
            firstNameError.visibility = View.VISIBLE
        } else {
            firstNameError.visibility = View.GONE
        }
        handleCreateButton()
    }

    /**
     * When the last name is short and no first-name error is showing, the first-name label gets
     * text but is made INVISIBLE, so it keeps its layout space without being seen. When the last
     * name becomes valid, only that INVISIBLE placeholder is collapsed, and a VISIBLE first-name
     * error stays.
     */
    private fun validateLastName(): Unit{
        if (lastNameEt.editableText.length < AuthenticationConstants.MIN_LAST_NAME_LENGTH) {
            if (firstNameError.visibility == View.GONE) {
                firstNameError.text = getString(R.string.error_invalid_firstname)
                firstNameError.visibility = View.INVISIBLE
            }
            lastNameError.text = getString(R.string.error_invalid_lastname)
            lastNameError.visibility = View.VISIBLE
        } else {
            if (firstNameError.visibility == View.INVISIBLE){
                firstNameError.visibility = View.GONE
            }
            lastNameError.visibility = View.GONE
        }
        handleCreateButton()
    }

    private fun validatePassword(): Unit{
        // The length counts every character, spaces included, and is compared with the same
        // constant handleCreateButton uses.
        if (passwordEditext.editableText.toString().length < AuthenticationConstants.MIN_PASSWORD_LENGTH){
            passwordError.text = getString(R.string.error_invalid_password_length)
            passwordError.visibility = View.VISIBLE
        } else {
            passwordError.visibility = View.GONE
        }
        handleCreateButton()
    }

    private fun validatePhoneNumber(): Unit{
        if (!phoneEditext.isValid()){
            phoneErrorGeneric.text = getString(R.string.error_invalid_phone_number)
            phoneErrorGeneric.visibility = View.VISIBLE
        } else {
            phoneErrorGeneric.visibility = View.GONE
        }
        handleCreateButton()
    }

    /**
     * Nothing is validated here; the raw field text is forwarded as-is, so any gating relies on
     * the create-button flag set by handleCreateButton.
     */
    fun proceed(){
        viewModel.submitSignUpPhone(firstNameEt.editableText.toString(), lastNameEt.editableText.toString(), phoneEditext.getPhoneNumber(), passwordEditext.editableText.toString(), false)
    }

    /**
     * This re-reads all four fields rather than trusting the error labels, so its answer does not
     * depend on which validator ran last. postValue delivers on the main thread later, and when
     * several posts land before delivery, only the last value is observed.
     */
    fun handleCreateButton(){
        val phoneValid = phoneEditext.isValid()
        val passwordValid = passwordEditext.editableText.toString().length >= AuthenticationConstants.MIN_PASSWORD_LENGTH
        val firstNameValid = firstNameEt.editableText.length >= AuthenticationConstants.MIN_FIRST_NAME_LENGTH
        val lastNameValid = lastNameEt.editableText.length >= AuthenticationConstants.MIN_LAST_NAME_LENGTH
        if (phoneValid && passwordValid && firstNameValid && lastNameValid){
            viewModel.toggleCreateButton().postValue(true)
        } else {
            viewModel.toggleCreateButton().postValue(false)
        }
    }

    /**
     * This runs on every start, including a return from LoginActivity, so focus goes back to the
     * first-name field each time. SHOW_IMPLICIT is only a request, and the input method may
     * decline to show.
     */
    override fun onStart() {
        super.onStart()
        firstNameEt.requestFocus()
        val imm = requireContext().getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(firstNameEt, InputMethodManager.SHOW_IMPLICIT)

    }
}
