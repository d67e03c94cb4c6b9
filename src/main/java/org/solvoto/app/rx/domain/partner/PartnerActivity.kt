/*
 * Shows a partner's profile screen: a header, follower and opportunity counts, follow, question
 * and share buttons, and a tab bar whose tabs swap the adapter of one RecyclerView. Clicks, tab
 * picks, paging and lifecycle events go into viewModel.inputs, and the view model answers through
 * LiveData observed in onCreate. Those observers bind the header, pick tabs, feed data and loading
 * flags into the adapters and open other screens. Adapters are lazy and built on first use, and
 * partnerId is shared state read by the activity-feed adapter when it is built.
 */
package org.solvoto.app.rx.domain.partner

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.tabs.TabLayout
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.presentation.feature.share.ShareBottomFragment
import org.solvoto.app.clean.presentation.feature.share.model.SharedItem
import org.solvoto.app.databinding.ActivityPartnerBinding
import org.solvoto.app.databinding.FragmentPartnerBottomSheetBinding
import org.solvoto.app.extensions.openDeepLink
import org.solvoto.app.htmltextview.HtmlTextView
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.arch.BaseActivity
import org.solvoto.app.rx.base.arch.RequiresArchActivityViewModel
import org.solvoto.app.rx.base.commons.RecyclerViewPaginator
import org.solvoto.app.rx.domain.partner.adapters.PartnerAboutAdapter
import org.solvoto.app.rx.domain.partner.adapters.PartnerActivityAdapter
import org.solvoto.app.rx.domain.partner.adapters.PartnerGroupsAdapter
import org.solvoto.app.rx.domain.partner.adapters.PartnerHashtagsAdapter
import org.solvoto.app.rx.domain.partner.adapters.PartnerHomeAdapter
import org.solvoto.app.rx.domain.partner.adapters.PartnerOpportunityAdapter
import org.solvoto.app.rx.domain.partner.adapters.PartnerPeopleAdapter
import org.solvoto.app.rx.domain.posts.VideoAutoPlayRecyclerView
import org.solvoto.app.rx.libs.tools.GwActivityStarter
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry
import org.solvoto.app.rx.model.entity.partner.Partner
import org.solvoto.app.rx.module.invite.dialog.InviteCopiedDialogFragment
import org.solvoto.app.rx.module.search.UserStats
import org.solvoto.app.rx.tools.FollowGatewayHelper
import org.solvoto.app.rx.widget.textview.TextViewUtil
import org.solvoto.app.rx.widget.textview.socialTextView.SocialTextView
import org.solvoto.app.utils.MathUtils

/**
 * Also serves as the PopupMenu listener, so picks from the settings popup built in showPopup
 * arrive in onMenuItemClick.
 */
