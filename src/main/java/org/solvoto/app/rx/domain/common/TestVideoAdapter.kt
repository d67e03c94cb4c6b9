/*
 * Feeds a list of feed items to a sectioned adapter and picks a row layout for each item from its
 * content. setExperiences replaces section 0, which the init block creates empty, then refreshes
 * the whole list.
 */
package org.solvoto.app.rx.domain.common

import android.view.View
import org.solvoto.app.R
import org.solvoto.app.rx.base.adapters.GWAdapter
import org.solvoto.app.rx.base.viewholders.GWViewHolder
import org.solvoto.app.rx.domain.challenge.viewholder.ChallengePhotoMediaViewHolder
import org.solvoto.app.rx.domain.challenge.viewholder.ChallengeTextViewHolder
import org.solvoto.app.rx.domain.challenge.viewholder.ChallengeVideoMediaViewHolder
import org.solvoto.app.rx.domain.common.viewholders.EmptyActivityViewHolder
import org.solvoto.app.rx.domain.discover.viewholders.IOTDCardViewHolder
import org.solvoto.app.rx.domain.posts.PostBindingUtils
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.feed.GwFeedItem

class TestVideoAdapter(private val delegate: Delegate) : GWAdapter() {
    /**
     * Delegate merges the four view holder delegates, so one object can serve every row type.
     */
    interface Delegate : ChallengeVideoMediaViewHolder.Delegate, ChallengePhotoMediaViewHolder.Delegate, ChallengeTextViewHolder.Delegate, IOTDCardViewHolder.Delegate

    override fun layout(sectionRow: SectionRow): Int {
        val obj = objectFromSectionRow(sectionRow)
        return when (obj) {
            is GwFeedItem -> {
                // Only the type "experience" is examined further; any other value, including null,
                // gets the card layout.
                when (obj.discoverType) {
                    "experience" -> {
                        // Assumes an experience item carries a GwExperienceEntry in extras; any
                        // other type throws ClassCastException here.
                        val exp = obj.extras as GwExperienceEntry
                        // The checks run in order, so an entry that has both a video and a picture
                        // gets the video layout.
                        if (PostBindingUtils.hasVideo(exp)) {
                            ChallengeVideoMediaViewHolder.layoutResourceId
                        } else if (PostBindingUtils.hasPicture(exp)) {
                            ChallengePhotoMediaViewHolder.layoutResourceId
                        } else {
                            ChallengeTextViewHolder.layoutResourceId
                        }
                    }
                    else -> {
                        IOTDCardViewHolder.getLayoutResourceId()
                    }
                }
            }
            else -> {
                R.layout.empty
            }
        }
    }

    /**
     * Creates section 0 up front so that setSection(0, ...) has a section to replace on the first
     * update.
     */
    init {
        val list = ArrayList<GwExperienceEntry>()
        addSection(list)
        notifyDataSetChanged()
    }

    override fun viewHolder(layout: Int, view: View): GWViewHolder {
        return EmptyActivityViewHolder(view)
    }

    fun setExperiences(xps: List<GwFeedItem>) {
        setSection(0, xps)
        notifyDataSetChanged()
    }
}
