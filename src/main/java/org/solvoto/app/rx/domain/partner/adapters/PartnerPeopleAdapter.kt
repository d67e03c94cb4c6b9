/*
 * Shows a sectioned list of people cards, followed by an optional load-more row. The layout method
 * picks each row's layout id by section. The viewHolder method turns that id into a holder, and
 * the people cards also get the hosting activity. takePeople and takeLoading replace one section
 * each and redraw the whole list.
 */
package org.solvoto.app.rx.domain.partner.adapters

import android.view.View

import androidx.appcompat.app.AppCompatActivity

import org.solvoto.app.R
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.base.adapters.GwAnimateAdapter
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.domain.common.viewholders.EmptyActivityViewHolder
import org.solvoto.app.rx.domain.common.viewholders.EmptyCommonViewHolder
import org.solvoto.app.rx.domain.common.viewholders.LoadMoreCommonViewHolder
import org.solvoto.app.rx.module.person.fragments.PeopleCardActivity

class PartnerPeopleAdapter(
        val activity: AppCompatActivity,
        val delegate: PartnerPeopleAdapter.Delegate
) : GwAnimateAdapter(activity) {

    companion object {
        const val SECTION_PEOPLE = 0
        const val SECTION_LOADING = 1
    }

    /**
     * The order here sets the indices, which must match SECTION_PEOPLE = 0 and SECTION_LOADING =
     * 1.
     */
    init {
        addSection(ArrayList<Person>())
        addSection(ArrayList<Person>())
    }

    override fun layout(sectionRow: GwAnimateAdapter.SectionRow): Int {
        when (sectionRow.section()) {

            // Every row in the people section uses the same card layout, whatever it holds.
            SECTION_PEOPLE -> return PeopleCardActivity.getLayoutResourceId()
            SECTION_LOADING -> return LoadMoreCommonViewHolder.getLayoutResourceId()
            else -> return R.layout.viewholder_none
        }
    }

    override fun viewHolder(layout: Int, view: View): GWViewHolder {
        return when (layout) {
            // The card holder is built with the activity this adapter was given, not with the
            // delegate.
            PeopleCardActivity.getLayoutResourceId() -> PeopleCardActivity(view, activity)
            LoadMoreCommonViewHolder.getLayoutResourceId() -> LoadMoreCommonViewHolder(view)
            else -> EmptyActivityViewHolder(view)
        }
    }

    /**
     * A null list leaves the current people and the display as they are. Only a non-null list,
     * even an empty one, replaces them.
     */
    fun takePeople(people: List<Person>?) {
        if (people != null) {
            setSection(SECTION_PEOPLE, people)
            notifyDataSetChanged()
        }
    }

    fun takeLoading(isLoading: Boolean) {
        if (isLoading) {
            // The single 0 item is a placeholder that shows one load-more row. An empty list hides
            // the row again.
            setSingleItemSection(SECTION_LOADING, 0)
        } else {
            setSection(SECTION_LOADING, ArrayList<Any>())
        }
        notifyDataSetChanged()
    }

    interface Delegate  : EmptyCommonViewHolder.Delegate {

    }
}
