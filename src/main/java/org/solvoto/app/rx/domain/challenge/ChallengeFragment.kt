/*
 * Shows challenge hashtags as a swipeable pager, with a header naming the selected hashtag and the
 * one after it. The shared view model loads the hashtag list and the items for one hashtag, and
 * exposes many LiveData streams. onViewCreated observes each stream and turns it into pager
 * updates, header redraws or navigation. ChallengeViewPagerHelper receives the hashtag list and
 * each hashtag's items. currentHashtag and nextHashtag are shared by the observers, the header
 * clicks, swipe refresh and saved state, and are recomputed each time items arrive. The view model
 * is scoped to the host activity inside MainActivity or ChallengeActivity, and to the fragment
 * otherwise.
 */
package org.solvoto.app.rx.domain.challenge

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.activity.OnBackPressedCallback
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelStoreOwner
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.google.android.youtube.player.YouTubeStandalonePlayer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxbinding3.view.clicks

import de.hdodenhof.circleimageview.CircleImageView

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Action

import java.util.concurrent.Callable
import java.util.concurrent.TimeUnit

import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.feature.hashtag.ui.HashtagActivity
import org.solvoto.app.clean.presentation.feature.main.MainActivity
import org.solvoto.app.clean.presentation.feature.profile.ui.UserFollowedBottomSheetFragment
import org.solvoto.app.clean.presentation.util.navigation.ScreenFlowHandler
import org.solvoto.app.extensions.openDeepLink
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.arch.BaseFragment
import org.solvoto.app.rx.base.arch.RequiresArchFragmentViewModel
import org.solvoto.app.rx.base.commons.SwipeRefresher
import org.solvoto.app.rx.domain.challenge.helper.ChallengeViewPagerHelper
import org.solvoto.app.rx.domain.community.activities.LikersActivity
import org.solvoto.app.rx.domain.discover.activities.ChallengeActivity
import org.solvoto.app.rx.domain.onboarding.guidedtour.activities.HashtagGuidedTourActivity
import org.solvoto.app.rx.domain.posts.fragments.CommentsListFragment
import org.solvoto.app.rx.libs.tools.GwActivityStarter
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter
import org.solvoto.app.rx.libs.utils.bindDimen
import org.solvoto.app.rx.libs.utils.bindString
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.metrics.segment.SegmentScreenLogger
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.hashtag.Hashtag
import org.solvoto.app.tools.AchievementUtils
import org.solvoto.app.tools.GWRouter
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.ui.domain.youtube.YTConstants

import timber.log.Timber

@RequiresArchFragmentViewModel(ChallengeViewModel.ViewModel::class)
class ChallengeFragment : BaseFragment<ChallengeViewModel.ViewModel>() {

    /**
     * View delegates are only read from onViewCreated onward, after onCreateView has inflated
     * fragment_challenge.
     */
    val viewPagerViewChallenge: ViewPager2 by bindView(this, R.id.viewPager_challenge)
    val swipeRefreshLayout: SwipeRefreshLayout by bindView(this, R.id.challenge_srl)

    /**
     * Half the display width minus dim8 gives the text size passed to the pager helper;
     * listMarginBottom is subtracted from the display height for the same helper.
     */
    val dim8: Float by bindDimen(this, R.dimen.padding8)
    val listMarginBottom: Float by bindDimen(this, R.dimen.challenge_bottom_padding)

    val commentBlockedString: String by bindString(
        this,
        R.string.err_comment_blocked
    )
    val profileBlockedString: String by bindString(
        this,
        R.string.err_profile_blocked
    )

    /**
     * The "big" group draws the selected hashtag and opens its hashtag page when tapped; the
     * "small" group draws the next hashtag and switches the pager to it when tapped.
     */
    val bigHashtagView: View by bindView(this, R.id.hashtag_vh_selected)
    val tvHashtag: TextView by bindView(this, R.id.textView_hashtag_big)
    val circleImageView: CircleImageView by bindView(this, R.id.circleImageView_big)
    val tvHashtagTitle: TextView by bindView(this, R.id.textView_hashtagTitle_big)
    val ivHashtag: ImageView by bindView(this, R.id.imageView_Hashtag_big)
    val smallHashtagView: View by bindView(this, R.id.hashtag_vh_next)
    val tvHashtagSmall: TextView by bindView(this, R.id.textView_hashtag_small)
    val circleImageViewSmall: CircleImageView by bindView(this, R.id.circleImageView_small)
    val tvHashtagTitleSmall: TextView by bindView(this, R.id.textView_hashtagTitle_small)
    val ivHashtagSmall: ImageView by bindView(this, R.id.imageView_Hashtag_small)

