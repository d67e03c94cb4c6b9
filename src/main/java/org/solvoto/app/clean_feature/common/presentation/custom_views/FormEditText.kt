/*
 * Wraps an EditText in one inflated layout, together with a title, a password eye toggle, a status
 * icon and an error or description message. The XML attributes are read once at construction and
 * applied to the inner field. The error, description and valid properties each redraw the message
 * and icon through one shared refresh. Text changes go to a single CustomTextChangeListener, which
 * is told apart from programmatic changes by a flag that setText raises and the watcher clears.
 * The watcher is installed at construction, removed on detach and added again on attach.
 */
package org.solvoto.app.clean_feature.common.presentation.custom_views

import android.content.Context
import android.graphics.Typeface
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.text.method.PasswordTransformationMethod
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.doOnTextChanged

import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.autoFocus
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.FormEditTextBinding

class FormEditText @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: FormEditTextBinding
    private lateinit var typeFace: Typeface
    private var listener: CustomTextChangeListener? = null
    private var textWatcher: TextWatcher? = null
    /**
     * This flag is raised by setText and cleared after the next text-change callback, so only the
     * change that setText causes counts as programmatic.
     */
    private var isProgrammaticChange = false

    init {
        binding = FormEditTextBinding.inflate(LayoutInflater.from(context), this, true)
        val arr = context.obtainStyledAttributes(attrs, R.styleable.FormEditText)
        // Attribute indices follow the order declared in R.styleable.FormEditText
        val hint = arr.getString(R.styleable.FormEditText_android_hint)
        // -1 marks an attribute that was not given, and the block below then leaves the field's
        // own value in place.
        val maxLines = arr.getInt(R.styleable.FormEditText_android_maxLines, -1)
        val inputType = arr.getInt(R.styleable.FormEditText_android_inputType, -1)
        val imeOptions = arr.getInt(R.styleable.FormEditText_android_imeOptions, -1)
        val title = arr.getString(R.styleable.FormEditText_title)
        arr.recycle()

        // The typeface is captured before inputType is applied below, so it holds the layout's
        // typeface rather than one picked for a password input type.
        typeFace = binding.editText.typeface

        setHint(hint)
        binding.editText.run {
            if (maxLines != -1) setMaxLines(maxLines)
            if (inputType != -1) this.inputType = inputType
            if (imeOptions != -1) setImeOptions(imeOptions)
        }
        // IME_ACTION_NEXT moves focus to the nearest focusable view below this field. Other
        // actions return false and keep their default handling. A later call to
        // setOnEditorActionListener replaces this handler.
        binding.editText.setOnEditorActionListener { v, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_NEXT) {
                v.focusSearch(View.FOCUS_DOWN)?.requestFocus()
                true
            } else {
                false
            }
        }

        // For password input types the eye toggle is shown, and the captured typeface is put back
        // after inputType was set above.
        if (isPassword(inputType)) {
            binding.eye.visible()
            binding.eye.setOnClickListener { switchPasswordVisibility() }
            binding.editText.typeface = typeFace
        }

        setTitle(title)
        setUpOnTextChangedListener()
    }

    fun setHint(hint: String?) {
        binding.editText.hint = hint
    }

    fun setTitle(title: String?) {
        binding.title.run {
            text = title
            visible(!title.isNullOrEmpty())
        }
    }

    private fun switchPasswordVisibility() {
        // Only the exact visible-password type switches back to hidden. Any other type, including
        // the password type set from XML, becomes visible text on the first click.
        if (binding.editText.inputType == (InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD)) {
            binding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_PASSWORD
            binding.editText.transformationMethod = PasswordTransformationMethod.getInstance()
            binding.eye.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_eye_pwd_hidden))
        } else {
            binding.editText.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
            binding.editText.transformationMethod = null
            binding.eye.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.eye_icon))
        }
        // Changing inputType can swap the typeface, so the captured one is restored, and the
        // cursor is then kept at the end of the text.
        binding.editText.typeface = typeFace
        binding.editText.setSelection(binding.editText.text?.length ?: 0)
    }

    private fun updateState() {
        // An error hides the description and takes the icon ahead of valid. With neither an error
        // nor valid set, the icon is hidden. For example, with error set and valid true, only the
        // error text and error icon show.
        binding.errorMessage.text = error?.let { context.getText(it) }
        binding.errorMessage.visible(error != null)
        binding.descriptionMessage.text = description?.let { context.getText(it) }
        binding.descriptionMessage.visible(description != null && error == null)

        val drawable = when {
            error != null -> ContextCompat.getDrawable(context, R.drawable.error_icon)
            valid -> ContextCompat.getDrawable(context, R.drawable.ic_valid_field)
            else -> null
        }

        binding.state.setImageDrawable(drawable)
        binding.state.visible(drawable != null)
    }

    fun setOnErrorClickListener(onClickListener: View.OnClickListener?) {
        binding.errorMessage.setOnClickListener(onClickListener)
    }

    /**
     * This is a string resource id shown under the field while no error is set, and null hides it.
     */
    var description = null as Int?
        set(value) {
            field = value
            updateState()
        }

    var error: Int? = null
        set(value) {
            // An error set while the field is empty is stored as null, so an empty field never
            // shows an error. The error must be set again once text is entered.
            field = if (binding.editText.text.isNullOrEmpty()) null else value
            updateState()
        }

    var valid = false
        set(value) {
            field = value
            updateState()
        }

    fun autoFocus() {
        binding.editText.autoFocus()
    }

    fun setText(text: String?): Unit {
        // The flag is raised before setText, so the watcher sends this change to
        // onProgrammaticTextChanged. The cursor is then placed at the end.
        isProgrammaticChange = true
        binding.editText.setText(text)
        binding.editText.setSelection(text?.length ?: 0)
    }

    fun getText(): Editable? = binding.editText.text

    private fun setUpOnTextChangedListener() {
        // The returned watcher is kept so that onDetachedFromWindow can remove it. The flag is
        // cleared after each callback, whichever branch ran.
        textWatcher = binding.editText.doOnTextChanged { text, _, _, _ ->
            if (isProgrammaticChange) {
                listener?.onProgrammaticTextChanged(text!!)
            } else {
                listener?.onUserInputChanged(text!!)
            }
// Reset the programmatic change flag after handling the change
            isProgrammaticChange = false
        }
    }

    /**
     * Only one listener is kept, and a later call replaces it. Changes made before any listener is
     * set are not reported, but they still clear the programmatic flag.
     */
    fun setOnTextChangeListener(listener: CustomTextChangeListener) {
        this.listener = listener
    }

    fun setOnEditorActionListener(listener: TextView.OnEditorActionListener) {
        binding.editText.setOnEditorActionListener(listener)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The watcher added at construction is still present on the first attach, so this only
        // adds it again after a detach has removed it.
        if (textWatcher == null) setUpOnTextChangedListener()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes the watcher. onAttachedToWindow adds it back when the view is attached
        // again.
        textWatcher?.let {
            binding.editText.removeTextChangedListener(it)
            textWatcher = null
        }
    }

    /**
     * Only the variation bits are compared, so flags such as multi-line don't matter. The unset
     * value -1 masks to all variation bits set and matches none of the three.
     */
    private fun isPassword(inputType: Int) =
            inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_PASSWORD
                    || inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD
                    || inputType and InputType.TYPE_MASK_VARIATION == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD

    fun setLines(lines: Int) {
        binding.editText.setLines(lines)
    }

    fun setGravity(gravity: Int) {
        binding.editText.setGravity(gravity)
    }
}
