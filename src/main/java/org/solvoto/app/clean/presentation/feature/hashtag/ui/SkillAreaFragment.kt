/*
 * Renders a skill area page with a header (name, icons, optional banner, leaders, following), a
 * flexbox of skill chips that collapses after three lines, and a story feed. Three view-model
 * flows are collected on the view lifecycle and routed into paint methods, and every click is
 * passed back to the view model. The scroll listeners are built in onCreate, so they exist before
 * any story emission installs one on the scroll container. App bar offsets are forwarded to the
 * host activity.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.OneShotPreDrawListener
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.appbar.AppBarLayout
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.Trigger
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.util.isNull
import org.solvoto.app.clean.presentation.contract.view.BaseFragment
import org.solvoto.app.clean.presentation.feature.hashtag.adapter.HashtagStoryAdapter
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagStoryInfoDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.SkillAreaDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.SkillChipDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.SkillAreaFlowModel
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.SkillAreaViewModel
import org.solvoto.app.clean.presentation.util.extension.checkTakePart
import org.solvoto.app.clean.presentation.util.extension.displayFollowing
import org.solvoto.app.clean.presentation.util.extension.displayLeaders
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.hasReachedBottom
import org.solvoto.app.clean.presentation.util.extension.invisible
import org.solvoto.app.clean.presentation.util.extension.isVisible
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.HashtagSkillItemLayoutBinding
import org.solvoto.app.databinding.SkillAreaFragmentBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.widget.chips.GwChipsLayout

/**
 * Listens to app bar offsets itself, so onViewCreated registers this instance on the app bar.
 */
