/*
 * Holds the layout id for the invite subtitle row, which shows static content, so bindData ignores
 * its data.
 */
package org.solvoto.app.rx.domain.people.onboarding.viewholders

import android.view.View
import org.solvoto.app.R
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder

class InviteSubTitleViewHolder(itemView: View) : GWFragmentViewHolder(itemView) {

    companion object {
        @JvmField
        val ressourceId = R.layout.viewholder_invite_subtitle
    }

    override fun bindData(data: Any?) {

    }
}
