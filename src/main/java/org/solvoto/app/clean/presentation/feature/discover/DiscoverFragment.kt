/*
 * Shows the discover feed as a RecyclerView of sections from DiscoverViewModel and routes the
 * adapter's click and view events to other screens and to tracking. onCreate must inject and
 * create the view model before onViewCreated wires the toolbar buttons, pull-to-refresh and the
 * flows that redraw the list, wallet icon and notification badge. Two RecyclerView listeners drive
 * the visuals. A touch listener stretches the first item's first child while the user pulls down
 * at the top. A scroll listener fades the toolbar in and shifts its icons from white to black. The
 * stretch uses viewModel.originalHeight, which is captured once after the first layout.
 */
package org.solvoto.app.clean.presentation.feature.discover

import android.animation.ArgbEvaluator
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dagger.android.support.AndroidSupportInjection
import org.solvoto.app.clean.analytics.DiscoverHashtagEvent
import org.solvoto.app.clean.analytics.DiscoverHashtagScreen
import org.solvoto.app.clean.data.source.local.db.feature.discover.mockedEmptyDiscoverFeed
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.discover.adapter.DiscoverAction
import org.solvoto.app.clean.presentation.feature.discover.adapter.DiscoverAdapter2
import org.solvoto.app.clean.presentation.feature.discover.adapter.featured.FeaturedSectionViewHolder
import org.solvoto.app.clean.presentation.feature.hashtag.ui.HashtagActivity
import org.solvoto.app.clean.presentation.feature.main.ScrollableFragment
import org.solvoto.app.clean.presentation.feature.search.SearchActivity
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.hapticFeedback
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.wallet.presentation.WalletActivity
import org.solvoto.app.clean_feature.wallet.presentation.WalletUpdateLiveData
import org.solvoto.app.clean_feature.wallet.presentation.custom_views.WalletStatusButtonView
import org.solvoto.app.databinding.FragmentDiscoverBinding
import org.solvoto.app.extensions.openDeepLink
import org.solvoto.app.rx.domain.discover.activities.ChallengeActivity
import org.solvoto.app.tools.GWRouter
import javax.inject.Inject
import kotlin.math.abs
import kotlin.math.min

class DiscoverFragment : Fragment(), ScrollableFragment {

    /**
     * Non-null only from onCreateView until onDestroyView; the binding getter below throws outside
     * that window.
     */
    private var _binding: FragmentDiscoverBinding? = null
    lateinit var viewModel: DiscoverViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built once per fragment instance, so the same adapter outlives a destroyed and recreated
     * view; every adapter event goes to manageNavigation.
     */
    private val sectionAdapter =
        DiscoverAdapter2 { action ->
            manageNavigation(action)
        }

    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before viewModelFactory is read on the next line, or the lateinit
        // access throws.
        AndroidSupportInjection.inject(this)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(
                DiscoverViewModel::class.java
            )
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentDiscoverBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.search.setOnClickListener {
            startActivity(SearchActivity.newInstance(requireContext(), Source.DiscoverContent))
        }

        binding.toolbar.notifications.setOnClickListener {
            GWRouter.startNotificationCenterActivity(requireContext())
        }

        binding.toolbar.walletIcon.setOnClickListener {
            startActivity(WalletActivity.newInstance(requireContext(), Source.DiscoverContent))
        }

        // The spinner is cleared at once instead of waiting for the reload; progress is shown by
        // progressBar from uiState.loading.
        binding.swipeRefresh.setOnRefreshListener {
            view.hapticFeedback()
            viewModel.reloadDiscoverFeed()
            binding.swipeRefresh.isRefreshing = false
        }
        // The value is in pixels, so the user must pull 200 px before a refresh fires.
        binding.swipeRefresh.setDistanceToTriggerSync(200)
        setUpRecyclerView()

        // Each collector is scoped to viewLifecycleOwner, which matches the lifetime of the
        // binding it writes to.
        viewLifecycleOwner.launchAndCollect(viewModel.uiState) { uiState ->
            updateUi(uiState)
        }

        viewLifecycleOwner.launchAndCollect(viewModel.wallet) { wallet ->
            binding.toolbar.walletIcon.setWallet(wallet)
        }

        viewLifecycleOwner.launchAndCollect(viewModel.firstTimeVisitingTheWallet) { firstTime ->
            binding.toolbar.walletIcon.firstTime(firstTime)
        }

