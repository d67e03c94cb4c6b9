/*
 * Shows a list of experience entries in a single section, binding every row with
 * HashtagExperienceViewHolder and the delegate passed in. Callers replace the whole list through
 * takeData, which redraws all rows.
 */
package org.solvoto.app.rx.domain.partner.adapters

import android.view.View
import org.solvoto.app.rx.base.adapters.GWAdapter
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.domain.hashtag.viewholder.HashtagExperienceViewHolder
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class ExperienceWrapperAdapter(val delegate : Delegate) : GWAdapter() {

    init {
        // Section 0 must exist before takeData calls setSection on it, so it starts out empty.
        addSection(mutableListOf<GwExperienceEntry>())
    }

    override fun layout(sectionRow: SectionRow): Int = HashtagExperienceViewHolder.getLayoutResourceId()

    override fun viewHolder(layout : Int, view: View): GWViewHolder =
        HashtagExperienceViewHolder(view, delegate)

    interface Delegate : HashtagExperienceViewHolder.Delegate

    fun takeData(list : List<GwExperienceEntry>) {
        setSection(0, list)
        notifyDataSetChanged()
    }
}
