/*
 * Displays one partner in a single animated section using PartnerAboutViewHolder, which gets the
 * delegate for its callbacks. takePartner swaps in a new partner and triggers a full refresh.
 */
package org.solvoto.app.rx.domain.partner.adapters

import android.content.Context
import android.view.View
import org.solvoto.app.rx.base.adapters.GwAnimateAdapter
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.domain.partner.viewholders.PartnerAboutViewHolder
import org.solvoto.app.rx.model.entity.partner.Partner

class PartnerAboutAdapter(view: Context, private val delegate: PartnerAboutAdapter.Delegate) : GwAnimateAdapter(view) {

    init {
        addSection(mutableListOf<Partner>())
        notifyDataSetChanged()
    }

    override fun layout(sectionRow: SectionRow): Int = PartnerAboutViewHolder.layoutResourceId
    override fun viewHolder(layout: Int, view: View): GWViewHolder = PartnerAboutViewHolder(view, delegate)
    interface Delegate : PartnerAboutViewHolder.Delegate

    fun takePartner(partner: Partner) {
        // Replaces section 0 with exactly one row, so a repeated call shows the newest partner
        // instead of adding another row.
        setSingleItemSection(0, partner)
        notifyDataSetChanged()
    }
}
