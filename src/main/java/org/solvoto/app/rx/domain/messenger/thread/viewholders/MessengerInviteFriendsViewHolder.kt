/*
 * Shows a cell with an invite button that runs the supplied lambda when pressed. It binds the view
 * once, and the adapter inflates it through `layoutResourceId`.
 */
package org.solvoto.app.rx.domain.messenger.thread.viewholders

import android.view.View
import org.solvoto.app.R
import org.solvoto.app.databinding.ViewholderMsgrInviteFriendsBinding
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder

class MessengerInviteFriendsViewHolder(view: View, val click: () -> Unit) : GWFragmentViewHolder(view) {

    /**
     * Bound once at construction, so the click listener is set up a single time per view.
     */
    val binding = ViewholderMsgrInviteFriendsBinding.bind(itemView)

    init {
        binding.msgrInviteBtn.setOnClickListener { click.invoke() }
    }

    override fun bindData(data: Any?) {
    }

    companion object {
        val layoutResourceId: Int
            get() = R.layout.viewholder_msgr_invite_friends
    }
}
