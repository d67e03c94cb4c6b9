/*
 * Drives a two-section list for the changemaker onboarding step: a header row with the follow
 * prompt, then one card per suggested changemaker. The init block registers the sections in that
 * order, so their indices 0 and 1 match SECTION_TITLE and SECTION_CHANGEMAKERS. layout maps a
 * row's section to a layout resource, and viewHolder maps that layout back to a holder class,
 * giving each card the delegate and activity.
 */
package org.solvoto.app.rx.domain.people.onboarding.adapters

import android.content.Context
import android.view.View
import androidx.fragment.app.FragmentActivity
import org.solvoto.app.R
import org.solvoto.app.rx.base.adapters.GwAnimateFragmentAdapter
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.domain.common.viewholders.EmptyFragmentViewHolder
import org.solvoto.app.rx.domain.common.viewholders.TitleCommonFragmentViewHolder
import org.solvoto.app.rx.domain.people.onboarding.viewholders.ChangemakerViewHolder
import org.solvoto.app.rx.domain.people.onboarding.viewmodel.PeopleOnboardingFollowChangeMakerViewModel

class PeopleOnboardingChangemakerAdapter(context: Context?, var delegate: Delegate, var activity: FragmentActivity?) : GwAnimateFragmentAdapter(context) {

    var SECTION_TITLE = 0
        private set

    init {
        // The title is empty when no activity is available to resolve the string.
        addSingleItemSection(activity?.getString(R.string.solvoto_changemaker_follow) ?: "")
        addSection(listOf<PeopleOnboardingFollowChangeMakerViewModel.SuggestedChangemaker>())
        notifyDataSetChanged()
    }

    val SECTION_CHANGEMAKERS = 1

    override fun layout(sectionRow: GwAnimateFragmentAdapter.SectionRow): Int {
        val section = sectionRow.section()
        return when (section) {
            SECTION_TITLE -> TitleCommonFragmentViewHolder.getLayoutResourceIdHHeader2()
            SECTION_CHANGEMAKERS -> R.layout.viewholder_changemaker_card
            else -> 0

        }
    }

    override fun viewHolder(layout: Int, view: View): GWFragmentViewHolder {
        return if (layout == TitleCommonFragmentViewHolder.getLayoutResourceIdHHeader2()) {
            TitleCommonFragmentViewHolder(view)
        } else if (layout == R.layout.viewholder_changemaker_card) {
            // Cards get the delegate, so taps on a card reach whoever implements Delegate.
            ChangemakerViewHolder(view, delegate, activity)
        } else {
            // This catches any layout not matched above, including the 0 that layout returns for
            // an unknown section.
            EmptyFragmentViewHolder(view)
        }
    }

    fun takeData(persons: List<PeopleOnboardingFollowChangeMakerViewModel.SuggestedChangemaker>) {
      // The card section is refilled from the given list, and the list is then redrawn.
      setSection(SECTION_CHANGEMAKERS, persons)

        notifyDataSetChanged()
    }


    interface Delegate : ChangemakerViewHolder.Delegate

}
