/*
 * Turns ScreenFlowState values into screen changes: activity starts, dialogs, bottom sheets and
 * fragment transactions. There are three handle overloads, one each for a Fragment, an
 * AppCompatActivity or a bare Context host, so a caller picks the one that matches what it holds.
 * The fragment overload forwards some states to the activity overload, and in one branch re-enters
 * the Context overload to reuse its slug navigation. Message and two-button dialogs from all three
 * overloads go through the two private builders at the end. The handler keeps no state between
 * calls, and a state that an overload does not match is ignored.
 */
package org.solvoto.app.clean.presentation.util.navigation

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import com.google.android.youtube.player.YouTubeStandalonePlayer
import java.io.Serializable
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.presentation.contract.navigation.ScreenFlowHandlerContract
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.contract.view.BaseActivity
import org.solvoto.app.clean.presentation.contract.view.BaseFragment
import org.solvoto.app.clean.presentation.feature.block.ui.BlockActivity
import org.solvoto.app.clean.presentation.feature.createpost.CreatePostActivity
import org.solvoto.app.clean.presentation.feature.hashtag.ui.HashtagActivity
import org.solvoto.app.clean.presentation.feature.hashtag.ui.HashtagMembersFragment
import org.solvoto.app.clean.presentation.feature.hashtag.ui.SkillAreaTakePartFragment
import org.solvoto.app.clean.presentation.feature.profile.model.EducationType
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent
import org.solvoto.app.clean.presentation.feature.profile.ui.ProfileFragment
import org.solvoto.app.clean.presentation.feature.profile.ui.UserActivity
import org.solvoto.app.clean.presentation.feature.profile.ui.UserFollowedBottomSheetFragment
import org.solvoto.app.clean.presentation.feature.progress.ui.SkillProgressActivity
import org.solvoto.app.clean.presentation.feature.reel.ui.ReelActivity
import org.solvoto.app.clean.presentation.feature.share.RepostUserListActivity
import org.solvoto.app.clean.presentation.feature.share.ShareBottomFragment
import org.solvoto.app.clean.presentation.feature.share.model.SharedItem
import org.solvoto.app.clean.presentation.feature.skill.ui.SkillSelectionActivity
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.showSnackBar
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.AddEducationEntryMenuBinding
import org.solvoto.app.databinding.DualOptionDialogBinding
import org.solvoto.app.databinding.EditEntryMenuBinding
import org.solvoto.app.databinding.EmailVerificationLayoutBinding
import org.solvoto.app.databinding.InfluencerDialogBinding
import org.solvoto.app.databinding.MessageDialogBinding
import org.solvoto.app.databinding.ProfileMenuBinding
import org.solvoto.app.databinding.VotesDialogBinding
import org.solvoto.app.extensions.openInChromeTab
import org.solvoto.app.rx.domain.community.activities.LikersActivity
import org.solvoto.app.rx.domain.me.activities.AddResumeItemActivity
import org.solvoto.app.rx.domain.me.activities.BestExperienceActivity
import org.solvoto.app.rx.domain.me.activities.FollowerListActivity
import org.solvoto.app.rx.domain.me.activities.FollowingListActivity
import org.solvoto.app.rx.domain.me.activities.SkillListActivity
import org.solvoto.app.rx.domain.me.activities.UserDeeplinkActivity
import org.solvoto.app.rx.domain.messenger.chat.activities.ChannelMessengerActivity
import org.solvoto.app.rx.libs.tools.GwActivityStarter
import org.solvoto.app.rx.libs.tools.GwMessengerActivityStarter
import org.solvoto.app.tools.AchievementUtils
import org.solvoto.app.tools.ShareUtils
import org.solvoto.app.tools.content.ContentUtil
import org.solvoto.app.ui.domain.youtube.YTConstants
import org.solvoto.app.utils.AlertDialogBuilder

/**
 * Has no fields, so every call depends only on its host and state arguments, and one instance can
 * serve any number of screens.
 */
class ScreenFlowHandler : ScreenFlowHandlerContract {

