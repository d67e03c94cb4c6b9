/*
 * Shows a vertically paged feed in a RecyclerView. The list is an optional item-of-the-day entry
 * followed by the feed items, and it is rebuilt each time the view model's homeDisplayModel flow
 * emits. Video playback, the scroll-trigger observer and analytics tracking follow the fragment
 * lifecycle: onStart/onStop toggle `started`, which gates setupVh, and onPause saves the first
 * visible position so showFeedDisplay can restore it. Local broadcasts and the shared store's
 * delete and update streams change the list from outside. Section 3 of the adapter is edited in
 * place, then the whole data set is redrawn.
 */
package org.solvoto.app.clean.presentation.feature.home.ui

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.flow.collect

import org.solvoto.app.R
import org.solvoto.app.clean.analytics.HomeFeedScreen
import org.solvoto.app.clean.analytics.TrackItem
import org.solvoto.app.clean.domain.util.tryIgnored
import org.solvoto.app.clean.presentation.PostJustCreated
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.contract.view.BaseFragment
import org.solvoto.app.clean.presentation.feature.home.adapter.HomeFeedAdapter
import org.solvoto.app.clean.presentation.feature.home.model.HomeDisplayModel
import org.solvoto.app.clean.presentation.feature.home.model.OnHomeEvent
import org.solvoto.app.clean.presentation.feature.home.viewmodel.HomeViewModel
import org.solvoto.app.clean.presentation.feature.main.FragmentVisibilityHandler
import org.solvoto.app.clean.presentation.feature.main.MainActivity
import org.solvoto.app.clean.presentation.util.extension.addObserver
import org.solvoto.app.clean.presentation.util.extension.createEventHandler
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.showSnackBar
import org.solvoto.app.clean.presentation.util.extension.stopObservers
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.HomeFragmentBinding
import org.solvoto.app.extensions.delayOnLifeCycle
import org.solvoto.app.rx.domain.posts.fragments.CommentsListFragment
import org.solvoto.app.rx.libs.transformers.Transformers
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.feed.GwFeedItem
import org.solvoto.app.tools.GWRouter
import org.solvoto.app.tools.Profanity.ProfanityChecker
import org.solvoto.app.tools.dagger.Injector

import timber.log.Timber

class HomeFragment : BaseFragment<HomeViewModel, HomeFragmentBinding>(), FragmentVisibilityHandler {
    /**
     * Rebuilt in both onCreate and onViewCreated; navigateToTop reuses whichever instance is
     * current.
     */
    var smoothScroller: RecyclerView.SmoothScroller? = null
    /**
     * True only between onStart and onStop; setupVh returns early while false, so posted setup
     * calls that run after onStop do nothing.
     */
    var started: Boolean = false
    /**
     * Screen-view events pass through a 500 ms debounce, so several onResume calls within that
     * window send only the last item to the segment manager.
     */
    private val track: BehaviorSubject<TrackItem> = BehaviorSubject.create()
    private var scrollListener: RecyclerView.OnScrollListener? = null
    /**
     * Kept across comment requests so a single dialog instance is reused; its arguments are
     * replaced on each request.
     */
    private var commentFragment: CommentsListFragment? = null
    /**
     * Holds the view-scoped Rx subscriptions and is cleared in onDestroyView; clear() leaves the
     * container usable if the view is recreated.
     */
    private val viewDisposables = CompositeDisposable()

