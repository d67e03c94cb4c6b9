/*
 * Shows reels as a vertical list that snaps one item per screen, with an empty state when there is
 * nothing to show. The view model's `storyList` drives the list: the first emission with items
 * builds the adapter, and later emissions only swap data and may jump to a position. Playback and
 * the `triggerScroll` observer are bound to the `started` flag, which `onStart` sets and `onStop`
 * clears, so deferred setup never runs while the screen is stopped. Navigation requests arrive
 * through `handleFlow`; comments and profiles are refused for blocked authors.
 */
package org.solvoto.app.clean.presentation.feature.reel.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.os.Bundle
import android.util.AttributeSet
import android.util.DisplayMetrics
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.reel.ReelType
import org.solvoto.app.clean.presentation.PostJustCreated
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.contract.view.BaseActivity
import org.solvoto.app.clean.presentation.feature.reel.adapter.ReelAdapter
import org.solvoto.app.clean.presentation.feature.reel.viewmodel.ReelViewModel
import org.solvoto.app.clean.presentation.util.extension.addObserver
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.showSnackBar
import org.solvoto.app.clean.presentation.util.extension.stopObservers
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ReelActivityBinding
import org.solvoto.app.rx.domain.posts.fragments.CommentsListFragment
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.store.action.actionState.ChallengeTabAutoScrollAction
import org.solvoto.app.tools.GWRouter
import org.solvoto.app.tools.dagger.Injector

class ReelActivity : BaseActivity<ReelViewModel, ReelActivityBinding>() {

    private val layoutManager: LinearLayoutManager by lazy {
        LinearLayoutManager(this)
    }
    private var commentsListFragment: CommentsListFragment? = null
    private lateinit var pagerSnapHelper: PagerSnapHelper

