/*
 * Shows a user's profile: a header in a MotionLayout plus a RecyclerView fed by UserAdapter, with
 * both driven by LiveData from UserViewModel. onCreate shows a modal loader. onCreateView
 * registers every observer against the view lifecycle. onViewCreated wires the list, the header
 * buttons, the paginator and the scroll stream that drives the create-post prompt. Data observers
 * pass profile and experience data to the header and adapter, while event observers turn one-shot
 * signals into activity launches, dialogs and bottom sheets. A guided tour moves through
 * showTourStepOne, the occupation onboarding or showProfileStrengthDialog, then showTourStepTwo
 * and concludeGuidedTour, and coordinates through the shared flags tourOngoing, collapseTodo,
 * fragmentResumed and profileStrengthDisplayPending.
 */
package org.solvoto.app.rx.domain.profile.fragments

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.Button
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.utils.widget.ImageFilterView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.util.Pair
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.android.youtube.player.YouTubeStandalonePlayer
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.jakewharton.rxbinding3.recyclerview.scrollEvents
import com.skyfishjy.library.RippleBackground
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import org.apache.commons.lang3.tuple.ImmutableTriple
import org.apache.commons.lang3.tuple.Triple
import org.solvoto.app.MainActivity
import org.solvoto.app.R
import org.solvoto.app.R.id
import org.solvoto.app.R.layout
import org.solvoto.app.R.style
import org.solvoto.app.extensions.hasOccupationDetailsBeenSkipped
import org.solvoto.app.extensions.isOccupationConfirmed
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.base.arch.BaseFragment
import org.solvoto.app.rx.base.arch.RequiresArchFragmentViewModel
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator
import org.solvoto.app.rx.data.key.GwRequestCode
import org.solvoto.app.rx.domain.me.activities.AddResumeItemActivity
import org.solvoto.app.rx.domain.me.activities.BestExperienceActivity
import org.solvoto.app.rx.domain.me.activities.FollowerListActivity
import org.solvoto.app.rx.domain.me.activities.FollowingListActivity
import org.solvoto.app.rx.domain.me.activities.SkillListActivity
import org.solvoto.app.rx.domain.me.activities.StatsListActivity
import org.solvoto.app.rx.domain.me.fragments.InfluencerBottomSheetFragment
import org.solvoto.app.rx.domain.me.viewholders.ExperienceEmptyViewHolder
import org.solvoto.app.rx.domain.me.viewholders.todoTab.TodoLevelHorizontalScrollerViewHolder
import org.solvoto.app.rx.domain.onboardingV2.utils.OnboardingUtils
import org.solvoto.app.rx.domain.posts.VideoAutoPlayRecyclerView
import org.solvoto.app.rx.domain.posts.activities.NeoCreatePostActivity
import org.solvoto.app.rx.domain.profile.adapter.UserAdapter
import org.solvoto.app.rx.domain.profile.data.ProfileData
import org.solvoto.app.rx.domain.profile.viewmodels.UserViewModel
import org.solvoto.app.rx.libs.tools.GwActivityStarter
import org.solvoto.app.rx.libs.tools.GwEducationRouter
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter
import org.solvoto.app.rx.libs.utils.ResumeUtils
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.metrics.constant.value.SegmentContext
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger
import org.solvoto.app.rx.metrics.segment.SegmentScreenLogger
import org.solvoto.app.rx.model.entity.career.GwWorkExperience
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.partner.Partner
import org.solvoto.app.rx.module.invite.dialog.InviteCopiedDialogFragment
import org.solvoto.app.rx.module.progress.LoaderModalDialogFragment
import org.solvoto.app.rx.module.search.UserStats
import org.solvoto.app.tools.ShareUtils
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.follow.FollowUtils
import org.solvoto.app.ui.domain.youtube.YTConstants
import org.solvoto.app.utils.AlertDialogBuilder
import timber.log.Timber

/**
 * Acts as the popup-menu click listener for the settings menu shown on other users' profiles, and
 * as the transition listener of the collapsing header MotionLayout.
 */
@RequiresArchFragmentViewModel(UserViewModel.ViewModel::class)
class UserFragment : BaseFragment<UserViewModel.ViewModel>(), PopupMenu.OnMenuItemClickListener, MotionLayout.TransitionListener {
    /**
     * Created on first use, so an activity must be attached by then. The view model is cast to
     * UserAdapter.Delegate, so it must implement that interface or the cast throws.
     */
    private val userAdapter: UserAdapter by lazy { UserAdapter(requireActivity(), viewModel as UserAdapter.Delegate) }
    /**
     * Assigned in onViewCreated. onResume, the scroll pipeline and the tour steps read it, so they
     * depend on onViewCreated having run first.
     */
    private lateinit var layoutManager: LinearLayoutManager
    val recyclerView: VideoAutoPlayRecyclerView by bindView(R.id.recyclerView)
    /**
     * Its start and end states are read in requestThemeChange and onTransitionCompleted, and its
     * headerTransition is turned off for private profiles of other users.
     */
    val container: MotionLayout by bindView(R.id.layout)
    val headerContainer: View by bindView(R.id.headerContainer)

    val imageViewProfile: ImageFilterView by bindView(R.id.imageViewProfile)
    val buttonBack: TextView by bindView(R.id.actionBarBackAction)
    val buttonSetting: TextView by bindView(R.id.actionBarSettingAction)
    val buttonFollow: View by bindView(R.id.profileButtonFollow)
    val textViewFollowIcon: TextView by bindView(R.id.profileTextViewFollow)
    val buttonEditProfile: View by bindView(R.id.profileButtonEdit)
    val buttonToMessage: View by bindView(R.id.profileButtonMessage)
    val buttonShareProfile: View by bindView(R.id.profileButtonShare)

