/*
 * Shows one section of HashtagFeedItem rows, picking each row's layout from the type of the item's
 * content. The init block reads the display size once and resets the adapter to a single empty
 * section, which takeDiscover later replaces wholesale. layout() and viewHolder() must stay in
 * step: viewHolder maps the layout resource id that layout returned back to its holder. Every
 * holder gets the same delegate, activity, widthHalf and trackType. Any id that viewHolder does
 * not recognise gets the error holder.
 */
package org.solvoto.app.clean.presentation.feature.discover.adapter

import android.util.DisplayMetrics
import android.view.View

import androidx.fragment.app.FragmentActivity

import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.feed.Feed
import org.solvoto.app.clean.domain.util.convertToFeedReel
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.QuoteRepostViewHolder
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.ReelBaseMediaViewHolder
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.ReelErrorViewHolder
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.ReelMultimediaViewHolder
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.ReelTextViewHolder
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.domain.challenge.HashtagFeedItem
import org.solvoto.app.rx.domain.challenge.viewholder.ChallengeChannelViewHolder
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

@Deprecated("use DiscoverAdapter2")
class DiscoverAdapter(
        private val delegate: DiscoverDelegate,
        private val fragmentActivity: FragmentActivity,
        private val trackType: Int
): GwFragmentAdapter() {

    /**
     * Half the screen width minus default_min_dimen, e.g. a 1080 px wide screen with a 16 px dimen
     * gives 540 - 16 = 524; the integer division means an odd width such as 1081 also gives 540
     * before the subtraction.
     */
    private val widthHalf: Float
    private val aspectRatio: Float

    init {
        val metrics = DisplayMetrics()
        val windowManager = fragmentActivity.windowManager
        windowManager?.defaultDisplay?.getMetrics(metrics)
        widthHalf = metrics.widthPixels / 2 - fragmentActivity.resources.getDimension(R.dimen.default_min_dimen)
        aspectRatio = (widthHalf * 2) / metrics.heightPixels


        // Leaves exactly one empty section, so section 0 exists before takeDiscover calls
        // setSection(0, ...).
        sections().clear()
        addSection(ArrayList<HashtagFeedItem>())
        notifyDataSetChanged()
    }

    /**
     * Replaces all of section 0 and redraws every row, with no diffing against the previous list.
     */
    fun takeDiscover(discoverItems: List<HashtagFeedItem>) {
        setSection(0, discoverItems)
        notifyDataSetChanged()
    }

    /**
     * A row that is not a HashtagFeedItem gets the error layout. A GwExperienceEntry is converted
     * to a reel and laid out by reel kind. Any other content is shown as a challenge channel.
     */
    override fun layout(sectionRow: SectionRow): Int {
        return when (val item = objectFromSectionRow(sectionRow) as? HashtagFeedItem) {
            null -> ReelErrorViewHolder.layoutResourceId
            else -> {
                when (val content = item.content) {
                    is GwExperienceEntry -> when (content.convertToFeedReel()) {
                        is Feed.Reel.MediaReel -> ReelMultimediaViewHolder.layoutResourceId
                        is Feed.Reel.TextReel -> ReelTextViewHolder.getLayoutResourceId()
                        is Feed.Reel.QuoteRepost -> QuoteRepostViewHolder.layoutResourceId
                        // convertToFeedReel returned null, so the entry could not be mapped to any
                        // reel kind.
                        null -> ReelErrorViewHolder.layoutResourceId
                    }
                    else -> ChallengeChannelViewHolder.layoutResourceId
                }
            }
        }
    }

    /**
     * The branches are matched by layout resource id, so each holder's id must differ from the
     * others; if two ids were equal, the first matching branch would take both.
     */
    override fun viewHolder(layout: Int, view: View): GWFragmentViewHolder = when (layout) {
        ReelMultimediaViewHolder.layoutResourceId -> ReelMultimediaViewHolder(
                itemView = view,
                fragmentActivity = fragmentActivity,
                delegate = delegate,
                widthHalf = widthHalf,
                trackType = trackType
        )
        ReelTextViewHolder.getLayoutResourceId() -> ReelTextViewHolder(
                itemView = view,
                fragmentActivity = fragmentActivity,
                delegate = delegate,
                widthHalf = widthHalf,
                trackType = trackType
        )
        ChallengeChannelViewHolder.layoutResourceId -> ChallengeChannelViewHolder(
                itemView = view,
                delegate = delegate,
                widthHalf = widthHalf,
                activity = fragmentActivity
        )
        QuoteRepostViewHolder.layoutResourceId -> QuoteRepostViewHolder(
                itemView = view,
                fragmentActivity = fragmentActivity,
                delegate = delegate,
                widthHalf = widthHalf,
                trackType = trackType
        )
        else -> ReelErrorViewHolder(view, delegate)
    }

    /**
     * Combines both holder delegate interfaces, so a single object can be passed to every holder
     * type.
     */
    interface DiscoverDelegate: ReelBaseMediaViewHolder.Delegate, QuoteRepostViewHolder.Delegate
}
