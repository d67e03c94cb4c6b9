/*
 * Backs a sectioned list of career opportunities, with a second section that holds an optional
 * loading row. The base adapter asks layout for each row's layout id, then hands that id to
 * viewHolder, which maps it back to a holder class, so every layout id here must be distinct.
 * Callers push new content through takeData and toggle the loader through takeLoader, and each of
 * these redraws the whole list.
 */
package org.solvoto.app.rx.domain.partner.adapters

import android.content.Context
import android.view.View

import org.solvoto.app.R
import org.solvoto.app.rx.base.adapters.GwAnimateAdapter
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.domain.common.viewholders.EmptyActivityViewHolder
import org.solvoto.app.rx.domain.common.viewholders.LoaderCommentViewHolder
import org.solvoto.app.rx.domain.partner.viewholders.AwardViewHolder
import org.solvoto.app.rx.domain.partner.viewholders.OpportunityViewHolder
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity

class PartnerOpportunityAdapter(view: Context, private val delegate: PartnerOpportunityAdapter.Delegate) : GwAnimateAdapter(view) {

    interface Delegate : OpportunityViewHolder.Delegate, AwardViewHolder.Delegate

    companion object {

        const val SECTION_OPP = 0
        const val SECTION_LOADER = 1
    }

    /**
     * Sections are indexed in the order they are added, so this order must match SECTION_OPP = 0
     * and SECTION_LOADER = 1.
     */
    init {
        addSection(ArrayList<GwCareerOpportunity>())
        addSection(ArrayList<GwCareerOpportunity>())
    }

    override fun layout(sectionRow: GwAnimateAdapter.SectionRow): Int {
        when (sectionRow.section()) {

            SECTION_OPP -> {
                val item = objectFromSectionRow(sectionRow)
                // A row that is not an opportunity still gets the plain opportunity layout instead
                // of the empty one.
                if (item !is GwCareerOpportunity) {
                    return OpportunityViewHolder.layoutResourceId
                }

                //In case that we have a partner promoted opportunity
                return if (item.promoted==true && item.type==("scholarship")) {
                    // The award card is chosen only when promoted is exactly true, so null counts
                    // as false, and type equals "scholarship". A promoted job, for example, falls
                    // through to the plain card.
                    AwardViewHolder.layoutResourceId
                } else {
                    OpportunityViewHolder.layoutResourceId
                }
            }

            SECTION_LOADER -> {
                return LoaderCommentViewHolder.getLayoutResourceId()
            }

            else -> return R.layout.viewholder_none
        }
    }

    override fun viewHolder(layout: Int, view: View): GWViewHolder {
        // This receives the id that layout returned. The viewholder_none id and any other unknown
        // id end up in EmptyActivityViewHolder.
        return when (layout) {

            OpportunityViewHolder.layoutResourceId -> OpportunityViewHolder(view, delegate)
            AwardViewHolder.layoutResourceId -> AwardViewHolder(view, delegate)
            LoaderCommentViewHolder.getLayoutResourceId() -> LoaderCommentViewHolder(view)
            else -> EmptyActivityViewHolder(view)
        }
    }

    fun takeData(data: List<GwCareerOpportunity>) {
        setSection(SECTION_OPP, data)
        notifyDataSetChanged()
    }

    fun takeLoader(isLoading: Boolean) {
        if (isLoading) {
            // The 0 is only a placeholder item. Every row in this section gets the loader layout
            // whatever its value.
            setSingleItemSection(SECTION_LOADER, 0)
        } else {
            // An empty list removes the loader row.
            setSection(SECTION_LOADER, ArrayList<Any>())
        }
        notifyDataSetChanged()
    }
}
