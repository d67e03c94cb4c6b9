/*
 * Shows the empty-inbox row and routes taps on the embedded invite button to the callback passed
 * to bind.
 */
package org.solvoto.app.clean.presentation.feature.chat.adapter.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.databinding.ViewholderChannelListEmptyBinding

class EmptyInboxViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val binding = ViewholderChannelListEmptyBinding.bind(view)

    fun bind(onAddFriendsClicked: () -> Unit) {
        // Replaced on each bind, so a recycled holder calls only the latest callback.
        binding.inviteFriends.msgrInviteBtn.setOnClickListener { onAddFriendsClicked() }
    }
}
