/*
 * Binds a list of Banner items into two rows: row 1 in a looping ViewPager2 that auto-advances
 * every 5 seconds, and row 2 in a horizontal RecyclerView. The loop works by placing copies of the
 * edge banners at both ends and jumping without animation from a copy to its real page. The
 * auto-scroll coroutine runs in the fragment's lifecycleScope only while the fragment is resumed.
 * It is restarted on each bind and on each adapter callback, cancelled on STOP and restarted on
 * START. Scroll states and viewed banners are passed to the delegate.
 */
package org.solvoto.app.rx.domain.discover.viewholders.discoverTab

import android.util.Pair
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.CompositePageTransformer
import androidx.viewpager2.widget.MarginPageTransformer
import androidx.viewpager2.widget.ViewPager2
import com.trello.rxlifecycle3.android.FragmentEvent
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import org.solvoto.app.R
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.model.entity.feed.Banner
import org.solvoto.app.utils.toPx
import timber.log.Timber

class DiscoverBannerDoubleListHolder(val itemView: View, val activity: AppCompatActivity, val fragment: Fragment, val delegate: DiscoverBannerViewPagerHolder.Delegate): GWFragmentViewHolder(itemView) {
    /**
     * Holds the running auto-scroll coroutine. Each restart cancels the old job first, so only one
     * loop advances the pager.
     */
    var autoScrollJob: Job? = null
    /**
     * Kept so that a later bind can unregister the old callback, which holds the old list, before
     * registering a new one.
     */
    private var pageChangeCallback: ViewPager2.OnPageChangeCallback? = null

    companion object {
        fun getLayoutResourceId(): Int {
            return R.layout.viewholder_banner_double_list
        }
    }

    private val compositePageTransformer = CompositePageTransformer().apply {
        addTransformer(MarginPageTransformer(toPx(16)))
        // Scales height by distance from the centre. Position 0 gives 1.0, ±0.5 gives 0.925, and
        // ±1 gives 0.85.
        addTransformer { page, position ->
            val r = 1 - Math.abs(position)
            page.scaleY = 0.85f + r * 0.15f
        }
    }

    /**
     * Loops until the coroutine is cancelled; delay is where cancellation takes effect. It
     * advances only when the pager is idle, so it never interrupts a drag.
     */
    suspend fun scrollIndefinitely(delayInMillis: Long){
        while (true) {
            delay(delayInMillis)
            if (viewPager.scrollState == ViewPager2.SCROLL_STATE_IDLE) {
                viewPager.setCurrentItem(viewPager.getCurrentItem() + 1, true);
            }
        }
    }

    lateinit var viewPager: ViewPager2
    override fun bindData(`object`: Any?) {
        val listTwoView = itemView.findViewById<RecyclerView>(R.id.list2)
        viewPager = itemView.findViewById(R.id.sliding_image_viewpager)
        viewPager.setPageTransformer(compositePageTransformer)
        // Keeps two pages on each side laid out, so the scaled neighbours are visible.
        viewPager.offscreenPageLimit = 2
        listTwoView.layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        if (`object` is List<*>) {
            val list = `object` as List<Banner>
            // Wraps the row-1 banners with sentinels, for example [A,B,C] becomes [C,A,B,C,A]. An
            // empty row 1 stays empty.
            val listOne = list.filter { it.row == 1 }.toMutableList()
            val dataOne = list.filter { it.row == 1 }
            if (dataOne.isNotEmpty()) {
                listOne.add(0, dataOne[dataOne.size - 1])
                listOne.add(dataOne[0])
            }

            // A size of 3 only occurs when row 1 holds one banner, [A] wrapped to [A,A,A]. The two
            // extra copies make it [A,A,A,A,A].
            if(listOne.size == 3){
                listOne.add(dataOne[0])
                listOne.add(dataOne[0])
            }
            Timber.d("$listOne")

            autoScrollJob?.cancel()
            // launchWhenResumed suspends the loop while the fragment is below RESUMED.
            autoScrollJob = fragment.lifecycleScope.launchWhenResumed {
                scrollIndefinitely(5000)
            }
            // Each call replaces the job, so the next automatic advance comes 5 seconds later. The
            // lambda returns false.
            val listOneAdapter = ListOneAdapter(listOne){ v, event ->
                Timber.d("Inside touch listener...")
                autoScrollJob?.cancel()
                autoScrollJob = fragment.lifecycleScope.launchWhenResumed {
                    scrollIndefinitely(5000)
                }
                false
            }
            listOneAdapter.delegate = delegate
            pageChangeCallback?.let { viewPager.unregisterOnPageChangeCallback(it) }
            val callback = object: ViewPager2.OnPageChangeCallback(){
                override fun onPageScrollStateChanged(state: Int) {
                    super.onPageScrollStateChanged(state)

                    Timber.d("current item=> ${viewPager.currentItem} $state")
                    // Jumps from a sentinel to the real page with the same banner. With
                    // [C,A,B,C,A], index 0 moves to 3 and index 4 moves to 1, so the pager can go
                    // on in either direction.
                    if(state == ViewPager2.SCROLL_STATE_IDLE || state == ViewPager2.SCROLL_STATE_DRAGGING){
                        if(viewPager.currentItem == 0)
                            viewPager.setCurrentItem(listOne.size - 2, false)
                        else if(viewPager.currentItem == listOne.size - 1)
                            viewPager.setCurrentItem(1, false)
                    }
                    delegate.notifyScrollState(state)

                }

                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Sentinel positions are never reported. The non-animated jump off a sentinel
                    // selects the matching real page, and that page is reported instead.
                    if(position != 0 && position != listOne.size - 1)
                        delegate.onBannerViewed(Pair(position, listOne[position]))
                }
            }
            viewPager.registerOnPageChangeCallback(callback)
            pageChangeCallback = callback
            viewPager.adapter = listOneAdapter


            // Starts on the first real banner, past the leading sentinel.
            viewPager.setCurrentItem(1, false)
            // Banners whose row is neither 1 nor 2 appear in neither row.
            val listTwo = list.filter { it.row == 2 }
            val adapter = ListTwoAdapter(listTwo)
            adapter.delegate = delegate
            listTwoView.adapter = adapter
            adapter.notifyDataSetChanged()
        }
    }

    override fun lifecycleEvent(event: FragmentEvent) {
        super.lifecycleEvent(event)
        // Reports IDLE so the delegate does not keep a drag or settle state after the fragment
        // stops.
        if(event == FragmentEvent.STOP){
            autoScrollJob?.cancel()
            delegate.notifyScrollState(ViewPager2.SCROLL_STATE_IDLE)
        }else if(event == FragmentEvent.START){
            // Restarts only a job that was cancelled. If bindData never ran, the job is null and
            // nothing is started.
            if(autoScrollJob?.isCancelled == true)
                autoScrollJob = fragment.lifecycleScope.launchWhenResumed {
                    scrollIndefinitely(5000)
                }
        }
    }


}
