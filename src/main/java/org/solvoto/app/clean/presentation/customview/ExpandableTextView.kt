/*
 * A collapsible text block whose button switches a text view between a short and a long version of
 * the text. The constructor applies styling attributes and wires the toggle. setShortLongText must
 * be called to supply both texts and reset to the collapsed state, since the button starts showing
 * whatever the layout gave it.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ExpandableTextViewBinding

class ExpandableTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    ConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * True while the short text is shown; the click handler reads it to pick which text to show
     * next, then flips it.
     */
    var collapsed: Boolean
    private val binding = ExpandableTextViewBinding.inflate(LayoutInflater.from(context), this, true)
    private var shortText: String? = null
    private var longText: String? = null
    private var onReadMoreListener: () -> Unit = {}

    init {
        collapsed = true
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ExpandableTextView)
        // Attributes are read by styleable index; -1 marks an absent color or size so the layout
        // defaults are kept.
        val title = typedArray.getString(2)
        val textColor = typedArray.getColor(1, -1)
        val fontFamily = typedArray.getString(4)
        val textSize = typedArray.getDimensionPixelSize(0, -1)
        typedArray.recycle()

        if (textColor != -1) {
            binding.text.setTextColor(textColor)
            binding.text.setLinkTextColor(textColor)
            binding.button.setTextColor(textColor)
        }

        if (fontFamily != null) {
            val fontType: Typeface = Typeface.create(fontFamily, Typeface.NORMAL)
            binding.text.typeface = fontType
        }

        if (textSize != -1) {
            // The TextView textSize setter takes scaled pixels, so the pixel dimension is divided
            // back by scaledDensity; e.g. 42px at density 3.0 becomes 14.
            binding.text.textSize = textSize / resources.displayMetrics.scaledDensity
        }

        binding.text.text = title

        // Expanding also fires the read-more listener, once per expand; collapsing does not.
        binding.button.setOnClickListener {
            if (collapsed) {
                binding.text.text = longText
                onReadMoreListener()
                binding.button.text = context.getString(R.string.read_less)
            } else {
                binding.text.text = shortText
                binding.button.text = context.getString(R.string.read_more)
            }
            collapsed = !collapsed
        }
    }


    /**
     * Resets the view to collapsed, whatever state it was in, and reveals the button.
     */
    fun setShortLongText(shortText: String, longText: String) {
        this.shortText = shortText
        this.longText = longText
        binding.text.text = shortText
        collapsed = true
        binding.button.text = context.getString(R.string.read_more)
        binding.button.visible()
    }

    fun setOnReadMoreListener(onReadMoreListener: () -> Unit) {
        this.onReadMoreListener = onReadMoreListener
    }
}
