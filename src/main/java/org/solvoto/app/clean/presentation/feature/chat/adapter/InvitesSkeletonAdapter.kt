/*
 * Fills a list with seven static invite skeleton rows. Nothing is bound and the count is fixed.
 */
package org.solvoto.app.clean.presentation.feature.chat.adapter

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.inflate

class InvitesSkeletonAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * This is a separate nested type from InboxSkeletonAdapter's holder of the same name, and it
     * only wraps the inflated view.
     */
    inner class InboxSkeletonViewHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return InboxSkeletonViewHolder(
            parent.inflate(R.layout.invites_item_skeleton_layout, false)
        )
    }

    override fun getItemCount(): Int = 7

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
