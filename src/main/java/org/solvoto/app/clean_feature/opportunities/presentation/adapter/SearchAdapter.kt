/*
 * Provides a single search-bar row whose text field shows the query given at construction. Tapping
 * the field calls Delegate.onSearch instead of taking input in place. The holder is an inner class
 * so it can read the adapter's query. Each bind sets both the text and the click listener again.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import org.solvoto.app.R
import org.solvoto.app.databinding.OpportunitiesSearchBinding

class SearchAdapter(val query: String? = null, private val delegate: Delegate) : RecyclerView.Adapter<SearchAdapter.SearchViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchViewHolder =
        SearchViewHolder(
            DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.opportunities_search, parent, false
            )
        )

    override fun onBindViewHolder(holder: SearchViewHolder, position: Int) {
        holder.bind(delegate)
    }

    inner class SearchViewHolder(binding: OpportunitiesSearchBinding) : RecyclerView.ViewHolder(binding.root) {
        private var searchEditText: TextView = binding.topBarSearchEditText

        fun bind(delegate: Delegate) {
            // A null query leaves the field showing no text.
            searchEditText.text = query
            searchEditText.setOnClickListener {
                delegate.onSearch()
            }
        }
    }


    override fun getItemCount(): Int = 1

    interface Delegate {
        fun onSearch()
    }
}
