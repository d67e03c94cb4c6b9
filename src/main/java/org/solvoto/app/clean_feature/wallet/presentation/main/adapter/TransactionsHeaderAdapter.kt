/*
 * Shows string titles as RecyclerView rows. Submitted lists are diffed by string equality, each
 * row inflates TransactionSecionTitleBinding, and binding copies the string at the row's position
 * into its title view.
 */
package org.solvoto.app.clean_feature.wallet.presentation.main.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.databinding.TransactionSecionTitleBinding

/**
 * The title row above a transaction section. The list holds the title, or nothing while the
 * section is empty.
 */
class TransactionsHeaderAdapter : ListAdapter<String, TransactionsHeaderAdapter.HeaderViewHolder>(
    object : DiffUtil.ItemCallback<String>() {
        /**
         * Identity and contents are both plain equality, so a changed title is diffed as one row
         * removed and another inserted, not as an in-place update.
         */
        override fun areItemsTheSame(oldItem: String, newItem: String) = oldItem == newItem
        override fun areContentsTheSame(oldItem: String, newItem: String) = oldItem == newItem
    }
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = HeaderViewHolder(
        TransactionSecionTitleBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: HeaderViewHolder, position: Int) {
        holder.binding.title.text = getItem(position)
    }

    class HeaderViewHolder(val binding: TransactionSecionTitleBinding) : RecyclerView.ViewHolder(binding.root)
}
