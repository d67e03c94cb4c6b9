/*
 * Shows one hashtag page: a header with the name, a follow toggle, an optional banner and a
 * description, plus a story list, each painted from view-model flows collected for the view's
 * lifetime. Scrolling the container toggles the floating take-part button, and until the view
 * model handles the bottom it also checks for the end of the list. Taking part tracks an event,
 * then either shows a description dialog or launches post creation directly. App-bar offsets and
 * the banner's status-bar choice go to the host activity only when it is a HashtagActivity.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.ui

import android.os.Bundle
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.appbar.AppBarLayout
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.HashtagPageEvent
import org.solvoto.app.clean.analytics.TrackScreen
import org.solvoto.app.clean.analytics.Trigger
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType
import org.solvoto.app.clean.domain.util.isNull
import org.solvoto.app.clean.presentation.contract.view.BaseFragment
import org.solvoto.app.clean.presentation.feature.createpost.CreatePostActivity
import org.solvoto.app.clean.presentation.feature.hashtag.adapter.HashtagStoryAdapter
import org.solvoto.app.clean.presentation.feature.hashtag.model.DefaultHashtagDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.HashtagStoryInfoDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.DefaultHashtagFlowModel
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.DefaultHashtagViewModel
import org.solvoto.app.clean.presentation.util.extension.checkTakePart
import org.solvoto.app.clean.presentation.util.extension.displayDescription
import org.solvoto.app.clean.presentation.util.extension.displayFollowing
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.hasReachedBottom
import org.solvoto.app.clean.presentation.util.extension.invisible
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.DefaultHashtagFragmentBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

class DefaultHashtagFragment :
    BaseFragment<DefaultHashtagViewModel, DefaultHashtagFragmentBinding>(),
    AppBarLayout.OnOffsetChangedListener {
    /**
     * Built in onCreate, but it only takes effect once paintStoryList installs it on the scroll
     * container. Until a story list is painted, scrolling changes nothing.
     */
    private var completeListener: NestedScrollView.OnScrollChangeListener? = null
    /**
     * Swapped in by checkBottom after the view model reports the bottom handled, so later scrolls
     * stop checking for the bottom.
     */
    private lateinit var takePartListener: NestedScrollView.OnScrollChangeListener

    /**
     * newInstance keeps this in the arguments, so takePart reports it after a recreation too.
     */
    private val source: Source
        get() = hashtagSource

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

    /**
     * Called only from completeListener. onBottomReached decides whether and when the listener
     * swap callback runs.
     */
    private fun checkBottom(v: NestedScrollView) {
        if (v.hasReachedBottom()) {
            // Once the bottom is handled, keep only the take-part button toggling
            viewModel.onBottomReached {
                binding.hashtagContainer.setOnScrollChangeListener(takePartListener)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers this fragment so that onOffsetChanged receives every collapse step. The
        // toolbar title starts invisible while the header already shows the name.
        binding.appBarLayout.addOnOffsetChangedListener(this)
        binding.toolbar.title.invisible()

        binding.toolbar.backIcon.setOnClickListener { activity?.onBackPressed() }
        // Both share icons report the same type, which comes from the flow model in the arguments
        // rather than from the display model. Without that flow model, the type is "regular".
        binding.toolbar.sharedIcon.setOnClickListener {
            viewModel.onShareClicked(if (isSkill()) "skill" else "regular")
        }
        binding.sharedIcon.setOnClickListener {
            viewModel.onShareClicked(if (isSkill()) "skill" else "regular")
        }

        binding.takePartBottomButton.setOnClickListener {
            takePart(Trigger.BUTTON)
        }

        // Null emissions are skipped, so the header keeps its last painted state until a non-null
        // model arrives.
        viewLifecycleOwner.launchAndCollect(viewModel.hashtagDisplayModel) {
            it?.let {
                paintHashtag(it)
            }
        }

        viewLifecycleOwner.launchAndCollect(viewModel.storyDisplayList) {
            it?.let {
                paintStoryList(it)
            }
        }
    }

    /**
     * Does nothing before the first hashtag model is loaded. The take-part event is tracked before
     * any dialog appears, so it is recorded even if post creation never starts.
     */
    private fun takePart(trigger: Trigger) {
        val hashtagDisplayModel = viewModel.hashtagDisplayModel.value ?: return

        val hashtag = hashtagDisplayModel.hashtag
        val type = if (hashtagDisplayModel.isSkill) HashtagType.Skill else HashtagType.Regular

        viewModel.trackItem(
            HashtagPageEvent.TakePart(hashtag, type, trigger, source)
        )
        // Deferred so that it runs either at once or only from the dialog's callback. It flags a
        // refresh, tracks the camera screen and opens post creation with the hashtag lowercased,
        // e.g. "DanceOff" becomes "danceoff", tagged with the challenge-page source.
        val createAction = {
            viewModel.setRefresh(true)
            viewModel.track(TrackScreen.HashtagCameraPage(if (hashtagDisplayModel.isSkill) "skill_page" else "hashtag_page"))
            val intent = CreatePostActivity.newInstance(
                requireActivity(),
                hashtagDisplayModel.hashtag.lowercase(),
                Source.ChallengePage
            )
            startActivity(intent)
        }

        // A non-null description is shown in a dialog first; a null one starts post creation
        // immediately.
        hashtagDisplayModel.takePartDescription?.let {
            showTakePartDialog(it, createAction)
        } ?: createAction.invoke()
    }

    private fun showTakePartDialog(takePartDescription: String, createAction: () -> Unit) {
        MissionTakePartFragment.newInstance(takePartDescription, false) {
            createAction.invoke()
        }.showDialog(this, null)
    }


    override fun getLayoutId(): Int {
        return R.layout.default_hashtag_fragment
    }

    /**
     * Returns null when the arguments hold no flow model under this fixed key, and isSkill then
     * reports false.
     */
    override fun getEntry(): DefaultHashtagFlowModel? {
        return arguments?.getParcelable("org.solvoto.default_hashtag_bundle_key")
    }

    private fun isSkill(): Boolean {
        val flowModel = getEntry()
        return flowModel != null && flowModel.isSkill
    }

    private fun paintStoryList(it: HashtagStoryInfoDisplayModel) {
        binding.storiesRecyclerView.apply {
            // The layout manager and adapter are built only for the first list; later emissions
            // just replace the stories on the same adapter. A take-part from the feed is tracked
            // with Trigger.FEED, which separates it from the bottom button.
            if (adapter.isNull()) {
                layoutManager = LinearLayoutManager(context)
                adapter = HashtagStoryAdapter(
                    { takePart(Trigger.FEED) },
                    { story: GwExperienceEntry ->
                        viewModel.onStoryClick(story)
                    }
                )
            }
            // Re-installed on every list update, so bottom detection resumes even after
            // checkBottom swapped in takePartListener.
            completeListener?.run { binding.hashtagContainer.setOnScrollChangeListener(this) }
            val hashtagAdapter = adapter as? HashtagStoryAdapter
            hashtagAdapter?.updateStories(it.storyList)
        }
    }

    private fun paintHashtag(it: DefaultHashtagDisplayModel) {
        binding.hashtagTitle.text = it.name
        binding.toolbar.title.text = it.name
        // The click hands over the following state held by this painted model, so the view model
        // acts on the last value shown.
        binding.followText.displayFollowing(it.following) {
            viewModel.onFollowingClicked(it.following, it.hashtag, Source.HashtagPage)
        }
        checkBanner(it.banner)

        // Without a description, only the description view is removed; the show-less view is not
        // touched here.
        if (it.description != null) {
            binding.hashtagDescription.displayDescription(
                it.description,
                binding.hashtagShowLessText
            ) {
                viewModel.onExpandDescription()
            }
        } else {
            binding.hashtagDescription.gone()
        }
    }

    private fun checkBanner(banner: String?) {
        (activity as? HashtagActivity)?.let {
            it.setWhiteStatusBar(banner != null)
        }
        if (banner != null) {
            binding.topBanner.visible()
            // The banner string goes through PictureUtils.buildPictureUrl with the "profile" and
            // "large" arguments before Glide loads it into the top banner.
            Glide.with(binding.root.context)
                .load(
                    PictureUtils.buildPictureUrl(
                        banner,
                        "profile",
                        "large"
                    )
                )
                .into(binding.topBanner)
        } else {
            binding.topBanner.gone()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(source: Source): DefaultHashtagFragment {
            return DefaultHashtagFragment().apply { arguments = hashtagSourceArguments(source) }
        }
    }

    /**
     * Forwards every offset with true as the last argument. Under any host other than
     * HashtagActivity the call does nothing, and requireActivity throws if the fragment is no
     * longer attached.
     */
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        (requireActivity() as? HashtagActivity)?.onAppBarOffsetChanged(appBarLayout, verticalOffset, true)
    }


}