    /**
     * Visible only when hosted by ChallengeActivity, where it finishes the activity; hidden (GONE)
     * elsewhere.
     */
    val btnBack: View by bindView(this, R.id.btn_challenge_fragment_back)

    /**
     * Format string that receives the hashtag owner's display name for both header labels.
     */
    val sponsoredString: String by bindString(this, R.string.challenge_sponsored)

    /**
     * Set from saved state, from navigateToHashtag and from each itemsForHashtag result; swipe
     * refresh and the big header click both read it.
     */
    private var currentHashtag: Hashtag? = null
    /**
     * Null when the selected hashtag is last in the list, or when the list is absent as items
     * arrive; this hides the small header.
     */
    private var nextHashtag: Hashtag? = null
    /**
     * Stays null if no activity is attached when the view is created; every use is null-safe, and
     * the back callback returns early without acting in that case.
     */
    private var vpHelper: ChallengeViewPagerHelper? = null

    /**
     * Created once and reused for later comment clicks, with only its arguments replaced.
     */
    private var commentsListFragment: CommentsListFragment? = null

    /**
     * Bundle keys for the bottom navigation height and the last selected hashtag.
     */
    private val COMPUTED_BOTTOM_NAV_HEIGHT = "computed_bottom_nav_height";
    private val LAST_HASHTAG = "last_hashtag";
    /**
     * Becomes true once the first items for a hashtag have been shown; until then onResume sends
     * no screen tracking event.
     */
    private var vpSetup = false

    /**
     * Set when the edit flow starts, and consumed once by the next onStart to reload the edited
     * experience.
     */
    private var hasToRetrieveFromEdit = false

    /**
     * -1 means not yet computed; a value restored from the bundle is kept rather than asked again
     * from MainActivity.
     */
    var computedBottomNavHeight: Int = -1

    var swipeRefresher: SwipeRefresher? = null

