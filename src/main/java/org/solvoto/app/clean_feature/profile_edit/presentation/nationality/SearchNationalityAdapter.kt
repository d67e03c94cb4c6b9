/*
 * Supplies the single search-field row at the top of the nationality list. Each bind applies the
 * optional hint and sends every text change from searchBox to onNewValue. The fragment wires
 * onNewValue to the ViewModel's nationality loading.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.nationality

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.databinding.ViewholderSearchFieldBinding

class SearchNationalityAdapter(
    private val hint: String? = null,
    private val onNewValue: (newValue: String) -> Unit
) :
    RecyclerView.Adapter<SearchNationalityAdapter.SearchNationalityViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SearchNationalityViewHolder {
        val binding: ViewholderSearchFieldBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context), R.layout.viewholder_search_field, parent, false
        )

        return SearchNationalityViewHolder(binding)
    }

    override fun onBindViewHolder(holder: SearchNationalityViewHolder, position: Int) {
        holder.bind(hint, onNewValue)
    }

    override fun getItemCount(): Int {
        // Always exactly one row, the search box itself, whatever the query or results.
        return 1
    }

    inner class SearchNationalityViewHolder(val binding: ViewholderSearchFieldBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(hint: String? = null, onNewValue: (newValue: String) -> Unit) {
            with(binding.searchBox) {
                // A null hint leaves whatever hint the layout already defines.
                hint?.let { this.hint = it }
                onTextChangedListener = { newValue ->
                    onNewValue(newValue)
                }
            }
        }
    }
}