    /**
     * Handles local broadcasts. tryIgnored keeps a scroll-to-top that arrives while no view exists
     * from crashing the receiver.
     */
    private val goToTopReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                "GoToTopIntent" -> tryIgnored { navigateToTop() }
                "RefreshFeed" -> viewModel.refreshFeed()
            }
        }
    }

    override fun getLayoutId(): Int
        = R.layout.home_fragment

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered here and unregistered in onDestroy, so the receiver lives as long as the
        // fragment, not its view.
        context?.also {
            LocalBroadcastManager.getInstance(it)
                .registerReceiver(
                    goToTopReceiver, IntentFilter().apply {
                        addAction("GoToTopIntent")
                        addAction("RefreshFeed")
                        addAction("OnRepost")
                    }
                )
        }

        buildSmoothScroller()
        // When scrolling stops, reports the item count and the last visible index to the view
        // model. The lambda handed to onScrolled detaches this listener whenever the view model
        // invokes it.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                     val manager = recyclerView.layoutManager as? LinearLayoutManager
                        manager?.also { layoutManager ->
                            val lastItemPosition = layoutManager.findLastVisibleItemPosition()
                            val numberOfItems = recyclerView.adapter?.itemCount ?: 0
                            viewModel.onScrolled(numberOfItems, lastItemPosition) {
                                recyclerView.removeOnScrollListener(this)
                            }
                        }
                }
            }
        }

        // A newly created post triggers a feed refresh; the observation is tied to the fragment's
        // own lifecycle.
        PostJustCreated.observe(this, Observer {
            if (it) viewModel.refreshFeed()
        })
    }

    override fun onStart() {
        super.onStart()

        setBottomMargin()
        started = true
        // The adapter exists only after the first showFeedDisplay. On a first start, setupVh is
        // posted from there instead; post defers it until the list has laid out its children.
        if (binding.homeRecyclerView.adapter != null) {
            binding.homeRecyclerView.post {
                setupVh()
            }
        }
    }

    override fun onStop() {
        super.onStop()
        started = false
        binding.homeRecyclerView.stopPlayback()
        // The triggerScroll observer is removed here and added again by setupVh on the next start.
        stopObservers(listOf(viewModel.triggerScroll))
    }

    private fun setupVh() {
        if (!started) return
        // Failures while starting video are swallowed so the scroll observer below is still
        // attached.
        tryIgnored { binding.homeRecyclerView.playVideoIfApplicable() }

        viewModel.run {
            this@HomeFragment.addObserver(triggerScroll) { onScroll() }
        }
    }

    /**
     * Scrolls one screen height unless the last item is already visible. Example: with 10 items
     * and index 7 last visible, it scrolls; at index 9 it does not. With no adapter, lastPosition
     * is null and any non-null index triggers a scroll.
     */
    private fun onScroll() {
        val recyclerView = binding.homeRecyclerView
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager

        val lastVisibleItemPosition = layoutManager?.findLastVisibleItemPosition()

        val lastPosition = (recyclerView.adapter as? HomeFeedAdapter)?.run {
            this.itemCount - 1
        }

        if (lastVisibleItemPosition == null || lastVisibleItemPosition != lastPosition) {
            recyclerView.smoothScrollBy(0, recyclerView.height)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewDisposables.add(track
            .debounce(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .subscribe { Injector.getAppComponent().provideSegmentManager().trackItem(it) })

        // The result of this subscription is not added to viewDisposables.
        val initializeProfanity = ProfanityChecker.profanityList(context)
        initializeProfanity.subscribe({

        }, {

        })

        binding.refreshContainer.isEnabled = true
        // The refresh spinner is hidden right away instead of waiting for the new data to arrive.
        binding.refreshContainer.setOnRefreshListener {
            refreshData()
            binding.refreshContainer.isRefreshing = false
        }

        // Collection runs only while resumed and suspends otherwise, so feed updates are applied
        // when the screen is in front.
        lifecycleScope.launchWhenResumed {
            viewModel.homeDisplayModel.collect {
                showFeedDisplay(it)
            }
        }

        buildSmoothScroller()

        editDeleteObservable()
    }

    private fun refreshData() {
        binding.homeRecyclerView.stopPlayback()
        viewModel.refreshFeed()
    }

    private fun buildSmoothScroller() {
        smoothScroller =
            object : LinearSmoothScroller(requireContext()) {
                override fun getVerticalSnapPreference(): Int {
                    return LinearSmoothScroller.SNAP_TO_START
                }

                override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float {
                    // The result is milliseconds per pixel. Example: a 10 000 px scroll range
                    // gives 0.05 ms/px, so crossing the full range takes about 500 ms whatever the
                    // list length.
                    return 500f / binding.homeRecyclerView.computeVerticalScrollRange()
                }
            }
    }

    override fun startObserving() {
        super.startObserving()

        // Error messages from the view model are shown as a snackbar on the host activity, if one
        // is attached.
        addObserver(viewModel.errorDirectMessage) { message ->
            activity?.let { it.showSnackBar(message) }
        }
    }

    private fun showFeedDisplay(homeDisplayModel: HomeDisplayModel) {
        val iotd = homeDisplayModel.iotd
        val feedList = homeDisplayModel.feedList

        // The item of the day, when present, always comes first. Example: an iotd plus 5 feed
        // items gives 6 entries with the iotd at index 0.
        val combinedList = iotd?.let {
            listOf(it)
        }.orEmpty() + feedList

        val itemPosition = viewModel.currentPosition

        // An empty list hides the RecyclerView and skips adapter setup and position restore.
        if (combinedList.isEmpty()) {
            binding.homeRecyclerView.gone()
            return
        }

        binding.homeRecyclerView.run {
            visible()

            setBottomMargin()
            // The adapter, snap helper and layout manager are created only once. PagerSnapHelper
            // makes each fling settle on a single item.
            if (adapter == null) {
                PagerSnapHelper().attachToRecyclerView(binding.homeRecyclerView)
                val adapter = HomeFeedAdapter({ it: OnHomeEvent ->
                    viewModel.onEvent(it)
                }.createEventHandler(), requireActivity(), 29) {
                    onIotdEventReceived(it)
                }
                binding.homeRecyclerView.adapter = adapter
                binding.homeRecyclerView.layoutManager = LinearLayoutManager(this@HomeFragment.context)
            }
            // Removing before adding keeps repeated emissions from stacking duplicate copies of
            // the same listener.
            scrollListener?.also { listener ->
                removeOnScrollListener(listener)
                addOnScrollListener(listener)
            }
        }

        (binding.homeRecyclerView.adapter as? HomeFeedAdapter)?.takeFeed(combinedList)

        itemPosition?.also {
            // A saved position of 0 with an iotd and hasLastPost set moves to index 1, past the
            // iotd. Any other saved position is restored without animation.
            if (it == 0 && homeDisplayModel.hasLastPost && homeDisplayModel.iotd != null) {
                binding.homeRecyclerView.smoothScrollToPosition(1)
            } else {
                binding.homeRecyclerView.scrollToPosition(it)
            }
        }

        // Playback setup runs again after new data only while started, and is posted so it runs
        // after the list lays out.
        if (started) {
            binding.homeRecyclerView.post {
                setupVh()
            }
        }
    }

    private fun onIotdEventReceived(onIotdEvent: OnHomeEvent.OnIotdEvent) {
        when (onIotdEvent) {
            is OnHomeEvent.OnIotdEvent.OnEndClick -> {
                completeIotd(onIotdEvent)
            }
            else -> viewModel.onEvent(onIotdEvent)
        }
    }

    /**
     * If feed items follow the iotd, the list first scrolls to index 1. The end event is then
     * forwarded through delayOnLifeCycle(500). With only the iotd present, the event is forwarded
     * at once.
     */
    private fun completeIotd(onIotdEvent: OnHomeEvent.OnIotdEvent.OnEndClick) {
        val count = binding.homeRecyclerView.adapter?.itemCount ?: 0
        if (count > 1) {
            binding.homeRecyclerView.smoothScrollToPosition(1)
            delayOnLifeCycle(500) {
                viewModel.onEvent(onIotdEvent)
            }
        } else {
            viewModel.onEvent(onIotdEvent)
        }
    }

    override fun handleFlow(state: ScreenFlowState) {
        when (state) {
            is ScreenFlowState.ReelFlow.ShowComments -> {
                val author = state.experience.author
                // Comments are not shown for an author who is blocked and is not the current user;
                // a snackbar explains why instead.
                if (!viewModel.isCurrentUserOrNotBlocked(
                        author
                    )
                ) {
                    activity?.let { it.showSnackBar(getString(R.string.err_comment_blocked)) }
                    return
                }

                if (commentFragment == null) {
                    commentFragment = CommentsListFragment.newInstance()
                }
                // Arguments are replaced before each show so the reused dialog shows the current
                // experience.
                commentFragment?.arguments = CommentsListFragment.bundleForComments(state.experience, 29)
                commentFragment?.apply {
                    // A dialog that is already added is not shown again, which avoids adding the
                    // same fragment twice.
                    if (!isAdded) {
                        this@HomeFragment.activity?.supportFragmentManager?.also {
                            commentFragment?.show(it, CommentsListFragment::class.simpleName)
                        }
                    }
                }
            }
            is ScreenFlowState.ReelFlow.ShowProfile -> {
                // Opening a profile uses the same blocked-author check as comments, with its own
                // error text.
                if (!viewModel.isCurrentUserOrNotBlocked(
                        state.author
                    )
                ) {
                    activity?.let { it.showSnackBar(getString(R.string.err_profile_blocked)) }
                    return
                }
                val person = state.author.toTempPerson()
                context?.also { GWRouter.routeProfile(it, person, "home_experience") }
            }
            is ScreenFlowState.ReelFlow.SharePost -> {
                // Share requests go to the base handler with their source overwritten as 29.
                super.handleFlow(state.copy(source = 29))
            }
            else -> super.handleFlow(state)
        }
    }

    override fun onResume() {
        super.onResume()

        setBottomMargin()
        val currentUser = Injector.getAppComponent().provideCurrentUser()
        // The screen-view event is sent only for a logged-in user, through the debounced `track`
        // subject.
        if (currentUser.isLoggedIn) {
            track.onNext(HomeFeedScreen.HomeFeedPage)
        }
    }

    override fun onPause() {
        super.onPause()
        // Saves the first visible index so showFeedDisplay can restore it on the next emission.
        viewModel.updateCurrentPosition(getCurrentPosition())
    }

    private fun getCurrentPosition(): Int {
        val layoutManger = binding.homeRecyclerView.layoutManager as? LinearLayoutManager
        // findFirstVisibleItemPosition may return RecyclerView.NO_POSITION (-1), which is passed
        // on unchanged. The fallback of 0 applies only when there is no LinearLayoutManager.
        val currentPosition = layoutManger?.findFirstVisibleItemPosition()
        return currentPosition ?: 0
    }

    // Keeps the list clear of the bottom navigation bar
    private fun setBottomMargin() {
        val target = binding.homeRecyclerView

        // Posted so the layout params exist and the activity's navigation height has been
        // computed.
        target.post {
            val currentMargin = (target.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin ?: 0
            val navHeight = (activity as? MainActivity)?.calculatedNavigationHeight
                ?: target.resources.getDimension(R.dimen.ignored)
            val marginResource = navHeight as? Int ?: 0
            // The margin is only ever lowered, or set when it is zero. Example: current 120 and
            // nav 96 sets 96; current 80 and nav 96 leaves 80.
            if (marginResource < currentMargin || currentMargin == 0) {
                (target.layoutParams as? ConstraintLayout.LayoutParams)?.bottomMargin = marginResource
            }
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Playback is stopped through delayOnLifeCycle rather than directly in this callback.
        delayOnLifeCycle {
            binding.homeRecyclerView.stopPlayback()
        }
    }

    override fun onDestroyView() {
        viewDisposables.clear()
        super.onDestroyView()
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.also {
            LocalBroadcastManager.getInstance(it)
                .unregisterReceiver(goToTopReceiver)
        }
        stopObservers(listOf(viewModel.errorDirectMessage))
    }

    private fun navigateToTop() {
        binding.homeRecyclerView.layoutManager?.also {
            // The shared scroller is retargeted to index 0; SNAP_TO_START aligns the first item
            // with the top edge.
            smoothScroller?.also { invariant ->
                invariant.targetPosition = 0
                it.startSmoothScroll(invariant)
            }
        }
    }

    private fun editDeleteObservable() {
        val editExperienceOutputs = Injector.getAppComponent()
            .provideStore()
            .outputs()
            .experienceState()

        // Deletions made elsewhere remove the matching entry from section 3. When something was
        // removed, playback stops and the whole list is redrawn.
        viewDisposables.add(editExperienceOutputs.deleteExperienceObservable()
            .compose(Transformers.observeForUI())
            .subscribeOn(Schedulers.io())
            .map { determinedIfItemIsFromFeed(it) }
            .subscribe({
                    if (it) {
                        binding.homeRecyclerView.stopPlayback()
                        val viewAdapter = binding.homeRecyclerView.adapter as? HomeFeedAdapter
                        viewAdapter?.notifyDataSetChanged()
                    }
                }) {
            })

        // Edits made elsewhere replace the matching entry's extras in place, followed by the same
        // stop-and-redraw.
        viewDisposables.add(editExperienceOutputs.updatedExternalExperience()
            .compose(Transformers.observeForUI())
            .subscribeOn(Schedulers.io())
            .map { determinedIfItemIsFromFeedAndChangeIt(it) }
            .subscribe({
                if (it) {
                    binding.homeRecyclerView.stopPlayback()
                    binding.homeRecyclerView.adapter?.notifyDataSetChanged()
                }
            }) {
            })
    }

    private fun determinedIfItemIsFromFeedAndChangeIt(gwExperienceEntry: GwExperienceEntry): Boolean {
        val viewAdapter = binding.homeRecyclerView.adapter as? HomeFeedAdapter
        val itemList = viewAdapter?.sections()?.get(3)
        // map is used only to iterate. Because map is inline, `return true` exits the whole method
        // at the first id match. The result is false when there is no adapter, no section 3 or no
        // match.
        itemList?.map { item ->
            if (item is GwFeedItem) {
                (item.extras as? GwExperienceEntry)?.let {
                    if (it.id == gwExperienceEntry.id) {
                        val index = itemList.indexOf(item)
                        item.extras = gwExperienceEntry
                        (binding.homeRecyclerView.adapter as? HomeFeedAdapter)?.sections()?.get(
                            3)?.set(index, item)

                        return true
                    }
                }
            }
        }
        return false
    }

    private fun determinedIfItemIsFromFeed(gwExperienceEntry: GwExperienceEntry): Boolean {
        val viewAdapter = binding.homeRecyclerView.adapter as? HomeFeedAdapter
        val itemList = viewAdapter?.sections()?.get(3)
        // Only the first entry whose extras id matches is removed. The method returns straight
        // after the removal, so iteration does not continue over the changed list.
        itemList?.map { item ->
            if (item is GwFeedItem) {
                (item.extras as? GwExperienceEntry)?.let {
                    if (it.id == gwExperienceEntry.id) {
                        (binding.homeRecyclerView.adapter as? HomeFeedAdapter)?.sections()?.get(
                            3)?.remove(item)

                        return true
                    }
                }
            }
        }
        return false
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        // Visibility changes from the host are passed to the list. Any exception is printed and
        // not rethrown.
        try {
            Timber.d("onVisibilityChanged: $isVisible")
            binding.homeRecyclerView.onVisibilityChanged(isVisible)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