    /**
     * Inflated without attaching to the container; the fragment manager adds the returned view.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        return inflater.inflate(R.layout.fragment_challenge, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * fetchHashtags runs before the observers are registered; LiveData hands the latest value to
     * an observer when it starts observing, so an early result is still delivered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Timber.d("onViewCreated")
        viewModel.fetchHashtags()

        // Restores the height and the last hashtag, so the helper below can be built with the
        // previous selection.
        if (savedInstanceState != null) {
            if (savedInstanceState.containsKey(COMPUTED_BOTTOM_NAV_HEIGHT)) {
                computedBottomNavHeight = savedInstanceState.getInt(COMPUTED_BOTTOM_NAV_HEIGHT);
            }
            if (savedInstanceState.containsKey(LAST_HASHTAG)) {
                currentHashtag = savedInstanceState.getSerializable(LAST_HASHTAG) as Hashtag
            }
        }
        // Inside MainActivity the pager's bottom margin takes the activity's navigation height,
        // for example 150 px; any other host gets 0.
        if (activity is MainActivity) {
            if (computedBottomNavHeight == -1) computedBottomNavHeight =
                (activity as MainActivity?)!!.calculatedNavigationHeight
        } else {
            computedBottomNavHeight = 0
        }

        val lp = viewPagerViewChallenge.layoutParams as ConstraintLayout.LayoutParams
        lp.setMargins(0, 0, 0, computedBottomNavHeight)

        // Example: widthPixels 1080, heightPixels 1920, dim8 24 and listMarginBottom 200 give
        // textSize 1080/2 − 24 = 516 and displayHeight 1720.
        val displayMetrics = DisplayMetrics()
        val fragmentActivity = activity
        fragmentActivity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val displayWidth = displayMetrics.widthPixels
        val displayHeight = displayMetrics.heightPixels - listMarginBottom.toInt()
        val textSize = displayWidth / 2 - dim8
        val clickableSize = displayWidth / 4

        // The helper shares the view model's inputs and the swipe layout, and starts from the
        // restored hashtag; if the view model's source is null, 25 is passed instead.
        vpHelper = fragmentActivity?.let {
            ChallengeViewPagerHelper(
                it,
                viewPagerViewChallenge,
                textSize,
                displayHeight,
                viewModel.inputs,
                currentHashtag,
                swipeRefreshLayout,
                viewModel?.source?.value ?: 25
            )
        }

        // The current hashtag is handed over before the list, so the helper has the latest
        // selection when it handles the new list.
        viewModel.hashtags.observe(viewLifecycleOwner, Observer {
            vpHelper?.currentHashtag = currentHashtag
            vpHelper?.takeHashtags(it)
        })

        // A hashtag's items mark the pager as set up, redraw the header through
        // displayItemsForSelectedHashtags, and make the header visible again.
        viewModel.itemsForHashtag.observe(viewLifecycleOwner, Observer {
            vpSetup = true
            displayItemsForSelectedHashtags(it)
            toggleTopViewVisibility(false)
        })

        // Updates the fragment's and the helper's selection before forcing the pager to that
        // hashtag name.
        viewModel.navigateToHashtag.observe(viewLifecycleOwner, Observer {
            currentHashtag = it
            vpHelper?.currentHashtag = it
            vpHelper?.forceNavigateToHashtag(it.name)
        })

        viewModel.xpDeletedInHashtag.observe(viewLifecycleOwner, Observer {
            vpHelper?.notifyExperienceDeleted(it)
        })

        viewModel.showCommentFragment.observe(viewLifecycleOwner, Observer {
            routeCommentClick(it)
        })

        viewModel.shareExperience.observe(viewLifecycleOwner, Observer {
            startShareExperience(it)
        })

        // Opens the author's profile, labelled with the "challenge" origin.
        viewModel.handleProfileClick.observe(viewLifecycleOwner, Observer { author ->
            GWRouter.routeProfile(requireContext(), (author.toTempPerson() as UserAbstract), "challenge")
        })

        viewModel.handleRepostUserListClick.observe(
            viewLifecycleOwner,
            Observer { experience -> GWRouter.routeRepostUserDetails(activity, experience) })

        // Opens HashtagActivity for the tapped hashtag, with ChallengePage as the source.
        viewModel.takePartClick.observe(
            viewLifecycleOwner,
            Observer { hashtag ->
                val instance = HashtagActivity.getInstance(
                    context,
                    hashtag,
                    Source.ChallengePage
                )
                startActivity(instance)
            })

        viewModel.onShowLikerActivity.observe(viewLifecycleOwner, Observer {
            activity?.let { hostActivity ->
                hostActivity.startActivity(
                    LikersActivity.newInstance(
                        hostActivity,
                        it
                    )
                )
            }
        })

        // A true value means an overlay is showing, which hides the header; see
        // toggleTopViewVisibility.
        viewModel.onOverlayVisibilityChanged.observe(viewLifecycleOwner, Observer {
           toggleTopViewVisibility(it)
        })
        viewModel.onToDirectMessage.observe(viewLifecycleOwner, Observer {author ->
            GwMessengerActivityStarter.activityMessengerThread(context, null, null, author.toTempPerson() as UserAbstract)
        })

        // The flag lets onStart reload the experience once the edit screen returns.
        viewModel.onEditExperience.observe(viewLifecycleOwner, Observer {
            hasToRetrieveFromEdit = true
            ScreenFlowHandler().handle(this@ChallengeFragment,
                ScreenFlowState.ReelFlow.NavigateToEditExperience(it, Source.ChallengeFeed)
            )
        })

        // Sends the experience id as "ReceiverExperienceId" in a local "RemoveEditIntent"
        // broadcast, which only receivers registered in this app process get.
        viewModel.emitReelChange.observe(viewLifecycleOwner, Observer {
            val localBroadcastManager = LocalBroadcastManager.getInstance(
                requireContext()
            )
            val broadcastIntent = Intent("RemoveEditIntent")
            broadcastIntent.putExtra("ReceiverExperienceId", it)
            localBroadcastManager.sendBroadcast(broadcastIntent)
        })
        viewModel.onRepost.observe(viewLifecycleOwner, Observer {
            ScreenFlowHandler().handle(this, ScreenFlowState.ReelFlow.ShowReels)
        })

        viewModel.onChangeTab.observe(viewLifecycleOwner, Observer {
            vpHelper?.scrollOneTab()
        })

        viewModel.onYoutubeVideoClicked.observe(viewLifecycleOwner, Observer {
            startActivity(YouTubeStandalonePlayer.createVideoIntent(activity, YTConstants.YT_API_KEY, it, 0, true, true))
        })

        viewModel.openDeepLink.observe(viewLifecycleOwner, Observer {
            requireActivity().openDeepLink(it, Source.ChallengePage)
        })

        // The follow bottom sheet is skipped when the user is null or has the signed-in user's
        // slug.
        viewModel.onFollowStatus.observe(viewLifecycleOwner, Observer {userAbstract ->
            Timber.d("Inside observe for onFollowStatus")
            if (userAbstract != null) {
                if (Injector.getUserSlug() != userAbstract.slug) {
                    UserFollowedBottomSheetFragment.displayFollowBottomSheet(
                        parentFragmentManager,
                        userAbstract
                    )
                }
            }
        })

        // throttleFirst drops further taps within 500 ms of an accepted one, and bindToLifecycle
        // ties the subscription to the fragment; the pager switches by the next hashtag's name.
        smallHashtagView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
            .subscribe {
                if (nextHashtag != null) {
                    vpHelper?.onTabSelected(nextHashtag!!.name)
                }
            }

        // Opens the hashtag page for the selected hashtag; taps before any hashtag is known do
        // nothing.
        bigHashtagView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
            .subscribe {
                if (currentHashtag != null) {
                    GwActivityStarter.startHashtagPage(
                        requireActivity(),
                        currentHashtag!!.name,
                        Source.ChallengePage
                    )
                }
            }

        // Downloads the image into Glide's caches without displaying it, so a later load of the
        // same URL can be served from cache.
        viewModel.preloadThumbnail.observe(viewLifecycleOwner, Observer {
            context?.let { ctx ->
                Timber.d("preloading = $it")
                Glide.with(ctx).load(it)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .preload()
            }
        })

        viewModel.openChannel.observe(viewLifecycleOwner, Observer {
            GwMessengerActivityStarter.activityMessengerChannel(requireContext(), it, it.id, "challenge")
        })

        // Registered with viewLifecycleOwner, so the callback is removed with the view; it is
        // always enabled. MainActivity is asked to confirm exit, and any other host is finished.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (vpHelper == null) return
                    val hostActivity = activity
                    if (hostActivity is MainActivity) {
                        hostActivity.confirmApplicationExit()
                    } else {
                        hostActivity?.finish()
                    }
                }
            })

        // Pulling to refresh reloads the whole hashtag list if none is selected yet; otherwise it
        // refreshes only the current hashtag. The Callable supplies the view model's loading
        // observable.
        swipeRefresher = SwipeRefresher(this, swipeRefreshLayout,
            Action {
                if (currentHashtag == null) {
                    viewModel.fetchHashtags()
                } else {
                    viewModel.inputs.forceRefreshCurrentHashtag(currentHashtag)
                }
            },
            Callable { viewModel.isLoadingObservable })


        btnBack.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread()).compose(bindToLifecycle())
            .subscribe { requireActivity().finish() }

        // Inside ChallengeActivity the small header loses its end-to-start constraint; elsewhere
        // its end is constrained to the root view's end.
        if (requireActivity() is ChallengeActivity) {
            btnBack.visibility = View.VISIBLE
            val params = smallHashtagView.layoutParams as ConstraintLayout.LayoutParams
            params.endToStart = ConstraintLayout.LayoutParams.UNSET
            smallHashtagView.layoutParams = params
        } else {
            btnBack.visibility = View.GONE
            val params = smallHashtagView.layoutParams as ConstraintLayout.LayoutParams
            params.endToEnd = view.rootView.id
            smallHashtagView.layoutParams = params
        }
    }

    /**
     * Looks up the hashtag named by the items in the current list to set the selected and next
     * hashtags, then redraws the header and passes the items to the helper. With a null list,
     * nextHashtag is cleared and nothing else happens. With a name not in the list (index −1),
     * nothing changes. Example: list [a, b, c] with items for b gives index 1, current b and next
     * c; items for c give index 2 = size − 1, so next is null.
     */
    private fun displayItemsForSelectedHashtags(displayItems: ChallengeViewModel.DisplayItems) {
        // find hashtag for item
        val currentHashtagIndex = (viewModel.hashtags.value as ArrayList<Hashtag>?)?.let {
            it.indexOfFirst { hashtag -> hashtag.name == displayItems.hashtag }
        } ?: kotlin.run {
            nextHashtag = null
            return
        }

        if (currentHashtagIndex >= 0) {
            currentHashtag = (viewModel.hashtags.value as ArrayList<Hashtag>?)!![currentHashtagIndex]
            if (currentHashtagIndex < (viewModel.hashtags.value as ArrayList<Hashtag>).size - 1) {
                nextHashtag =
                    (viewModel.hashtags.value as ArrayList<Hashtag>)[currentHashtagIndex + 1]
            } else {
                nextHashtag = null
            }
            displayTopNavigationHashtags(currentHashtag, nextHashtag)

            vpHelper?.takeExperiencesForHashtag(displayItems)
        }
    }

