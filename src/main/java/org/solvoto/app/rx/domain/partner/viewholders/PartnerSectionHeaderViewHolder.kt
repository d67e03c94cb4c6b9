/*
 * Draws a section header from a Pair of section id and see-all flag. The id picks the title
 * string, and the flag shows or hides the see-all link. Tapping the link reports the id to the
 * Delegate.
 */
package org.solvoto.app.rx.domain.partner.viewholders

import android.view.View
import android.widget.TextView

import org.solvoto.app.R
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.libs.utils.bindView

class PartnerSectionHeaderViewHolder(view: View, private val delegate: Delegate)
    : GWViewHolder(view) {

    /**
     * These defaults apply only until the first Pair is bound.
     */
    private var section: Int = 0
    private var showSeeAll: Boolean = true
    private val tvTitle: TextView by bindView(this, R.id.textViewSectionTitle)
    private val tvSeeAll: TextView by bindView(this, R.id.textViewSeeAll)

    interface Delegate {
        fun onSeeAllClicked(section: Int)
    }

    override fun bindData(data: Any?) {
        if (data is Pair<*, *>) {
            // Both casts are unchecked, so a Pair holding other types throws ClassCastException.
            this.section = data.first as Int
            this.showSeeAll = data.second as Boolean

            // section ids select the header title
            when (section) {
                // Ids other than 0, 4, 7, 10 and 13 match no branch and keep whatever title the
                // reused view last showed.
                0 -> {
                    tvTitle.text = context().getString(R.string.profile_activity)
                }
                4 -> {
                    tvTitle.text = context().getString(R.string.people)
                }
                7 -> {
                    tvTitle.text = context().getString(R.string.opportunities)
                }
                10 -> {
                    tvTitle.text = context().getString(R.string.event)
                }
                13 -> {
                    tvTitle.text = context().getString(R.string.channels)
                }
            }

            if (showSeeAll) {
                tvSeeAll.visibility = View.VISIBLE
            } else {
                tvSeeAll.visibility = View.GONE
            }
            // The listener is set even when the link is GONE, and it reads the section field at
            // tap time.
            tvSeeAll.setOnClickListener {
                delegate.onSeeAllClicked(section)
            }
        }
    }

    companion object {

        val layoutResourceId: Int
            get() = R.layout.viewholder_partner_section_header
    }
}
