/*
 * Fills a list with nine identical static skeleton rows. There is no data, so binding does nothing
 * and the count never changes.
 */
package org.solvoto.app.clean.presentation.feature.chat.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.inflate

class InboxSkeletonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    inner class InboxSkeletonViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InboxSkeletonViewHolder(
            parent.inflate(R.layout.inbox_item_skeleton_layout, false)
        )
    }

    /**
     * This fixed count sets how many placeholder rows appear.
     */
    override fun getItemCount(): Int = 9

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) = Unit
}