    /**
     * The drawing is posted to the current thread's looper, so it runs after the observer that
     * called it has returned; toggleTopViewVisibility in that observer therefore runs first. If
     * selectedHashtag is null, nothing is drawn.
     */
    private fun displayTopNavigationHashtags(
        selectedHashtag: Hashtag?,
        nextHashtag: Hashtag?
    ) {
        Handler().post {
            selectedHashtag?.let {
                // With no owner the format receives null, but the label is hidden further down in
                // that case.
                val sponsoredText = String.format(sponsoredString, it.owner?.displayName)
                tvHashtag.text = sponsoredText
                // A null or empty icon shows "#name" as text; otherwise the iconUrl image is
                // loaded and the title becomes INVISIBLE, keeping its space in the layout.
                if (it.icon == null || it.icon!!.isEmpty()) {
                    ivHashtag.visibility = View.GONE
                    tvHashtagTitle.visibility = View.VISIBLE
                    tvHashtagTitle.text = "#" + it.name
                } else {
                    ivHashtag.visibility = View.VISIBLE
                    tvHashtagTitle.visibility = View.INVISIBLE
                    context?.let { ctx ->
                        Glide.with(ctx)
                            .load(it.iconUrl)
                            .dontAnimate()
                            .into(ivHashtag)
                    }
                }
                // The owner avatar comes from PictureUtils with the "profile" and "wide"
                // arguments; with no owner, both the sponsored label and the avatar are removed
                // (GONE).
                if (it.owner != null) {
                    tvHashtag.visibility = View.VISIBLE
                    circleImageView.visibility = View.VISIBLE

                    it.owner?.let { user ->
                        Glide.with(requireContext())
                            .load(
                                PictureUtils.buildPictureUrl(
                                    user.pictureName,
                                    "profile",
                                    "wide"
                                )
                            )
                            .dontAnimate()
                            .into(circleImageView)
                    }
                } else {
                    tvHashtag.visibility = View.GONE
                    circleImageView.visibility = View.GONE
                }

                // The same rules apply to the next hashtag, except that its text title becomes
                // GONE rather than INVISIBLE when an icon is shown.
                if (nextHashtag != null) {
                    val sponsoredTextSmall =
                        String.format(sponsoredString, nextHashtag.owner?.displayName)
                    tvHashtagSmall.text = sponsoredTextSmall
                    if (nextHashtag.icon == null || nextHashtag.icon!!.isEmpty()) {
                        ivHashtagSmall.visibility = View.GONE
                        tvHashtagTitleSmall.visibility = View.VISIBLE
                        tvHashtagTitleSmall.text = "#" + nextHashtag.name
                    } else {
                        ivHashtagSmall.visibility = View.VISIBLE
                        tvHashtagTitleSmall.visibility = View.GONE
                        context?.let { ctx ->
                            Glide.with(ctx)
                                .load(nextHashtag.iconUrl)
                                .dontAnimate()
                                .into(ivHashtagSmall)
                        }
                    }

                    if (nextHashtag.owner != null) {
                        tvHashtagSmall.visibility = View.VISIBLE
                        circleImageViewSmall.visibility = View.VISIBLE

                        nextHashtag.owner?.let { user ->
                            Glide.with(requireContext())
                                .load(
                                    PictureUtils.buildPictureUrl(
                                        user.pictureName,
                                        "profile",
                                        "wide"
                                    )
                                )
                                .dontAnimate()
                                .into(circleImageViewSmall)
                        }
                    } else {
                        tvHashtagSmall.visibility = View.GONE
                        circleImageViewSmall.visibility = View.GONE
                    }
                } else {
                    // This only hides the small header; it is shown again by
                    // toggleTopViewVisibility once a next hashtag exists.
                    smallHashtagView.visibility = View.GONE
                }
            }
        }
    }

