/*
 * A four-field PIN entry view that moves focus forward as each field receives one character and
 * back when delete is pressed on an empty field. Every text change rebuilds the combined code from
 * all fields. When the last field gets its character, the listener set through
 * setOnCompleteListener receives that combined code. The fields are chained by setUpTextView calls
 * made in a fixed order in init, and clear and autoFocus act on the first field.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import androidx.constraintlayout.widget.ConstraintLayout
import org.solvoto.app.R
import org.solvoto.app.databinding.CodeInputLayoutBinding

class CodeInput @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * Inflated with attachToParent = true, so the four pin fields become children of this layout.
     */
    private val binding = CodeInputLayoutBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Rebuilt by updateCode on every text change of any field; read only when the last field
     * completes.
     */
    private var code: String? = null
    /**
     * Defaults to a no-op so completion never needs a null check before a listener is set.
     */
    private var onCompleteListener: (String) -> Unit = {}

    init {
        val attributes = context.obtainStyledAttributes(attrs, R.styleable.CodeInput)
        // Index 0 of the CodeInput styleable; -1 means the attribute was not set and the fields
        // keep their layout text size.
        val textSize = attributes.getDimensionPixelSize(0, -1)
        attributes.recycle()
        // Each field is linked to its neighbours; pin1 has no previous field and pin4 has no next
        // field, which marks it as the completing one.
        setUpTextView(binding.pin1, binding.pin2, null, textSize)
        setUpTextView(binding.pin2, binding.pin3, binding.pin1, textSize)
        setUpTextView(binding.pin3, binding.pin4, binding.pin2, textSize)
        setUpTextView(binding.pin4, null, binding.pin3, textSize)
    }


    private fun setUpTextView(textView: EditText, next: EditText?, prev: EditText?, textSize: Int) {

        if (textSize != -1) {
            // The attribute is in pixels but this setter takes sp, so it is divided by
            // scaledDensity; 48px at scaledDensity 3 gives 16sp.
            textView.textSize = textSize / textView.resources.displayMetrics.scaledDensity
        }
        textView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }


            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                // The code is refreshed before focus moves or completion fires, so the listener
                // sees all four fields' current text.
                updateCode()
                if (s != null && s.length == 1) {
                    next?.requestFocus()
                }

                // Only the field with no next field triggers completion; the listener receives the
                // concatenation of whatever the four fields hold.
                if (next == null && s != null && s.length == 1) {
                    code?.let {
                        onCompleteListener(it)
                    }
                }

            }
        })


        textView.setOnKeyListener(createOnKeyListener(prev))
    }

    private fun updateCode() {
        code = binding.pin1.text.toString() + binding.pin2.text.toString() +
                binding.pin3.text.toString() + binding.pin4.text.toString()
    }

    fun clear() {

        // Focus goes back to the first field; clearing a field leaves it empty, so no focus jump
        // or completion is triggered.
        binding.pin1.apply {
            requestFocus()
            setText("")
        }
        binding.pin2.setText("")
        binding.pin3.setText("")
        binding.pin4.setText("")

    }


    // Delete on an empty field moves the focus back to the previous one
    private fun createOnKeyListener(previous: EditText?): OnKeyListener {
        return OnKeyListener { v, keyCode, _ ->
            if (keyCode == KeyEvent.KEYCODE_DEL) {
                // Returning true consumes the delete so the empty field does nothing more; any
                // other key returns false and is handled normally.
                if ((v as EditText).text.isEmpty()) {
                    previous?.requestFocus()
                    return@OnKeyListener true
                }
            }
            false
        }
    }

    fun setOnCompleteListener(onCompleteListener: (String) -> Unit) {
        this.onCompleteListener = onCompleteListener
    }

    fun autoFocus() {
        // Posting defers the focus and keyboard request until the view is attached and laid out.
        binding.pin1.post {
            binding.pin1.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(binding.pin1, InputMethodManager.SHOW_IMPLICIT)
        }

    }
}
