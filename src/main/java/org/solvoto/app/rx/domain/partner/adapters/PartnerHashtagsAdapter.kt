/*
 * Lists a partner's hashtags vertically with a loading row beneath them. Hashtags go in section 0
 * and use the viewholder_hashtag_vertical layout, which viewHolder maps to
 * PartnerHashtagViewHolder with the delegate. Section 1 holds a single entry while loading. Any
 * other section resolves to viewholder_none and an empty holder. takeHashtags and takeLoading each
 * replace one section and refresh all rows.
 */
package org.solvoto.app.rx.domain.partner.adapters

import android.content.Context
import android.view.View
import org.solvoto.app.R
import org.solvoto.app.rx.base.adapters.GwAnimateAdapter
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.domain.common.viewholders.EmptyActivityViewHolder
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder
import org.solvoto.app.rx.domain.partner.viewholders.PartnerHashtagViewHolder
import org.solvoto.app.rx.model.entity.hashtag.Hashtag

class PartnerHashtagsAdapter(context: Context, val delegate: Delegate) : GwAnimateAdapter(context) {

    companion object {
        const val SECTION_HASHTAGS = 0
        const val SECTION_LOADING = 1
    }

    init {
        addSection(mutableListOf<Hashtag>())
        addSection(mutableListOf<Int>())
        addSection(mutableListOf<Int>())
        notifyDataSetChanged()
    }

    override fun layout(sectionRow: SectionRow) : Int =
            when(sectionRow.section()){
                // The layout id is the key that viewHolder matches on, so this branch and the one
                // there must use the same resource.
                SECTION_HASHTAGS -> R.layout.viewholder_hashtag_vertical
                SECTION_LOADING -> LoadMoreCommonViewHolder.getLayoutResourceId()
                else -> R.layout.viewholder_none
            }

    override fun viewHolder(layout: Int, view: View): GWViewHolder =
            when(layout){
                R.layout.viewholder_hashtag_vertical -> PartnerHashtagViewHolder(view, delegate)
                LoadMoreCommonViewHolder.getLayoutResourceId() -> LoadMoreCommonViewHolder(view)
                else -> EmptyActivityViewHolder(view)
            }

    interface Delegate : PartnerHashtagViewHolder.Delegate

    fun takeHashtags(hashtags: List<Hashtag>) {
        setSection(SECTION_HASHTAGS, hashtags)
        notifyDataSetChanged()
    }

    fun takeLoading(isLoading: Boolean) {
        if (isLoading) {
            // Showing loading sets one row with value 0, and hiding it sets an empty list, so
            // calling twice with true still yields one row.
            setSingleItemSection(SECTION_LOADING, 0)
        } else {
            setSection(SECTION_LOADING, mutableListOf<Int>())
        }
        notifyDataSetChanged()
    }
}
