/*
 * Wraps an editable search field and reports its text to a callback the caller sets. The callback
 * fires on each edit, on the keyboard Done action, and when the clear icon is tapped. The clear
 * icon's visibility follows whether the field holds any text. The callback defaults to a no-op, so
 * events that happen before a listener is set are dropped.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.ConstraintLayout
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.SearchBoxBinding

class SearchBox @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : ConstraintLayout(context, attrs, defStyleAttr) {

    var onTextChangedListener = {_: String -> }

    val text: String
        get() = binding.searchText.text.toString()

    /**
     * The initial value is only stored. The field's hint changes once this property is assigned,
     * because the setter does not run for the initializer.
     */
    var hint: String = context.getString(R.string.search)
        set(value) {
            binding.searchText.hint = value
            field = value
        }

    private val binding: SearchBoxBinding

    init {
        val inflater = LayoutInflater.from(context)
        binding = SearchBoxBinding.inflate(inflater, this, true)

        binding.searchText.apply {
            addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit
                override fun afterTextChanged(s: Editable?) = Unit
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    onTextChangedListener(s.toString())
                    binding.removeIcon.visible(!s.isNullOrEmpty())
                }
            })

            // Returning true only for Done marks that action as handled; other actions fall back
            // to default handling.
            setOnEditorActionListener { _, actionId, _ ->
                return@setOnEditorActionListener when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        onTextChangedListener(binding.searchText.text.toString())

                        true
                    }
                    else -> false
                }
            }
        }

        binding.removeIcon.setOnClickListener {
            // setText also runs the text watcher, so the icon is hidden there and the callback is
            // told about the empty text as well.
            binding.searchText.setText("")
            onTextChangedListener("")
        }
    }
}
