/*
 * Builds a partner's home page from a PartnerProfileData snapshot. It holds an activity block, an
 * about card, and header-plus-content blocks for people, events, groups and opportunities,
 * followed by a loading row. Each block lives at a fixed section index set up empty in init, and
 * takeData replaces only the sections whose data is non-null. Most content sections hold one row
 * whose item is a trimmed list, while opportunities get one row each. layout maps sections to
 * layout ids, and viewHolder maps those ids to holders that all share the one delegate.
 */
package org.solvoto.app.rx.domain.partner.adapters

import android.content.Context
import android.view.View
import org.solvoto.app.R
import org.solvoto.app.rx.base.adapters.GwAnimateAdapter
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.domain.common.viewholders.CommonBodyTextViewHolder
import org.solvoto.app.rx.domain.common.viewholders.EmptyActivityViewHolder
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder
import org.solvoto.app.rx.domain.common.viewholders.PartnerHorizontalScrollViewHolder
import org.solvoto.app.rx.domain.common.viewholders.SmallPersonCommonViewHolder
import org.solvoto.app.rx.domain.messenger.channel.viewholders.activity.ChannelHoriontalViewHolder
import org.solvoto.app.rx.domain.partner.PartnerProfileData
import org.solvoto.app.rx.domain.partner.viewholders.AboutPartnerViewHolder
import org.solvoto.app.rx.domain.partner.viewholders.AwardViewHolder
import org.solvoto.app.rx.domain.partner.viewholders.ExperienceWrapperViewHolder
import org.solvoto.app.rx.domain.partner.viewholders.OpportunityViewHolder
import org.solvoto.app.rx.domain.partner.viewholders.PartnerHashtagViewHolder
import org.solvoto.app.rx.domain.partner.viewholders.PartnerSectionHeaderViewHolder
import org.solvoto.app.rx.model.entity.career.GwCareerOpportunity
import timber.log.Timber

class PartnerHomeAdapter(private val context: Context, private val delegate: Delegate) : GwAnimateAdapter(context) {

    companion object {
        /**
         * Section indices match the order in which init adds sections; SECTIONS is their count.
         */
        const val SECTION_ACTIVITY_HEADER = 0
        const val SECTION_ACTIVITY = 1
        const val SECTION_ACTIVITY_EMPTY = 2
        const val SECTION_ABOUT = 3
        const val SECTION_PEOPLE_HEADER = 4
        const val SECTION_PEOPLE = 5
        const val SECTION_PEOPLE_EMPTY = 6
        const val SECTION_OPPORTUNITIES_HEADER = 7
        const val SECTION_OPPORTUNITIES = 8
        const val SECTION_OPPORTUNITIES_EMPTY = 9
        const val SECTION_EVENTS_HEADER = 10
        const val SECTION_EVENTS = 11
        const val SECTION_EVENTS_EMPTY = 12
        const val SECTION_GROUPS_HEADER = 13
        const val SECTION_GROUPS = 14
        const val SECTION_GROUPS_EMPTY = 15
        const val SECTION_LOADING = 16

        const val SECTIONS = 17

        /**
         * Caps on how many items of each kind are shown; a list longer than its cap sets the
         * header's second Pair value to true.
         */
        const val MAX_POSTS = 9
        const val MAX_PEOPLE = 3
        const val MAX_HASHTAGS = 2
        const val MAX_GROUPS = 2
        const val MAX_OPPORTUNITIES = 3

    }

    init {
        (0 until SECTIONS).forEach { addSection(mutableListOf<Int>()) }
        notifyDataSetChanged()
    }

    override fun layout(sectionRow: SectionRow): Int {
        return when(sectionRow.section()) {
            SECTION_ACTIVITY_HEADER, SECTION_OPPORTUNITIES_HEADER, SECTION_EVENTS_HEADER, SECTION_PEOPLE_HEADER, SECTION_GROUPS_HEADER -> PartnerSectionHeaderViewHolder.layoutResourceId
            SECTION_ACTIVITY -> ExperienceWrapperViewHolder.layoutResourceId
            SECTION_ABOUT -> AboutPartnerViewHolder.getLayoutResourceId()
            SECTION_ACTIVITY_EMPTY -> R.layout.viewholder_common_body_text
            // Each of these sections holds one row carrying a list, so they share the horizontal
            // scroll layout.
            SECTION_PEOPLE, SECTION_GROUPS, SECTION_EVENTS -> PartnerHorizontalScrollViewHolder.layoutResourceId
            SECTION_OPPORTUNITIES -> {
                val item = objectFromSectionRow(sectionRow)
                // promoted is compared with true so that null counts as not promoted. For example,
                // a promoted entry of type scholarship gets the award layout, while an unpromoted
                // one, or an item that is not a GwCareerOpportunity, gets the plain opportunity
                // layout.
                if (item is GwCareerOpportunity && item.promoted == true && item.type == "scholarship") {
                    AwardViewHolder.layoutResourceId
                } else {
                    OpportunityViewHolder.layoutResourceId
                }
            }
            SECTION_LOADING -> LoadMoreCommonViewHolder.getLayoutResourceId()
            else -> R.layout.viewholder_none
        }
    }

