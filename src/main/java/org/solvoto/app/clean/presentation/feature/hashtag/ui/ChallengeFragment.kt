/*
 * Shows one challenge page: a banner, leaders, a description or info box, a time progress bar and
 * a list of stories, filled from two view-model flows that are collected while the view lives. The
 * story flow also installs a scroll listener on the page container, chosen by whether the user can
 * take part. Reaching the bottom is reported to the view model, and its callback swaps in a
 * listener that only moves the take-part button. Taking part, whether from the button, the feed or
 * the leaderboard, tracks an event, sets refresh and opens a dialog that leads to post creation.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.ui

import android.os.Bundle
import android.view.View

import androidx.activity.OnBackPressedCallback
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout

import kotlin.jvm.JvmStatic

import org.solvoto.app.R
import org.solvoto.app.clean.analytics.HashtagPageEvent
import org.solvoto.app.clean.analytics.TrackScreen
import org.solvoto.app.clean.analytics.Trigger
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType
import org.solvoto.app.clean.domain.util.isNull
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.contract.view.BaseFragment
import org.solvoto.app.clean.presentation.feature.createpost.CreatePostActivity
import org.solvoto.app.clean.presentation.feature.hashtag.adapter.HashtagStoryAdapter
import org.solvoto.app.clean.presentation.feature.hashtag.model.ChallengeBoxDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.ChallengeDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.ChallengeTimeDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagStoryInfoDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.ChallengeFlowModel
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.ChallengeViewModel
import org.solvoto.app.clean.presentation.util.extension.checkTakePart
import org.solvoto.app.clean.presentation.util.extension.displayDescription
import org.solvoto.app.clean.presentation.util.extension.displayFollowing
import org.solvoto.app.clean.presentation.util.extension.displayLeaders
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.hasReachedBottom
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.setHtmlWithLinks
import org.solvoto.app.clean.presentation.util.extension.setImage
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.ChallengeFragmentBinding
import org.solvoto.app.model.entity.picture.PictureUtils

/**
 * The fragment is also its own app-bar offset listener and forwards each offset to the hosting
 * activity.
 */
