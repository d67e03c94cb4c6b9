/*
 * A toolbar with a title, left and right icon containers and a progress view; the title comes from
 * the SolvotoToolbarView styleable when the view is created. setTitle, setLeftItems and
 * setRightItems store state and redraw, but the redraw writes only the title. Icons appear only
 * through addLeftItems and addRightItems, which build one ToolbarItemView per item. showProgress
 * fills in the progress view and reveals it, since it starts hidden.
 */
package org.solvoto.app.clean.presentation.customview.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import org.solvoto.app.R
import org.solvoto.app.databinding.ToolbarBaseBinding

class SolvotoToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, attrs, defStyle) {

    private val binding = ToolbarBaseBinding.inflate(LayoutInflater.from(context), this, true)
    private val leftItems = mutableListOf<ToolbarItem>()
    private val rightItems = mutableListOf<ToolbarItem>()

    private var title: String = ""

    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SolvotoToolbarView)
        // First attribute of the SolvotoToolbarView styleable holds the title
        val titleRes = array.getString(0)
        // The attribute array is recycled right after the single read.
        array.recycle()
        setTitle(titleRes ?: "")
        // The right container starts empty and the progress view starts hidden, whatever the
        // layout inflates.
        binding.rightIconsContainer.removeAllViews()
        binding.progress.visible(false)
    }

    fun setLeftItems(items: List<ToolbarItem>) {
        leftItems.clear()
        leftItems.addAll(items)
        updateView()
    }

    fun setRightItems(items: List<ToolbarItem>) {
        rightItems.clear()
        rightItems.addAll(items)
        updateView()
    }

    fun setTitle(title: String) {
        this.title = title
        updateView()
    }

    private fun updateView() {
        binding.title.text = title
    }

    fun addLeftItems(items: List<ToolbarItem>) {
        // Clearing first means repeated calls replace the icons instead of adding to them, and an
        // empty list leaves the container empty.
        binding.leftIconsContainer.removeAllViews()
        items.forEach(this::addLeftItem)
    }

    private fun addLeftItem(item: ToolbarItem) {
        val view = ToolbarItemView(context)
        view.initializeWithItemType(item)
        binding.leftIconsContainer.addView(view)
    }

    fun addRightItems(items: List<ToolbarItem>) {
        binding.rightIconsContainer.removeAllViews()
        items.forEach(this::addRightItem)
    }

    private fun addRightItem(item: ToolbarItem) {
        val view = ToolbarItemView(context)
        view.initializeWithItemType(item)
        binding.rightIconsContainer.addView(view)
    }

    fun showProgress(progress: Int, max: Int) {
        binding.progress.updateProgress(progress, max)
        binding.progress.visible(true)
    }

}
