/*
 * Shows one mission page: it paints the mission header, leaders, description, following text,
 * channel icon and optional banner from the view model's mission flow, and a story list from a
 * second flow. Two scroll listeners drive the bottom take-part button. While the first is
 * installed, it also checks whether the bottom has been reached. It is replaced by the second only
 * when the view model runs the callback given to onBottomReached, and each new story list puts the
 * first one back. App bar offset changes are forwarded to the host HashtagActivity, and back
 * presses finish that activity.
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
import org.solvoto.app.clean.analytics.Trigger
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.util.isNull
import org.solvoto.app.clean.presentation.contract.view.BaseFragment
import org.solvoto.app.clean.presentation.feature.hashtag.adapter.HashtagStoryAdapter
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagStoryInfoDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.MissionDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.MissionFlowModel
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.MissionViewModel
import org.solvoto.app.clean.presentation.util.extension.checkTakePart
import org.solvoto.app.clean.presentation.util.extension.displayDescription
import org.solvoto.app.clean.presentation.util.extension.displayFollowing
import org.solvoto.app.clean.presentation.util.extension.displayLeaders
import org.solvoto.app.clean.presentation.util.extension.hasReachedBottom
import org.solvoto.app.clean.presentation.util.extension.invisible
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.setImage
import org.solvoto.app.databinding.MissionFragmentBinding
import org.solvoto.app.model.entity.picture.PictureUtils

/**
 * Registers itself on the app bar in onViewCreated, so onOffsetChanged below receives every
 * collapse offset.
 */
class MissionFragment :
    BaseFragment<MissionViewModel, MissionFragmentBinding>(),
    AppBarLayout.OnOffsetChangedListener {

    companion object {
        @JvmStatic
        fun newInstance(source: Source) = MissionFragment().apply {
            // The source is stored only in the arguments, and the source property reads it back
            // from them.
            arguments = hashtagSourceArguments(source)
        }
    }

    /** Kept in the arguments, so each MissionFragment keeps its own source across recreation. */
    private val source: Source
        get() = hashtagSource

    /**
     * Both listeners are built once in onCreate and reused. Their lambdas read binding only when a
     * scroll event fires, so creating them before the view exists does not touch the binding.
     */
    private var completeListener: NestedScrollView.OnScrollChangeListener? = null
    private var takePartListener: NestedScrollView.OnScrollChangeListener? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Used until the bottom is reached, then swapped for takePartListener
        completeListener = NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            checkBottom(v)
            binding.takePartBottomButton.checkTakePart(scrollY)
        }
        takePartListener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.takePartBottomButton.checkTakePart(scrollY)
        }
    }

    private fun checkBottom(v: NestedScrollView) {
        // The listener swap happens only if the view model calls back, so the view model decides
        // when reaching the bottom counts.
        if (v.hasReachedBottom()) {
            viewModel.onBottomReached {
                binding.missionContainer.setOnScrollChangeListener(takePartListener)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.appBarLayout.addOnOffsetChangedListener(this)
        // The toolbar title and share icon start hidden. The offset callback later passes
        // autoHideShare = true to the activity.
        binding.toolbar.title.invisible()
        binding.toolbar.sharedIcon.invisible()
        // Goes through the activity's back handling, so it reaches the callback registered below.
        binding.toolbar.backIcon.setOnClickListener { activity?.onBackPressed() }
        binding.toolbar.sharedIcon.setOnClickListener { viewModel.onShareClicked("mission") }
        binding.sharedIcon.setOnClickListener { viewModel.onShareClicked("mission") }
        // The callback is tied to viewLifecycleOwner, so it is removed with the view. It finishes
        // the whole activity, then disables itself so that further back events go to the next
        // handler.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                activity?.finish()
                isEnabled = false
            }
        })

        binding.leadersContainer.channelIcon.setOnClickListener { viewModel.onChannelClicked() }

        binding.takePartBottomButton.setOnClickListener {
            viewModel.onTakePart(Trigger.BUTTON, source)
        }

        // Both collectors run on the view lifecycle, and null emissions are ignored.
        viewLifecycleOwner.launchAndCollect(viewModel.missionDisplayModel) {
            it?.let { missionDisplayModel -> paintMission(missionDisplayModel) }
        }
        viewLifecycleOwner.launchAndCollect(viewModel.storyDisplayList) {
            it?.let { list -> paintStoryList(list) }
        }
    }

    /**
     * Returns null when there are no arguments or no parcelable stored under this key.
     */
    override fun getEntry(): MissionFlowModel? {
        return arguments?.getParcelable("org.solvoto.mission_bundle_key")
    }

    /**
     * Runs on every mission emission and overwrites all header views each time.
     */
    private fun paintMission(mission: MissionDisplayModel) = binding.run {
        missionTitle.text = mission.name
        toolbar.title.text = mission.name
        leadersContainer.displayLeaders(mission.leaders, isWinner = false) { viewModel.onMembersClick(source) }
        missionDescription.displayDescription(mission.shortDescription, mission.longDescription, missionShowLessText) {
            viewModel.onExpandDescription()
        }
        followText.displayFollowing(mission.following) {
            viewModel.onFollowingClicked(mission.following, mission.hashtag, Source.MissionPage)
        }
        setChannelIcon(mission.channelIcon)
        (activity as? HashtagActivity)?.setWhiteStatusBar(mission.banner != null)
        if (mission.banner != null) {
            Glide.with(binding.root.context).load(PictureUtils.buildPictureUrl(mission.banner, "profile", "large"))
                .into(binding.topBanner)
        }
    }

    private fun paintStoryList(hashtagStoryInfoDisplayModel: HashtagStoryInfoDisplayModel) = binding.run {
        with(storiesRecyclerView) {
            // The layout manager and adapter are created on the first list only. Later emissions
            // reuse the adapter and hand it the new stories through updateStories.
            if (adapter.isNull()) {
                layoutManager = LinearLayoutManager(context)
                adapter = HashtagStoryAdapter(onTakePartClick = {
                    viewModel.onTakePart(Trigger.FEED, source)
                }, onStoryClick = {
                    viewModel.onStoryClick(it)
                })
            }
        }
        // Reinstalled on every list emission, so after a swap to takePartListener the bottom check
        // resumes once a new list arrives.
        completeListener?.let { binding.missionContainer.setOnScrollChangeListener(it) }
        (storiesRecyclerView.adapter as? HashtagStoryAdapter)?.updateStories(hashtagStoryInfoDisplayModel.storyList)
    }

    /**
     * A null cover URL falls back to the bundled challenge drawable. Otherwise the "medium" size
     * picture is loaded.
     */
    private fun setChannelIcon(urlCover: String?) {
        val channelIconImageView = binding.leadersContainer.channelIcon
        if (urlCover != null) {
            Glide.with(binding.leadersContainer.root.context)
                .load(PictureUtils.buildPictureUrl(urlCover, "profile", "medium"))
                .into(channelIconImageView)
        } else {
            channelIconImageView.setImage(R.drawable.challenge_icon)
        }
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        // requireActivity throws if the fragment is detached. The safe cast means hosts other than
        // HashtagActivity ignore the offset.
        with(requireActivity() as? HashtagActivity) {
            this?.onAppBarOffsetChanged(appBarLayout, verticalOffset, autoHideShare = true)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.mission_fragment
    }
}
