/*
 * Shows exactly one row, which reuses the opportunities title layout and holder. It is filled with
 * the empty-state header and content strings, and the third bind argument is always true.
 */
package org.solvoto.app.clean_feature.opportunities.presentation.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import org.solvoto.app.R
import org.solvoto.app.clean_feature.opportunities.presentation.adapter.viewholder.TitleViewHolder

class EmptyAdapter : RecyclerView.Adapter<TitleViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TitleViewHolder =
        TitleViewHolder(DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.viewholder_opportunities_main_title, parent, false)
        )

    override fun onBindViewHolder(holder: TitleViewHolder, position: Int) {
        holder.bind(
            holder.itemView.context.getString(R.string.lbl_opty_header_empty),
            holder.itemView.context.getString(R.string.lbl_opty_content_empty),
            true
        )
    }

    /**
     * Fixed at one, so the empty message row appears no matter what data exists elsewhere.
     */
    override fun getItemCount(): Int = 1
}