class SkillAreaFragment :
    BaseFragment<SkillAreaViewModel, SkillAreaFragmentBinding>(), AppBarLayout.OnOffsetChangedListener {

    override fun getLayoutId(): Int
        = R.layout.skill_area_fragment

    override fun getEntry(): SkillAreaFlowModel?
        = arguments?.getParcelable(skillAreaBundleKey)

    /**
     * Active while more stories may load: it checks for the bottom and updates the take-part
     * button on each scroll.
     */
    private var completeListener: NestedScrollView.OnScrollChangeListener? = null
    /**
     * Replaces completeListener once the view model runs the bottom-reached callback, leaving only
     * the button update.
     */
    private var takePartListener: NestedScrollView.OnScrollChangeListener? = null

    // Kept in the arguments, so each instance keeps the source it was created with.
    private val source: Source
        get() = hashtagSource

    companion object {
        private val skillAreaBundleKey = "org.solvoto.skill_area_bundle_key"

        @JvmStatic
        fun newInstance(source: Source)
            : SkillAreaFragment = SkillAreaFragment().also {
            // newInstance is the path that puts the source into the arguments, which the source
            // getter relies on.
            it.arguments = hashtagSourceArguments(source)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        completeListener = NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            checkBottom(v)
            binding.takePartBottomButton.checkTakePart(scrollY)
        }

        takePartListener = NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
            binding.takePartBottomButton.checkTakePart(scrollY)
        }
    }

    private fun checkBottom(v: NestedScrollView) {
        // The lambda given to onBottomReached does the listener swap, so bottom checks stop only
        // when the view model invokes it.
        if (v.hasReachedBottom()) viewModel.onBottomReached {
            binding.skillAreaContainer.setOnScrollChangeListener(takePartListener)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.appBarLayout.addOnOffsetChangedListener(this)
        // The leaders and title start invisible rather than gone, so they keep their space;
        // paintSkillChipList reveals the leaders later.
        binding.leadersContainer.root.invisible()
        binding.toolbar.title.invisible()

        binding.toolbar.backIcon.setOnClickListener {
            activity?.onBackPressed()
        }
        binding.toolbar.sharedIcon.setOnClickListener {
            viewModel.onShareClicked("skill_area")
        }

        binding.leadersContainer.channelIcon.setOnClickListener {
            viewModel.onChannelClicked()
        }

        binding.takePartBottomButton.setOnClickListener {
            viewModel.onTakePart(Trigger.BUTTON, source)
        }

        // Null emissions are skipped, so the header keeps its last painted values.
        viewLifecycleOwner.launchAndCollect(viewModel.skillAreaDisplayModel) {
            it?.let(::paintSkillArea)
        }

        // Unlike the other two flows, the chip list is passed straight through without a null
        // check.
        viewLifecycleOwner.launchAndCollect(viewModel.skillChipDisplayList, body = ::paintSkillChipList)

        viewLifecycleOwner.launchAndCollect(
            viewModel.storyDisplayList
        ) {
            it?.let(::paintHashtagStoryInfo)
        }
    }

    private fun paintHashtagStoryInfo(hashtagStoryInfo: HashtagStoryInfoDisplayModel) {
        binding.storiesRecyclerView.apply {
            // The adapter is created only on the first emission; later emissions just push new
            // stories into it.
            if (adapter.isNull()) {
                layoutManager = LinearLayoutManager(context)
                adapter = HashtagStoryAdapter(onTakePartClick = {
                    viewModel.onTakePart(Trigger.FEED, source)
                }, onStoryClick = { viewModel.onStoryClick(it) })
            }

            // Runs on every story emission, so new stories restore bottom checking even after a
            // swap to takePartListener.
            completeListener?.let(binding.skillAreaContainer::setOnScrollChangeListener)

            (adapter as? HashtagStoryAdapter)?.updateStories(hashtagStoryInfo.storyList)
        }
    }

    private fun paintSkillChipList(skillChipDisplayList: List<SkillChipDisplayModel>) {
        binding.skillsChipLayout.apply {
            // An empty layout marks the first paint, which measures lines before anything is
            // shown.
            if (childCount == 0) {
                justifyContent = JustifyContent.CENTER

                skillChipDisplayList.forEach {
                    bindSkillChip(it, binding.skillsChipLayout)
                }
                // Once laid out, shows the chips right away if they fit in three lines;
                // otherwise reports the index of the last chip of the third line.

                OneShotPreDrawListener.add(this) {
                    // Line index 3 is the fourth line. For example, if it starts at chip 11, the
                    // value is 10. With three lines or fewer, getOrNull returns null.
                    val threeChipPosition = this.flexLines?.getOrNull(3)?.firstIndex?.minus(1)

                    // Everything fits, so the chips, leaders and stories are shown in this first
                    // pass.
                    if (threeChipPosition == null) {
                        visible()
                        binding.leadersContainer.root.visible()
                        binding.storiesRecyclerView.visible()
                    } else {
                        // Nothing is made visible on this path, so the page stays hidden until a
                        // later emission reaches the rebuild branch.
                        viewModel.onThresholdDetected(threeChipPosition)
                    }
                }
            } else {
                // Later emissions rebuild every chip from scratch rather than diffing the list.
                this.removeAllViews()
                skillChipDisplayList.forEachIndexed { index, skillChipDisplayModel ->
                    bindSkillChip(skillChipDisplayModel, binding.skillsChipLayout)

                    // Only the last chip schedules the reveal below
                    if (index != skillChipDisplayList.lastIndex) return@forEachIndexed

                    // Reveals the chips, and on first display the leaders and stories, after a short delay
                    this.postDelayed({
                        this.visible()

                        // If the stories are still hidden, the first paint took the threshold
                        // path, so this reveal also shows the leaders and scrolls back to the top.
                        if (binding.storiesRecyclerView.isVisible().not()) {
                            binding.leadersContainer.root.visible()
                            binding.storiesRecyclerView.visible()
                            binding.skillAreaContainer.scrollTo(0, 0)
                        }
                    }, 300)
                }
            }
        }
    }

    private fun paintSkillArea(skillAreaDisplayModel: SkillAreaDisplayModel) {
        binding.skillAreaText.text = skillAreaDisplayModel.name
        binding.toolbar.title.text = skillAreaDisplayModel.name

        binding.leadersContainer.displayLeaders(skillAreaDisplayModel.leaders, false) {
            viewModel.onMembersClick(source)
        }

        binding.followText.displayFollowing(skillAreaDisplayModel.following) {
            viewModel.onFollowingClicked(
                skillAreaDisplayModel.following,
                skillAreaDisplayModel.hashtag,
                Source.SkillAreaPage
            )
        }

        (activity as? HashtagActivity)?.setWhiteStatusBar(skillAreaDisplayModel.banner != null)

        // A single Glide request manager tied to the view context loads all three images.
        val requestManager: RequestManager = Glide.with(binding.root.context)

        requestManager
            .load(PictureUtils.buildPictureUrl(skillAreaDisplayModel.icon, "profile", "medium"))
            .into(binding.skillAreaIcon)

        requestManager
            .load(PictureUtils.buildPictureUrl(skillAreaDisplayModel.channelIcon, "profile", "medium"))
            .into(binding.leadersContainer.channelIcon)

        // Without a banner nothing is loaded, and topBanner keeps whatever it already shows.
        if (skillAreaDisplayModel.banner != null) {
            requestManager
                .load(PictureUtils.buildPictureUrl(skillAreaDisplayModel.banner, "profile", "large"))
                .into(binding.topBanner)
        }
    }

    /**
     * Inflates a chip without a parent and appends it. isExpand takes priority over isCollapse,
     * and any other chip shows its title on the skill background.
     */
    private fun bindSkillChip(
        displayModel: SkillChipDisplayModel,
        skillChipLayout: GwChipsLayout
    ) {
        val hashtagSkillItemLayoutBinding =
            HashtagSkillItemLayoutBinding.inflate(LayoutInflater.from(binding.root.context))

        when {
            displayModel.isExpand -> {
                val controlText = getString(R.string.more)
                hashtagSkillItemLayoutBinding.showControlChip(controlText)
            }
            displayModel.isCollapse -> {
                val controlText = getString(R.string.less)
                hashtagSkillItemLayoutBinding.showControlChip(controlText)
            }
            else -> {
                hashtagSkillItemLayoutBinding.title.text = displayModel.title
                hashtagSkillItemLayoutBinding.skillBackground.background =
                    ContextCompat.getDrawable(hashtagSkillItemLayoutBinding.root.context,
                        R.drawable.skill_pop_page)
                hashtagSkillItemLayoutBinding.title.visible()
                hashtagSkillItemLayoutBinding.controlChipText.gone()
            }
        }

        // The click is routed by the same priority as the styling; a plain chip with a null name
        // does nothing.
        hashtagSkillItemLayoutBinding.skillContainer.setOnClickListener {
            when {
                displayModel.isExpand -> viewModel.onExpandSkills()
                displayModel.isCollapse -> viewModel.onCollapseSkills()
                else -> displayModel.name?.let { name -> viewModel.onSkillSelected(name) }
            }
        }

        skillChipLayout.addView(hashtagSkillItemLayoutBinding.root)
    }

    /**
     * Clears and hides the title so that only the control text shows, on the gray control
     * background.
     */
    private fun HashtagSkillItemLayoutBinding.showControlChip(controlText: String) {
        this.controlChipText.text = controlText
        this.skillBackground.background = ContextCompat.getDrawable(this.root.context,
            R.drawable.gray_rounded_text_bg)
        this.title.invisible()
        this.title.text = ""
        this.controlChipText.visible()
    }

    /**
     * requireActivity throws if the fragment is detached; a host that is not HashtagActivity
     * ignores the offset.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        (requireActivity() as? HashtagActivity)?.onAppBarOffsetChanged(appBarLayout, verticalOffset)
    }
}
