/*
 * Backs a feed list that has one section of Feed items. The constructor measures the screen and
 * seeds that section empty, and takeFeed later replaces its contents. For each row, the base
 * adapter first asks layout for a layout id from the Feed subtype, then passes that id to
 * viewHolder, which builds the matching holder. The reel holders share delegate, fragmentActivity,
 * widthHalf and trackType, while the Iotd holder gets only onIotdListener.
 */
package org.solvoto.app.clean.presentation.feature.home.adapter

import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.feed.Feed
import org.solvoto.app.clean.presentation.feature.home.adapter.holder.IotdViewHolder
import org.solvoto.app.clean.presentation.feature.home.model.OnHomeEvent
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.QuoteRepostViewHolder
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.ReelBaseMediaViewHolder
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.ReelErrorViewHolder
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.ReelMultimediaViewHolder
import org.solvoto.app.clean.presentation.feature.reel.adapter.holder.ReelTextViewHolder
import org.solvoto.app.databinding.IotdLayoutBinding
import org.solvoto.app.rx.base.adapters.GwFragmentAdapter
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.domain.awards.viewholders.AwardItemViewHolder
import org.solvoto.app.rx.domain.discover.viewholders.ArticleCardViewHolder

class HomeFeedAdapter(
  private val delegate: Delegate,
  private val fragmentActivity: FragmentActivity,
  private val trackType: Int,
  private val onIotdListener: (homeEvent: OnHomeEvent.OnIotdEvent) -> Unit
) : GwFragmentAdapter() {

  companion object {
    const val SECTION_FEED = 0
  }

  /**
   * Half the display width in pixels, minus the default_min_dimen size, which is handed to each
   * reel holder.
   */
  private val widthHalf: Float

  init {
    val metrics = DisplayMetrics()
    // If windowManager or defaultDisplay is null, metrics keep their zero width, so widthHalf
    // becomes the negative of the dimension.
    fragmentActivity.windowManager?.defaultDisplay?.getMetrics(metrics)

    // widthPixels / 2 is integer division, so 1081 px wide with a 16 px dimension gives 540 - 16 =
    // 524.0.
    widthHalf = metrics.widthPixels / 2 - fragmentActivity.resources.getDimension(R.dimen.default_min_dimen)

    // Clears any sections and adds one empty list, so the adapter starts with a single empty
    // section at index SECTION_FEED.
    sections().clear()
    addSection(ArrayList<Feed>())
    notifyDataSetChanged()
  }

  /**
   * Replaces the whole feed section and redraws every row, with no diffing between the old and new
   * lists.
   */
  fun takeFeed(feedList: List<Feed>) {
    setSection(SECTION_FEED, feedList)
    notifyDataSetChanged()
  }

  override fun layout(sectionRow: SectionRow): Int {
    return when (sectionRow.section()) {
      SECTION_FEED -> {
        // The safe cast sends a row whose object is missing or not a Feed to the error layout
        // rather than throwing.
        when (val feed = objectFromSectionRow(sectionRow) as? Feed) {
          null -> {
            ReelErrorViewHolder.layoutResourceId
          }
          is Feed.Scholarship -> {
            AwardItemViewHolder.getFullLayoutResourceId()
          }
          is Feed.Reel.MediaReel -> {
            ReelMultimediaViewHolder.layoutResourceId
          }
          is Feed.Reel.TextReel -> {
            ReelTextViewHolder.getLayoutResourceId()
          }
          is Feed.Reel.QuoteRepost -> {
            QuoteRepostViewHolder.layoutResourceId
          }
          is Feed.InterestOfTheDay -> R.layout.iotd_layout
        }
      }

      else -> ReelErrorViewHolder.layoutResourceId
    }
  }

  /**
   * Maps each id returned by layout back to a holder; the error layout and any unmatched id
   * produce ReelErrorViewHolder.
   */
  override fun viewHolder(layout: Int, view: View): GWFragmentViewHolder {
    return when (layout) {
      ReelMultimediaViewHolder.layoutResourceId -> {
        ReelMultimediaViewHolder(view, fragmentActivity, delegate, widthHalf, trackType)
      }
      ReelTextViewHolder.getLayoutResourceId() -> {
        ReelTextViewHolder(view, fragmentActivity, delegate, widthHalf, trackType)
      }
      AwardItemViewHolder.getFullLayoutResourceId() -> {
        AwardItemViewHolder(view, delegate)
      }
      R.layout.iotd_layout -> {
        // Unlike the other branches, this ignores the supplied view and inflates a fresh
        // data-binding layout under parent.
        val binding = DataBindingUtil.inflate<IotdLayoutBinding>(
          LayoutInflater.from(parent.context),
          R.layout.iotd_layout,
          parent,
          false
        )
        IotdViewHolder(binding, onIotdListener)
      }
      QuoteRepostViewHolder.layoutResourceId -> {
        QuoteRepostViewHolder(view, fragmentActivity, delegate, widthHalf, trackType)
      }
      else -> ReelErrorViewHolder(itemView = view, delegate = delegate)
    }
  }

  /**
   * A single object implementing all these delegates can be passed to every holder this adapter
   * creates.
   */
  interface Delegate :
    ArticleCardViewHolder.Delegate,
    AwardItemViewHolder.Delegate,
    ReelBaseMediaViewHolder.Delegate,
    QuoteRepostViewHolder.Delegate
}