@RequiresArchActivityViewModel(PartnerViewModel.ViewModel::class)
class PartnerActivity : BaseActivity<PartnerViewModel.ViewModel>(),
    PopupMenu.OnMenuItemClickListener {

    /**
     * Tab type ids, stored as each tab's tag. addTabs skips tabs that have no content, so a tab's
     * position can differ from its tag. With no posts, About sits at position 1 but still carries
     * tag 2.
     */
    companion object {
        const val TAB_HOME = 0
        const val TAB_ACTIVITY = 1
        const val TAB_ABOUT = 2
        const val TAB_PEOPLE = 3
        const val TAB_OPPORTUNITIES = 4
        const val TAB_EVENTS = 5
        const val TAB_GROUPS = 6

        /**
         * Create intent that opens the partner with the given slug.
         * @param slug a partner slug.
         * @return an intent: [Intent].
         */
        fun newInstance(context: Context, slug: String): Intent {
            // Built from a slug alone, under a different extra key than the overload below.
            val intent = Intent(context, PartnerActivity::class.java)
            intent.putExtra("extra_partner_slug", slug)
            return intent
        }

        /**
         * Create intent that opens the given partner.
         * @param partner a partner: [Partner].
         * @return an intent: [Intent].
         */
        fun newInstance(context: Context, partner: Partner): Intent {
            val intent = Intent(context, PartnerActivity::class.java)
            // The cast picks the Parcelable overload of putExtra. Partner must implement
            // Parcelable, or the cast throws ClassCastException.
            intent.putExtra("extra_partner", partner as android.os.Parcelable)
            return intent
        }
    }

    /**
     * Inflated in onCreate and used only to set the content view; every view below is reached
     * through a bindView property.
     */
    private var binding: ActivityPartnerBinding? = null

    // variables & constants
    private var partnerId: Long = 0

    /**
     * Created in onCreate after the Home adapter is attached, and restarted on every tab switch in
     * switchAdapter.
     */
    private var rvPaginator: RecyclerViewPaginator? = null

    private val tvBack: TextView by bindView(R.id.actionBarBackAction)
    private val ivBanner: ImageView by bindView(R.id.imageViewBanner)
    private val tvIndustry: TextView by bindView(R.id.textViewPartnerIndustry)
    private val tvName: TextView by bindView(R.id.textViewPartnerName)
    private val tvLocation: TextView by bindView(R.id.textViewPartnerLocation)
    private val tvHashtags: SocialTextView by bindView(R.id.textViewPartnerHashtags)
    private val tvDescription: HtmlTextView by bindView(R.id.textViewPartnerDescription)
    private val ivProfile: ImageView by bindView(R.id.imageViewProfile)
    private val rv: VideoAutoPlayRecyclerView by bindView(R.id.recyclerView)
    private val btnSetting: TextView by bindView(R.id.actionBarSettingAction)
    private val tvFollowersCount: TextView by bindView(R.id.textViewStatsFollowers)
    private val tvFollowingCount: TextView by bindView(R.id.textViewStatsFollowing)
    private val tvOpportunityCount: TextView by bindView(R.id.textViewStatsOpportunities)
    private val containerFollowers: View by bindView(R.id.containerFollowers)
    private val containerFollowing: View by bindView(R.id.containerFollowing)
    private val containerOpportunities: View by bindView(R.id.containerOpportunities)

    private val tabLayout: TabLayout by bindView(R.id.tabLayout)
    private val containerLayout: MotionLayout by bindView(R.id.layout)

    private val btnFollow: Button by bindView(R.id.buttonFollow)
    private val btnQuestion: Button by bindView(R.id.buttonQuestion)
    private val btnShare: Button by bindView(R.id.buttonShare)

    /**
     * Lazy, so one dialog instance is reused; displayCopiedFragment checks isAdded before showing
     * it again.
     */
    private val copiedFragment: InviteCopiedDialogFragment by lazy {
        InviteCopiedDialogFragment.newInstance()
    }

    /**
     * Each adapter is built on first access. The cast of viewModel.inputs to the adapter's
     * Delegate throws ClassCastException at that moment if the inputs do not implement it. Home is
     * built in onCreate by setupHomeTab.
     */
    private val homeAdapter by lazy {
        PartnerHomeAdapter(
            this,
            viewModel.inputs as PartnerHomeAdapter.Delegate
        )
    }

    /**
     * Gets the current partnerId, which is 0 if built before bindGeneralInformation has run.
     */
    private val activityAdapter by lazy { PartnerActivityAdapter(this, partnerId) }

    private val aboutAdapter by lazy {
        PartnerAboutAdapter(
            this,
            viewModel.inputs as PartnerAboutAdapter.Delegate
        )
    }

    private val peopleAdapter by lazy {
        PartnerPeopleAdapter(
            this,
            viewModel.inputs as PartnerPeopleAdapter.Delegate
        )
    }

    private val opportunityAdapter by lazy {
        PartnerOpportunityAdapter(
            this,
            viewModel.inputs as PartnerOpportunityAdapter.Delegate
        )
    }

    /**
     * Unlike the adapters above, this one and the groups adapter take the view model itself as
     * their Delegate, not its inputs.
     */
    private val hashtagsAdapter by lazy {
        PartnerHashtagsAdapter(
            this,
            viewModel as PartnerHashtagsAdapter.Delegate
        )
    }

    private val groupsAdapter by lazy {
        PartnerGroupsAdapter(
            this,
            viewModel as PartnerGroupsAdapter.Delegate
        )
    }
    /**
     * Built on the application context rather than the activity.
     */
    private val linearManager by lazy {
        LinearLayoutManager(this.applicationContext)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The content view must be set first, because every listener and observer below reaches
        // views of this layout.
        binding = ActivityPartnerBinding.inflate(layoutInflater)
        setContentView(binding!!.root)

        tvBack.setOnClickListener {
            finish()
        }
        btnFollow.setOnClickListener {
            viewModel.inputs.onFollowButtonClicked()
        }
        btnQuestion.setOnClickListener {
            viewModel.inputs.onQuestionButtonClicked()
        }
        btnShare.setOnClickListener {
            // Share does nothing while the partner LiveData holds no value yet.
            val partner = viewModel.partner.value
            partner?.let {
                ShareBottomFragment(SharedItem.Partner(it)).show(supportFragmentManager, null)
            }
        }
        btnSetting.setOnClickListener {
            viewModel.inputs.onPopupButtonClicked()
        }

        // The Home adapter is attached before the paginator wraps the list, so the list is never
        // without an adapter when paging starts.
        rv.layoutManager = linearManager
        setupHomeTab()
        // Asks the view model for the next page as the list is scrolled.
        rvPaginator = RecyclerViewPaginator(rv, viewModel.inputs::nextPage, true)
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener{
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Sends both position and type id. The cast to Int holds because addTabs gives
                // every tab an Int tag.
                viewModel.inputs.tabSelected(tab.position,tab.tag as Int)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {

            }

            override fun onTabReselected(tab: TabLayout.Tab) {

            }
        })

        viewModel.generalInformation.observe(this) {
            bindGeneralInformation(it)
        }

        viewModel.userStats.observe(this) {
            bindStats(it)
        }
        viewModel.enableFollowButton.observe(this) {
            btnFollow.isEnabled = it
        }
        viewModel.showMessenger.observe(this) {
            showMessenger(it)
        }
        viewModel.showExperience.observe(this) {
            showExperience(it)
        }
        viewModel.openWebsite.observe(this) {
            openWebsite(it)
        }
        // The emitted value is a tab type id, not a position, so tabs are matched by tag.
        // Selecting a tab in code also fires the listener above. The adapter is switched even when
        // no tab carries that tag.
        viewModel.showTab.observe(this) {
            for (i in 0 until tabLayout.tabCount) {
                val tab = tabLayout.getTabAt(i)
                if (tab?.tag as Int == it) {
                    tabLayout.selectTab(tab)
                }
            }
            switchAdapter(it)
        }
        viewModel.showPopup.observe(this) {
            showPopup(it)
        }
        viewModel.showHashtag.observe(this) {
            GwActivityStarter.startHashtagPage(this, it, Source.Partner)

        }

        viewModel.showAbout.observe(this) {
            showAbout(it)
        }
        viewModel.showProfile.observe(this) {
            GwActivityStarter.activityProfile(this, it, "")
        }
        viewModel.showOpportunityDetails.observe(this) {
            openOpportunityDetail(it)
        }
        viewModel.showChannel.observe(this) {
            GwMessengerActivityStarter.activityMessengerChannelWithSlug(
                this, it, null, "partner_profile"
            )
        }
        viewModel.showReportScreen.observe(this) {
            showReportUserScreen(it)
        }

        // Tabs are rebuilt from the profile data before the Home adapter gets it.
        viewModel.homeTab.observe(this) {
            addTabs(it)
            // Adapter updates are posted to the RecyclerView's queue, so they run later on the
            // main thread rather than inside the observer, in the order they were posted. Adapters
            // that are not attached still get their data, so switching tabs shows what they
            // already hold.
            rv.post {
                homeAdapter.takeData(it)
            }
        }

        viewModel.postsTab.observe(this) {
            rv.post {
                activityAdapter.takeExperience(it)
            }
        }

        viewModel.peopleTab.observe(this) {
            rv.post {
                peopleAdapter.takePeople(it)
            }
        }

        viewModel.opportunityTab.observe(this) {
            rv.post {
                opportunityAdapter.takeData(it)
            }
        }

        viewModel.hashtagsTab.observe(this) {
            rv.post {
                hashtagsAdapter.takeHashtags(it)
            }
        }

        viewModel.groupsTab.observe(this) {
            rv.post {
                groupsAdapter.takeGroups(it)
            }
        }

        viewModel.homeLoading.observe(this) {
            rv.post {
                homeAdapter.takeLoading(it)
            }
        }

        viewModel.postsLoading.observe(this) {
            rv.post {
                activityAdapter.takeLoading(it)
            }
        }

        viewModel.peopleLoading.observe(this) {
            rv.post {
                peopleAdapter.takeLoading(it)
            }
        }

        viewModel.opportunityLoading.observe(this) {
            rv.post {
                opportunityAdapter.takeLoader(it)
            }
        }

        viewModel.hashtagsLoading.observe(this) {
            rv.post {
                hashtagsAdapter.takeLoading(it)
            }
        }

        viewModel.groupsLoading.observe(this) {
            rv.post {
                groupsAdapter.takeLoading(it)
            }
        }

        // Blocking leads to a confirmation screen.
        viewModel.partnerBlocked.observe(this) {
            GwActivityStarter.activityBlockConfirmation(this, it)
        }

        viewModel.partnerUnblocked.observe(this) {
            // After an unblock, a dialog is shown whose OK button only closes it.
            val alertDialogBuilder = AlertDialog.Builder(this)
            alertDialogBuilder.setMessage(getString(R.string.successful_unblock))
            alertDialogBuilder.setPositiveButton(R.string.ok, DialogInterface.OnClickListener { dialog, i ->
            })
            val dialog = alertDialogBuilder.create()
            dialog.show()
        }

        // Hashtags tapped in the header text go to the view model, not straight to a new screen.
        tvHashtags.setOnHashtagClickListener { view, text ->
            viewModel.onHashtagClicked(text.toString())
        }
        tvHashtags.setHashtagColor(ContextCompat.getColor(this,R.color.white))
        tvHashtags.isHashtagEnabled = true
    }

    /**
     * A private profile has no tabs, so back leaves at once. Otherwise back from any tab but the
     * first returns to Home (position 0, tag TAB_HOME), so from People it takes two presses to
     * leave.
     */
    override fun onBackPressed() {
        if (tabLayout.visibility == View.GONE) {
            super.onBackPressed()
            return
        }
        if (tabLayout.selectedTabPosition != 0) {
            viewModel.inputs.tabSelected(0, 0)
        } else {
            super.onBackPressed()
        }

    }

    /**
     * Detaching the adapter and cleaning up the video list is posted, so it runs after
     * super.onDestroy has returned.
     */
    override fun onDestroy() {
        super.onDestroy()
        rv.post {
            rv.adapter = null
            rv.cleanup()
        }
    }

    /**
     * Home is always first. Every other tab is added only when its content is non-empty, and About
     * also needs a partner. Hashtags appear under the event label with tag TAB_EVENTS. With only
     * posts and groups, tabs are Home (tag 0), Activity (tag 1) and Groups (tag 6 at position 2).
     */
    private fun addTabs(data: PartnerProfileData) {
        tabLayout.removeAllTabs()
        tabLayout.addTab(tabLayout.newTab().setText(R.string.home).setTag(TAB_HOME))
        if (!data.posts.isNullOrEmpty())
            tabLayout.addTab(
                tabLayout.newTab().setText(R.string.profile_activity).setTag(
                    TAB_ACTIVITY
                )
            )
        if (data.partner != null) {
            if (!TextUtils.isEmpty(data.partner!!.about))
                tabLayout.addTab(
                    tabLayout.newTab().setText(R.string.about)
                        .setTag(
                            TAB_ABOUT
                        )
                )
        }
        if (!data.people.isNullOrEmpty())
            tabLayout.addTab(tabLayout.newTab().setText(R.string.people).setTag(TAB_PEOPLE))
        if (!data.opportunities.isNullOrEmpty())
            tabLayout.addTab(
                tabLayout.newTab().setText(R.string.opportunities).setTag(
                    TAB_OPPORTUNITIES
                )
            )
        if (!data.hashtags.isNullOrEmpty())
            tabLayout.addTab(tabLayout.newTab().setText(R.string.event).setTag(TAB_EVENTS))
        if (!data.groups.isNullOrEmpty())
            tabLayout.addTab(tabLayout.newTab().setText(R.string.channels).setTag(TAB_GROUPS))
    }

    /**
     * Resume and pause are forwarded to the view model.
     */
    override fun onResume() {
        super.onResume()
        viewModel.inputs.activityResumed()
    }

    override fun onPause() {
        super.onPause()
        viewModel.inputs.activityPaused()
    }

    /**
     * The Boolean, named myPartner, picks the full profile when true and the restricted layout
     * when false. The follow button is bound in both cases.
     */
    private fun bindGeneralInformation(pair: Pair<Boolean, Partner>) {
        val (myPartner, partner) = pair
        // A partner without a numeric id gives 0.
        partnerId = partner.getId()
        tvName.text = partner.displayName

        if (myPartner) {
            aboutAdapter.takePartner(partner)
            if (partner.shortDescription != null) {
                tvDescription.setHtml(partner.shortDescription)
                tvDescription.typeface =
                    ResourcesCompat.getFont(this, R.font.proxima_nova_regular)
                // Posted so the view has been measured. The lines that fit are measured height
                // divided by line height, so 120 px over 40 px gives 3 lines, then the text is
                // ellipsized. If the view has no height yet, the result is 0 and nothing is
                // changed.
                tvDescription.post {
                    val maxLines = tvDescription.measuredHeight / tvDescription.lineHeight
                    if (maxLines > 0) {
                        tvDescription.maxLines = maxLines
                        TextViewUtil.ellipsizeText(tvDescription, R.color.white)
                    }
                }
            }
            tvLocation.visibility = View.VISIBLE
            tvLocation.text = partner.location?.shortText
            tvHashtags.visibility = View.VISIBLE
            tvIndustry.visibility = View.VISIBLE
            tvIndustry.text = partner.industry
            // With no interests, the hashtag text is left unchanged.
            if (partner.interests.isNotEmpty()) {
                tvHashtags.text = buildInterestsDisplayString(partner.interests)
            }
            // Each image is loaded only when it has a picture name: the cover at banner/large
            // size, the profile picture at profile/small size.
            if (!TextUtils.isEmpty(partner.coverPictureName))
                Glide.with(
                    this
                )
                    .load(
                        PictureUtils.buildPictureUrl(
                            partner.coverPictureName,
                            "banner",
                            "large"
                        )
                    )
                    .into(ivBanner)
            if (!TextUtils.isEmpty(partner.pictureName))
                Glide.with(this)
                    .load(
                        PictureUtils.buildPictureUrl(
                            partner.pictureName,
                            "profile",
                            "small"
                        )
                    )
                    .into(ivProfile)
            tabLayout.visibility = View.VISIBLE
            btnQuestion.visibility = View.VISIBLE
            btnShare.visibility = View.VISIBLE
            containerFollowers.visibility = View.VISIBLE
            containerFollowing.visibility = View.VISIBLE
            containerOpportunities.visibility = View.VISIBLE
        } else {
            // Restricted view: it shows a message with the partner's name, loads a separate
            // MotionLayout scene with its transition turned off, and hides the details, tabs and
            // stats.
            tvDescription.text =
                String.format(getString(R.string.partner_profile_private), partner.displayName)
            containerLayout.loadLayoutDescription(R.xml.activity_partner_scene_private)
            containerLayout.getTransition(R.id.transition_private).setEnable(false)
            tvLocation.visibility = View.GONE
            tvIndustry.visibility = View.GONE
            tvHashtags.visibility = View.GONE
            ivProfile.visibility = View.GONE
            tabLayout.visibility = View.GONE
            btnQuestion.visibility = View.INVISIBLE
            btnShare.visibility = View.INVISIBLE
            containerFollowers.visibility = View.GONE
            containerFollowing.visibility = View.GONE
            containerOpportunities.visibility = View.GONE
            // No tabs are shown here, so the Home loading indicator is turned off directly.
            homeAdapter.takeLoading(false)
        }
        bindFollowButton(partner.followStatus)
    }

    /**
     * Each count is formatted by MathUtils.format.
     */
    private fun bindStats(stats: UserStats) {
        tvFollowersCount.text = MathUtils.format(stats.followerCount)
        tvFollowingCount.text = MathUtils.format(stats.followedCount)
        tvOpportunityCount.text = MathUtils.format(stats.opportunityCount)
    }

    /**
     * The label comes from the follow state through FollowGatewayHelper.
     */
    private fun bindFollowButton(status: GwFollowStatus) {
        btnFollow.setText(FollowGatewayHelper.getStringForState(status.status))
    }

    /**
     * The menu resource depends on whether the partner is blocked. Picks come back through
     * onMenuItemClick.
     */
    private fun showPopup(isBlocked: Boolean) {
        val popup = PopupMenu(this, btnSetting)
        if (isBlocked) popup.menuInflater.inflate(
            R.menu.menu_profile_blocked,
            popup.menu
        ) else popup.menuInflater.inflate(R.menu.menu_profile_more, popup.menu)

        popup.setOnMenuItemClickListener(this)
        popup.show()

    }

    /**
     * Returns true for report, block and unblock, each forwarded to the view model. A null item or
     * any other id returns false.
     */
    override fun onMenuItemClick(item: MenuItem?): Boolean {
        when (item?.itemId) {
            R.id.item_report -> {
                viewModel.inputs.onReportPartner()
                return true
            }

            R.id.item_block -> {
                viewModel.inputs.onPartnerBlocked()
                return true
            }

            R.id.item_unblock -> {
                viewModel.inputs.onPartnerUnblocked()
                return true
            }

            else -> {
                return false
            }
        }
    }

    private fun showMessenger(user: UserAbstract) {
        GwMessengerActivityStarter.activityMessengerThread(this, null, null, user)
    }

    private fun showExperience(entry: GwExperienceEntry) {
        GwActivityStarter.routeExperienceActivity(this, entry, 23)
    }

    /**
     * The paginator restarts for the new list. Video playback is stopped on every tab except
     * Activity.
     */
    private fun switchAdapter(tabPosition: Int) {
        rvPaginator?.start()
        if (tabPosition == TAB_HOME) setupHomeTab()
        else setupOtherTab(tabPosition)
        if (tabPosition != TAB_ACTIVITY) {
            rv.stopVideoPlayer()
        }
    }

    /**
     * Prefixes each interest with # and follows it with a space, so ["art", "music"] gives "#art
     * #music " with a trailing space. An empty list gives "".
     */
    private fun buildInterestsDisplayString(interests: List<String>): String {
        var res = ""
        for (i in interests) {
            res += "#$i "
        }
        return res
    }

    private fun setupHomeTab() {
        rv.adapter = homeAdapter
    }

    /**
     * An id with no case here, Home included, leaves the current adapter in place. Home is
     * attached through setupHomeTab.
     */
    private fun setupOtherTab(tab: Int) {
        when (tab) {
            TAB_ACTIVITY -> {
                rv.adapter = activityAdapter
            }
            TAB_PEOPLE -> {
                rv.adapter = peopleAdapter
            }
            TAB_ABOUT -> {
                rv.adapter = aboutAdapter
            }
            TAB_OPPORTUNITIES -> {
                rv.adapter = opportunityAdapter
            }
            TAB_EVENTS -> {
                rv.adapter = hashtagsAdapter
            }
            TAB_GROUPS -> {
                rv.adapter = groupsAdapter
            }
        }
    }

    /**
     * The URL is used as both the clip label and its text. The copied dialog is shown afterwards.
     */
    private fun copyToClipboard(shareUrl: String) {
        val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(
            ClipData.newPlainText(
                shareUrl,
                shareUrl
            )
        )
        displayCopiedFragment(true)
    }

    /**
     * True shows the dialog unless it is already added; false dismisses it.
     */
    private fun displayCopiedFragment(isLoading: Boolean) {
        if (isLoading) {
            if (!copiedFragment.isAdded) copiedFragment.show(
                supportFragmentManager,
                "sh"
            )
        } else {
            copiedFragment.dismiss()
        }
    }

    private fun openWebsite(url: String) {
        openDeepLink(url, Source.Partner)
    }

    /**
     * A new bottom sheet is built on each call. Links in the About HTML open as deep links, empty
     * or null hrefs are ignored, and the listener returns true either way.
     */
    private fun showAbout(partner: Partner) {
        val dialog = BottomSheetDialog(this)
        val binding = FragmentPartnerBottomSheetBinding.inflate(layoutInflater)
        binding.textViewText.setHtml(partner.about)
        binding.textViewText.typeface =
            ResourcesCompat.getFont(this, R.font.proxima_nova_regular)
        binding.textViewText.setOnClickATagListener { widget, spannedText, href ->
            if (href != null && !TextUtils.isEmpty(href)) openDeepLink(href, Source.Partner)
            true
        }
        dialog.setContentView(binding.root)

        dialog.show()
    }

    private fun openOpportunityDetail(id: Long) {
        GwActivityStarter.activityRecommendedOpportunityDetailsWithId(
            this,
            id,
            23
        )
    }

    /**
     * Opens the report screen for the partner.
     */
    private fun showReportUserScreen(partner: Partner) {
        GwActivityStarter.reportMemberActivity(this, partner)
    }

}
