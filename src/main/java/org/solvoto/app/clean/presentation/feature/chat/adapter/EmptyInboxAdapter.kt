/*
 * Shows a single empty-inbox row and reports its button through onAddFriendsClicked. The count is
 * fixed at one, so the row appears whenever this adapter is attached.
 */
package org.solvoto.app.clean.presentation.feature.chat.adapter

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.chat.adapter.viewholder.EmptyInboxViewHolder
import org.solvoto.app.clean.presentation.util.extension.inflate

class EmptyInboxAdapter(
    private val onAddFriendsClicked: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        EmptyInboxViewHolder(parent.inflate(R.layout.viewholder_channel_list_empty, false))

    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The declared holder type is the generic base class, so this check is needed to reach
        // bind.
        if (viewHolder is EmptyInboxViewHolder) {
            viewHolder.bind {
                onAddFriendsClicked()
            }
        }
    }

    override fun getItemCount() = 1
}
