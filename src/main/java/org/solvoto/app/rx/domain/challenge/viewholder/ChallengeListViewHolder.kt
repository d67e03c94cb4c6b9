/*
 * Hosts a vertical, page-snapping list of feed items for one challenge hashtag. bindData gives the
 * items to the adapter and records the hashtag. start() and stop() switch visibility, playback and
 * a store subscription to auto-scroll events for that hashtag. setupVh runs after start(), or
 * after a bind while started, and it resumes playback, subscribes again and applies a saved scroll
 * position one time. Each auto-scroll event either moves the list down one screen height or, at
 * the last item, sends a ChallengeTabAutoScrollAction. A RecyclerViewPaginator asks the delegate
 * for further pages.
 */
package org.solvoto.app.rx.domain.challenge.viewholder

import android.view.View

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable

import org.solvoto.app.R
import org.solvoto.app.clean.presentation.feature.discover.adapter.DiscoverAdapter
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.domain.challenge.ChallengeViewModel.DisplayItems
import org.solvoto.app.rx.domain.common.recyclerview.VideoPlayerRecyclerView
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.store.action.actionState.ChallengeTabAutoScrollAction
import org.solvoto.app.tools.dagger.Injector

import timber.log.Timber

class ChallengeListViewHolder(
        view: View,
        private val fragmentActivity: FragmentActivity,
        val delegate: Delegate,
        val widthHalf: Float,
        private val screenHeight: Int,
        private val trackType: Int
) :
    GWFragmentViewHolder(view) {

    val recyclerView: VideoPlayerRecyclerView by bindView(this, R.id.recyclerView)
    private val discoverAdapter by lazy {
        DiscoverAdapter(delegate, fragmentActivity, trackType)
    }
    private val layoutManager by lazy { LinearLayoutManager(context()) }
    private var pagerSnapHelper: PagerSnapHelper? = null
    private var paginator: RecyclerViewPaginator? = null
    var started = false
    var hashtag: String = ""

    init {
        pagerSnapHelper = PagerSnapHelper()
        pagerSnapHelper?.attachToRecyclerView(recyclerView)
        recyclerView.adapter = discoverAdapter
        recyclerView.layoutManager = layoutManager
        // The paginator calls delegate.challengeNextPage when it decides more items are needed. It
        // only starts watching once bindData calls start().
        paginator = RecyclerViewPaginator(recyclerView, { delegate.challengeNextPage() }, 3)
    }

    override fun bindData(data: Any?) {
        // Both null and DisplayItems get past this check. A null bind clears the
        // adapter-independent data field but leaves the adapter contents unchanged.
        if (data != null && data !is DisplayItems) return

        itemView.tag = this

        paginator?.start()

        val items = data as? DisplayItems
        items?.items?.let { discoverAdapter.takeDiscover(it) }
        val sizz = items?.items?.size ?: 0
        // The hashtag changes only when the bind carries at least one item, so an empty page keeps
        // the earlier hashtag and its auto-scroll filter.
        if (sizz > 0) {
            hashtag = items?.hashtag ?: ""
        }

        // If the holder is not started yet, setupVh is deferred until start() posts it.
        if (started) {
            recyclerView.postDelayed({ setupVh() }, 0)
        }
        this.data = items
    }

    fun onScroll() {
        // When the last adapter item is visible, the list cannot move further, so the store is
        // told to auto-scroll the tab. In any other case, the list moves down by one screen
        // height, which is one snapped page.
        if (layoutManager.findLastVisibleItemPosition() == discoverAdapter.itemCount - 1 ) {
            Injector.getAppComponent().provideStore().dispatchAction(ChallengeTabAutoScrollAction(true))
        } else {
            recyclerView.smoothScrollBy(0, screenHeight)
        }
    }

    fun scrollToTop(): Boolean {
        // Returns true only when the list was not already at the first item, which means a scroll
        // was started.
        val top = layoutManager.findFirstVisibleItemPosition() != 0
        if (top) recyclerView.smoothScrollToPosition(0)
        return top
    }

    private var autoScrollSubscription: Disposable? = null

    var data: DisplayItems? = null

    override fun stop() {
        super.stop()
        Timber.d("stop for $hashtag for $this")
        started = false
        recyclerView.onVisibilityChanged(false)
        // Stopping playback and the subscription is posted, so it runs after view work already
        // queued on the RecyclerView.
        recyclerView.post {
            recyclerView.stopPlayback()
            stopAutoScrollSubscription()
        }
    }

    override fun start() {
        super.start()
        Timber.d("start for $hashtag for $this")
        started = true
        recyclerView.onVisibilityChanged(true)
        recyclerView.postDelayed({ setupVh() }, 0)
    }

    private fun setupVh() {
        // Runnables posted before stop() may still run afterwards, and this guard keeps them from
        // restarting playback.
        if (!started) return
        recyclerView.playVideoIfApplicable()
        // Removing the old subscription first keeps repeated calls, from start() and from
        // bindData, from stacking several auto-scroll listeners.
        stopAutoScrollSubscription()
        autoScrollSubscription = Injector.getAppComponent().provideStore().actionStateOutputs()
            .challengeAutoScroll()
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it == hashtag }
            .subscribe {
                onScroll()
            }

        val scroll = data?.scrollPos
        if (scroll != null && scroll != -1) {
            recyclerView.post {
                val scrollVal = scroll
                // The jump target sits 8 items before the end. With 20 items, size is 12, so a
                // saved position of 15 jumps to 12 and then smooth-scrolls to 15 after 300 ms. A
                // saved position of 10 jumps straight there. With fewer than 8 items, size is
                // negative, so every saved position takes the delayed path.
                val size = (data?.items?.size ?: 0) - 8
                if (scrollVal > size) {
                    recyclerView.postDelayed({
                        recyclerView.scrollToPosition(size)
                        recyclerView.smoothScrollToPosition(scrollVal)
                    }, 300)
                } else {
                    recyclerView.scrollToPosition(scrollVal)
                }
                // Playback is checked again after the position change has been queued, so the
                // video that has just come into view can start.
                recyclerView.post {
                    recyclerView.playVideoIfApplicable()
                }
            }
        }
        // The saved position is used only once, so later starts keep whatever position the user
        // has scrolled to.
        data?.scrollPos = null
    }

    private fun stopAutoScrollSubscription() {
        if (autoScrollSubscription != null && !autoScrollSubscription!!.isDisposed) {
            autoScrollSubscription!!.dispose()
            autoScrollSubscription = null
        }
    }

    interface Delegate : DiscoverAdapter.DiscoverDelegate {
        fun challengeNextPage()
    }

    companion object {
        val layoutResourceId = R.layout.videorecyclerview
    }
}