    /**
     * Turns a ScreenFlowState into navigation or a dialog when the host is a fragment. Most
     * branches reach the fragment's context or activity through a safe call, so nothing happens
     * while it is detached. YouTube, hashtag page, link, edit experience, add quote, share post, direct
     * message and likes are passed on to the AppCompatActivity overload. They are dropped if the
     * host activity is not an AppCompatActivity. States with no branch are ignored.
     */
    override fun handle(
        fragment: Fragment,
        state: ScreenFlowState,
    ) {
        when (state) {
            is ScreenFlowState.ProfileFlow.ShowBravo -> {
                // Bravo and the other context-based starts below are skipped while the fragment
                // has no context, so a state arriving after detach opens nothing.
                fragment.context?.let { context ->
                    GwActivityStarter.activityBravo(context)
                }
            }

            is ScreenFlowState.ProfileFlow.ShowEditProfile -> {
                // Maps inputPair.first to the pair passed on to the starter, keeping the original
                // value as the second element. For example, first = 2 gives (0, 2) and first = 5
                // gives (1, 5).
                var target = state.inputPair.let {
                    // Only the values 1 and 2 select 0 as the first element; every other value,
                    // including 0 and negatives, selects 1.
                    when (it.first) {
                        1, 2 -> {
                            0 to it.first
                        }

                        else -> {
                            1 to it.first
                        }
                    }
                }

                // The computed pair is passed as two separate arguments, and the second element is
                // always the untouched input value.
                fragment.context?.let { context ->
                    GwActivityStarter.activityEditProfile(context, target.first, target.second)
                }
            }

            is ScreenFlowState.ProfileFlow.NavigateWithSlug -> {
                // Uses the activity rather than the context. The Context overload has the same
                // slug branch but runs without a fragment.
                fragment.activity?.let { context ->
                    val intent = Intent(context, UserActivity::class.java)
                        .apply {
                            // These extra keys are the ones the Context overload's
                            // NavigateWithPerson and NavigateWithSlug branches also write, so any
                            // change must be made in both places.
                            putExtra("org.solvoto.intent.person_slug", state.slug)
                            putExtra("org.solvoto.intent_follow", state.follow)
                            putExtra("intent_key_segment_context", state.segment)
                            // Replaces any flags set earlier on the intent instead of adding to
                            // them.
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    context.startActivity(intent)
                }
            }
            is ScreenFlowState.ProfileFlow.ShowSettingsPage -> {
                // Unlike most branches, this passes fragment.activity straight through, even when
                // it is null, and leaves null handling to the starter.
                GwActivityStarter.activitySetting(fragment.activity, null)
            }

            is ScreenFlowState.ProfileFlow.ShowVideo -> {
                // From the YouTube player library: start time 0 ms, autoplay on, lightbox mode
                // off. The activity overload's ShowYoutube turns lightbox on.
                fragment.activity?.let {
                    // The fragment itself starts the intent, so any result would come back to this
                    // fragment rather than to the activity.
                    fragment.startActivity(
                        YouTubeStandalonePlayer.createVideoIntent(
                            it,
                            YTConstants.YT_API_KEY,
                            state.videoId,
                            0,
                            true,
                            false,
                        ),
                    )
                }
            }

            is ScreenFlowState.ProfileFlow.ShowUniVerification -> {
                // Builds a two-button confirmation in which only the positive button leads to a
                // follow-up action.
                fragment.activity?.let { activity ->
                    var dialog = AlertDialogBuilder(activity).create()
                    dialog.setTitle(R.string.profile_update_title)
                    dialog.setMessage(fragment.getString(R.string.profile_update_status))
                    // The lambda's dialog parameter shadows the outer variable and refers to the
                    // same dialog, which is only dismissed here.
                    dialog.setButton(
                        DialogInterface.BUTTON_NEGATIVE,
                        fragment.getString(R.string.cancel)
                    ) { dialog, _ ->
                        dialog.dismiss()
                    }
                    // On the positive button the dialog is dismissed first and then the callback
                    // runs, so the callback sees the dialog already closing.
                    dialog.setButton(
                        DialogInterface.BUTTON_POSITIVE,
                        fragment.getString(R.string.yes)
                    ) { dialog, _ ->
                        dialog.dismiss()
                        // Not called on cancel or when the dialog is dismissed by back or outside
                        // touch.
                        state.onPositiveAction.invoke()
                    }
                    dialog.show()
                }
            }

            is ScreenFlowState.ProfileFlow.ShowDialogMenu -> {
                // requireContext throws IllegalStateException if the fragment is detached, unlike
                // the safe-call branches around it.
                val menuDialog = Dialog(fragment.requireContext())

                // The view is inflated with no parent; the dialog becomes its parent later through
                // setContentView.
                val dialogBinding = DataBindingUtil.inflate<ProfileMenuBinding>(
                    LayoutInflater.from(menuDialog.context),
                    R.layout.profile_menu,
                    null,
                    false,
                )

                // Exactly one of the block and unblock rows is hidden. A blocked user loses the
                // block row and keeps unblock, and an unblocked user gets the reverse.
                when (state.isBlocked) {
                    true -> listOf(
                        dialogBinding.blockContainer,
                        dialogBinding.blockSeparator
                    )
                    false -> listOf(
                        dialogBinding.unblockContainer,
                        dialogBinding.unblockSeparator
                    )
                }.gone()

                // Each row reports its event through the state's callback and then closes the
                // menu, so one tap produces one event.
                dialogBinding.shareContainer.setOnClickListener {
                    state.action(OnProfileEvent.ShareProfile)
                    menuDialog.dismiss()
                }

                dialogBinding.blockContainer.setOnClickListener {
                    state.action(OnProfileEvent.BlockUser)
                    menuDialog.dismiss()
                }

                dialogBinding.unblockContainer.setOnClickListener {
                    state.action(OnProfileEvent.UnblockUser)
                    menuDialog.dismiss()
                }

                dialogBinding.reportContainer.setOnClickListener {
                    state.action(OnProfileEvent.ReportUser)
                    menuDialog.dismiss()
                }

                // requestWindowFeature must run before setContentView, because Android rejects
                // feature requests once content is added.
                menuDialog.apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setCancelable(true)
                    setContentView(dialogBinding.root)
                    // The transparent window background lets the layout's own background and
                    // corners show instead of the default dialog frame.
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // Wrap content in both directions sizes the menu to its rows. The message and
                    // votes dialogs use full width instead.
                    window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    show()
                }
            }

            is ScreenFlowState.ProfileFlow.NavigateToAddSkills -> {
                // A null skillArea passes a null selectedSkillArea. state.context is wrapped as a
                // Source.Other for the target screen.
                fragment.activity?.let { context ->
                    SkillSelectionActivity.newInstance(
                        context,
                        selectedSkillArea = state.skillArea?.name,
                        redirectToCreateFlow = state.hasToAdd,
                        disabledSkills = state.skills,
                        source = Source.Other(state.context),
                    ).apply {
                        // addFlags keeps any flags newInstance already set, unlike the branches
                        // that assign flags directly.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        context.startActivity(this)
                    }
                }
            }

            is ScreenFlowState.ProfileFlow.ShowAutoPopUp -> {
                // If the fragment is only started or created when this state arrives, the sheet is
                // dropped rather than queued for later.
                if (fragment.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
                    // The child fragment manager ties the sheet to this fragment's lifecycle.
                    UserFollowedBottomSheetFragment.displayFollowBottomSheet(fragment.childFragmentManager, state.person)
                }
            }

            is ScreenFlowState.ProfileFlow.ShowExaminations -> {
                // Uses activity rather than context, although both resolve to the same host
                // activity while the fragment is attached.
                fragment.activity?.let { activity ->
                    GwActivityStarter.activityAddGrade(activity)
                }
            }

            is ScreenFlowState.ProfileFlow.ShowSkills -> {
                // Started through the fragment, so a result would be delivered to the fragment.
                fragment.context?.let { context ->
                    fragment.startActivity(SkillListActivity.newInstance(context, state.skills))
                }
            }

            is ScreenFlowState.ProfileFlow.ShowFollowerList -> {
                fragment.context?.let { context ->
                    fragment.startActivity(FollowerListActivity.newInstance(context, state.personId))
                }
            }

            is ScreenFlowState.ProfileFlow.ShowFollowingList -> {
                // A null hashtags list is replaced by an empty list, so the list screen always
                // gets a non-null list.
                fragment.context?.let { context ->
                    fragment.startActivity(FollowingListActivity.newInstance(context, state.personId, state.hashtags ?: emptyList()))
                }
            }

            is ScreenFlowState.ProfileFlow.ShowBiggestAchievement -> {
                fragment.context?.let { context ->
                    fragment.startActivity(BestExperienceActivity.newInstance(context, state.userId))
                }
            }

            is ScreenFlowState.ProfileFlow.ShowAddResume -> {
                fragment.context?.let { context ->
                    if (state.type == EducationType.SCHOOL) {
                        // Each education type maps to one key string for the add screen. Any
                        // EducationType other than SCHOOL, UNI or WORK starts nothing.
                        fragment.startActivity(AddResumeItemActivity.startAddResumeItemActivity(context, "school"))
                    } else if (state.type == EducationType.UNI) {
                        fragment.startActivity(AddResumeItemActivity.startAddResumeItemActivity(context, "university"))
                    } else if (state.type == EducationType.WORK) {
                        fragment.startActivity(AddResumeItemActivity.startAddResumeItemActivity(context, "company"))
                    }
                }
            }

            is ScreenFlowState.ProfileFlow.ShowVotesDialog -> {
                // Builds a votes summary whose text and robot image both depend on whether likes
                // is above zero.
                fragment.context?.let { context ->
                    val votesDialog = Dialog(context)
                    val dialogBinding = DataBindingUtil.inflate<VotesDialogBinding>(
                        LayoutInflater.from(votesDialog.context),
                        R.layout.votes_dialog,
                        null,
                        false,
                    )

                    votesDialog.apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setCancelable(true)
                        setContentView(dialogBinding.root)

                        dialogBinding.closeIcon.setOnClickListener {
                            votesDialog.dismiss()
                        }

                        // Zero or negative likes count as having no votes.
                        val votes = state.likes > 0
                        // Four cases come from isUser and votes. For example, isUser with likes 3
                        // formats the current-user text with "3"; another user "Ana" with likes 3
                        // formats the general text with the name first and then "3"; and likes 0
                        // for another user uses the plain no-votes string.
                        dialogBinding.votesDescription.text =
                            if (state.isUser && votes) {
                                String.format(context.getString(R.string.votes_current_user_description), "${state.likes}")
                            } else if (state.isUser && !votes) {
                                context.getString(R.string.no_votes_current_user_description)
                            } else if (!state.isUser && votes) {
                                String.format(context.getString(R.string.votes_description), state.name, "${state.likes}")
                            } else {
                                context.getString(R.string.no_votes_description)
                            }

                        // Repeats the same likes > 0 test as votes, so the image always matches
                        // the text case.
                        dialogBinding.robotIcon.setImageResource(
                            if (state.likes > 0) {
                                R.drawable.votes_robot
                            } else {
                                R.drawable.no_votes_robot
                            },
                        )
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        // Full width with wrapped height, unlike the menus that wrap both.
                        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                        show()
                    }
                }
            }

            is ScreenFlowState.CommonFlow.ShowMessageDialog -> {
                // Both dialog states go to shared builders that need only a Context, so they
                // behave the same from every overload.
                fragment.context?.let { context ->
                    showMessageDialog(context, state)
                }
            }

            is ScreenFlowState.CommonFlow.ShowDualOptionDialog -> {
                fragment.context?.let { context ->
                    showDualDialog(context, state)
                }
            }

            is ScreenFlowState.ProfileFlow.ShowInfluencerInfo -> {
                // A one-button info dialog with no callback; its button only dismisses it.
                fragment.context?.let { context ->
                    val influencerDialog = Dialog(context)
                    val dialogBinding = DataBindingUtil.inflate<InfluencerDialogBinding>(
                        LayoutInflater.from(influencerDialog.context),
                        R.layout.influencer_dialog,
                        null,
                        false,
                    )

                    influencerDialog.apply {
                        requestWindowFeature(Window.FEATURE_NO_TITLE)
                        setCancelable(true)
                        setContentView(dialogBinding.root)
                        dialogBinding.buttonText.setOnClickListener {
                            influencerDialog.dismiss()
                        }
                        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                        // Bottom gravity with full width makes the dialog sit along the bottom
                        // edge of the screen.
                        window?.setGravity(Gravity.BOTTOM)
                        window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
                        show()
                    }
                }
            }

            ScreenFlowState.CommonFlow.ShowLoader -> {
                // Only hosts built on BaseFragment have a loader, so for any other fragment both
                // loader states do nothing.
                if (fragment is BaseFragment<*, *>) fragment.showLoader()
            }

            ScreenFlowState.CommonFlow.HideLoader -> {
                if (fragment is BaseFragment<*, *>) fragment.hideLoader()
            }

            is ScreenFlowState.ProfileFlow.ShowReport -> {
                fragment.activity?.let {
                    GwActivityStarter.reportMemberActivity(
                        it,
                        state.person,
                    )
                }
            }

            is ScreenFlowState.ProfileFlow.ShowShareProfile -> {
                fragment.activity?.let { activity ->
                    ShareUtils.sharePerson(
                        activity,
                        state.slug,
                    )
                }
            }

            is ScreenFlowState.ProfileFlow.ShowUnblockDialog -> {
                // A plain AlertDialog whose OK button has an empty handler; AlertDialog already
                // closes itself when a button is pressed.
                fragment.context?.let { context ->
                    AlertDialog.Builder(context)
                        .setMessage(context.getString(R.string.successful_unblock))
                        .setPositiveButton(R.string.ok) { _, _ -> }
                        .setOnDismissListener {
                            // Runs on every way the dialog closes, whether by OK, back or an
                            // outside touch, so dismissAction always follows once.
                            state.dismissAction.invoke()
                        }.create().show()
                }
            }

            is ScreenFlowState.ProfileFlow.ShowSkillProgress -> {
                // Same intent as the Context overload's ShowSkillProgress branch, started from the
                // activity.
                fragment.activity?.let {
                    it.startActivity(
                        Intent(it, SkillProgressActivity::class.java).apply {
                            putExtra("org.solvoto.progress_skill", state.requested)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                }
            }

            is ScreenFlowState.ReelFlow.ShowReels -> {
                // ShowReels is also handled directly in the activity overload, so both hosts open
                // the same screen.
                fragment.activity?.let { activity ->
                    activity.startActivity(ReelActivity.getInstance(activity))
                }
            }

            is ScreenFlowState.ProfileFlow.ShowWorkInfo -> {
                // A null type goes to the deeplink screen with NEW_TASK. Any other type is matched
                // as a string, and an unmatched string starts nothing.
                fragment.context?.let { context ->
                    if (state.type == null) {
                        // addFlags keeps any flags set inside newInstance and adds NEW_TASK to
                        // them.
                        context.startActivity(
                            UserDeeplinkActivity.newInstance(
                                context,
                                state.slug,
                                state.follow
                            ).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        )
                    } else when (state.type) {
                        "person" -> {
                            // Re-enters the Context overload with a freshly built
                            // NavigateWithSlug, so a person entry opens UserActivity with the same
                            // extras as a direct slug navigation, including the segment context.
                            handle(context, ScreenFlowState.ProfileFlow.NavigateWithSlug(state.slug, state.follow, state.segmentContext))
                        }

                        "school" -> {
                            // School, university and company all open the same partner profile by
                            // slug; the three string cases differ only in the text they match.
                            GwActivityStarter.activityPartnerProfile(context, state.slug)
                        }

                        "university" -> {
                            GwActivityStarter.activityPartnerProfile(context, state.slug)
                        }

                        "company" -> {
                            GwActivityStarter.activityPartnerProfile(context, state.slug)
                        }
                    }
                }
            }

            is ScreenFlowState.ProfileFlow.StartConversation -> {
                fragment.context?.let { context ->
                    GwMessengerActivityStarter.activityMessengerThread(context, null, null, state.person)
                }
            }

            is ScreenFlowState.ProfileFlow.ShowChannel -> {
                // A null slug is turned into a non-null string with orEmpty before the starter
                // call.
                fragment.context?.let { context ->
                    GwMessengerActivityStarter.activityMessengerChannelWithSlug(
                        context,
                        state.slug.orEmpty(),
                        state.challenge,
                        state.trackContext
                    )
                }
            }

            is ScreenFlowState.CommonFlow.ShowChannelAndJoin -> {
                // Builds the channel intent directly, adding NEW_TASK on top of whatever
                // newInstance set.
                fragment.context?.let { context ->
                    context.startActivity(ChannelMessengerActivity.newInstance(context, state.slug, state.trackContext, state.hasToJoin).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
                }
            }

            is ScreenFlowState.ReelFlow.ShowYoutube,
            is ScreenFlowState.CommonFlow.ShowHashtagPage,
            is ScreenFlowState.CommonFlow.NavigateToLink,
            is ScreenFlowState.ReelFlow.NavigateToEditExperience,
            is ScreenFlowState.ReelFlow.NavigateToAddQuote,
            is ScreenFlowState.ReelFlow.SharePost,
            is ScreenFlowState.ReelFlow.ShowDirectMessage,
            is ScreenFlowState.ReelFlow.ShowLikes,
            -> {
                (fragment.activity as? AppCompatActivity)?.let { activity ->
                    handle(activity, state)
                }
            }

            is ScreenFlowState.FeedFlow.ShowScholarship -> fragment.activity?.let { activity ->
                GwActivityStarter.activityRecommendedOpportunityDetailsWithId(activity, state.id, 9)
            }

            is ScreenFlowState.FeedFlow.ShowPostDetail -> {
                // requireActivity throws IllegalStateException when the fragment is detached, so
                // this state must only be sent while the fragment is attached.
                val activity = fragment.requireActivity()
                GwActivityStarter.routeExperienceActivity(activity, state.xp, state.source)
            }

            is ScreenFlowState.HashtagFlow.ShowMembers -> {
                // The members dialog is given the state's take-part callback, and is shown by
                // passing the calling fragment to showDialog.
                HashtagMembersFragment.newInstance(
                    onTakePartAction = state.onTakePartAction,
                    hashtag = state.hashtag,
                    hasMembers = state.hasMembers,
                    hashtagType = state.hashtagType
                ).showDialog(fragment, null)
            }

            is ScreenFlowState.HashtagFlow.ShareHashtag -> fragment.activity?.let { activity ->
                ShareBottomFragment(SharedItem.Hashtag(state.hashtag)).show(activity.supportFragmentManager, null)
            }

            is ScreenFlowState.HashtagFlow.TakePart -> {
                // Built with a constructor, not a factory, so the skill list and icon are not
                // stored in fragment arguments here.
                SkillAreaTakePartFragment(state.skillList, state.icon).showDialog(fragment, null)
            }

            is ScreenFlowState.CameraFlow.NavigateToCreatePostCamera -> {
                fragment.activity?.let { activity ->
                    activity.startActivity(CreatePostActivity.newInstance(activity, state.skill, state.source))
                }
            }

            is ScreenFlowState.CameraFlow.NavigateToHashtagPostCamera -> {
                fragment.activity?.let { activity ->
                    activity.startActivity(CreatePostActivity.newInstance(activity, state.hashtag, state.source))
                }
            }

            is ScreenFlowState.CameraFlow.NavigateToCreateMissionPostCamera -> {
                // The source is chosen from isChallenge: true gives ChallengePage and false gives
                // MissionPage.
                fragment.activity?.let { activity ->
                    activity.startActivity(CreatePostActivity.newInstance(activity, state.mission, if(state.isChallenge) Source.ChallengePage else Source.MissionPage))
                }
            }

            is ScreenFlowState.ReelFlow.ShowRepostUserList -> {
                fragment.activity?.let { activity ->
                    activity.startActivity(RepostUserListActivity.newInstance(activity, state.experience))
                }
            }

            is ScreenFlowState.CommonFlow.OpenBrowser ->{
                // requireContext throws if the fragment is detached, unlike the safe-call
                // branches.
                state.url.openInChromeTab(fragment.requireContext())
            }

            else -> Unit
        }
    }

    /**
     * Handles states that need an AppCompatActivity, for its fragment manager, back handling or
     * finish. The fragment overload forwards its activity-only states here, and any state not
     * matched is ignored.
     */
    override fun handle(
        activity: AppCompatActivity,
        state: ScreenFlowState,
    ) {
        when (state) {
            // Only hosts built on BaseActivity have a loader; for other activities both loader
            // states do nothing.
            ScreenFlowState.CommonFlow.ShowLoader -> {
                if (activity is BaseActivity<*, *>) activity.showLoader()
            }

            ScreenFlowState.CommonFlow.HideLoader -> {
                if (activity is BaseActivity<*, *>) activity.hideLoader()
            }

            is ScreenFlowState.CommonFlow.NavigateToLink -> {
                // Any exception, whether from parsing the link or from opening it, is caught and
                // shown as a generic error snack bar instead of crashing.
                try {
                    // The explicit Activity cast picks the helper overload that takes a plain
                    // Activity along with the activity's theme.
                    ContentUtil.openExternalContent(Uri.parse(state.link), activity as Activity, activity.theme)
                } catch (e: Exception) {
                    (activity as Activity).showSnackBar(activity.resources.getString(R.string.error_generic))
                }
            }

            is ScreenFlowState.CommonFlow.ShowDualOptionDialog -> {
                showDualDialog(activity, state)
            }

            is ScreenFlowState.CommonFlow.ShowHashtagPage -> {
                activity.startActivity(HashtagActivity.getInstance(activity, state.hashtag, state.source))
            }

            is ScreenFlowState.CommonFlow.ShowMessageDialog -> {
                showMessageDialog(activity, state)
            }

            is ScreenFlowState.ProfileFlow.ShowPersonProfile -> {
                // The person travels in a Bundle as a Serializable under the same key the
                // UserActivity intents use, so ProfileFragment can read either source.
                val bundle = Bundle()
                bundle.putSerializable("org.solvoto.intent_person", state.person)
                bundle.putBoolean("org.solvoto.intent_follow", state.follow)
                // The fragment is added, not replaced, into fragment_container, which the host
                // layout must contain. With no addToBackStack, back does not remove it. commit()
                // schedules the transaction rather than running it immediately.
                activity.supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, ProfileFragment().apply { arguments = bundle })
                    .commit()
            }

            is ScreenFlowState.ProfileFlow.ShowSlugProfile -> {
                val bundle = Bundle()
                bundle.putString("org.solvoto.intent.person_slug", state.slug)
                bundle.putBoolean("org.solvoto.intent_follow", state.follow)
                activity.supportFragmentManager.beginTransaction()
                    .add(R.id.fragment_container, ProfileFragment().apply { arguments = bundle })
                    .commit()
            }

            is ScreenFlowState.SettingsFlow.NavigateToBlocked -> {
                // Starts the blocked-users screen with a plain intent and no extras.
                activity.startActivity(Intent(activity, BlockActivity::class.java))
            }

            is ScreenFlowState.ProfileFlow.ShowProgressMenu -> {
                // Reuses the edit_entry_menu layout and swaps the edit row's icon and text, so its
                // two rows run hashtagAction and deleteAction.
                val menuDialog = Dialog(activity)

                val dialogBinding = DataBindingUtil.inflate<EditEntryMenuBinding>(
                    LayoutInflater.from(menuDialog.context),
                    R.layout.edit_entry_menu,
                    null,
                    false
                )

                // Sets the icon as the view background rather than as an image source.
                dialogBinding.editIcon.background = ContextCompat.getDrawable(menuDialog.context, R.drawable.ic_eye_pwd)

                dialogBinding.editText.text = menuDialog.context.getString(R.string.skill_page_menu)

                // The edit row is relabelled as the skill page entry, so a tap runs hashtagAction
                // and not an edit.
                dialogBinding.editContainer.setOnClickListener {
                    state.hashtagAction()
                    menuDialog.dismiss()
                }

                dialogBinding.deleteContainer.setOnClickListener {
                    state.deleteAction()
                    menuDialog.dismiss()
                }

                menuDialog.apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setCancelable(true)
                    setContentView(dialogBinding.root)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    show()
                }
            }

            is ScreenFlowState.ReelFlow.ShowDirectMessage -> {
                // The author is converted with toTempPerson, because the messenger starter takes a
                // person and not an author.
                GwMessengerActivityStarter.activityMessengerThread(activity, null, null, state.author.toTempPerson())
            }
            is ScreenFlowState.ReelFlow.ShowReels -> activity.startActivity(ReelActivity.getInstance(activity))

            is ScreenFlowState.ReelFlow.ShowLikes -> {
                activity.startActivity(LikersActivity.newInstance(activity, state.experience))
            }

            is ScreenFlowState.ReelFlow.SharePost -> AchievementUtils.sharePost(activity, state.experience, state.source)
            is ScreenFlowState.ReelFlow.ShowYoutube  -> {
                // Same player call as the fragment's ShowVideo, except that lightbox mode is on
                // here.
                activity.startActivity(
                    YouTubeStandalonePlayer.createVideoIntent(
                        activity,
                        YTConstants.YT_API_KEY,
                        state.videoId,
                        0,
                        true,
                        true,
                    ),
                )
            }

            is ScreenFlowState.ReelFlow.NavigateToEditExperience -> {
                // Opens CreatePostActivity in update mode for an existing experience, not in
                // create mode.
                activity.startActivity(
                    CreatePostActivity.newInstanceForUpdate(
                        activity,
                        state.experience,
                        state.source,
                    )
                )
            }

            is ScreenFlowState.ReelFlow.NavigateToAddQuote -> {
                // Quoting a repost is delegated to AchievementUtils, which is given only the
                // activity and the experience.
                AchievementUtils.editRepost(
                    activity,
                    state.experience,
                )
            }

            is ScreenFlowState.ProfileFlow.ShowAutoPopUp -> {
                // The sheet is shown with no lifecycle check, unlike the fragment overload, which
                // requires RESUMED.
                UserFollowedBottomSheetFragment.displayFollowBottomSheet(activity.supportFragmentManager, state.person)
            }

            is ScreenFlowState.ReelFlow.ShowRepostUserList -> {
                // Also reachable from the fragment overload through its own branch, which uses the
                // fragment's activity.
                activity.startActivity(RepostUserListActivity.newInstance(activity, state.experience))
            }

            is ScreenFlowState.CommonFlow.OpenBrowser ->{
                state.url.openInChromeTab(activity)
            }

            is ScreenFlowState.CameraFlow.NavigateToCreatePostCamera -> {
                // Opens the create screen and keeps the current activity on the stack.
                activity.startActivity(CreatePostActivity.newInstance(activity, state.skill, state.source))
            }

            is ScreenFlowState.CameraFlow.NavigateToCreatePost -> {
                // Identical start to NavigateToCreatePostCamera, but the current activity is then
                // finished.
                activity.startActivity(CreatePostActivity.newInstance(activity, state.skill, state.source))
                // Finishing after the start leaves the create screen in place of this one, so back
                // from it skips this activity.
                activity.finish()
            }

            ScreenFlowState.CommonFlow.NavigateBack -> {
                // Uses the activity's normal back handling, so fragment back stacks and back
                // callbacks still apply.
                activity.onBackPressed()
            }

            else -> Unit
        }
    }

