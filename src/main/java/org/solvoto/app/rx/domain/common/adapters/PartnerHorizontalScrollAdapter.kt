/*
 * Feeds one horizontal list of mixed partner items through a single section. The whole list gets
 * one row layout, chosen from the type of its first item, and viewHolder maps that layout to a
 * holder. takeData replaces section 0 and redraws. Every holder gets the same shared delegate,
 * cast to that holder's own Delegate type.
 */
package org.solvoto.app.rx.domain.common.adapters

import android.view.View
import org.solvoto.app.R
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.base.adapters.GWAdapter
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.domain.common.viewholders.EmptyActivityViewHolder
import org.solvoto.app.rx.domain.common.viewholders.SmallPersonCommonViewHolder
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelHoriontalViewHolder
import org.solvoto.app.rx.domain.partner.adapters.PartnerHomeAdapter
import org.solvoto.app.rx.domain.partner.viewholders.PartnerHashtagViewHolder
import org.solvoto.app.rx.model.entity.hashtag.Hashtag

class PartnerHorizontalScrollAdapter(val delegate: PartnerHomeAdapter.Delegate ) : GWAdapter() {

    /**
     * Creates section 0 up front so that takeData has a section at index 0 to replace.
     */
    init {
        val section = ArrayList<Any>()
        addSection(section)
    }

    fun takeData(data: List<Any>) {
        setSection(0, data)
        // Redraws every row, because a new list can change the first item's type and with it the
        // layout of all rows.
        notifyDataSetChanged()
    }

    override fun layout(sectionRow: SectionRow): Int {
        // An empty list, or a first item that is not a Person, Hashtag or GWChannel, falls through
        // to viewholder_none.
        if (sections().isNotEmpty() && sections()[0].isNotEmpty()) {
            // the first item's type decides the layout of every row
            val data = sections()[0][0]

            if (data is Person) {
                return SmallPersonCommonViewHolder.layoutResourceId
            } else if (data is Hashtag){
                return PartnerHashtagViewHolder.layoutResourceId
            } else if (data is GWChannel){
                return R.layout.viewholder_partner_group
            }

        }
        return R.layout.viewholder_none
    }

    /**
     * Each cast expects the delegate to also implement that holder's Delegate interface. If it
     * does not, the cast throws ClassCastException when the holder is built.
     */
    override fun viewHolder(layout: Int, view: View): GWViewHolder? {
        return when (layout) {
            SmallPersonCommonViewHolder.layoutResourceId -> SmallPersonCommonViewHolder(view,delegate as SmallPersonCommonViewHolder.Delegate)
            PartnerHashtagViewHolder.layoutResourceId -> PartnerHashtagViewHolder(view,delegate as PartnerHashtagViewHolder.Delegate)
            R.layout.viewholder_partner_group -> ChannelHoriontalViewHolder(view,delegate as ChannelHoriontalViewHolder.Delegate)
            else -> EmptyActivityViewHolder(view)
        }
    }
}
