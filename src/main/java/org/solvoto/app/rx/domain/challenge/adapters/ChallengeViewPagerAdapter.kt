/*
 * Supplies one ChallengeListViewHolder page for each DisplayItems, whatever the row is. The init
 * block creates section 0, and takeItems() replaces it with the given list, so page index equals
 * list index.
 */
package org.solvoto.app.rx.domain.challenge.adapters

import android.view.View

import androidx.fragment.app.FragmentActivity

import org.solvoto.app.rx.base.adapters.GwFragmentAdapter
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.domain.challenge.ChallengeViewModel
import org.solvoto.app.rx.domain.challenge.viewholder.ChallengeListViewHolder

class ChallengeViewPagerAdapter(
    val delegate: Delegate,
    val fragmentActivity: FragmentActivity,
    val widthHalf: Float,
    val screenHeight: Int,
    val trackType: Int,
) : GwFragmentAdapter() {

    interface Delegate : ChallengeListViewHolder.Delegate

    override fun layout(sectionRow: SectionRow): Int {
        return ChallengeListViewHolder.layoutResourceId
    }

    override fun viewHolder(
        layout: Int,
        view: View,
    ): GWFragmentViewHolder {

        return ChallengeListViewHolder(
            view, fragmentActivity, delegate, widthHalf, screenHeight, trackType)
    }

    init {
        addSection(ArrayList<Any>())
        notifyDataSetChanged()
    }

    /**
     * The order of the list sets the page order; the helper keeps it aligned with its hashtag
     * list.
     */
    fun takeItems(hashtags: List<ChallengeViewModel.DisplayItems>) {
        this.setSection(0, hashtags)
        notifyDataSetChanged()
    }

}