    /**
     * isVisible refers to the overlay, so true hides the header. The big view turns INVISIBLE and
     * keeps its space; the small view is GONE whenever there is no next hashtag, whatever the
     * flag.
     */
    private fun toggleTopViewVisibility(isVisible: Boolean) {
        Timber.d("isVisible = $isVisible, nextHashtag != null ${nextHashtag != null}")
        bigHashtagView.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        if (nextHashtag != null) {
            smallHashtagView.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
        } else {
            smallHashtagView.visibility = View.GONE
        }
    }


    /**
     * Only the height and the selected hashtag are kept; nextHashtag and the pager state are
     * rebuilt from the view model after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(COMPUTED_BOTTOM_NAV_HEIGHT, computedBottomNavHeight);
        currentHashtag?.let {
            outState.putSerializable(LAST_HASHTAG, it)
        }
    }

    /**
     * A blocked experience shows a snackbar. Otherwise the single comments sheet gets fresh
     * arguments, with 25 when the source is null, and is shown only if it is not already added.
     */
    private fun routeCommentClick(exp: GwExperienceEntry) {
        if (!viewModel.isCurrentUserOrNotBlocked(exp)) {
            displaySnackbar(commentBlockedString)
        } else {
            if (commentsListFragment == null) {
                commentsListFragment = CommentsListFragment.newInstance()
            }
            val args = CommentsListFragment.bundleForComments(
                exp, viewModel?.source?.value ?: 25
            )
            commentsListFragment!!.arguments = args
            if (!commentsListFragment!!.isAdded()) {
                commentsListFragment!!.show(
                    childFragmentManager,
                    "CommentsListFragment"
                )
            }
        }
    }

