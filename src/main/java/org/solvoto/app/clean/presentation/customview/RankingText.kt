/*
 * Draws a text view's text with an outline and an offset shadow, both in one stroke color taken
 * from styled attributes. onDraw calls the base drawing three times, changing the paint style and
 * text color between passes and restoring the original color at the end.
 */
package org.solvoto.app.clean.presentation.customview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.use

import org.solvoto.app.R
import org.solvoto.app.extensions.dpToPixels

class RankingText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {
    private var _strokeColor: Int = Color.BLACK
    private var _strokeWidth: Float = 4.dpToPixels(context).toFloat()

    private val strokePaint: Paint = Paint()

    init {
        context.obtainStyledAttributes(attrs, R.styleable.RankingText).use {
            _strokeColor = it.getColor(0, Color.BLACK)
            // Index 0 holds the stroke color and index 1 the width in pixels; when an attribute is
            // absent they default to black and 4 dp.
            _strokeWidth = it.getFloat(1, 4.dpToPixels(context).toFloat())
        }

        strokePaint.apply {
            isAntiAlias = true
            strokeWidth = _strokeWidth
            style = Paint.Style.STROKE
            color = _strokeColor
            typeface = this@RankingText.typeface
        }
    }

    override fun onDraw(canvas: Canvas) {
        // A width of zero or less skips the extra passes and draws plain text.
        if (_strokeWidth > 0) {
            val textPaint = paint
            val textColor = currentTextColor

            textPaint.apply {
                style = Paint.Style.STROKE
                strokeWidth = _strokeWidth
                color = _strokeColor
            }
            canvas.apply {
                // save and restore limit the 15 by 18 px shift to the shadow pass, so the next two
                // passes draw at the normal position.
                save()
                // Offset copy in the stroke color, drawn as a shadow
                translate(15f, 18f)
                textPaint.style = Paint.Style.FILL
                setTextColor(_strokeColor)
                super.onDraw(canvas)
                restore()
                textPaint.style = Paint.Style.FILL
                setTextColor(textColor)
                super.onDraw(canvas)
                // This last pass outlines the glyphs filled just above.
                textPaint.style = Paint.Style.STROKE
                setTextColor(_strokeColor)
                super.onDraw(canvas)
                setTextColor(textColor)
            }
        } else {
            super.onDraw(canvas)
        }
    }
}