    companion object {

        fun getInstance(activity: Activity): Intent {
            val intent = Intent(activity, ReelActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

        /**
         * The reel type is saved through the use case rather than put in the intent, so the
         * returned intent carries no extras and the screen reads its type from that saved state. A
         * null `source` falls back to 29.
         */
        fun getSinglePostInstance(
            activity: Activity,
            title: String? = null,
            postId: Long? = null,
            post: GwExperienceEntry? = null,
            source: Int?
        ): Intent {
            val reelType = ReelType.SinglePost(title, postId, post, source ?: 29)
            Injector.getAppComponent()
                .provideSaveSelectedReelTypeUseCase()
                .invoke(reelType)
            val intent = Intent(activity, ReelActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            return intent
        }

    }

    /**
     * Half the screen width minus the `default_min_dimen` dimension, handed to `ReelAdapter`.
     * Holds 0 until `onCreateView` first runs.
     */
    var screenHalfWidth = 0f
    var screenHeight = 0f

    override fun getLayoutId(): Int {
        return R.layout.reel_activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lays content out behind the status and navigation bars; together with the transparent
        // status bar, reels draw edge to edge.
        window?.decorView?.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        window?.statusBarColor = Color.TRANSPARENT
        binding.backIcon.setOnClickListener { onBackPressed() }

        // This listener reports the item count and the last visible position to
        // `viewModel.onScrolled` each time the scroll state changes. The view model may call the
        // lambda to detach the listener, which stops further reports. `startObserving` attaches it
        // again on each new `storyList` emission.
        scrollListener = object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                val layoutManager = recyclerView.layoutManager
                if (layoutManager is LinearLayoutManager) {
                    viewModel.onScrolled(
                        recyclerView.adapter?.itemCount ?: 0,
                        layoutManager.findLastVisibleItemPosition()
                    ) {
                        recyclerView.removeOnScrollListener(this)
                    }
                }
            }
        }

        // Closes the screen as soon as `PostJustCreated` reports true; false values are ignored.
        PostJustCreated.observe(this, Observer {
            if (it) {
                finish()
            }
        })

    }

    override fun onCreateView(
        name: String,
        context: Context,
        attrs: AttributeSet
    ): View? {
        // The activity's inflater calls this once per inflated view, so the values are recomputed
        // each time. For example, a width of 1080 gives 540 minus the dimension. Integer division
        // drops the odd pixel, so 1081 also gives 540.
        val displayMetrics = DisplayMetrics()
        windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        screenHalfWidth = displayMetrics.widthPixels / 2 - resources.getDimension(R.dimen.default_min_dimen)
        screenHeight = displayMetrics.heightPixels.toFloat()
        return super.onCreateView(name, context, attrs)
    }

    private var scrollListener: RecyclerView.OnScrollListener? = null

    override fun startObserving() {
        super.startObserving()

        // The pair holds the reels and an optional position to jump to.
        addObserver(viewModel.storyList) {
            if (it.first.isEmpty()) {
                binding.emptyContainer.visible()
                binding.postRecyclerView.gone()
            } else {
                binding.emptyContainer.gone()
                binding.postRecyclerView.visible()
                // The adapter, snap helper and layout manager are set up only on the first
                // non-empty emission. A second `attachToRecyclerView` with a new helper would
                // throw, because the list would already have a fling listener.
                if (binding.postRecyclerView.adapter == null) {
                    pagerSnapHelper = PagerSnapHelper()
                    pagerSnapHelper.attachToRecyclerView(binding.postRecyclerView)
                    binding.postRecyclerView.adapter =
                        ReelAdapter(viewModel, this@ReelActivity, screenHalfWidth, viewModel.source)
                    binding.postRecyclerView.layoutManager = layoutManager
                }
                // Removing the listener before adding it keeps only one copy attached across
                // repeated emissions. It also re-attaches the listener if it detached itself
                // earlier.
                scrollListener?.let {
                    binding.postRecyclerView.removeOnScrollListener(it)
                    binding.postRecyclerView.addOnScrollListener(it)
                }

                (binding.postRecyclerView.adapter as? ReelAdapter)?.takeData(it.first)
                // While the screen is stopped, this is skipped; `onStart` runs `setupVh` later.
                if (started) {
                    // A zero delay still defers `setupVh` until after this callback returns, so it
                    // runs once the new data has been handed to the adapter.
                    binding.postRecyclerView.postDelayed({ setupVh() }, 0)
                }
                it.second?.also { pos ->
                    binding.postRecyclerView.scrollToPosition(pos)
                }
            }
        }

        addObserver(viewModel.title, ::setUpTitle)
        addObserver(viewModel.errorDirectMessage, { showSnackBar(it) })
        addObserver(viewModel.error, ::showError)
        addObserver(viewModel.emitReelChange, {
            it?.also {
                emitRemoveEditBroadcast(it)
            }
        })
        addObserver(viewModel.reelType, {
            it?.also {
                onReelTypeChange(it)
            }
        })

    }

    /**
     * Only a missing resource produces a message; every other error is dropped silently.
     */
    private fun showError(it: Throwable) {
        if (it is Resources.NotFoundException) {
            showSnackBar(getString(R.string.err_post_not_found))
        }
    }

    /**
     * A null title keeps the text already shown. The separator appears only when the title has
     * characters.
     */
    private fun setUpTitle(title: String?) {
        title?.also {
            binding.reelsTitle.text = title
        }
        binding.separator.visible(!title.isNullOrEmpty())
    }

    /**
     * Skill journey and skill progress reels use their own empty-state text. A single post gets a
     * close icon instead of the back arrow.
     */
    private fun onReelTypeChange(reelType: ReelType) {
        when(reelType) {
            is ReelType.SkillJourney, is ReelType.SkillProgress -> binding.emptyProfileTitle.text = getString(R.string.empty_reel_text)
            else -> binding.emptyProfileTitle.text = getString(R.string.no_posts_yet)
        }
        binding.backIcon.setImageDrawable(
            ContextCompat.getDrawable(
                this,
                if (reelType is ReelType.SinglePost) R.drawable.ic_close_x else R.drawable.back_icon
            )
        )
    }

    /**
     * Sends a local broadcast with the given id so that receivers registered in this process can
     * react to the reel change.
     */
    private fun emitRemoveEditBroadcast(id: Long) {
        LocalBroadcastManager.getInstance(this)
            .sendBroadcast(
                Intent("RemoveEditIntent").putExtra(
                "ReceiverExperienceId", id
            ))
    }

    override fun handleFlow(state: ScreenFlowState) {
        when (state) {
            is ScreenFlowState.ReelFlow.ShowComments -> {

                // The check runs before the fragment is touched, so a blocked author never opens
                // the comments.
                if (!viewModel.isCurrentUserOrNotBlocked(state.experience.author)) {
                    showSnackBar(getString(R.string.err_comment_blocked))
                    return
                }
                // One fragment instance is reused. It receives fresh arguments on each request and
                // is shown only when it is not already added, so repeated taps do not stack
                // dialogs.
                if (commentsListFragment == null) commentsListFragment =
                    CommentsListFragment.newInstance()
                val arguments =
                    CommentsListFragment.bundleForComments(
                        state.experience,
                        viewModel.source
                    )
                this.commentsListFragment?.arguments = arguments

                this.commentsListFragment?.let {
                    if (!it.isAdded) {
                        it.show(supportFragmentManager, "CommentsListFragment")
                    }
                }
            }
            is ScreenFlowState.ReelFlow.ShowProfile -> {

                if (!viewModel.isCurrentUserOrNotBlocked(state.author)) {
                    showSnackBar(getString(R.string.err_profile_blocked))
                    return
                }
                val person = state.author.toTempPerson()

                GWRouter.routeProfile(
                    this,
                    person,
                    "challenge"
                )
            }
            is ScreenFlowState.ReelFlow.SharePost -> super.handleFlow(state.copy(source = viewModel.source))
            else -> super.handleFlow(state)
        }
    }

    // At the last reel the challenge tab takes over, otherwise move on by one screen
    private fun onScroll() {
        // Runs for each `triggerScroll` emission. With 5 reels, a last visible position of 4 hands
        // control to the challenge tab. Any lower position scrolls by one screen height.
        val pos = layoutManager.findLastVisibleItemPosition()
        if (pos == (binding.postRecyclerView.adapter as ReelAdapter).itemCount - 1) {
            Injector.getAppComponent().provideStore()
                .dispatchAction(ChallengeTabAutoScrollAction(true))
        } else {
            binding.postRecyclerView.smoothScrollBy(0, screenHeight.toInt())
        }
    }

    override fun onStop() {
        super.onStop()
        // The flag is cleared at once, so runnables that `setupVh` has already posted become
        // no-ops. Stopping playback and the `triggerScroll` observer is posted to run after
        // pending view work.
        started = false
        binding.postRecyclerView.post {
            binding.postRecyclerView.stopPlayback()
            stopObservers(listOf(viewModel.triggerScroll))
        }
    }

    /**
     * True between `onStart` and `onStop`. Read by the `storyList` observer and by `setupVh`.
     */
    var started = false

    override fun onStart() {
        super.onStart()
        started = true
        if (binding.postRecyclerView.adapter != null) {
            binding.postRecyclerView.postDelayed({
                setupVh()
            }, 0)
        }
    }

    /**
     * Each start adds the `triggerScroll` observer again, and `onStop` removes it, so only one is
     * active while the screen is started.
     */
    private fun setupVh() {
        if (!started) return
        binding.postRecyclerView.playVideoIfApplicable()
        addObserver(viewModel.triggerScroll, {
            onScroll()
        })
    }

    override fun stopObserving() {
        super.stopObserving()
        stopObservers(
            listOf(
                viewModel.storyList,
                viewModel.title,
                viewModel.errorDirectMessage,
                viewModel.triggerScroll,
                viewModel.reelType
            )
        )
    }

    override fun onPause() {
        super.onPause()
        // Pause and resume tell the list whether it is on screen, separately from the start and
        // stop handling of playback.
        binding.postRecyclerView.onVisibilityChanged(false)
    }

    override fun onResume() {
        super.onResume()
        binding.postRecyclerView.onVisibilityChanged(true)
    }
}
