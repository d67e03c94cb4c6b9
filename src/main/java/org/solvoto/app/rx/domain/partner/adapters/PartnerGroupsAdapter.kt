/*
 * Shows a partner's groups as channel rows with a loading row after them. Section 0 holds
 * GWChannel items bound by PartnerGroupViewHolder, which reports through the delegate. Section 1
 * holds one entry while loading and none otherwise. layout chooses a layout id from the row's
 * section, and viewHolder turns that id back into a holder, falling back to an empty holder for
 * unknown ids.
 */
package org.solvoto.app.rx.domain.partner.adapters

import android.content.Context
import android.view.View
import org.solvoto.app.R
import org.solvoto.app.model.entity.channels.GWChannel
import org.solvoto.app.rx.base.adapters.GwAnimateAdapter
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.domain.common.viewholders.EmptyActivityViewHolder
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder
import org.solvoto.app.rx.domain.partner.viewholders.PartnerGroupViewHolder

class PartnerGroupsAdapter(context: Context, val delegate: PartnerGroupsAdapter.Delegate) : GwAnimateAdapter(context) {

    companion object {
        const val SECTION_CHANNELS = 0
        const val SECTION_LOADING = 1
    }

    init {
        // Both sections are created empty so the SECTION_ constants are valid indices before any
        // data arrives.
        addSection(mutableListOf<GWChannel>())
        addSection(mutableListOf<Int>())
        notifyDataSetChanged()
    }

    override fun layout(sectionRow: SectionRow): Int =
        when(sectionRow.section()){
            SECTION_CHANNELS -> PartnerGroupViewHolder.layoutResourceId
            SECTION_LOADING -> LoadMoreCommonViewHolder.getLayoutResourceId()
            else -> R.layout.viewholder_none
        }

    override fun viewHolder(layout: Int, view: View): GWViewHolder =
        when(layout){
            PartnerGroupViewHolder.layoutResourceId -> PartnerGroupViewHolder(view, delegate)
            LoadMoreCommonViewHolder.getLayoutResourceId() -> LoadMoreCommonViewHolder(view)
            else -> EmptyActivityViewHolder(view)
        }

    interface Delegate : PartnerGroupViewHolder.Delegate

    fun takeGroups(groups: List<GWChannel>) {
        // Replaces the group list outright; passing an empty list clears the rows.
        setSection(SECTION_CHANNELS, groups)
        notifyDataSetChanged()
    }

    fun takeLoading(isLoading: Boolean) {
        if (isLoading) {
            setSingleItemSection(SECTION_LOADING, 0)
        } else {
            setSection(SECTION_LOADING, mutableListOf<Int>())
        }
        notifyDataSetChanged()
    }
}
