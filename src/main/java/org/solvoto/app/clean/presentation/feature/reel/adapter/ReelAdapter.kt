/*
 * Shows a list of experience entries as reel rows, choosing a layout and view holder for each
 * entry. Each row's entry is converted with convertToFeedReel, and the resulting reel kind picks a
 * layout id. viewHolder then maps that id back to the matching holder class. All data lives in
 * section 0, which is created empty at construction and replaced by takeData.
 */
package org.solvoto.app.clean.presentation.feature.reel.adapter

import android.view.View

import androidx.fragment.app.FragmentActivity

import java.util.ArrayList

import org.solvoto.app.clean.domain.model.feature.feed.Feed
import org.solvoto.app.clean.domain.util.convertToFeedReel
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.QuoteRepostViewHolder
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.ReelBaseMediaViewHolder
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.ReelErrorViewHolder
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.ReelMultimediaViewHolder
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.ReelTextViewHolder
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class ReelAdapter(
    val delegate: Delegate,
    private val fragmentActivity: FragmentActivity,
    private val widthHalf: Float,
    private val trackType: Int
) : GwFragmentAdapter() {

    /**
     * Section 0 must exist before takeData calls setSection(0, ...), so an empty one is added up
     * front.
     */
    init {
        addSection(ArrayList<Any>())
        notifyDataSetChanged()
    }

    /**
     * A row whose object is not a GwExperienceEntry, or whose conversion yields null, gets the
     * error layout.
     */
    override fun layout(sectionRow: SectionRow): Int =
        when ((objectFromPosition(sectionRow.row()) as? GwExperienceEntry)?.convertToFeedReel()) {
            is Feed.Reel.MediaReel -> ReelMultimediaViewHolder.layoutResourceId
            is Feed.Reel.TextReel -> ReelTextViewHolder.getLayoutResourceId()
            is Feed.Reel.QuoteRepost -> QuoteRepostViewHolder.layoutResourceId
            null -> ReelErrorViewHolder.layoutResourceId
        }

    /**
     * Maps each layout id from layout back to its holder, and any other id falls to the error
     * holder. The delegate is typed as Delegate, which extends both holder delegate interfaces, so
     * each cast succeeds.
     */
    override fun viewHolder(layout: Int, view: View): GWFragmentViewHolder =
        when (layout) {
            ReelMultimediaViewHolder.layoutResourceId -> ReelMultimediaViewHolder(
                view,
                fragmentActivity,
                delegate as ReelBaseMediaViewHolder.Delegate,
                widthHalf,
                trackType
            )
            ReelTextViewHolder.getLayoutResourceId() -> ReelTextViewHolder(
                view,
                fragmentActivity,
                delegate as ReelBaseMediaViewHolder.Delegate,
                widthHalf,
                trackType
            )
            QuoteRepostViewHolder.layoutResourceId -> QuoteRepostViewHolder(
                view,
                fragmentActivity,
                delegate as QuoteRepostViewHolder.Delegate,
                widthHalf,
                trackType
            )
            else -> ReelErrorViewHolder(
                view,
                delegate as ReelBaseMediaViewHolder.Delegate
            )
        }

    /**
     * A null list keeps the current rows but still triggers a full refresh.
     */
    fun takeData(experiences: List<GwExperienceEntry>?) {
        experiences?.let { experienceList ->
            setSection(0, experienceList)
        }
        notifyDataSetChanged()
    }

    interface Delegate : ReelBaseMediaViewHolder.Delegate, QuoteRepostViewHolder.Delegate
}
