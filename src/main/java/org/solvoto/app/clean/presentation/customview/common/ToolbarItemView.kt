/*
 * A single toolbar icon: initializeWithItemType picks the image from the ToolbarItem subtype and
 * sends taps to that item's listener.
 */
package org.solvoto.app.clean.presentation.customview.common

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import org.solvoto.app.R
import org.solvoto.app.databinding.ToolbarItemBinding

class ToolbarItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(context, null, defStyle) {

    private val binding = ToolbarItemBinding.inflate(LayoutInflater.from(context), this, true)

    fun initializeWithItemType(itemType: ToolbarItem) {
        // Only Back, Settings and Info set an image; every other subtype keeps whatever the layout
        // supplies.
        when (itemType) {
            is ToolbarItem.Back -> binding.icon.setImageResource(R.drawable.back_icon_black)
            is ToolbarItem.Settings -> binding.icon.setImageResource(R.drawable.ic_settings_black)
            is ToolbarItem.Info -> binding.icon.setImageResource(R.drawable.ic_info16)
            else -> {}
        }
        // The listener is attached for every subtype, so items without a chosen image still
        // respond to taps.
        binding.icon.setOnClickListener { itemType.listener.invoke() }
    }

}
