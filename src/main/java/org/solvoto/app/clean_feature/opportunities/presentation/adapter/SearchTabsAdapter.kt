/*
 * Shows a tab bar as the only row of a RecyclerView and reports which tab the user picks. The
 * adapter inflates one holder, and each bind attaches a new TabLayout listener that turns the
 * selected tab's position into an index for the Delegate.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import org.solvoto.app.R
import org.solvoto.app.databinding.ViewholderTabbarOptySearchYpBinding

class SearchTabsAdapter(private val delegate: Delegate)
    : RecyclerView.Adapter<SearchTabsAdapter.TabsViewHolder>() {

    private var viewHolder: TabsViewHolder? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TabsViewHolder {
        val binding: ViewDataBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.viewholder_tabbar_opty_search_yp,
                parent,
                false
        )
        // The cast matches the layout inflated above, and the newly created holder is stored in
        // viewHolder.
        return TabsViewHolder(binding as ViewholderTabbarOptySearchYpBinding).apply {
            viewHolder = this
        }
    }

    override fun onBindViewHolder(holder: TabsViewHolder, position: Int) {
        holder.bind(delegate)
    }

    override fun getItemCount(): Int {
        // The tab bar is always exactly one row, so onBindViewHolder is only called for position
        // 0.
        return 1
    }

    class TabsViewHolder(private val binding: ViewholderTabbarOptySearchYpBinding)
        : RecyclerView.ViewHolder(binding.root) {

        private var tabSelectedListener: TabLayout.OnTabSelectedListener? = null

        fun bind(delegate: Delegate) {
            var onTabSelectedListener = object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    // Positions 0 and 1 pass through unchanged, while every other position and a
                    // null tab report 2; a fourth tab at position 3 would also report 2.
                    when (tab?.position){
                        0 -> {delegate.onTabSelected(0)}
                        1 -> {delegate.onTabSelected(1)}
                        else -> {delegate.onTabSelected(2)}
                    }
                }

                // Reselecting a tab or leaving one does not notify the Delegate; only a newly
                // selected tab does.
                override fun onTabReselected(tab: TabLayout.Tab?) {}

                override fun onTabUnselected(tab: TabLayout.Tab?) {}
            }

            // Each bind replaces the listener added by the previous bind.
            tabSelectedListener?.let { binding.tabLayout.removeOnTabSelectedListener(it) }
            tabSelectedListener = onTabSelectedListener
            binding.tabLayout.addOnTabSelectedListener(onTabSelectedListener)
        }
    }

    interface Delegate {
        /**
         * The tab argument is always 0, 1 or 2, as mapped in TabsViewHolder.bind.
         */
        fun onTabSelected(tab: Int)
    }
}