    override fun viewHolder(layout: Int, view: View): GWViewHolder {
        // Every id that layout can return needs its own branch here; an unmatched id falls through
        // to EmptyActivityViewHolder.
        return when(layout){
            PartnerSectionHeaderViewHolder.layoutResourceId -> PartnerSectionHeaderViewHolder(view, delegate)
            ExperienceWrapperViewHolder.layoutResourceId -> ExperienceWrapperViewHolder(view, delegate)
            AboutPartnerViewHolder.getLayoutResourceId() -> AboutPartnerViewHolder(view,
                delegate)
            R.layout.viewholder_common_body_text -> CommonBodyTextViewHolder(view)
            PartnerHorizontalScrollViewHolder.layoutResourceId -> PartnerHorizontalScrollViewHolder(view, delegate)
            LoadMoreCommonViewHolder.getLayoutResourceId() -> LoadMoreCommonViewHolder(view)
            OpportunityViewHolder.layoutResourceId -> OpportunityViewHolder(view, delegate)
            AwardViewHolder.layoutResourceId -> AwardViewHolder(view, delegate)
            else ->  EmptyActivityViewHolder(view)
        }
    }

    fun takeData(data : PartnerProfileData) {
        // A null posts list leaves all three activity sections unchanged. With 12 posts, the
        // header gets Pair(0, true) and the activity row holds the first 9. With no posts, the
        // header gets Pair(0, false), the row holds an empty list, and the empty text names the
        // partner.
        data.posts?.run {
            val postsEmpty = isEmpty()
            // header gets its section index and whether more posts exist than MAX_POSTS shown
            setSingleItemSection(SECTION_ACTIVITY_HEADER, Pair(0, this.size > PartnerHomeAdapter.MAX_POSTS))
            setSingleItemSection(SECTION_ACTIVITY, take(PartnerHomeAdapter.MAX_POSTS))
            if (postsEmpty) {
                setSingleItemSection(SECTION_ACTIVITY_EMPTY, context.getString(R.string.partner_activity_empty, data.partner?.displayName))
            } else {
                // Clearing the empty-text section when posts exist removes a message left by an
                // earlier empty load.
                setSection(SECTION_ACTIVITY_EMPTY, mutableListOf<Int>())
            }
        }

        data.partner?.run {
            setSingleItemSection(SECTION_ABOUT, this)
        }


        // The remaining blocks are filled only for non-empty lists; for example, 5 people give a
        // header Pair(4, true) and one row holding the first 3.
        data.people?.run {
            if (!isEmpty()) {
                setSingleItemSection(SECTION_PEOPLE_HEADER, Pair(SECTION_PEOPLE_HEADER, this.size > PartnerHomeAdapter.MAX_PEOPLE))
                setSingleItemSection(SECTION_PEOPLE, take(PartnerHomeAdapter.MAX_PEOPLE))
            }
        }

        // Hashtags fill the events sections, capped at MAX_HASHTAGS.
        data.hashtags?.run {
            if (!isEmpty()) {
                setSingleItemSection(PartnerHomeAdapter.SECTION_EVENTS_HEADER, Pair(SECTION_EVENTS_HEADER, this.size > PartnerHomeAdapter.MAX_HASHTAGS))
                setSingleItemSection(PartnerHomeAdapter.SECTION_EVENTS, take(PartnerHomeAdapter.MAX_HASHTAGS))
            }
        }
        data.groups?.run {
            if (!isEmpty()) {
                setSingleItemSection(SECTION_GROUPS_HEADER, Pair(SECTION_GROUPS_HEADER, this.size > PartnerHomeAdapter.MAX_GROUPS))
                setSingleItemSection(SECTION_GROUPS, take(PartnerHomeAdapter.MAX_GROUPS))
            }
        }
        data.opportunities?.run {
            if (!isEmpty()) {
                setSingleItemSection(SECTION_OPPORTUNITIES_HEADER, Pair(SECTION_OPPORTUNITIES_HEADER, this.size > PartnerHomeAdapter.MAX_OPPORTUNITIES))
                // Unlike the other blocks, opportunities use setSection, so each of up to 3
                // entries becomes its own row and layout can pick the award or opportunity layout
                // per item.
                setSection(SECTION_OPPORTUNITIES, take(PartnerHomeAdapter.MAX_OPPORTUNITIES))
            }
        }
        notifyDataSetChanged()
    }

    interface Delegate : ExperienceWrapperViewHolder.Delegate, PartnerSectionHeaderViewHolder.Delegate,
        AboutPartnerViewHolder.Delegate, SmallPersonCommonViewHolder.Delegate,
        PartnerHashtagViewHolder.Delegate,
        ChannelHoriontalViewHolder.Delegate, OpportunityViewHolder.Delegate, AwardViewHolder.Delegate

    fun takeLoading(isLoading: Boolean) {
        Timber.d("isloading = " + isLoading)
        // The loading section holds one 0 entry while loading and nothing otherwise, so repeated
        // calls with true never stack rows.
        if (isLoading) {
            setSingleItemSection(SECTION_LOADING, 0)
        } else {
            setSection(SECTION_LOADING, mutableListOf<Int>())
        }
        notifyDataSetChanged()
    }
}
