/*
 * Shows one experience's several media items as pages of a ViewPager2 with a progress indicator.
 * Swiping is off, so pages change only through left and right taps and media completion. At the
 * first or last page, control passes outward: to the delegate for the previous reel, or to
 * onMediaEnded for the next. The holder's visibility is stored and passed to the media adapter on
 * every page change and visibility change, so only an on-screen page plays.
 */
package org.solvoto.app.clean.presentation.feature.reel.adapter.holder

import android.view.View
import androidx.annotation.LayoutRes
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.feed.Feed
import org.solvoto.app.clean.domain.util.getMediaItems
import org.solvoto.app.clean.presentation.customview.MultipleMediaIndicator
import org.solvoto.app.clean.presentation.customview.RepostChip
import org.solvoto.app.clean.presentation.feature.reel.adapter.MediaItemAdapter
import org.solvoto.app.clean.presentation.feature.reel.adapter.interfaces.MediaItemCallback
import org.solvoto.app.rx.domain.challenge.HashtagFeedItem
import org.solvoto.app.rx.domain.common.viewholders.VisibilityAwareMediaViewHolder
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import timber.log.Timber

class ReelMultimediaViewHolder(itemView: View, fragmentActivity: FragmentActivity, val delegate: ReelBaseMediaViewHolder.Delegate, widthHalf: Float, trackType: Int) :
    ReelBaseMediaViewHolder(itemView, fragmentActivity, delegate, widthHalf, trackType), VisibilityAwareMediaViewHolder, MediaItemCallback {

    companion object {
        @get:LayoutRes
        val layoutResourceId = R.layout.multimedia_feed_layout
    }

    private val repostChip by bindView<RepostChip>(R.id.repost_chip)
    private val viewPager by bindView<ViewPager2>(R.id.view_pager)
    private val mediaIndicator by bindView<MultipleMediaIndicator>(R.id.media_indicator)

    /**
     * Read by the page-change callback, so a newly selected page learns whether the holder is on
     * screen.
     */
    var isVisible: Boolean = false
    private var mediaItemAdapter : MediaItemAdapter? = null
    private var pageChangeCallback : ViewPager2.OnPageChangeCallback? = null

    override fun bindData(data: Any?) {
        // Feed.Reel and HashtagFeedItem are unwrapped by recursive calls down to a
        // GwExperienceEntry. Other types, and hashtag content that is not an entry, are ignored.
        when (data) {
            is GwExperienceEntry -> {
                super.bindData(data)
                setUpRepostChip(repostChip)
                itemView.tag = this
                setUpViewPager()
            }
            is Feed.Reel -> {
                bindData(data.experience)
            }
            is HashtagFeedItem -> {
                if (data.content is GwExperienceEntry) {
                    bindData(data.content)
                }
            }
        }
    }

    private fun setUpViewPager() {
        // A null experience gives zero pages and an indicator count of 0.
        val mediaItems = experience?.getMediaItems() ?: emptyList()

        mediaItemAdapter = MediaItemAdapter(mediaItems, this, fragmentActivity)
        viewPager.adapter = mediaItemAdapter
        // With swiping off, page changes come only from showNextItem, showPreviousItem and the
        // visibility reset.
        viewPager.isUserInputEnabled = false
        viewPager.offscreenPageLimit = 1
        // A recycled holder is bound again, so the old callback is removed first; otherwise each
        // rebind would add another callback.
        pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
        val callback = object: ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                mediaIndicator.updateCurrentPage(position)
                mediaItemAdapter?.isVisible(position, isVisible)
            }
        }
        pageChangeCallback = callback
        viewPager.registerOnPageChangeCallback(callback)
        mediaIndicator.setItemCount(mediaItems.size)
    }

    override fun showMediaControls(show: Boolean) {
        Timber.d("Showing media controls")
    }

    override fun pauseMedia() {
        Timber.d("Pause media")
        mediaItemAdapter?.pauseMedia(viewPager.currentItem)
        mediaIndicator.pauseProgress()
    }

    override fun resumeMedia() {
        Timber.d("Resume media")
        mediaItemAdapter?.resumeMedia(viewPager.currentItem)
        mediaIndicator.resumeProgress()
    }

    override fun onUserClickedRight() {
        Timber.d("User clicked right")
        showNextItem()
    }

    override fun onUserClickedLeft() {
        Timber.d("User clicked left")
        showPreviousItem()
    }

    private fun showPreviousItem() {
        Timber.d("Showing previous item")

        val currentPosition = viewPager.currentItem
        // On the first page, going back leaves this reel for the previous one in the outer feed.
        if (currentPosition == 0) {
            delegate.scrollToPreviousItem()
        } else {
            val newPosition = currentPosition - 1
            viewPager.setCurrentItem(newPosition)
        }
    }

    private fun showNextItem() {
        Timber.d("Showing next item")

        val currentPostion = viewPager.currentItem
        // For example, with 3 pages the last index is 2: from page 1 it moves to page 2, and from
        // page 2 it calls onMediaEnded. With no adapter the bound is 0, so onMediaEnded is always
        // reached.
        if (currentPostion < (mediaItemAdapter?.let { it.itemCount - 1 } ?: 0)) {
            val newPosition = currentPostion + 1
            viewPager.setCurrentItem(newPosition)
        } else {
            onMediaEnded()
        }
    }

    override fun overlayClicked() {
        Timber.d("Overlay clicked")
        pauseMedia()
    }

    override fun notifyResumed(hasWindowFocus: Boolean) {
        Timber.d("Notify resumed focus: $hasWindowFocus")
        if (hasWindowFocus)
            resumeMedia()
        else
            pauseMedia()
    }

    override fun notifyVisibilityChanged(visible: Boolean) {
        super.notifyVisibilityChanged(visible)

        this.isVisible = visible

        // The order differs by case. When shown, the pager resets to page 0 before that page is
        // marked visible. When hidden, the page that was playing is marked not visible before the
        // reset.
        if (visible) {
            viewPager.setCurrentItem(0, false)
            mediaItemAdapter?.isVisible(viewPager.currentItem, this.isVisible)

            //Observe new experience
            viewModel?.inputs?.onExperienceViewed()
        } else {
            mediaItemAdapter?.isVisible(viewPager.currentItem, this.isVisible)
            viewPager.setCurrentItem(0, false)

            //Disconnect current loaded experience
            viewModel?.inputs?.onExperienceDetached()
        }
    }

    /**
     * A finished item advances the same way a right tap does.
     */
    override fun onMediaCompleted() {
        showNextItem()
    }

    /**
     * The indicator gets each page's duration once its media has loaded.
     */
    override fun onMediaLoaded(position: Int, duration: Long) {
        mediaIndicator.setItemDuration(position, duration)
    }
}