        // Any wallet update notification makes the view model fetch the wallet info again.
        WalletUpdateLiveData.observe(viewLifecycleOwner, {
            viewModel.getWalletInfo()
        })
    }

    private fun setUpRecyclerView() {
        binding.recyclerView.adapter = sectionAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Scroll and overscroll stuff
        binding.recyclerView.viewTreeObserver.addOnGlobalLayoutListener(
            object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    // The listener is removed on its first call, so the height is recorded only
                    // once, from the unstretched first layout.
                    binding.recyclerView.viewTreeObserver.removeOnGlobalLayoutListener(
                        this
                    )

                    // Ensure the first item is available
                    val layoutManager = binding.recyclerView.layoutManager
                    // This is null when position 0 is not laid out, for example on an empty list,
                    // and then originalHeight stays as it was.
                    val firstItemView = layoutManager?.findViewByPosition(0)

                    // Capture the original height
                    firstItemView?.let {
                        viewModel.originalHeight = it.height
                    }
                }
            }
        )

        // Every path returns false, so the RecyclerView still receives and handles all touches;
        // this listener only watches them to resize the first item.
        binding.recyclerView.addOnItemTouchListener(object : RecyclerView.OnItemTouchListener {
            private var isDragging = false
            private var initialX = 0f
            private var initialY = 0f
            // Set at ACTION_DOWN to true when the list cannot scroll up, so the stretch applies
            // only to gestures that begin at the top.
            private var isOnTop = false

            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                when (e.action) {
                    MotionEvent.ACTION_DOWN -> {
                        initialX = e.x
                        initialY = e.y
                        isDragging = true
                        isOnTop = !rv.canScrollVertically(-1)
                    }

                    MotionEvent.ACTION_MOVE -> {
                        if (isDragging) {
                            val deltaX = abs(e.x - initialX)
                            val deltaY = abs(e.y - initialY)
                            // A mostly horizontal move, such as dx 40 and dy 10, is left to
                            // horizontal children and never stretches the header.
                            if (deltaX > deltaY) {
                                // Allow horizontal scrolls without interference
                                return false
                            }
                            // The value is signed and positive when dragging down; a 450 px pull
                            // is capped to 300, so the height becomes originalHeight + 300.
                            val dragDistance = e.y - initialY
                            if (dragDistance >= 0 && isOnTop) {
                                adjustFirstItemHeight(min(dragDistance, 300f))
                                return false
                            }
                        }
                    }

                    // Release or cancel always restores the first item to its original height.
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        isDragging = false
                        adjustFirstItemHeight(0f)
                    }
                }
                return false
            }

            override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) {}
            override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) {}
        })

