/*
 * Shows a progress bar with its current and maximum values written as text from a string resource,
 * with the current value's digits in bold. Callers call updateProgress whenever the numbers
 * change, and visible shows or hides the root.
 */
package org.solvoto.app.clean.presentation.customview.common

import android.content.Context
import android.graphics.Typeface
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.CircularProgressViewBinding

class CircularProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = CircularProgressViewBinding.inflate(LayoutInflater.from(context), this, true)

    fun updateProgress(progress: Int, maxProgress: Int) {
        binding.progress.max = maxProgress
        binding.progress.progress = progress
        val res = context.resources.getString(R.string.progress_text)
        val progressText = String.format(res, progress, maxProgress)
        val spanBuilderText = SpannableStringBuilder(progressText)
        // This finds the first place the progress digits appear in the formatted text. For
        // progress 12, the bold span covers those two characters, ending at indexOfMax.
        val indexOfProgress = progressText.indexOf(progress.toString())
        val indexOfMax = progress.toString().length + indexOfProgress
        // When the digits are absent, indexOf gives -1 and this check fails, so the text stays
        // plain.
        if (indexOfProgress >= 0 && indexOfMax <= progressText.length) {
            spanBuilderText.setSpan(
                StyleSpan(Typeface.BOLD),
                indexOfProgress,
                indexOfMax,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        binding.progressText.text = spanBuilderText
    }

    fun visible(v: Boolean) = binding.root.visible(v)
}
