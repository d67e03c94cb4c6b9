/*
 * Compound form field that wraps an inflated layout holding an edit text, a title, an error
 * message, a state icon and a password eye toggle. The init block reads five styled attributes,
 * hooks up a text watcher and applies only the attributes that were given, showing the eye only
 * for password input types. Setting error or valid redraws the error text and the state icon
 * through one shared update, and an error wins over valid. A one-shot flag set by setText lets the
 * watcher tell code-driven changes from typing, so the listener gets either
 * onProgrammaticTextChanged or onUserInputChanged.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.FormEditTextBinding

class FormEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: FormEditTextBinding =
        FormEditTextBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Typeface read from the edit text during init, before the input type is applied, and
     * reapplied after every password visibility switch.
     */
    private lateinit var typeFace: Typeface
    private var listener: CustomTextChangeListener? = null
    /**
     * True only between a setText call and the next onTextChanged callback, which clears it.
     */
    private var isProgrammaticChange = false

    @StringRes
    var error: Int? = null
        set(value) {
            // An error is dropped while the field is empty: setting an error on blank text stores
            // null and hides any message.
            field = if (binding.editText.text.isNullOrEmpty()) null else value
            updateState()
        }

    /**
     * The valid icon shows only while no error is set.
     */
    var valid: Boolean = false
        set(value) {
            field = value
            updateState()
        }

    init {
        var hint: String? = null
        // -1 marks an attribute that was not given; the edit text keeps its own default for each
        // of those below.
        var maxLine = -1
        var inputType = -1
        var imeOps = -1
        var title: String? = null
        // Attribute order: hint, maxLines, inputType, imeOptions, title
        context.obtainStyledAttributes(attrs, R.styleable.FormEditText).apply {
            hint = getString(0)
            maxLine = getInt(1, -1)
            inputType = getInt(2, -1)
            imeOps = getInt(3, -1)
            title = getString(4)
            recycle()
        }
        typeFace = binding.editText.typeface
        setUpOnTextChangedListener()
        setHint(hint)
        binding.editText.apply {
            if (maxLine != -1) maxLines = maxLine
            if (inputType != -1) this.inputType = inputType
            if (imeOps != -1) imeOptions = imeOps
            // This tests the attribute value, so an absent one (-1) masks to 0xff0, matches no
            // password variation and leaves the eye hidden.
            if (isPassword(inputType)) {
                binding.eye.visible()
                binding.eye.setOnClickListener { switchPasswordVisibility() }
                setTypeface(typeFace)
            }
        }
        setTitle(title)
    }

    fun setHint(hint: String?) {
        binding.editText.hint = hint
    }

    fun setTitle(title: String?) {
        with(binding) {
            this.title.text = title
            this.title.visible(!title.isNullOrEmpty())
        }
    }

    private fun switchPasswordVisibility() {
        with(binding) {
            // Only the exact value set in the else branch counts as visible.
            val isPasswordVisible = editText.inputType == (InputType.TYPE_CLASS_TEXT or
                    InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)
            // Starting from textPassword (0x81), the first tap takes the else branch and reveals
            // the text.
            if (isPasswordVisible) {
                editText.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_PASSWORD
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
                eye.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.eye_hidden_icon))
            } else {
                editText.inputType = InputType.TYPE_CLASS_TEXT or
                        InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                editText.transformationMethod = null
                eye.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.eye_icon))
            }
            editText.setTypeface(typeFace)
            // Puts the caret at the end of the current text; an empty or null text gives position
            // 0.
            editText.setSelection(binding.editText.text?.length ?: 0)
        }
    }

    private fun updateState() {
        binding.errorMessage.text = error?.let { context.getText(it) }
        binding.errorMessage.visible(error != null)
        // Error takes precedence: with both error and valid set the error icon shows, and with
        // neither the icon is cleared and hidden.
        val drawableState =
            if (error != null) ContextCompat.getDrawable(context, R.drawable.error_icon)
            else if (valid) ContextCompat.getDrawable(context, R.drawable.ic_valid_field)
            else null
        binding.state.setImageDrawable(drawableState)
        binding.state.visible(drawableState != null)
    }

    fun setOnErrorClickListener(onClickListener: OnClickListener?) {
        binding.errorMessage.setOnClickListener(onClickListener)
    }

    fun autoFocus() {
        // Deferred with post so the focus and soft keyboard requests run in a later message on the
        // view's UI thread.
        binding.editText.post {
            binding.editText.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.editText, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    fun setText(text: String?) {
        // Set before setText so the watcher reports this change as programmatic; the watcher
        // resets it after the first callback.
        isProgrammaticChange = true
        binding.editText.setText(text)
        binding.editText.setSelection(text?.length ?: 0)
    }

    fun getText() = binding.editText.text

    private fun setUpOnTextChangedListener() {
        binding.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (isProgrammaticChange) {
                    listener?.onProgrammaticTextChanged(text)
                } else {
                    listener?.onUserInputChanged(text)
                }
                // Cleared after every callback, so only the one change that follows setText counts
                // as programmatic.
                isProgrammaticChange = false
            }

            override fun afterTextChanged(s: Editable?) {}
        })
    }

    fun setOnTextChangeListener(listener: CustomTextChangeListener) {
        this.listener = listener
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        binding.editText.setOnEditorActionListener(listener)
    }

    private fun isPassword(type: Int): Boolean {
        // Masks out the class bits; for example, TYPE_CLASS_TEXT or
        // TYPE_TEXT_VARIATION_WEB_PASSWORD is 0xe1, which masks to 0xe0 and counts as a password.
        val variation = type and InputType.TYPE_MASK_VARIATION
        return variation == InputType.TYPE_TEXT_VARIATION_PASSWORD ||
                variation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD ||
                variation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
    }
}
