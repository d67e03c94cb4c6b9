/*
 * Shows a header row followed by one row per RequiredAction. getItemViewType marks position 0 as
 * the header and every later position as an item, and onCreateViewHolder inflates the matching
 * data-bound layout. onBindViewHolder then shifts the adapter position down by one to index into
 * the list, which is fixed at construction. The header holder binds nothing.
 */
package org.solvoto.app.clean_feature.wallet.presentation.required_actions.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.wallet.presentation.model.RequiredAction
import org.solvoto.app.databinding.RequiredActionHeaderBinding
import org.solvoto.app.databinding.RequiredActionItemBinding

class RequiredActionsAdapter(
    private val items: List<RequiredAction>,
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The view types only pick the layout in onCreateViewHolder. Any type other than TYPE_HEADER
     * falls through to the item layout.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_ITEM = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)

        return if (viewType == TYPE_HEADER) {
            val headerBinding = DataBindingUtil.inflate<RequiredActionHeaderBinding>(
                layoutInflater,
                R.layout.required_action_header,
                parent,
                false
            )
            HeaderViewHolder(headerBinding)
        } else {
            val itemBinding = DataBindingUtil.inflate<RequiredActionItemBinding>(
                layoutInflater,
                R.layout.required_action_item,
                parent,
                false
            )
            ItemViewHolder(itemBinding)
        }
    }

    // One extra row for the header at position 0
    override fun getItemCount(): Int {
        return items.size + 1
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ItemViewHolder) {
            // The header takes position 0, so position 1 binds items[0]. The header holder is
            // skipped here, so the index never becomes -1.
            holder.bind(items[position - 1])
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (position == 0) {
            TYPE_HEADER
        } else {
            TYPE_ITEM
        }
    }

    inner class HeaderViewHolder(binding: RequiredActionHeaderBinding) :
        RecyclerView.ViewHolder(binding.root)

    inner class ItemViewHolder(private val binding: RequiredActionItemBinding) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(item: RequiredAction) {
            // A completed action shows the green check, and any other action shows the grey close
            // icon.
            val icon = if (item.completed) R.drawable.ic_check_green_round
                else R.drawable.close_icon_grey
            binding.icon.setImageResource(icon)

            binding.title.setText(item.title)
            binding.description.setText(item.description)
            // The arrow appears only when the action is clickable. Otherwise the click listener
            // below runs nothing.
            binding.arrow.visible(item.action != null)

            binding.card.setOnClickListener {
                item.action?.invoke()
            }
        }
    }
}
