/*
 * Drives an email sign-up form in which four text fields are checked as the user types, leaves a
 * field or presses an editor action. Each check toggles that field's error label and then calls
 * handleCreateButton, which recomputes all four rules and posts the result to the create-button
 * state in SignupViewModel. The view model belongs to the hosting activity, so the fragment posts
 * button state there and reads the email-taken flag from it. Two clickable spans open
 * LoginActivity. onViewCreated must bind every view before setupFields, because all listeners read
 * the lateinit fields.
 */
package org.solvoto.app.rx.domain.authenticator.activity.signup

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import org.solvoto.app.R
import org.solvoto.app.rx.base.arch.BaseFragment
import org.solvoto.app.rx.domain.authenticator.activity.LoginActivity
import org.solvoto.app.rx.domain.authenticator.utils.AuthenticationConstants
import org.solvoto.app.rx.libs.utils.EmailUtils
import java.util.Locale

class EmailSignupFragment :
    BaseFragment<SignupViewModel>() {

    /**
     * These lateinit views are bound in onViewCreated, so reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var emailEditText: EditText
    lateinit var passwordEditext: EditText
    lateinit var firstNameEt: EditText
    lateinit var lastNameEt: EditText
    /**
     * Bound to tv_credentials_error; validateEmail writes the invalid-email message into it.
     */
    lateinit var phoneErrorGeneric: TextView
    lateinit var firstNameError: TextView
    lateinit var lastNameError:TextView
    lateinit var passwordError:TextView
    lateinit var phoneErrorTaken: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_email_signup, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoping the provider to requireActivity() returns the activity's SignupViewModel
        // instance rather than a fragment-private one.
        viewModel = ViewModelProvider(requireActivity()).get(SignupViewModel::class.java)
        phoneErrorGeneric = view.findViewById(R.id.tv_credentials_error)
        phoneErrorTaken = view.findViewById(R.id.tv_account_taken_error)
        passwordError = view.findViewById(R.id.tv_password_error)
        emailEditText = view.findViewById(R.id.etEmail)
        passwordEditext = view.findViewById(R.id.sign_up_et_password)
        firstNameEt = view.findViewById(R.id.sign_up_et_first_name)
        lastNameEt = view.findViewById(R.id.sign_up_et_last_name)
        firstNameError = view.findViewById(R.id.tv_first_name_error )
        lastNameError = view.findViewById(R.id.tv_last_name_error)

        setupFields()
        // The observer only shows the label when the flag is true; hiding it is done by the email
        // text watcher.
        viewModel.emailAlreadyTaken().observe(viewLifecycleOwner, Observer {
            if(it) phoneErrorTaken.visibility = View.VISIBLE
        })
        val headerView = requireView().findViewById<TextView>(R.id.section_label)
        setupHeaderText(headerView)
        // The cast throws ClassCastException if this fragment is hosted by an activity other than
        // SignUpActivity.
        val activity = activity as SignUpActivity
        val eulaView = requireView().findViewById<TextView>(R.id.sign_up_tv_eula)
        activity.setUpEula(eulaView)
        // This replaces phoneErrorTaken's text with the email-taken message, so it must run after
        // the view is bound.
        setupLoginErrorSpan(phoneErrorTaken)
    }

    override fun onStart() {
        super.onStart()
    }

    fun setupHeaderText (textView: TextView){
        val desc = getString(R.string.sign_via_email_desc)
        val span = getString(R.string.login_span)
        val spannableString = SpannableString(desc)
        // Both strings are lowercased with the default locale so the match ignores case. For
        // example, "log in" is found inside "Already have an account? Log in". If there is no
        // match, indexOf gives -1 and the header keeps its layout text with no link.
        val spanStart = desc.lowercase(Locale.getDefault()).indexOf(span.lowercase(Locale.getDefault()))
        if(spanStart >= 0){
            spannableString.setSpan(object: ClickableSpan(){

                override fun onClick(p0: View) {
                    startActivity(Intent(requireContext(),LoginActivity::class.java))
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                    // Only text inside the span is drawn underlined and bold; the rest of the
                    // header keeps the TextView's own paint.
                    ds.typeface = ResourcesCompat.getFont(requireContext(),R.font.proxima_nova_bold)
                }
            },spanStart,spanStart + span.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            textView.text = spannableString
            textView.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setupLoginErrorSpan(textView: TextView){
        val errorMessage = getString(R.string.error_email_taken)
        // Only the span text is lowercased, not errorMessage, so the match is case-sensitive
        // against the message. A "Log In" inside the message would not be found.
        val span = getString(R.string.log_in).lowercase(Locale.getDefault())
        val spanStart = errorMessage.indexOf(span)
        val error = SpannableString(errorMessage)
        if(spanStart >= 0){
            error.setSpan(object: ClickableSpan(){
                override fun onClick(p0: View) {
                    startActivity(Intent(requireContext(),LoginActivity::class.java))
                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.isUnderlineText = true
                }
            },spanStart,spanStart + span.length,Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        // Unlike setupHeaderText, the text is set even when no span was found, so the label always
        // shows the plain message.
        textView.text = error
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    fun setupFields (){
        // 1 firstname, 2 last name , 3 email , 4 passwod
        firstNameEt.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) validateFirstName()
            else {
                // Gaining focus on the first name also refreshes the button state; the other three
                // fields only hide their label on focus.
                firstNameError.visibility = View.GONE
                handleCreateButton()
            }
        }
        lastNameEt.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (!hasFocus) validateLastName()
            else{
                lastNameError.visibility = View.GONE
            }
        }
        emailEditText.onFocusChangeListener = View.OnFocusChangeListener{_, hasFocus->
            if(!hasFocus) validateEmail()
            else{
                // This looks up the same tv_credentials_error view that is already held in
                // phoneErrorGeneric.
                val errorText = requireView().findViewById<TextView>( R.id.tv_credentials_error)
                errorText.visibility = View.GONE
            }
        }
        passwordEditext.onFocusChangeListener = View.OnFocusChangeListener{_,hasFocus->
            if(!hasFocus) validatePassword()
            else{
                passwordError.visibility = View.GONE
            }
        }

        //edit actions
        firstNameEt.setOnEditorActionListener{v,actionId,event->
            validateFirstName()
            // Returning false leaves the action unconsumed, so the keyboard's default handling,
            // such as moving to the next field, still runs.
            false
        }
        lastNameEt.setOnEditorActionListener{v,actionId,event->
            validateLastName()
            false
        }
        emailEditText.setOnEditorActionListener{v,actionId,event->
            validateEmail()
            false
        }
        passwordEditext.setOnEditorActionListener{v,actionId,event->
            validatePassword()
            false
        }
        //on text changed
        firstNameEt.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            // The watcher fires on every edit, including programmatic text changes. Hiding the
            // label first is undone by validateFirstName if the text is still too short.
            override fun afterTextChanged(p0: Editable?) {
                firstNameError.visibility = View.GONE
                validateFirstName()
            }
        })
        lastNameEt.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                lastNameError.visibility = View.GONE
                validateLastName()
            }
        })
        emailEditText.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Any change to the email hides the taken error, since that flag applied to the
                // earlier text.
                phoneErrorTaken.visibility = View.GONE
                validateEmail()
            }
        })
        passwordEditext.addTextChangedListener(object:TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // There is no separate hide step here; validatePassword sets the label to visible
                // or gone itself.
                validatePassword()
            }
        })
    }

    private fun validateFirstName(){
        // If MIN_FIRST_NAME_LENGTH were 2, then "A" (length 1) shows the error and "Al" hides it.
        if(firstNameEt.editableText.length < AuthenticationConstants.MIN_FIRST_NAME_LENGTH) {
            firstNameError.text = getString(R.string.error_invalid_firstname)
            firstNameError.visibility = View.VISIBLE
        }else{
            firstNameError.visibility = View.GONE
        }
        handleCreateButton()
    }
    private fun validateLastName(){
        if(lastNameEt.editableText.length < AuthenticationConstants.MIN_LAST_NAME_LENGTH) {
            // While the last name is invalid, a hidden first-name label is switched to INVISIBLE,
            // so it keeps its layout space without showing.
            if(firstNameError.visibility == View.GONE){
                firstNameError.text = getString(R.string.error_invalid_firstname)
                firstNameError.visibility = View.INVISIBLE
            }
            lastNameError.text = getString(R.string.error_invalid_lastname)
            lastNameError.visibility = View.VISIBLE
        }else{
            // Only the INVISIBLE state set above is reverted to GONE; a real first-name error that
            // is VISIBLE stays shown.
            if(firstNameError.visibility == View.INVISIBLE){
                firstNameError.visibility = View.GONE
            }
            lastNameError.visibility = View.GONE
        }
        handleCreateButton()
    }

    private fun validatePassword (){
        // Length is counted on the raw text, so spaces count toward MIN_PASSWORD_LENGTH.
        if(passwordEditext.editableText.toString().length < AuthenticationConstants.MIN_PASSWORD_LENGTH) {
            passwordError.text = getString(R.string.error_invalid_password_length)
            passwordError.visibility = View.VISIBLE
        }else{
            passwordError.visibility = View.GONE
        }
        handleCreateButton()
    }

    private fun validateEmail(){
        // This is the same EmailUtils check that handleCreateButton applies, so the label and the
        // button agree.
        if(!EmailUtils.isValidEmail(emailEditText.editableText)){
            phoneErrorGeneric.text = getString(R.string.invalid_email_error)
            phoneErrorGeneric.visibility = View.VISIBLE
        }else {
            phoneErrorGeneric.visibility = View.GONE
        }
        handleCreateButton()
    }


    /**
     * The four fields are sent untrimmed and are not checked again here. The caller relies on the
     * create button only being enabled when handleCreateButton last posted true.
     */
    fun proceed (){
        viewModel.submitSignUpEmail(firstNameEt.editableText.toString(),
            lastNameEt.editableText.toString(),
            emailEditText.editableText.toString(),
            passwordEditext.editableText.toString(),false)
    }

    fun handleCreateButton(){
        // All four rules are recomputed from the current text rather than read from the labels'
        // visibility, so a label hidden on focus cannot enable the button. For example, if every
        // field is valid except a password one character short, false is posted.
        if(!EmailUtils.isValidEmail(emailEditText.editableText) || passwordEditext.editableText.toString().length < AuthenticationConstants.MIN_PASSWORD_LENGTH
            || firstNameEt.editableText.length < AuthenticationConstants.MIN_FIRST_NAME_LENGTH || lastNameEt.editableText.length < AuthenticationConstants.MIN_LAST_NAME_LENGTH){
            // postValue delivers to observers on a later main-thread pass. If several posts arrive
            // before that pass, only the last value is dispatched.
            viewModel.toggleCreateButton().postValue(false)

        }else{
            viewModel.toggleCreateButton().postValue(true)
        }
    }
}