//        to fade the toolbar
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // This is a running sum of dy, not an absolute offset; it is reset to 0 whenever the
            // list is exactly at the top, which removes drift.
            private var scrollYDistance = 0

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                scrollYDistance += dy

                if (isAtTop(recyclerView)) {
                    scrollYDistance = 0
                }

                val scrollFactor = calculateScrollFactor(scrollYDistance)
                updateToolbarColors(scrollFactor)
            }

            // True only when position 0 is the first visible item and its top edge sits at 0;
            // without a LinearLayoutManager the position defaults to 0.
            private fun isAtTop(recyclerView: RecyclerView): Boolean {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager != null) {
                    val firstVisibleItemPosition =
                        (layoutManager as? androidx.recyclerview.widget.LinearLayoutManager)?.findFirstVisibleItemPosition()
                            ?: 0
                    val firstVisibleItemView = layoutManager.findViewByPosition(
                        firstVisibleItemPosition
                    )

                    return (firstVisibleItemPosition == 0 && firstVisibleItemView?.top == 0)
                }
                return false
            }
        })
    }

    /**
     * Expects position 0 to be a ConstraintLayout and resizes its first child; any other layout,
     * or an item that is not laid out, makes this do nothing. Example: an originalHeight of 600
     * and an offset of 120.7 give 720, because toInt truncates.
     */
    private fun adjustFirstItemHeight(offset: Float) {
        val layoutManager = binding.recyclerView.layoutManager
        val firstItemView =
            layoutManager?.findViewByPosition(0) as? ConstraintLayout
        val frameLayout = firstItemView?.children?.firstOrNull()
        frameLayout?.let {
            val layoutParams = it.layoutParams
            layoutParams.height = (viewModel.originalHeight + offset).toInt()
            // Assigning the params back makes the view lay out again at the new height.
            it.layoutParams = layoutParams
        }
    }

    /**
     * Maps the first 1000 px of scroll linearly onto 0 to 1; 250 gives 0.25, and 1500 is clamped
     * to 1.
     */
    fun calculateScrollFactor(totalScroll: Int): Float {
        return min(totalScroll / 1000f, 1f)
    }

    private fun updateToolbarColors(scrollFactor: Float) {
        binding.toolbar.background.alpha = scrollFactor
        // The shadow reaches at most 0.2 opacity, at a factor of 1.
        binding.toolbar.shadow.alpha = 0.2f * scrollFactor

        val evaluator = ArgbEvaluator()
        // ArgbEvaluator blends each channel; a factor of 0.5 gives a mid grey halfway between
        // white and black.
        val iconColor = evaluator.evaluate(scrollFactor, Color.WHITE, Color.BLACK) as Int
        updateIconColors(iconColor)
    }

    private fun updateIconColors(iconColor: Int) {
        // Only direct children of the inner toolbar are visited; ImageViews are tinted,
        // WalletStatusButtonView recolors itself and any other view is left alone.
        for (i in 0 until binding.toolbar.toolbar.childCount) {
            val child = binding.toolbar.toolbar.getChildAt(i)
            when {
                child is ImageView -> {
                    val drawable = child.drawable
                    DrawableCompat.wrap(drawable)
                    DrawableCompat.setTint(drawable, iconColor)
                    child.setImageDrawable(drawable)
                }

                child is WalletStatusButtonView -> {
                    child.updateColor(iconColor)
                }
            }
        }
    }

    private fun updateUi(uiState: DiscoveryUiState) {
        binding.progressBar.visible(uiState.loading)

        // An empty section list is never submitted; the adapter receives mockedEmptyDiscoverFeed
        // instead.
        if (uiState.sections.isEmpty())
            sectionAdapter.submitList(mockedEmptyDiscoverFeed)
        else
            sectionAdapter.submitList(uiState.sections)
        val badgeCount = uiState.notificationCount
        // The badge is hidden at zero or below, but its text is still updated.
        binding.toolbar.notificationsBadge.visible(badgeCount > 0)
        binding.toolbar.notificationsBadge.text = "$badgeCount"
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the view hierarchy; later binding access throws until
        // onCreateView runs again.
        _binding = null
    }

    private fun manageNavigation(action: DiscoverAction) {
        when (action) {

            is DiscoverAction.HeaderClicked -> {
                startActivity(
                    HashtagActivity.getInstance(
                        context, action.hashtag,
                        action.source
                    )
                )
            }

            is DiscoverAction.OpenImmersive -> {
                // A null hashtag is passed on as an empty string.
                startActivity(
                    ChallengeActivity.newInstance(
                        context,
                        action.hashtag ?: "", action.slug,
                        14
                    )
                )
            }

            is DiscoverAction.BannerViewed -> {
                // A viewed event is tracked only when the banner has a title.
                action.title?.let {
                    viewModel.trackItem(DiscoverHashtagEvent.BannerViewed(it))
                }
            }
            is DiscoverAction.FeaturedBannerClicked -> {
                // Featured banners are tracked by title and opened through their URL as a deep
                // link; regular banners below are tracked by hashtag and open HashtagActivity.
                viewModel.trackItem(DiscoverHashtagEvent.BannerClicked(action.title))
                requireActivity().openDeepLink(
                    action.url,
                    Source.FeaturedBanners
                )
            }
            is DiscoverAction.RegularBannerClicked -> {
                viewModel.trackItem(DiscoverHashtagEvent.BannerClicked(action.hashtag))
                startActivity(
                    HashtagActivity.getInstance(
                        context, action.hashtag,
                        action.source
                    )
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance() = DiscoverFragment()
    }

    override fun scrollToTop() {
        // Called through ScrollableFragment; it animates to the first section.
        binding.recyclerView.smoothScrollToPosition(0)
    }

    override fun onPause() {
        super.onPause()
        // Banner animations are paused and resumed only if the featured section is on screen at
        // that moment.
        pauseFeaturedBannersScroll()
    }

    override fun onResume() {
        super.onResume()
        // Each resume tracks a page view and refreshes the wallet state.
        viewModel.trackItem(DiscoverHashtagScreen.DiscoverHashtagPage)
        viewModel.getWalletInfo()
        viewModel.checkWalletFirstTime()
        resumeFeaturedBannersScroll()
        // Undoes any stretch that was left in place if the fragment paused in the middle of a
        // drag.
        adjustFirstItemHeight(0f)
        // viewLifecycleOwner persists across pause and resume, so old observers are removed first;
        // otherwise each resume would add one more observer.
        SurveyLiveData.removeObservers(viewLifecycleOwner)
        SurveyLiveData.observe(viewLifecycleOwner) { shouldShowSurvey ->
            if (shouldShowSurvey) {
                this.scrollToFirstSurvey()
                // Resetting to false makes each true value trigger the scroll only once.
                SurveyLiveData.setValue(false)
            }
        }
    }

    private fun scrollToFirstSurvey() {
        getFeaturedSectionViewHolder()?.scrollToFirstSurvey()
    }

    private fun pauseFeaturedBannersScroll() {
        getFeaturedSectionViewHolder()?.pauseAnimations()
    }

    private fun resumeFeaturedBannersScroll() {
        getFeaturedSectionViewHolder()?.resumeAnimations()
    }

    /**
     * Scans only the visible positions and returns the first featured holder found. An empty list
     * gives -1..-1, which finds nothing, so the result is null, as it is when the section is off
     * screen.
     */
    private fun getFeaturedSectionViewHolder(): FeaturedSectionViewHolder? {
        val layoutManager = binding.recyclerView.layoutManager as? LinearLayoutManager ?: return null

        val firstVisibleItem = layoutManager.findFirstVisibleItemPosition()
        val lastVisibleItem = layoutManager.findLastVisibleItemPosition()

        for (i in firstVisibleItem..lastVisibleItem) {
            val viewHolder = binding.recyclerView.findViewHolderForAdapterPosition(i)
            if (viewHolder is FeaturedSectionViewHolder) {
                return viewHolder
            }
        }
        return null
    }
}
