/*
 * Wraps a recycler view for mention suggestions; the caller supplies the adapter and controls
 * visibility.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.databinding.MentionSuggestionListBinding

class MentionSuggestionList @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding =
        MentionSuggestionListBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        // Starts hidden so nothing shows until the caller has suggestions to display.
        gone()
    }

    fun getRecyclerView(): RecyclerView = binding.recyclerView
}
