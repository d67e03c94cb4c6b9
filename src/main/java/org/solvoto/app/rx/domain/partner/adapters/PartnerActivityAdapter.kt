/*
 * Lists a partner's posts followed by an optional loading row, handing each post to
 * ExperienceViewHolder along with the hosting activity and the partner id. Section 0 carries the
 * posts, and section 1 holds one entry only while loading. layout picks a layout id from the row's
 * section, and viewHolder maps that id back to a holder class. Callers feed data through
 * takeExperience and takeLoading, and each of them refreshes the whole list.
 */
package org.solvoto.app.rx.domain.partner.adapters

import android.view.View
import androidx.fragment.app.FragmentActivity
import org.solvoto.app.R
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.domain.common.viewholders.EmptyFragmentViewHolder
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonFragmentViewHolder
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.module.experience.viewholder.ExperienceViewHolder

class PartnerActivityAdapter(val activity : FragmentActivity, val partnerId : Long) : GwFragmentAdapter() {

    companion object {
        /**
         * Section indices; they must follow the order of the addSection calls in init.
         */
        const val SECTION_POSTS = 0
        const val SECTION_LOADING = 1
    }

    init {
        addSection(mutableListOf<GwExperienceEntry>())
        addSection(mutableListOf<Int>())
        notifyDataSetChanged()
    }

    override fun layout(sectionRow: SectionRow): Int {
        return when(sectionRow.section()) {
            SECTION_POSTS -> ExperienceViewHolder.getLayoutResourceId()
            SECTION_LOADING -> LoadMoreCommonFragmentViewHolder.getLayoutResourceId()
            else -> R.layout.viewholder_none
        }
    }

    override fun viewHolder(layout: Int, view: View): GWFragmentViewHolder {
        return when(layout) {
            // feed type 23 for this partner's posts
            ExperienceViewHolder.getLayoutResourceId() -> ExperienceViewHolder(view, activity, 23, partnerId.toLong(), false)
            LoadMoreCommonFragmentViewHolder.getLayoutResourceId() -> LoadMoreCommonFragmentViewHolder(view)
            else -> EmptyFragmentViewHolder(view)
        }
    }

    fun takeExperience(xps : List<GwExperienceEntry>?) {
        // A null list is ignored, so the posts already shown stay in place.
        if (xps != null) {
            setSection(SECTION_POSTS, xps)
            notifyDataSetChanged()
        }
    }

    fun takeLoading(isLoading: Boolean) {
        if (isLoading) {
            // The 0 only gives the section one row for the loading holder; its value is not read
            // here.
            setSingleItemSection(SECTION_LOADING, 0)
        } else {
            setSection(SECTION_LOADING, mutableListOf<Int>())
        }
        notifyDataSetChanged()
    }
}
