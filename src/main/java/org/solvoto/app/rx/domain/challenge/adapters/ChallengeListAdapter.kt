/*
 * Chooses a row layout for each feed item in a single-section list and builds the matching view
 * holder for that layout id. For a HashtagFeedItem, layout() checks the content and picks, in this
 * order, video, photo, text or empty for a GwExperienceEntry, and the channel layout for any other
 * content; a row that is not a HashtagFeedItem gets R.layout.empty. viewHolder() maps the layout
 * id back to a holder class, so every id returned by layout() needs a matching branch there. The
 * init block creates section 0, and takeData() later replaces that section.
 */
package org.solvoto.app.rx.domain.challenge.adapters

import android.view.View

import androidx.fragment.app.FragmentActivity

import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.ReelBaseMediaViewHolder
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.domain.challenge.ChallengeViewModel
import org.solvoto.app.rx.domain.challenge.HashtagFeedItem
import org.solvoto.app.rx.domain.challenge.viewholder.ChallengeChannelViewHolder
import org.solvoto.app.rx.domain.challenge.viewholder.ChallengeEmptyViewHolder
import org.solvoto.app.rx.domain.challenge.viewholder.ChallengePhotoMediaViewHolder
import org.solvoto.app.rx.domain.challenge.viewholder.ChallengeTextViewHolder
import org.solvoto.app.rx.domain.challenge.viewholder.ChallengeVideoMediaViewHolder
import org.solvoto.app.rx.domain.common.viewholders.EmptyFragmentViewHolder
import org.solvoto.app.rx.domain.posts.PostBindingUtils
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class ChallengeListAdapter(
    val delegate: Delegate,
    private val fragmentActivity: FragmentActivity,
    private val widthHalf: Float,
    private val aspectRatio: Float,
) : GwFragmentAdapter() {


    /**
     * One object that implements every holder delegate below; the same instance is passed to each
     * holder constructor, including the empty and channel holders.
     */
    interface Delegate :
        ChallengeVideoMediaViewHolder.Delegate,
        ChallengePhotoMediaViewHolder.Delegate,
        ChallengeTextViewHolder.Delegate,
        ReelBaseMediaViewHolder.Delegate

    override fun layout(sectionRow: SectionRow): Int {
        val item = objectFromPosition(sectionRow.row())
        return when (item) {
            is HashtagFeedItem -> {
                when (val feedItem = item.content) {
                    is GwExperienceEntry -> {
                        when {
                            // Video is tested before picture, so an entry that has both gets the
                            // video layout.
                            PostBindingUtils.hasVideo(feedItem) -> {
                                ChallengeVideoMediaViewHolder.layoutResourceId
                            }
                            PostBindingUtils.hasPicture(feedItem) -> {
                                ChallengePhotoMediaViewHolder.layoutResourceId
                            }
                            else -> {
                                // A null or empty body falls through to the empty layout, so an
                                // entry with no video, picture or text still gets a row.
                                if (feedItem.body?.isNotEmpty() == true) {
                                    ChallengeTextViewHolder.layoutResourceId
                                } else {
                                    ChallengeEmptyViewHolder.layoutResourceId
                                }

                            }
                        }
                    }
                    else -> {
                        // Any non-experience content inside a HashtagFeedItem is shown as a
                        // channel row.
                        ChallengeChannelViewHolder.layoutResourceId
                    }
                }
            }
            else -> R.layout.empty
        }
    }

    override fun viewHolder(
        layout: Int,
        view: View,
    ): GWFragmentViewHolder {

        // Branches are matched by id equality from top to bottom, so if two holders shared a
        // layout id, the earlier branch would win.
        return when {
            layout == ChallengeVideoMediaViewHolder.layoutResourceId -> {
                ChallengeVideoMediaViewHolder(
                    view, fragmentActivity, delegate, widthHalf, aspectRatio)
            }
            layout == ChallengePhotoMediaViewHolder.layoutResourceId -> {
                ChallengePhotoMediaViewHolder(view, fragmentActivity, delegate, widthHalf)
            }
            layout == ChallengeTextViewHolder.layoutResourceId -> {
                ChallengeTextViewHolder(view, fragmentActivity, delegate, widthHalf)
            }
            layout == ChallengeEmptyViewHolder.layoutResourceId -> {
                ChallengeEmptyViewHolder(view, fragmentActivity, delegate, widthHalf)
            }
            layout == ChallengeChannelViewHolder.layoutResourceId -> {
                ChallengeChannelViewHolder(
                    view, delegate, widthHalf, fragmentActivity)
            }
            layout == R.layout.empty -> {
                EmptyFragmentViewHolder(view)
            }
            else -> {
                // Unknown layout ids fall back to the same empty holder as R.layout.empty instead
                // of throwing.
                return EmptyFragmentViewHolder(view)
            }
        }
    }

    /**
     * Section 0 has to exist before takeData() calls setSection(0, ...).
     */
    init {
        addSection(ArrayList<Any>())
        notifyDataSetChanged()
    }

    /**
     * A null argument or null items leave the current rows unchanged, but the list is still told
     * to refresh.
     */
    fun takeData(hashtags: ChallengeViewModel.DisplayItems?) {
        hashtags?.let {
            if (it.items != null) {
                setSection(0, it.items)
            }
        }
        notifyDataSetChanged()
    }

}
