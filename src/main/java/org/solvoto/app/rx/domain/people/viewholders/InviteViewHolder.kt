/*
 * Binds an invite row. When bound with a Boolean, it shows the current user's invite share link
 * and sends taps on the copy button and the link view to the delegate, which handles the sharing.
 */
package org.solvoto.app.rx.domain.people.viewholders

import android.app.Activity
import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.solvoto.app.R
import org.solvoto.app.databinding.ViewholderInviteBinding
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.libs.utils.ShareUtils

class InviteViewHolder(itemView: View, val delegate: Delegate, private val activity: Activity) :
        GWFragmentViewHolder(itemView) {

    val binding = ViewholderInviteBinding.bind(itemView)

    /**
     * Only a Boolean payload triggers binding, and its value is not read. Any other type,
     * including null, leaves the views untouched.
     */
    override fun bindData(data: Any?) {
        when (data) {
            is Boolean -> {
                val text = context().getString(R.string.refferals_message) + " " + ShareUtils.getInviteShareLink(getCurrentUser().person.slug)
                onResponse(text)
            }
        }
    }


    private fun onResponse(text: String) {
        // GlobalScope.launch starts on the default dispatcher, so the view updates are moved to
        // Dispatchers.Main, the only thread allowed to touch views.
        GlobalScope.launch {
            withContext(Dispatchers.Main) {
                binding.textViewLink.text = ShareUtils.getInviteShareLink(getCurrentUser().person.slug)
                // Both views call the same delegate method, so copying and tapping the link behave
                // the same way.
                binding.shareGroupBtnCopy.setOnClickListener {
                    delegate.handleShareLinkClick()
                }
                binding.tvInviteShareLink.setOnClickListener {
                    delegate.handleShareLinkClick()
                }
            }
        }
    }

    interface Delegate {
        fun showSnackBar(showSnackBar: Boolean)
        fun handleShareLinkClick()
    }

    companion object {
        @JvmField
        val ressourceId = R.layout.viewholder_invite
    }
}