class ChallengeFragment : BaseFragment<ChallengeViewModel, ChallengeFragmentBinding>(),
    AppBarLayout.OnOffsetChangedListener {

    companion object {
        @JvmStatic
        fun newInstance(source: Source): ChallengeFragment {
            // The source goes into the arguments bundle, so it is there again when the system
            // recreates the fragment from its arguments.
            return ChallengeFragment().apply { arguments = hashtagSourceArguments(source) }
        }
    }

    /** Kept in the arguments, so each instance keeps its own source across recreation. */
    private val source: Source
        get() = hashtagSource

    /**
     * The three scroll listeners are built once in onCreate, and then one of them at a time is set
     * on the page container.
     */
    private var bottomListener: NestedScrollView.OnScrollChangeListener? = null
    private var takePartListener: NestedScrollView.OnScrollChangeListener? = null
    private var completeListener: NestedScrollView.OnScrollChangeListener? = null

    /**
     * Returns null when there are no arguments or nothing is stored under this key.
     */
    override fun getEntry(): ChallengeFlowModel?
        = arguments?.getParcelable("org.solvoto.challenge_bundle_key")

    override fun getLayoutId(): Int = R.layout.challenge_fragment

    /**
     * The listeners only capture binding and viewModel lazily, so creating them here, before any
     * view exists, is fine as long as they fire after onViewCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        completeListener = NestedScrollView.OnScrollChangeListener { view, _, scrollY, _, _ ->
            checkBottom(view)
            binding.takePartBottomButton.checkTakePart(scrollY)
        }
        takePartListener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.takePartBottomButton.checkTakePart(scrollY)
        }
        bottomListener = NestedScrollView.OnScrollChangeListener { view, _, _, _, _ ->
            checkBottom(view)
        }
    }

    /**
     * The view model gets a callback, not a return value, so it decides when to stop bottom
     * checks; the callback replaces the current listener with one that only updates the take-part
     * button.
     */
    private fun checkBottom(view: NestedScrollView) {
        if (!view.hasReachedBottom()) return
        viewModel.onBottomReached {
            binding.challengeContainer.setOnScrollChangeListener(takePartListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered on each new view, so every view created for this fragment gets its own
        // registration.
        binding.appBarLayout.addOnOffsetChangedListener(this)
        // The toolbar title starts hidden; paintChallenge sets its text, and showing it is left to
        // the activity's offset handling.
        binding.toolbar.title.visibility = View.INVISIBLE
        // onBackPressed goes through the dispatcher, so this reaches the callback registered
        // below.
        binding.toolbar.backIcon.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.toolbar.sharedIcon.setOnClickListener {
            viewModel.onShareClicked("challenge")
        }
        binding.sharedIcon.setOnClickListener {
            viewModel.onShareClicked("challenge")
        }
        // Tied to viewLifecycleOwner, so the callback is removed with the view and not stacked
        // when the view is recreated.
        activity?.onBackPressedDispatcher?.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Back finishes the whole activity, not just this fragment, and the callback
                    // then disables itself so a repeated press falls to other handlers.
                    activity?.finish()
                    isEnabled = false
                }
            }
        )
        binding.leadersContainer.channelIcon.setOnClickListener {
            viewModel.onChannelClicked()
        }

        binding.takePartBottomButton.setOnClickListener {
            takePart(Trigger.BUTTON)
        }

        // Null emissions are skipped, so the screen keeps what it last painted until a real value
        // comes.
        viewLifecycleOwner.launchAndCollect(viewModel.storyDisplayList) {
            it?.let(::paintHashtagStoryInfo)
        }
        viewLifecycleOwner.launchAndCollect(viewModel.challengeDisplayModel) {
            it?.let(::paintChallenge)
        }
    }

    /**
     * The adapter is built on the first emission only, and later emissions just push the new list
     * into it.
     */
    private fun paintHashtagStoryInfo(info: HashtagStoryInfoDisplayModel) {
        val recyclerView = binding.storiesRecyclerView
        if (recyclerView.adapter.isNull()) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val adapter = HashtagStoryAdapter(
                onTakePartClick = { takePart(Trigger.FEED) },
                onStoryClick = { viewModel.onStoryClick(it) },
                hasWinners = true
            )
            recyclerView.adapter = adapter
        }
        // With take-part allowed, the listener both checks the bottom and updates the button;
        // otherwise it only checks the bottom and the button is hidden. This runs on every story
        // emission and resets the listener each time.
        if (viewModel.canTakePart()) {
            completeListener?.let {
                binding.challengeContainer.setOnScrollChangeListener(it)
            }

        } else {
            bottomListener?.let {
                binding.challengeContainer.setOnScrollChangeListener(it)
                binding.takePartBottomButton.gone()
            }
        }
        (recyclerView.adapter as? HashtagStoryAdapter)?.updateStories(updatedList = info.storyList)
    }

    /**
     * Does nothing when the challenge is not loaded yet or the user cannot take part, so all three
     * triggers share the same guard.
     */
    private fun takePart(trigger: Trigger) {
        val challenge = viewModel.challengeDisplayModel.value ?: return
        if (viewModel.canTakePart()) {
            viewModel.trackItem(
                HashtagPageEvent.TakePart(
                    hashtag = challenge.hashtag,
                    type = HashtagType.Challenge,
                    trigger = trigger,
                    source = source
                )
            )
            // Set before the dialog opens, so the page is marked for a refresh even if the user
            // cancels.
            viewModel.setRefresh(true)
            showTakePartDialog()
        }
    }

    private fun showTakePartDialog() {
        val challenge = viewModel.challengeDisplayModel.value ?: return
        // The challenge is captured at click time, so the post is created for the hashtag shown
        // when the dialog opened.
        MissionTakePartFragment.newInstance(
            description = challenge.takePartDescription,
            isChallenge = true,
            listener = {
                val intent =
                    CreatePostActivity.newInstance(requireActivity(), challenge.hashtag, Source.ChallengePage)
                startActivity(intent)
            }).showDialog(this@ChallengeFragment, null)
    }

    /**
     * Paints all challenge fields each time a model is emitted; the Glide loads and listeners are
     * set again on every call.
     */
    private fun paintChallenge(challenge: ChallengeDisplayModel) {
        binding.challengeTitle.text = challenge.name
        binding.toolbar.title.text = challenge.name
        binding.leadersContainer.displayLeaders(challenge.leaders, false, ::onMembersClick)

        // A present info box replaces the expandable description; only one of the two containers
        // is visible at a time.
        if (challenge.challengeBoxDisplayModel != null) {
            binding.infoCard.visible()
            binding.descriptionContainer.gone()
            fillInfoBox(challenge.challengeBoxDisplayModel, challenge.shortDescription)
        } else {
            binding.challengeDescription.displayDescription(
                shortDescription = challenge.shortDescription,
                longDescription = challenge.longDescription,
                showLessTextView = binding.challengeShowLessText,
                expandAction = viewModel::onExpandDescription
            )
            binding.infoCard.gone()
            binding.descriptionContainer.visible()
        }

        // Both share icons, in the header and in the toolbar, follow the same flag.
        checkShare(challenge.enableShare)
        setChannelIcon(challenge.channelIcon)
        binding.followText.displayFollowing(
            following = challenge.following,
            followingAction = {
                val source = if (challenge.isPrivate) Source.PrivateChallengePage
                else Source.ChallengePage
                viewModel.onFollowingClicked(challenge.following, challenge.hashtag, source)
            }
        )

        // A challenge with a banner asks the host activity for a white status bar; without a
        // banner the current image in topBanner is not cleared.
        displayProgress(challenge.challengeTimeDisplayModel)
        (activity as? HashtagActivity)?.setWhiteStatusBar(challenge.banner != null)
        challenge.banner?.let {
            Glide.with(binding.root.context).load(PictureUtils.buildPictureUrl(it, "profile", "large"))
                .into(binding.topBanner)
        }
    }

    /**
     * The members list opens only when the user can still take part or there are leaders to show;
     * for example, with no leaders and take-part closed, the click does nothing and no screen is
     * tracked.
     */
    private fun onMembersClick() {
        val challenge = viewModel.challengeDisplayModel.value ?: return
        // hasMembers lets the members screen tell an empty list apart, and its take-part action
        // reuses the same guarded path with the leaderboard trigger.
        if (viewModel.canTakePart() || challenge.leaders.isNotEmpty()) {
            viewModel.onFlowChange(
                ScreenFlowState.HashtagFlow.ShowMembers(
                    hashtag = challenge.hashtag,
                    hasMembers = challenge.leaders.isNotEmpty(),
                    hashtagType = HashtagType.Challenge,
                    onTakePartAction = { takePart(Trigger.LEADERBOARD) }
                )
            )
            viewModel.track(TrackScreen.ChallengeWinnersPage(challenge = challenge.hashtag))
        }
    }

    private fun checkShare(enableShare: Boolean) {
        binding.sharedIcon.visible(enableShare)
        binding.toolbar.sharedIcon.visible(enableShare)
    }

    /**
     * Four boxes get a title and a value; only the skill box has an arrow and is clickable,
     * passing the skill id (first) while showing its label (second).
     */
    private fun fillInfoBox(boxDisplayModel: ChallengeBoxDisplayModel, description: String?) {
        binding.leftTopInfoBox.title.text = getString(R.string.challenge_box_format_title)
        binding.leftTopInfoBox.subtitle.text = boxDisplayModel.format
        binding.leftTopInfoBox.arrow.gone()

        binding.rightTopInfoBox.title.text = getString(R.string.skill)
        binding.rightTopInfoBox.subtitle.text = boxDisplayModel.skill.second
        binding.rightTopInfoBox.root.setOnClickListener {
            viewModel.onSkillClicked(boxDisplayModel.skill.first)
        }
        binding.rightTopInfoBox.arrow.visible()

        binding.leftBottomInfoBox.title.text = getString(R.string.challenge_box_prize_title)
        binding.leftBottomInfoBox.subtitle.text = boxDisplayModel.prize
        binding.leftBottomInfoBox.arrow.gone()

        binding.rightBottomInfoBox.title.text = getString(R.string.challenge_box_eligibility_title)
        binding.rightBottomInfoBox.subtitle.text = boxDisplayModel.eligibility
        binding.rightBottomInfoBox.arrow.gone()

        binding.infoDescription.setHtmlWithLinks(description)
    }

    /**
     * A null time model hides the progress bar. For example, with max 30 and progress -4 the bar
     * shows 0; with progress null and isFinished true it shows 30.
     */
    private fun displayProgress(challengeTimeDisplayModel: ChallengeTimeDisplayModel?) {
        if (challengeTimeDisplayModel != null) {
            binding.challengeProgress.visible()
            binding.challengeProgress.max = challengeTimeDisplayModel.max
            val progress = challengeTimeDisplayModel.progress
            // Negative progress is clamped to zero; without progress a finished challenge shows full
            binding.challengeProgress.progress = when {
                progress != null -> progress.takeIf { it >= 0 } ?: 0

                challengeTimeDisplayModel.isFinished -> challengeTimeDisplayModel.max
                else -> 0
            }
            binding.progressEnd.text = challengeTimeDisplayModel.endTime
            // Checked in order: not started wins over finished, and exactly one day uses its own
            // string; for example, daysLeft 5 fills 5 into the days_left format.
            binding.progressLeft.text = when {
                !challengeTimeDisplayModel.hasStarted -> getString(R.string.coming_soon)
                challengeTimeDisplayModel.isFinished -> getString(R.string.times_up)
                challengeTimeDisplayModel.daysLeft == 1 -> getString(R.string.one_day_left)
                else -> String.format(
                    getString(R.string.days_left),
                    challengeTimeDisplayModel.daysLeft
                )
            }
        } else {
            binding.challengeProgress.gone()
        }
    }

    /**
     * A missing icon falls back to the bundled challenge drawable instead of leaving the last
     * loaded image in place.
     */
    private fun setChannelIcon(icon: String?) {
        val headersContainer = binding.leadersContainer
        if (icon != null) {
            Glide.with(headersContainer.root.context).load(PictureUtils.buildPictureUrl(icon, "profile", "medium"))
                .into(headersContainer.channelIcon)
        } else {
            headersContainer.channelIcon.setImage(R.drawable.challenge_icon)
        }
    }

    /**
     * The final true argument is passed on every offset change; what it means is up to the
     * activity.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        (requireActivity() as? HashtagActivity)?.onAppBarOffsetChanged(
            appBarLayout,
            verticalOffset,
            true
        )
    }
}