    /**
     * Does nothing while the fragment is detached; 30 is passed to sharePost as given.
     */
    private fun startShareExperience(experience: GwExperienceEntry) {
        activity?.let {
            AchievementUtils.sharePost(it, experience, 30)
        }
    }

    /**
     * The view model's isPaused flag follows the fragment's pause and resume.
     */
    override fun onPause() {
        super.onPause()
        viewModel.isPaused = true
    }

    override fun onResume() {
        super.onResume()
        viewModel.isPaused = false
        Timber.d("vm = $viewModel")
        // The hashtag name may be null if the restored and current selection are both missing; it
        // is passed to the screen helper as is.
        if (vpSetup) {
            val hashtagString = currentHashtag?.name
            Injector.getAppComponent().provideSegmentManager().trackScreen(
                activity as Context?,
                "challenge",
                SegmentScreenLogger.screenHashtag(hashtagString)
            )
        }
    }

    /**
     * When the remote config key "hashtagfeedtour_version" is 1, a signed-in user without the
     * "guidedtourfirsttime" flag, whose intent does not mark the tour as finished, is sent to the
     * guided tour. A MainActivity host is finished at the same time. Afterwards, a pending edit is
     * reloaded exactly once.
     */
    override fun onStart() {
        super.onStart()

        val remoteConfig = FirebaseRemoteConfig.getInstance()
        val tourVersionFirebase =
            remoteConfig.getValue("hashtagfeedtour_version").asLong()

        if (tourVersionFirebase == 1L) {
            (Injector.getAppComponent().provideCurrentUser().person)?.let { user ->
                if (!user.hasFlag("guidedtourfirsttime") &&
                    !requireActivity().intent.getBooleanExtra(
                        HashtagGuidedTourActivity.INTENT_KEY_TOUR_FINISHED,
                        false
                    )
                ) {
                    GwActivityStarter.activityHashtagGuidedTour(requireContext(), true)
                    if (requireActivity() is MainActivity) {
                        requireActivity().finish()
                    }
                }
            }
        }

        if (hasToRetrieveFromEdit) {
            hasToRetrieveFromEdit = false
            // The use case may return null, in which case the view model is left unchanged.
            val totalExp = Injector.getAppComponent().provideRetrieveExperienceUseCase().invoke()
            if (totalExp != null) viewModel.retrieveFromEdit(totalExp)
        }
    }

    /**
     * Inside MainActivity or ChallengeActivity the activity owns the view model, so a recreated
     * fragment reuses its state; any other host gets a fragment-scoped view model.
     */
    override fun getViewModelStoreOwner(): ViewModelStoreOwner {
        return if (requireActivity() is MainActivity || requireActivity() is ChallengeActivity) requireActivity() else this

    }

    companion object {

        /**
         * Creates the fragment without arguments; any state comes from saved instance state or
         * from the view model.
         */
        fun newInstance(): ChallengeFragment {
            return ChallengeFragment()
        }
    }


}