    /**
     * Handles states that need only a Context, used by hosts without a fragment and by the
     * fragment overload's ShowWorkInfo branch. Activity starts here add FLAG_ACTIVITY_NEW_TASK,
     * which Android requires when starting from a non-activity context.
     */
    override fun handle(
        context: Context,
        state: ScreenFlowState,
    ) {
        when (state) {
            is ScreenFlowState.EditProfileFlow.ShowEditMenu -> {
                // Edit and delete rows each run their Runnable and then dismiss, so a tap gives
                // one action.
                val menuDialog = Dialog(context)

                // Inflated from the given context rather than from the dialog's context, unlike
                // the fragment and activity menus.
                val dialogBinding = DataBindingUtil.inflate<EditEntryMenuBinding>(
                    LayoutInflater.from(context),
                    R.layout.edit_entry_menu,
                    null,
                    false
                )

                dialogBinding.editContainer.setOnClickListener {
                    state.editAction.run()
                    menuDialog.dismiss()
                }

                dialogBinding.deleteContainer.setOnClickListener {
                    state.deleteAction.run()
                    menuDialog.dismiss()
                }

                menuDialog.apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setCancelable(true)
                    setContentView(dialogBinding.root)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    show()
                }
            }

            is ScreenFlowState.ReelFlow.ShowMoreMenu -> {
                // Reuses the edit/delete layout, relabelled as remove mention and report, with the
                // report icon.
                val menuDialog = Dialog(context)
                val dialogBinding = DataBindingUtil.inflate<EditEntryMenuBinding>(
                    LayoutInflater.from(context),
                    R.layout.edit_entry_menu,
                    null,
                    false,
                )
                // Texts and icon are overwritten before the listeners are attached, so the rows
                // keep their layout positions and take new meanings.
                dialogBinding.editText.text = context.resources.getString(R.string.button_remove_me_from_post)
                dialogBinding.deleteText.text = context.resources.getString(R.string.report)
                dialogBinding.deleteIcon.setBackgroundResource(R.drawable.report_icon)

                // When removeMention is null the remove row is hidden, so only report is left.
                // Otherwise a tap runs it and closes the menu.
                state.removeMention?.let { removeMention ->
                    dialogBinding.editContainer.setOnClickListener {
                        removeMention.run()
                        menuDialog.dismiss()
                    }
                } ?: dialogBinding.editContainer.gone()

                // Report is always available, whether or not a remove callback exists.
                dialogBinding.deleteContainer.setOnClickListener {
                    state.reportAction.run()
                    menuDialog.dismiss()
                }

                menuDialog.apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setCancelable(true)
                    setContentView(dialogBinding.root)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    show()
                }
            }