    val viewChangeMakerBadge: View by bindView(R.id.profileChangeMakerBadge)
    val textViewUserName: TextView by bindView(R.id.profileTextViewUserName)
    val textViewUserJobTitle: TextView by bindView(R.id.profileTextViewJobTitle)
    val textViewUserCompany: TextView by bindView(R.id.profileTextViewCompany)
    val textViewUserCountry: TextView by bindView(R.id.profileTextViewCountry)
    /**
     * Overlay made visible during the guided tour steps and hidden by hideTourStepOne and
     * concludeGuidedTour.
     */
    val tourParentLayout: ConstraintLayout by bindView(R.id.cl_guided_tour_overlay)
    // scroller that brings the target item to the top of the list
    private val tourStep4ScrollerEmpty by lazy {
        object : LinearSmoothScroller(requireContext()) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START
        }
    }
    /**
     * One dialog instance per fragment; showCopiedPopup checks isAdded so it is never shown twice
     * at once.
     */
    private val fragment: InviteCopiedDialogFragment by lazy { InviteCopiedDialogFragment() }
    /**
     * Looks up an existing dialog by tag first, so after recreation the restored dialog is the one
     * dismissed. The tag must match the one used in onCreate and showProfileStrengthDialog.
     */
    private val modalLoader: LoaderModalDialogFragment by lazy { childFragmentManager.findFragmentByTag("loader dialog") as? LoaderModalDialogFragment ?: LoaderModalDialogFragment() }
    /**
     * Holds the subscription made by showProfileStrengthDialog; disposed and cleared in
     * onDestroyView.
     */
    private var tourSubscription: Disposable? = null
    /**
     * Copy of the last experience list passed to the adapter, kept only to drop repeated identical
     * emissions.
     */
    val experiencesList: ArrayList<GwExperienceEntry> = ArrayList()
    /**
     * Null until onViewCreated, so a restartPaginator event that arrives earlier does nothing.
     */
    private var paginator: RecyclerViewPaginator? = null
    /**
     * Recreated by setupScrollListener and disposed in onDestroyView, because its stream holds on
     * to the list view.
     */
    var scrollSubscription: CompositeDisposable? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Only on first creation; after a configuration change the restored dialog is found by tag
        // instead of being shown again.
        if (savedInstanceState == null) {
            modalLoader.show(childFragmentManager, "loader dialog")
        }
        // Loaded here so the lateinit animation fields are ready before tour steps two and three
        // start them.
        animBounce = AnimationUtils.loadAnimation(requireContext(), R.anim.bounce)
        animMoveUp = AnimationUtils.loadAnimation(requireContext(), R.anim.move_up)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val themeInflater = setTheme(inflater, style.AppTheme)
        val view = themeInflater.inflate(layout.fragment_profile, container, false)
        // On each profile emission the loader is dismissed and the header and adapter are rebound.
        // The tour is then started for the signed-in user when remote config enables it and no
        // tour is running.
        viewModel.profileData.observe(
                viewLifecycleOwner,
                Observer { profileData: ProfileData ->
                    dismissLoader()
                    bindUi(profileData)
                    // Example: own profile, remote value 1, person without the
                    // "profiletourfirsttime" flag, tourOngoing false, so the dialog starts.
                    // showProfileStrengthDialog sets tourOngoing, so later emissions don't start
                    // it again.
                    if (shouldShowProfileTour() && !profileData.person.hasFlag("profiletourfirsttime") && profileData.isCurrentUser && !tourOngoing) {
                        showProfileStrengthDialog()
                    }
                })
        viewModel.experiences.observe(
                viewLifecycleOwner,
                Observer { experiences: List<GwExperienceEntry> ->
                    Timber.d("xps=> %s, vm list =>%s", experiencesList, experiences)
                    // The check compares element by element, so an equal list that is emitted
                    // again skips the clear, the video stop and the adapter update.
                    if (experiencesList == experiences) { // This is to prevent double entry in the list
                        return@Observer
                    }
                    experiencesList.clear()
                    experiencesList.addAll(experiences)
                    // The playing video is stopped before the adapter swaps its experience
                    // entries.
                    stopRecyclerViewVideoPlayer()
                    userAdapter.takeExperiences(experiences)
                })
        viewModel.bestExperience.observe(
                viewLifecycleOwner,
                Observer { experience: GwExperienceEntry? ->
                    userAdapter.takeBestExperience(
                            experience)
                })
        // This observer and several after it use !! on the value, so they expect the view model
        // never to emit null.
        viewModel.emptyBestExperience.observe(
                viewLifecycleOwner,
                Observer { emptyBestXp: Boolean? ->
                    userAdapter.takeEmptyBestExperience(
                            emptyBestXp!!)
                })
        viewModel.emptyExperiences.observe(
                viewLifecycleOwner,
                Observer { emptyXps: UserViewModel.ExperienceEmptyViewData? ->
                    userAdapter.takeEmptyExperiences(
                            emptyXps!!)
                })
        // Every loading emission, true or false, also dismisses the modal loader.
        viewModel.isLoading.observe(
                viewLifecycleOwner,
                Observer { loading: Boolean? ->
                    userAdapter.takeLoading(
                            loading!!)
                    dismissLoader()
                })
        viewModel.selectedFilter.observe(
                viewLifecycleOwner,
                Observer { filterType: Int? ->
                    userAdapter.takeFilter(
                            filterType!!)
                })
        // Restarts paging after the experience list is reset; there is nothing to restart before
        // the paginator exists.
        viewModel.restartPaginator.observe(
                viewLifecycleOwner,
                Observer<Boolean> { _: Boolean? ->
                    if (paginator != null) {
                        paginator!!.start()
                    }
                })
        viewModel.followStatusChanged.observe(
                viewLifecycleOwner,
                Observer { followStatus: GwFollowStatus? ->
                    bindFollowButton(
                            followStatus)
                })
        viewModel.statsUpdated.observe(
                viewLifecycleOwner,
                Observer { stats: UserStats? ->
                    userAdapter.takeStatsUpdate(
                            stats!!)
                })
        // The observers from here on handle one-shot events from the view model and turn each into
        // a navigation, dialog or sheet.
        viewModel.showPartnerProfile.observe(
                viewLifecycleOwner,
                Observer { partner: Partner? ->
                    GwActivityStarter.activityPartnerProfile(
                            activity, partner!!.slug)
                })
        viewModel.showBlockConfirmationScreen.observe(
                viewLifecycleOwner,
                Observer { member: Person? ->
                    GwActivityStarter.activityBlockConfirmation(activity, member)
                })
        viewModel.showUnblockSuccessDialog.observe(
                viewLifecycleOwner,
                Observer { _: Boolean? -> showUnblockSuccessDialog() })
        // The codes 2, 1 and 0 in these three observers map to company, university and school in
        // launchAddResumeItemActivity.
        viewModel.showAddWorkExperienceScreen.observe(
                viewLifecycleOwner,
                Observer<Boolean> { _: Boolean? ->
                    launchAddResumeItemActivity(2)
                })
        viewModel.showUniversityVerification.observe(
                viewLifecycleOwner,
                Observer { _: Boolean? -> showUniversityVerification() })
        viewModel.showAddUniversityScreen.observe(
                viewLifecycleOwner,
                Observer<Boolean> { _: Boolean? ->
                    launchAddResumeItemActivity(1)
                })
        viewModel.showAddSchoolScreen.observe(
                viewLifecycleOwner,
                Observer<Boolean> { _: Boolean? ->
                    launchAddResumeItemActivity(0)
                })
        viewModel.showBravoScreen.observe(
                viewLifecycleOwner,
                Observer { _: Boolean? -> launchBravoScreen() })
        // The pair is turned into edit-profile extras by showEditProfile.
        viewModel.showEditProfile.observe(
                viewLifecycleOwner,
                Observer { profileExtra: Pair<Int, Int>? -> showEditProfile(profileExtra) })
        viewModel.showSkillsList.observe(
                viewLifecycleOwner,
                Observer { skillsMap: HashMap<String, Int>? -> startActivity(SkillListActivity.newInstance(context, skillsMap)) })
        viewModel.showExaminationsScreen.observe(
                viewLifecycleOwner,
                Observer { GwActivityStarter.activityAddGrade(activity) })
        viewModel.showCopiedPopup.observe(
                viewLifecycleOwner,
                Observer { _: Boolean? -> showCopiedPopup(true) })
        viewModel.showYoutubeVideo.observe(viewLifecycleOwner,
                Observer { videoId -> launchVideo(videoId) })
        viewModel.showCreateAchievementScreen.observe(viewLifecycleOwner,
                Observer { launchCreateActivity() })
        viewModel.showStatsListScreen.observe(viewLifecycleOwner,
                Observer { launchStatsListActivity() })
        viewModel.showFollowerListScreen.observe(viewLifecycleOwner,
                Observer { profileId -> launchFollowerListActivity(profileId!!) })
        viewModel.showFollowingListScreen.observe(viewLifecycleOwner,
                Observer { profileId -> launchFollowingListActivity(profileId!!) })
        viewModel.showSetBiggestAchievementScreen.observe(viewLifecycleOwner,
                Observer { launchSetBestExperienceActivity() })
        viewModel.showCreatePostScreen.observe(viewLifecycleOwner,
                Observer { launchCreateActivity() })
        viewModel.showCreateXpBottomSheet.observe(viewLifecycleOwner,
                Observer { showCreateXpBottomSheet() })
        viewModel.showCreateQuestionScreen.observe(viewLifecycleOwner,
                Observer { launchCreateActivity() })
        viewModel.showCreateIdeaScreen.observe(viewLifecycleOwner,
                Observer { launchCreateActivity() })
        viewModel.showAutomatedMessagePopup.observe(viewLifecycleOwner,
                Observer { result: GwFollowStatus -> showAutomatedMessagePopup(result) })
        // The emitted Long is passed to SegmentScreenLogger.screenTypeUser to pick the screen type
        // tracked under "profile".
        viewModel.trackScreen.observe(viewLifecycleOwner,
                Observer { result: Long -> Injector.getAppComponent().provideSegmentManager().trackScreen(context, "profile", SegmentScreenLogger.screenTypeUser(result)) })
        // Shows the follow bottom sheet only for a true value and only when a profile with a
        // person is loaded.
        viewModel.showFollowCard.observe(viewLifecycleOwner,
                Observer { result: Boolean ->
                    if (result) {
                        if (viewModel.profileData.value != null && viewModel.profileData.value!!.person != null) {
                            UserFollowedBottomSheetFragment.displayFollowBottomSheet(childFragmentManager, viewModel.profileData.value!!.person)
                        }
                    }
                })
        return view
    }

    /**
     * Order matters: the layout manager must be set before the adapter, and setupScrollListener
     * runs last because its stream reads layoutManager.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        layoutManager = LinearLayoutManager(context)
        recyclerView.setLayoutManager(layoutManager)
        recyclerView.setAdapter(userAdapter)

        // Inside MainActivity the back action is hidden; in any other host it forwards to the
        // activity's back handling.
        if (activity is MainActivity) {
            buttonBack.setVisibility(View.GONE)
        } else {
            buttonBack.setOnClickListener { requireActivity().onBackPressed() }
        }
        buttonFollow.setOnClickListener { viewModel.inputs.onFollowButtonClicked() }
        // The message, share and settings buttons read the current profile at click time and do
        // nothing until one is loaded.
        buttonToMessage.setOnClickListener {
            val profileData = viewModel.profileData.value
            profileData?.let { openThreadActivity(it) }
        }
        // Pair(1, 0) passes through showEditProfile and opens the editor with the values 1 and 0.
        buttonEditProfile.setOnClickListener { showEditProfile(Pair(1, 0)) }
        buttonShareProfile.setOnClickListener {
            val profileData = viewModel.profileData.value
            profileData?.let { handleShare(it) }
        }
        buttonSetting.setOnClickListener {
            val profileData = viewModel.profileData.value
            if (null != profileData) {
                routeSettingPopUp(profileData)
            }
        }

        viewChangeMakerBadge.setOnClickListener { showChangeMakerBottomSheet() }

        textViewUserCompany.setOnClickListener { viewModel.inputs.onProfileHeaderOrganizationClicked() }
        // Asks the view model for more experiences through onViewMoreExperiences as the list is
        // paged.
        paginator = RecyclerViewPaginator(recyclerView, { viewModel.inputs.onViewMoreExperiences() }, true)
        container.addTransitionListener(this)
        setupScrollListener()
    }

    /**
     * Subscriptions are disposed here because they reference views of the destroyed hierarchy.
     * Setting them to null keeps later checks consistent.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (scrollSubscription != null && !scrollSubscription!!.isDisposed) {
            scrollSubscription!!.dispose()
        }
        scrollSubscription = null
        tourSubscription?.dispose()
        tourSubscription = null
    }

    override fun onResume() {
        super.onResume()
        // Set before the pending check so onActivityResult knows whether it can show the dialog
        // right away.
        fragmentResumed = true
        viewModel.inputs.onProfileShown()
        // The flag is true only when the adapter has an experience section (xpSectionStart not -1)
        // that starts at or above the first visible row. Example: start 5 and first visible 7 give
        // true; start -1 gives false.
        requestThemeChange(userAdapter!!.xpSectionStart != -1 && userAdapter!!.xpSectionStart <= layoutManager!!.findFirstVisibleItemPosition())
        // A dialog deferred by onActivityResult is shown only if the tour is still running; the
        // pending flag is cleared either way.
        if (tourOngoing && profileStrengthDisplayPending) {
            showProfileStrengthDialog()
        }
        profileStrengthDisplayPending = false
    }

    override fun onPause() {
        super.onPause()
        fragmentResumed = false
        viewModel.inputs.onProfileHidden()
    }

    /**
     * Cleanup is posted to the main looper so it runs after detach finishes, and only if a view
     * still exists.
     */
    override fun onDetach() {
        super.onDetach()
        if (view != null && recyclerView != null) {
            Handler(Looper.getMainLooper()).post { recyclerView!!.cleanup() }
        }
    }

    /**
     * Order matters: the blocked check comes after updateHeaderButtonVisibility, which would
     * otherwise make the follow button visible again.
     */
    private fun bindUi(profileData: ProfileData) {
        updateUserBasicInfo(profileData)
        updateSettingIcon(profileData)
        updateChangeMakerVisibility(profileData)
        updateHeaderButtonVisibility(profileData)
        if (profileData.hasBlockedCurrentUser) {
            buttonFollow.visibility = View.GONE
        }
        if (profileData.person.followStatus != null) {
            bindFollowButton(profileData.person.followStatus)
        }
        if (!profileData.isCurrentUser && profileData.isPrivate) {
            // Stops the header from collapsing on private profiles of other users; nothing here
            // turns the transition back on.
            container.getTransition(R.id.headerTransition).setEnable(false)
        }
        // collapseTodo is passed along so the tour can keep the to-do section collapsed or
        // expanded.
        userAdapter.takeUser(profileData, collapseTodo)
    }

    private fun updateUserBasicInfo(profileData: ProfileData) {
        textViewUserName.text = profileData.person.displayName

        // load profile image
        Glide.with(requireContext())
                .load(PictureUtils.buildPictureUrl(profileData.person.pictureName, "profile", "wide"))
                .placeholder(ResourcesCompat.getDrawable(requireContext().resources, R.drawable.profile_placeholder, requireContext().theme))
                .error(ResourcesCompat.getDrawable(requireContext().resources, R.drawable.profile_placeholder, requireContext().theme))
                .override(Target.SIZE_ORIGINAL)
                .into(imageViewProfile)
        // Details appear only for one's own profile or a public one. For private profiles of
        // others the company view is INVISIBLE, so it keeps its space, and the country view is
        // GONE.
        if (profileData.isCurrentUser || !profileData.isPrivate) {
            // update header location and title
            val mostRecentExperience = profileData.resumeData?.mostRecent
            if (null != mostRecentExperience) {
                val organization = ResumeUtils.getOrganization(mostRecentExperience)
                var companyName = ""
                // With no organization the company line shows an empty string but stays visible.
                if (null != organization) {
                    companyName = organization.organizationName ?: ""
                }
                textViewUserCompany.text = companyName
                textViewUserCompany.visibility = View.VISIBLE
                // update job title
                if (mostRecentExperience.organization?.type == "company") {
                    val workExperience = mostRecentExperience as GwWorkExperience
                    if (!TextUtils.isEmpty(workExperience.jobTitle)) {
                        textViewUserJobTitle.visibility = View.VISIBLE
                        textViewUserJobTitle.text = workExperience.jobTitle
                    } else {
                        textViewUserJobTitle.visibility = View.GONE
                    }
                }
            } else {
                textViewUserCompany.visibility = View.GONE
                textViewUserJobTitle.visibility = View.GONE
            }
            val userLocation = profileData.person.location
            if (null != userLocation) {
                textViewUserCountry.visibility = View.VISIBLE
                textViewUserCountry.text = userLocation.localityDisplay
            } else {

                //hide
                textViewUserCountry.visibility = View.INVISIBLE
            }
        } else {
            textViewUserCompany.visibility = View.INVISIBLE
            textViewUserCountry.visibility = View.GONE
        }
    }

    /**
     * Own profile: edit and share are visible, follow and message are hidden. Other users: edit is
     * hidden and follow is shown; message and share are shown only when the profile is public.
     */
    private fun updateHeaderButtonVisibility(profileData: ProfileData) {
        if (profileData.isCurrentUser) {
            buttonEditProfile.visibility = View.VISIBLE
            buttonShareProfile.visibility = View.VISIBLE
            buttonFollow.visibility = View.GONE
            buttonToMessage.visibility = View.GONE
        } else {
            buttonEditProfile.visibility = View.GONE
            buttonFollow.visibility = View.VISIBLE
            if (profileData.isPrivate) {
                buttonToMessage.visibility = View.GONE
                buttonShareProfile.visibility = View.GONE
            } else {
                buttonToMessage.visibility = View.VISIBLE
                buttonShareProfile.visibility = View.VISIBLE
            }
        }
    }

    /**
     * One of two glyph strings is chosen for the settings button depending on whether the profile
     * is the signed-in user's.
     */
    private fun updateSettingIcon(profileData: ProfileData) {
        if (profileData.isCurrentUser) {
            buttonSetting.text = ICON_SETTING_SELF
        } else {
            buttonSetting.text = ICON_SETTING_OTHER
        }
    }

    /**
     * A null influencerStatus or a null status hides the badge, just as false does.
     */
    private fun updateChangeMakerVisibility(profileData: ProfileData) {
        if (profileData.influencerStatus?.status == true) {
            viewChangeMakerBadge.visibility = View.VISIBLE
        } else {
            viewChangeMakerBadge.visibility = View.GONE
        }
    }

    /**
     * A null status leaves the current follow icon unchanged.
     */
    private fun bindFollowButton(followStatus: GwFollowStatus?) {
        if (followStatus != null) {
            textViewFollowIcon.text = FollowUtils.getIcon24ForState(followStatus.status)
        }
    }

    /**
     * For one's own profile this opens settings. For others it opens the popup, and a block state
     * that has not loaded yet counts as not blocked.
     */
    private fun routeSettingPopUp(profileData: ProfileData) {
        if (profileData.isCurrentUser) {
            GwActivityStarter.activitySetting(activity, null)
        } else {
            val isBlocked = viewModel.isBlocked.value ?: false
            showSettingPopUp(isBlocked)
        }
    }

    /**
     * The popup is anchored on the settings button, uses the unblock menu or the report/block
     * menu, and sends clicks to onMenuItemClick.
     */
    private fun showSettingPopUp(isBlocked: Boolean) {
        val menu = PopupMenu(activity, buttonSetting)
        if (isBlocked) {
            menu.menuInflater.inflate(R.menu.menu_profile_blocked, menu.menu)
        } else {
            menu.menuInflater.inflate(R.menu.menu_profile_more, menu.menu)
        }
        menu.setOnMenuItemClickListener(this)
        menu.show()
    }

    /**
     * Dismisses only if the dialog is added. Allowing state loss avoids an exception when this is
     * called after the state has been saved.
     */
    internal fun dismissLoader() {
        if (modalLoader!!.isAdded) {
            modalLoader!!.dismissAllowingStateLoss()
        }
    }

    /**
     * Does nothing without a context. Otherwise it resets the list and header backgrounds, and in
     * the end state it rewrites the "TextColor" custom attribute of the end ConstraintSet for the
     * name and settings views to neutral black, where those attributes exist.
     */
    private fun requestThemeChange(showingXpSection: Boolean) {
        val ctx = context
        if (ctx != null) {
            val isEnd = container!!.currentState == R.id.end
            val white = ContextCompat.getColor(ctx, R.color.white)
            val neutralBlack = ContextCompat.getColor(ctx, R.color.solvoto_neutral_black)
            val transparent = ContextCompat.getColor(ctx, android.R.color.transparent)
            recyclerView.setBackgroundColor(transparent)
            headerContainer.setBackgroundColor(white)
            if (isEnd) {
                val set = container!!.getConstraintSet(R.id.end)
                if (set != null) {
                    val fontColorCS = set.getConstraint(R.id.profileTextViewUserName).mCustomConstraints["TextColor"]
                    if (fontColorCS != null) {
                        fontColorCS.setColorValue(neutralBlack)
                    }
                    val settingColor = set.getConstraint(R.id.actionBarSettingAction).mCustomConstraints["TextColor"]
                    if (settingColor != null) {
                        settingColor.setColorValue(neutralBlack)
                    }
                }
            }
        }
    }

    private fun openThreadActivity(profileData: ProfileData) {
        GwMessengerActivityStarter.activityMessengerThread(
                context,
                null,
                null,
                profileData.person)
    }

    /**
     * The share event is tracked before the system share flow is started.
     */
    private fun handleShare(profileData: ProfileData) {
        Injector.getAppComponent().provideSegmentManager()
                .trackEvent(activity,
                        "User Shared",
                        SegmentEventLogger.userSharedEvent("profile", "other", profileData.person))
        ShareUtils.sharePerson(requireActivity(), profileData.person)
    }

    /**
     * Shown in the activity's fragment manager, tagged with the sheet's class name.
     */
    private fun showChangeMakerBottomSheet() {
        val influencerBottomSheet = InfluencerBottomSheetFragment.newInstance()
        influencerBottomSheet.show(requireActivity().supportFragmentManager, InfluencerBottomSheetFragment::class.java.simpleName)
    }

    /**
     * If no profile has loaded, the report screen receives a null person.
     */
    private fun showReportUserScreen() {
        val activity = activity
        val value = viewModel.profileData.value
        GwActivityStarter.reportMemberActivity(activity, value?.person)
    }

    private fun showUnblockSuccessDialog() {
        val alertDialog = AlertDialog.Builder(requireContext())
        alertDialog.setMessage(getString(R.string.successful_unblock))
        alertDialog.setPositiveButton(R.string.ok) { dialog, _ -> dialog.dismiss() }
        alertDialog.create().show()
    }

    /**
     * 0 opens school, 1 university, 2 company; any other code does nothing, as does a missing
     * activity.
     */
    private fun launchAddResumeItemActivity(type: Int) {
        val activity = activity
        if (activity != null) {
            when (type) {
                0 -> activity.startActivity(AddResumeItemActivity.startAddResumeItemActivity(activity, "school"))
                1 -> activity.startActivity(AddResumeItemActivity.startAddResumeItemActivity(activity, "university"))
                2 -> activity.startActivity(AddResumeItemActivity.startAddResumeItemActivity(activity, "company"))
            }
        }
    }

    private fun showUniversityVerification() {
        if (activity != null) {
            val dialog = AlertDialogBuilder(requireActivity()).create()
            dialog.setTitle(R.string.profile_update_title)
            dialog.setMessage(getString(R.string.profile_update_status))
            dialog.setButton(DialogInterface.BUTTON_NEGATIVE, getString(R.string.cancel)) { dialog1, _ -> dialog1.dismiss() }
            // Confirming dismisses the dialog and then reports the verification to the view model;
            // cancel only dismisses.
            dialog.setButton(DialogInterface.BUTTON_POSITIVE, getString(R.string.yes)) { dialog1: DialogInterface, which: Int ->
                dialog1.dismiss()
                viewModel.inputs.onUniversityVerified()
            }
            dialog.show()
        }
    }

    private fun launchBravoScreen() {
        val activity = activity
        if (activity != null) GwActivityStarter.activityBravo(activity)
    }

    /**
     * The pair must not be null. Its two values, with null read as 0, go to the edit-profile
     * activity; for example Pair(2, 3) opens it with 2 and 3.
     */
    private fun showEditProfile(profileExtra: Pair<Int, Int>?) {
        val extras: Triple<Int, Int?, Int?> = when {
            profileExtra!!.first == 2 || profileExtra.first == 1 ->
                ImmutableTriple(0, profileExtra.first, profileExtra.second)
            else -> ImmutableTriple(1, profileExtra.first, profileExtra.second)
        }
        GwActivityStarter.activityEditProfile(context, extras.middle ?: 0, extras.right ?: 0)
    }

    /**
     * With true, the dialog is shown once if it is not already added and an activity exists; with
     * false, it is dismissed.
     */
    private fun showCopiedPopup(isShowCopy: Boolean) {
        if (isShowCopy) {
            if (!fragment!!.isAdded && activity != null) fragment!!.show(requireActivity().supportFragmentManager, "sh")
        } else fragment!!.dismiss()
    }

    private fun launchVideo(videoId: String) {
        // Opens the standalone YouTube player at time 0 with autoplay on and lightbox mode off.
        if (activity != null) startActivity(YouTubeStandalonePlayer.createVideoIntent(activity, YTConstants.YT_API_KEY, videoId, 0, true, false))
    }

    private fun launchCreateActivity() {
        val intent = Intent(requireContext(), NeoCreatePostActivity::class.java)
        // Every create-post event from the view model opens the same activity with this "source"
        // extra.
        intent.putExtra("source", 1)
        startActivity(intent)
    }

    private fun launchFollowerListActivity(profileId: Long) {
        startActivity(FollowerListActivity.newInstance(context, profileId))
    }

    private fun launchFollowingListActivity(profileId: Long) {
        startActivity(FollowingListActivity.newInstance(context, profileId, emptyList()))
    }

    private fun launchStatsListActivity() {
        startActivity(StatsListActivity.newInstance(context))
    }

    private fun launchNeoPostAchievementCreator() {
    }

    private fun launchSetBestExperienceActivity() {
        // Opens best-experience selection for the signed-in user's id, not for the profile being
        // viewed.
        startActivity(BestExperienceActivity.newInstance(context, Injector.getUserId()))
    }

    private fun stopRecyclerViewVideoPlayer() {
        if (recyclerView != null) {
            // Posted to the list so the stop runs on its thread after pending work.
            recyclerView.post(Runnable { recyclerView.stopVideoPlayer() })
        }
    }

    private fun showAutomatedMessagePopup(result: GwFollowStatus) {
        // Shown only while resumed, so an event that arrives in the background shows no sheet.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            if (viewModel.profileData.value != null && viewModel.profileData.value!!.person != null) {
                UserFollowedBottomSheetFragment.displayFollowBottomSheet(childFragmentManager, viewModel.profileData.value!!.person)
            }
        }
    }


    /**
     * Any earlier subscription is disposed first. The stream then takes each scroll event only
     * while the list can still scroll down, maps it to the last visible position, drops repeated
     * equal positions, and passes the result on. Example: 5, 5, 6 becomes 5, 6.
     */
    private fun setupScrollListener() {
        if (scrollSubscription != null && !scrollSubscription!!.isDisposed) {
            scrollSubscription!!.dispose()
            scrollSubscription = null
        }
        scrollSubscription = CompositeDisposable()
        scrollSubscription!!.add(
                recyclerView.scrollEvents()
                        .filter { recyclerView.canScrollVertically(1) }
                        .map { layoutManager!!.findLastVisibleItemPosition() }
                        .distinctUntilChanged()
                        .subscribe { t: Int -> animateCreatePostPrompt(t) }
        )
    }

    /**
     * Report opens the report screen; block and unblock go to the view model. Any other item, or a
     * null item, returns false.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        val i = item?.itemId
        if (i == R.id.item_report) {
            showReportUserScreen()
            return true
        } else if (i == R.id.item_block) {
            viewModel.inputs.onBlockUserClicked()
            return true
        } else if (i == R.id.item_unblock) {
            viewModel.inputs.onUnblockUserClicked()
            return true
        }
        return false
    }

    /**
     * At the start of any header transition, button visibility is applied again and the company
     * and country views become clickable.
     */
    override fun onTransitionStarted(motionLayout: MotionLayout?, startId: Int, endId: Int) {
        if (viewModel.profileData.value != null) {
            updateHeaderButtonVisibility(viewModel.profileData.value!!)
            textViewUserCompany.isClickable = true
            textViewUserCountry.isClickable = true
        }
    }

    override fun onTransitionTrigger(motionLayout: MotionLayout?, triggerId: Int, positive: Boolean, progress: Float) {}
    override fun onTransitionChange(motionLayout: MotionLayout?, startId: Int, endId: Int, progress: Float) {}
    /**
     * A completed collapse to end with target position 1.0 disables share, company and country
     * clicks. Reaching end toward any other target, or reaching start, enables them again.
     */
    override fun onTransitionCompleted(motionLayout: MotionLayout?, currentId: Int) {
        when (currentId) {
            R.id.end -> if (motionLayout != null && motionLayout.targetPosition == 1.0f) {
                buttonShareProfile.isClickable = false
                textViewUserCompany.isClickable = false
                textViewUserCountry.isClickable = false
            } else {
                buttonShareProfile.isClickable = true
                textViewUserCompany.isClickable = true
                textViewUserCountry.isClickable = true
            }
            R.id.start -> {
                buttonShareProfile.isClickable = true
                textViewUserCompany.isClickable = true
                textViewUserCountry.isClickable = true
            }
        }
    }

    private fun showCreateXpBottomSheet() {
        // The step-four metric is sent at most once after each concludeGuidedTour, which sets the
        // flag.
        if (waitToSendGuidedTourStep4Metric) {
            Injector.getAppComponent().provideSegmentManager()?.trackEvent(requireContext(), "Guided Tour", SegmentEventLogger.profileTourEvent(SegmentContext.SegmentContextProfileGuidedTour.profile_createpost))
            waitToSendGuidedTourStep4Metric = false
        }
        launchCreateActivity()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // After onboarding succeeds, the dialog is shown now if the fragment is resumed; otherwise
        // onResume shows it later.
        if (requestCode == GwRequestCode.RQ_PROFILE_ONBOARDING && resultCode == Activity.RESULT_OK) {
            if (fragmentResumed) {
                showProfileStrengthDialog()
            } else {
                profileStrengthDisplayPending = true
            }
        }
    }

    /**
     * Step one: sets the tour flags, shows the overlay, message and CTA. The CTA hides step one,
     * tracks the intro, collapses the header, then shows profile strength if occupation is
     * confirmed and not skipped, or runs the onboarding first.
     */
    fun showTourStepOne() {
        tourOngoing = true
        collapseTodo = true
        tourParentLayout.visibility = View.VISIBLE
        requireView().findViewById<LinearLayout>(R.id.llPopupMsg).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.tour_cta).visibility = View.VISIBLE
        requireView().findViewById<Button>(R.id.tour_cta).setOnClickListener({
            hideTourStepOne()
            // on click needs to call the analytics event for completing step for of solvoto tour
            // contextId= profile_intro
            Injector.getAppComponent().provideSegmentManager()?.trackEvent(requireContext(), "Guided Tour", SegmentEventLogger.profileTourEvent(SegmentContext.SegmentContextProfileGuidedTour.profile_intro))
            requireView().findViewById<MotionLayout>(R.id.layout).transitionToEnd();
            val person = GwEducationRouter.getCurrentUser()
            if (person.person.isOccupationConfirmed(OnboardingUtils.getOnboardingVersion()) && !person.person.hasOccupationDetailsBeenSkipped()) {
                // user has confirmed their onboarding details
                showProfileStrengthDialog()

            } else {
                // user has not confirmed their onboarding details
                showOccupationSequence()
            }
        })
    }

    fun hideTourStepOne() {
        requireView().findViewById<Button>(R.id.tour_cta).visibility = View.GONE
        tourParentLayout.visibility = View.GONE
    }

    /**
     * The result comes back through onActivityResult with RQ_PROFILE_ONBOARDING, which continues
     * the tour.
     */
    fun showOccupationSequence() { // call the onboarding library with the result boolean set so we can trigger the next step of the tour
        ///show the occupation activity
        GwActivityStarter.activityProfileOnboardingForResult(this@UserFragment, requireActivity(), GwRequestCode.RQ_PROFILE_ONBOARDING)
    }

    /**
     * The tour stays marked as running while this waits on the view model's stream. The loader
     * shows on subscribe. Each emission dismisses it and shows step two; an error dismisses it and
     * is only logged. The result is stored so onDestroyView can dispose it.
     */
    fun showProfileStrengthDialog() {
        tourOngoing = true
        collapseTodo = true
        tourSubscription = viewModel.inputs.onTourOccupationSequenceFinished().doOnSubscribe { t: Disposable? -> modalLoader.show(childFragmentManager, "loader dialog") }
                .doOnNext { Timber.d("Tour occupation sequence finished") }
                .subscribe({
                    dismissLoader()
                    showTourStepTwo()
                }, { error ->
                    dismissLoader()
                    Timber.e(error)
                })
    }

    /**
     * Step two shows the overlay with the continue text, a ripple and a bouncing hand. A tap on
     * fakeClicker ends the step and the tour.
     */
    fun showTourStepTwo() {
        tourParentLayout.visibility = View.VISIBLE
        // show the next step
        requireView().findViewById<LinearLayout>(R.id.llPopupMsg).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.llPopupMsgTextView).text = getString(R.string.profile_tour_continue_building)

        requireView().findViewById<RippleBackground>(R.id.rippleEffect).visibility = View.VISIBLE
        requireView().findViewById<RippleBackground>(R.id.rippleEffect).startRippleAnimation()
        requireView().findViewById<TextView>(R.id.handEmoji1).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.handEmoji1).startAnimation(animBounce)

        requireView().findViewById<TextView>(R.id.fakeClicker).setOnClickListener {
            hideTourStepTwo()

            // force expand the todo section
            val todoViewHolderView = layoutManager.findViewByPosition(userAdapter.determineActualItemPosition(1, 0))
            val tag = if (todoViewHolderView == null) null else todoViewHolderView.tag
            if (tag != null && tag is TodoLevelHorizontalScrollerViewHolder) {
                tag.forceExpandTodoSection()
            }
            collapseTodo = false
            val profileData2 = viewModel.profileData.value
            if (profileData2 != null) {
                userAdapter!!.takeUser(profileData2, collapseTodo)
            }
            concludeGuidedTour()
        }
    }

    /**
     * Also swaps the message to the scroll prompt that step three relies on.
     */
    fun hideTourStepTwo() {
        requireView().findViewById<TextView>(R.id.llPopupMsgTextView).text = getString(R.string.profile_tour_scroll)

        // clear ripple view animation
        requireView().findViewById<RippleBackground>(R.id.rippleEffect).stopRippleAnimation()
        requireView().findViewById<RippleBackground>(R.id.rippleEffect).visibility = View.GONE
        // hide emoji
        requireView().findViewById<TextView>(R.id.handEmoji1).clearAnimation()
        requireView().findViewById<TextView>(R.id.handEmoji1).visibility = View.GONE
    }

    /**
     * Makes the overlay stop taking touches so the list can scroll underneath, then listens for
     * the first fling.
     */
    fun showTourStepThree() {
        collapseTodo = false

        // show the scroll download emoji
        requireView().findViewById<TextView>(R.id.handEmoji2).visibility = View.VISIBLE
        requireView().findViewById<TextView>(R.id.handEmoji2).startAnimation(animMoveUp)

        tourParentLayout!!.setOnClickListener(null)
        tourParentLayout!!.isClickable = false
        tourParentLayout!!.isFocusable = false
        recyclerView?.addOnScrollListener(scrollChangeListener)
    }

    fun hideTourStepThree() {
        tourParentLayout!!.setOnClickListener(null)
        requireView().findViewById<TextView>(R.id.handEmoji2).clearAnimation()
        requireView().findViewById<TextView>(R.id.handEmoji2).visibility = View.GONE
        requireView().findViewById<LinearLayout>(R.id.llPopupMsg).visibility = View.GONE
    }

    /**
     * Acts once: on the first settling scroll it removes itself, ends the tour, smooth-scrolls the
     * target row to the top and tracks the step.
     */
    val scrollChangeListener: RecyclerView.OnScrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            Timber.d("RV: State: %s", newState.toString())
            when (newState) {
                RecyclerView.SCROLL_STATE_SETTLING -> {
                    // unregister this listener so that it doesn't affect the paginator side
                    recyclerView.removeOnScrollListener(this)
                    concludeGuidedTour()
                    //  automatically scroll list to task 4
                    tourStep4ScrollerEmpty.targetPosition = userAdapter.determineActualItemPosition(22, 0)
                    layoutManager!!.startSmoothScroll(tourStep4ScrollerEmpty)

                    Injector.getAppComponent().provideSegmentManager()?.trackEvent(requireContext(), "Guided Tour", SegmentEventLogger.profileTourEvent(SegmentContext.SegmentContextProfileGuidedTour.profile_scrolldown))
                }
                else -> {
                }
            }
        }
    }

    /**
     * Hides the overlay and clears tourOngoing. It also arms the step-four metric for
     * showCreateXpBottomSheet and tells the view model the tour is over.
     */
    private fun concludeGuidedTour() {
        tourParentLayout!!.visibility = View.GONE
        tourOngoing = false
        waitToSendGuidedTourStep4Metric = true
        viewModel.inputs.onGuidedTourConcluded()
    }

    private fun animateCreatePostPrompt(lastItem: Int) { // We need to trigger the animation for the it to be visible when the list has scrolled to the end.
        // Fires only when this position becomes the last visible row. Because repeated positions
        // are dropped upstream, staying on it does not fire again.
        val position = userAdapter.determineActualItemPosition(22, 0)
        if (lastItem == position) {
            // its == because we need it to be called only once
            val emptyCell = layoutManager.findViewByPosition(position)
            val viewHolder = emptyCell?.tag
            // The view holder is read from the row view's tag; only an ExperienceEmptyViewHolder
            // is animated and ends the tour.
            if (viewHolder is ExperienceEmptyViewHolder) {
                (viewHolder as ExperienceEmptyViewHolder?)!!.animate()
                (viewHolder as ExperienceEmptyViewHolder?)!!.concludeTour()
            }
        }
    }

    private fun shouldShowProfileTour(): Boolean {
        val mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance()
        // True only when the remote value reads as exactly 1 as a long.
        return mFirebaseRemoteConfig.getValue("profiletour_version").asLong() == 1L
    }

    /**
     * Glyph texts for the settings button, chosen in updateSettingIcon.
     */
    var ICON_SETTING_OTHER: String = "\ue904"
    var ICON_SETTING_SELF: String = "\ue9a1"
    /**
     * Tour state shared by the lifecycle callbacks, the observers and the tour steps: tourOngoing
     * blocks restarts, collapseTodo is passed to the adapter, and the last two decide when a
     * deferred strength dialog appears.
     */
    var tourOngoing = false
    var waitToSendGuidedTourStep4Metric = false
    var collapseTodo = false
    var fragmentResumed = false
    var profileStrengthDisplayPending = false
    /**
     * Set in onCreate and started on the tour's emoji views.
     */
    lateinit var animBounce: Animation
    lateinit var animMoveUp: Animation

    /**
     * Factories that put the person or slug, and an optional follow flag, into the arguments under
     * fixed keys; any reader must use the same key strings.
     */
    companion object {
        fun newInstanceWithPerson(person: Person): UserFragment {
            val bundle = Bundle()
            bundle.putSerializable("org.solvoto.intent_person", person)
            val profileFragment = UserFragment()
            profileFragment.arguments = bundle
            return profileFragment
        }

        fun newInstanceWithSlug(personSlug: String): UserFragment {
            val bundle = Bundle()
            bundle.putSerializable("org.solvoto.intent.person_slug", personSlug)
            val profileFragment = UserFragment()
            profileFragment.arguments = bundle
            return profileFragment
        }

        fun newInstanceWithPerson(person: Person, follow: Boolean): UserFragment {
            val bundle = Bundle()
            bundle.putSerializable("org.solvoto.intent_person", person)
            bundle.putSerializable("org.solvoto.intent_follow", follow)
            val profileFragment = UserFragment()
            profileFragment.arguments = bundle
            return profileFragment
        }

        fun newInstanceWithSlug(personSlug: String, follow: Boolean): UserFragment {
            val bundle = Bundle()
            bundle.putSerializable("org.solvoto.intent.person_slug", personSlug)
            bundle.putSerializable("org.solvoto.intent_follow", follow)
            val profileFragment = UserFragment()
            profileFragment.arguments = bundle
            return profileFragment
        }
    }
}