            is ScreenFlowState.SettingsFlow.ShowEmailDialog -> {
                // Verification email dialog. The main button and the resend link behave
                // differently with respect to closing.
                val emailDialog = Dialog(context)
                val dialogBinding = DataBindingUtil.inflate<EmailVerificationLayoutBinding>(
                    LayoutInflater.from(context),
                    R.layout.email_verification_layout,
                    null,
                    false,
                )

                emailDialog.apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setCancelable(true)
                    setContentView(dialogBinding.root)
                    // The send button runs openAction and closes the dialog, which in turn
                    // triggers onDismiss.
                    dialogBinding.sendButton.setOnClickListener {
                        state.openAction.run()
                        emailDialog.dismiss()
                    }
                    // The resend link runs sendAction but leaves the dialog open, so it can be
                    // tapped several times.
                    dialogBinding.didNotGetEmail.setOnClickListener {
                        state.sendAction.run()
                    }
                    // Runs on every close: after the send button, on back and on an outside touch,
                    // since the dialog is cancelable.
                    setOnDismissListener {
                        state.onDismiss.run()
                    }
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    show()
                }
            }

            is ScreenFlowState.CommonFlow.ShowDualOptionDialog -> {
                showDualDialog(context, state)
            }

            is ScreenFlowState.CommonFlow.ShowMessageDialog -> {
                showMessageDialog(context, state)
            }

            is ScreenFlowState.EditProfileFlow.ShowAddEducationMenu -> {
                // Two-choice menu for adding university or school education; each choice runs its
                // callback and then dismisses.
                val menuDialog = Dialog(context)

                val dialogBinding = DataBindingUtil.inflate<AddEducationEntryMenuBinding>(
                    LayoutInflater.from(context),
                    R.layout.add_education_entry_menu,
                    null,
                    false
                )

                // The callback runs before the dismiss, so it executes while the dialog is still
                // showing.
                dialogBinding.uniContainer.setOnClickListener {
                    state.uniAction.invoke()

                    menuDialog.dismiss()
                }

                dialogBinding.schoolContainer.setOnClickListener {
                    state.schoolAction.invoke()
                    menuDialog.dismiss()
                }

                menuDialog.apply {
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setCancelable(true)
                    setContentView(dialogBinding.root)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    window?.setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT)
                    show()
                }
            }

            is ScreenFlowState.ProfileFlow.ShowSkillProgress -> {
                // Builds the skill progress intent with NEW_TASK, matching the fragment overload,
                // so it also works from a non-activity context.
                context.apply {
                    context.startActivity(
                        Intent(context, SkillProgressActivity::class.java).apply {
                            putExtra("org.solvoto.progress_skill", state.requested)
                            flags = Intent.FLAG_ACTIVITY_NEW_TASK
                        }
                    )
                }
            }

            is ScreenFlowState.ProfileFlow.NavigateWithPerson -> {
                // Carries the whole person object instead of a slug, under the same extra keys as
                // the slug variant.
                val intent = Intent(context, UserActivity::class.java)
                    .apply {
                        // The cast selects the Serializable putExtra overload. A person type that
                        // is not Serializable throws ClassCastException here.
                        putExtra("org.solvoto.intent_person", state.person as Serializable)
                        putExtra("org.solvoto.intent_follow", state.follow)
                        putExtra("intent_key_segment_context", state.segment)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                context.startActivity(intent)
            }

            is ScreenFlowState.ProfileFlow.NavigateWithSlug -> {
                // The fragment overload's person branch reaches this too, through ShowWorkInfo
                // when type is "person".
                val intent = Intent(context, UserActivity::class.java)
                    .apply {
                        putExtra("org.solvoto.intent.person_slug", state.slug)
                        putExtra("org.solvoto.intent_follow", state.follow)
                        putExtra("intent_key_segment_context", state.segment)
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                    }
                context.startActivity(intent)
            }

            is ScreenFlowState.ProfileFlow.NavigateToAddSkills -> {
                // Same call as the fragment branch, with the given context used directly and no
                // detach check.
                SkillSelectionActivity.newInstance(
                    context,
                    selectedSkillArea = state.skillArea?.name,
                    redirectToCreateFlow = state.hasToAdd,
                    disabledSkills = state.skills,
                    source = Source.Other(state.context),
                ).apply {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(this)
                }
            }

            is ScreenFlowState.CommonFlow.ShowHashtagPage -> {
                // Starts the hashtag screen without adding any flags of its own.
                context.startActivity(HashtagActivity.getInstance(context, state.hashtag, state.source))
            }

            else -> Unit
        }
    }

    /**
     * Builds the one-button message dialog from the state's display model, which holds resource
     * ids and the button callback.
     */
    private fun showMessageDialog(
        context: Context,
        state: ScreenFlowState.CommonFlow.ShowMessageDialog
    ) {
        val messageDialog = Dialog(context)

        val dialogBinding = DataBindingUtil.inflate<MessageDialogBinding>(
            LayoutInflater.from(context),
            R.layout.message_dialog,
            null,
            false,
        )

        // Title and button text are read with getString as plain strings.
        dialogBinding.dialogTitle.text = context.getString(state.displayModel.title)
        // The subtitle uses getText instead, which keeps any styling spans in the string resource.
        dialogBinding.dialogSubtitle.text = context.getText(state.displayModel.subtitle)
        dialogBinding.buttonText.text = context.getString(state.displayModel.buttonText)

        // The button runs its callback first and then closes the dialog.
        dialogBinding.buttonText.setOnClickListener {
            state.displayModel.buttonAction.invoke()
            messageDialog.dismiss()
        }

        messageDialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Cancelable: back or an outside touch closes the dialog without running buttonAction.
            setCancelable(true)
            setContentView(dialogBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            show()
        }
    }

    /**
     * Builds the two-button dialog. Its title is optional, and it can only be closed through one
     * of its buttons.
     */
    private fun showDualDialog(
        context: Context,
        state: ScreenFlowState.CommonFlow.ShowDualOptionDialog
    ) {
        val dialog = Dialog(context)

        val dialogBinding = DataBindingUtil.inflate<DualOptionDialogBinding>(
            LayoutInflater.from(context),
            R.layout.dual_option_dialog,
            null,
            false,
        )

        // A null title hides the title view. A non-null title also calls visible so the view shows
        // whatever its layout default is.
        if (state.displayModel.title != null) {
            dialogBinding.dialogTitle.visible()
            dialogBinding.dialogTitle.text = context.getString(state.displayModel.title)
        } else {
            dialogBinding.dialogTitle.gone()
        }

        // Like the message dialog, the subtitle keeps styled text by using getText.
        dialogBinding.dialogSubtitle.text = context.getText(state.displayModel.subtitle)
        dialogBinding.leftText.text = context.getString(state.displayModel.leftText)
        dialogBinding.rightText.text = context.getString(state.displayModel.rightText)

        // Each side runs its own action and then dismisses, so a single tap triggers at most one
        // of the two actions.
        dialogBinding.leftText.setOnClickListener {
            state.displayModel.leftAction.invoke()
            dialog.dismiss()
        }

        dialogBinding.rightText.setOnClickListener {
            state.displayModel.rightAction.invoke()
            dialog.dismiss()
        }

        dialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // Not cancelable: back and outside touches are ignored, so the dialog stays until the
            // left or right button is tapped.
            setCancelable(false)
            setContentView(dialogBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            show()
        }
    }
}
