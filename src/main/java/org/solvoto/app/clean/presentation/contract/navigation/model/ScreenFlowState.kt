/*
 * Defines the closed set of navigation and dialog commands that presentation code hands to a
 * screen, which can match them exhaustively with a when. Cases are grouped into nested sealed
 * interfaces that all extend ScreenFlowState, so a consumer can branch on a whole group such as
 * ProfileFlow or on single cases. Objects are singletons without arguments, and data classes carry
 * the ids, slugs, entities and callbacks their target needs. Dialog cases build their display
 * model in the superclass constructor from their own arguments, so the consumer reads displayModel
 * and the stored callbacks run only when the model's buttons invoke them.
 */
package org.solvoto.app.clean.presentation.contract.navigation.model

import java.util.HashMap
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.presentation.feature.common.model.DualOptionDisplayModel
import org.solvoto.app.clean.presentation.feature.common.model.MessageDialogDisplayModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.ChallengeFlowModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.DefaultHashtagFlowModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.MissionFlowModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.flow.SkillAreaFlowModel
import org.solvoto.app.clean.presentation.feature.profile.model.EducationType
import org.solvoto.app.clean.presentation.feature.profile.model.OnProfileEvent
import org.solvoto.app.clean.presentation.feature.progress.model.SkillProgressRequestDisplayModel
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.model.entity.GwAuthor
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

/**
 * Being sealed, every implementation must sit in this package and module, which lets a when over
 * ScreenFlowState or any nested group be checked for exhaustiveness at compile time.
 */
sealed interface ScreenFlowState {
    /**
     * Cases shared by several screens: loaders, links, channels, hashtag pages and the two
     * families of prebuilt dialogs.
     */
    sealed interface CommonFlow: ScreenFlowState{
        /**
         * Implements ScreenFlowState directly rather than CommonFlow, so a branch written for
         * CommonFlow does not match it and a consumer needs a separate branch.
         */
        object NavigateBack: ScreenFlowState
        /**
         * hasToJoin is carried beside the slug so one state covers both opening a channel and
         * opening it with a join, and trackContext is passed through unchanged.
         */
        data class ShowChannelAndJoin(
            val slug: String,
            val hasToJoin: Boolean,
            val trackContext: String
        ): CommonFlow

        data class NavigateToLink(val link: String): CommonFlow

        /**
         * Paired with ShowLoader further down; both are singletons, so every emission is the same
         * instance.
         */
        object HideLoader: CommonFlow
        data class OpenBrowser(val url: String): CommonFlow

        /**
         * Each subclass computes displayModel once, during construction, from its own parameters.
         * Because displayModel is not a data-class property, equals, hashCode and toString of the
         * subclasses use only the callbacks, and lambdas compare by identity, so two states built
         * with fresh lambdas are never equal.
         */
        sealed class ShowDualOptionDialog(val displayModel: DualOptionDisplayModel): CommonFlow {

            /**
             * Both callbacks are forwarded unchanged as the last two positional arguments, so the
             * left button (no) runs leftAction and the right button (yes) runs rightAction.
             */
            data class AddSkillDialog(val leftAction: () -> Unit, val rightAction: () -> Unit) :
                ShowDualOptionDialog(
                    displayModel = DualOptionDisplayModel(
                        title = R.string.dual_dialog_back_title,
                        subtitle = R.string.dual_dialog_back_subtitle,
                        leftText = R.string.no,
                        rightText = R.string.yes,
                        leftAction,
                        rightAction
                    )
                )

            /**
             * The Runnable is wrapped in a lambda so it fits the function-typed field, and the
             * left button is given an empty action.
             */
            data class RemoveEducationDialog(val rightAction: Runnable) : ShowDualOptionDialog(
                displayModel = DualOptionDisplayModel(
                    title = R.string.delete_skill_title,
                    subtitle = R.string.delete_education_subtitle,
                    leftText = R.string.no,
                    rightText = R.string.yes,
                    leftAction = {},
                    rightAction = { rightAction.run() }
                )
            )

            /**
             * The order is reversed from most dialogs here: the left button carries the delete
             * resource and runs deleteAction, while the right button (keep) does nothing.
             */
            data class ShowDeleteConfirmation(
                val deleteAction: Runnable
            ) : ShowDualOptionDialog(displayModel = DualOptionDisplayModel(
                title = R.string.delete_account_title,
                subtitle = R.string.delete_account_subtitle,
                leftText = R.string.delete,
                rightText = R.string.keep,
                leftAction = {
                    deleteAction.run()
                },
                rightAction = { }
            ))

            /**
             * Only the right (yes) button acts, by calling unblockAction; the left button is an
             * empty lambda.
             */
            data class ShowBlockConfirmation(
                val unblockAction: () -> Unit
            ) : ShowDualOptionDialog(displayModel = DualOptionDisplayModel(
                title = R.string.unblock_profile_title,
                subtitle = R.string.unblock_profile_subtitle,
                leftText = R.string.no,
                rightText = R.string.yes,
                leftAction = { },
                rightAction = { unblockAction() }
            ))

            /**
             * The function is passed as is, without a wrapper, so the model holds the caller's own
             * lambda instance.
             */
            data class RemoveSkillProgressDialog(
                val rightAction: () -> Unit
            ) : ShowDualOptionDialog(displayModel = DualOptionDisplayModel(
                title = R.string.delete_progress_skill_title,
                subtitle = R.string.delete_progress_skill_subtitle,
                leftText = R.string.no,
                rightText = R.string.yes,
                leftAction = { },
                rightAction = rightAction
            ))

            /**
             * No title is set, and the subtitle is chosen by the flag: isDirectRepost = true
             * selects delete_repost_subtitle and false selects delete_experience_subtitle. Cancel
             * on the left does nothing, and delete on the right runs rightAction.
             */
            data class RemoveExperienceDialog(
                val isDirectRepost: Boolean,
                val rightAction: () -> Unit
            ): ShowDualOptionDialog(displayModel = DualOptionDisplayModel(
                title = null,
                subtitle = if (isDirectRepost) R.string.delete_repost_subtitle
                else R.string.delete_experience_subtitle,
                leftText = R.string.cancel,
                rightText = R.string.delete,
                leftAction = { },
                rightAction = rightAction
            ))
            
            /**
             * Unlike most dialogs here, both buttons carry caller-supplied actions, with delete on
             * the left and keep on the right.
             */
            data class RemovePostAddSkillDialog(
                val leftAction: () -> Unit,
                val rightAction: () -> Unit
            ) : ShowDualOptionDialog(displayModel = DualOptionDisplayModel(
                title = R.string.delete_post_skill_title,
                subtitle = R.string.delete_post_skill_desciption,
                leftText = R.string.delete,
                rightText = R.string.keep,
                leftAction = leftAction,
                rightAction = rightAction
            ))

            /**
             * Both actions come from the caller, mapped to no on the left and yes on the right.
             */
            data class RemovePostDialog(
                val leftAction: () -> Unit,
                val rightAction: () -> Unit
            ) : ShowDualOptionDialog(displayModel = DualOptionDisplayModel(
                title = R.string.discard_post_title,
                subtitle = R.string.discard_create_post_message,
                leftText = R.string.no,
                rightText = R.string.yes,
                leftAction = leftAction,
                rightAction = rightAction
            ))

            /**
             * Shares the title resource used by RemoveEducationDialog and RemoveWorkDialog; only
             * the subtitle differs among the three.
             */
            data class RemoveSkillDialog(
                val rightAction: Runnable
            ) : ShowDualOptionDialog(displayModel = DualOptionDisplayModel(
                title = R.string.delete_skill_title,
                subtitle = R.string.delete_skill_subtitle,
                leftText = R.string.no,
                rightText = R.string.yes,
                leftAction = { },
                rightAction = { rightAction.run() }
            ))

            /**
             * Same shape as RemoveSkillDialog, with the Runnable wrapped in a lambda for the right
             * button.
             */
            data class RemoveWorkDialog(
                val rightAction: Runnable
            ) : ShowDualOptionDialog(displayModel = DualOptionDisplayModel(
                title = R.string.delete_skill_title,
                subtitle = R.string.delete_work_subtitle,
                leftText = R.string.no,
                rightText = R.string.yes,
                leftAction = { },
                rightAction = { rightAction.run() }
            ))

            /**
             * No title; the right button passes the caller's lambda straight through.
             */
            data class ShowHidePrivateChallengeDialog(
                val rightAction: () -> Unit
            ): ShowDualOptionDialog(
                displayModel = DualOptionDisplayModel(
                    title = null,
                    subtitle = R.string.hide_private_challenge_text,
                    leftText = R.string.no,
                    rightText = R.string.yes,
                    leftAction = {},
                    rightAction = rightAction
                )
            )
        }

        /**
         * The single-button counterpart of ShowDualOptionDialog, and the same equality rules apply
         * since displayModel is again outside the data-class constructor.
         */
        sealed class ShowMessageDialog(val displayModel: MessageDialogDisplayModel): CommonFlow {
            /**
             * buttonAction defaults to null, and the safe call means the button runs nothing in
             * that case; MaxSkillReachedDialog() gives a button that only carries the got_it
             * label.
             */
            data class MaxSkillReachedDialog(val buttonAction: Runnable? = null): ShowMessageDialog(
                displayModel = MessageDialogDisplayModel(
                    title = R.string.on_boarding_skill_limit_reached_title,
                    subtitle = R.string.on_boarding_skill_limit_reached_body,
                    buttonText = R.string.got_it,
                    buttonAction = { buttonAction?.run() }
                )
            )

            /**
             * Built the same way as MaxSkillReachedDialog, differing only in its title and
             * subtitle resources.
             */
            data class LimitSkillDialog(val buttonAction: Runnable? = null): ShowMessageDialog(
                displayModel = MessageDialogDisplayModel(
                    title = R.string.limit_skill_title,
                    subtitle = R.string.limit_skill_subtitle,
                    buttonText = R.string.got_it,
                    buttonAction = { buttonAction?.run() }
                )
            )
        }

        /**
         * Carries the hashtag together with the Source it was opened from.
         */
        data class ShowHashtagPage(
            val hashtag: String,
            val source: Source
        ): CommonFlow

        object ShowLoader : CommonFlow
    }

    /**
     * Requests to open post-creation screens, each keyed by a hashtag, skill or mission string.
     */
    sealed interface CameraFlow: ScreenFlowState {
        data class NavigateToHashtagPostCamera(val hashtag: String, val source: Source): CameraFlow
        /**
         * addSkill is forwarded alongside the skill, so the target gets both the skill name and
         * whether it is to be added.
         */
        data class NavigateToCreatePost(val skill: String, val source: Source, val addSkill: Boolean): CameraFlow
        data class NavigateToCreatePostCamera(val skill: String, val source: Source): CameraFlow
        /**
         * The flag is carried next to the mission and takePartDescription, so one state serves
         * both missions and challenges.
         */
        data class NavigateToCreateMissionPostCamera(val mission: String, val takePartDescription: String, val isChallenge: Boolean): CameraFlow
    }

    /**
     * Besides the two cases below, ReelFlow.ShowMoreMenu also implements this interface, so a when
     * over EditProfileFlow must handle three cases.
     */
    sealed interface EditProfileFlow : ScreenFlowState {
        data class ShowAddEducationMenu(
            val uniAction: () -> Unit,
            val schoolAction: () -> Unit
        ) : EditProfileFlow

        /**
         * Both entries are Runnables that the consumer invokes for the chosen menu item.
         */
        data class ShowEditMenu(
            val editAction: Runnable,
            val deleteAction: Runnable
        ) : EditProfileFlow
    }

    /**
     * Feed navigation; ShowPostDetail takes its source as an Int rather than the Source type used
     * by most other states.
     */
    sealed interface FeedFlow: ScreenFlowState {
        data class ShowPostDetail(
            val xp: GwExperienceEntry,
            val source: Int
        ): FeedFlow

        data class ShowScholarship(
            val id: Long
        ): FeedFlow
    }

    /**
     * The first four hashtag cases each wrap a ready-built flow model for one kind of hashtag, and
     * the consumer picks the screen by the subtype.
     */
    sealed interface HashtagFlow : ScreenFlowState {
        data class ChallengeHashtag(val display: ChallengeFlowModel) : HashtagFlow

        data class DefaultHashtag(val display: DefaultHashtagFlowModel) : HashtagFlow

        data class MissionHashtag(val display: MissionFlowModel) : HashtagFlow

        data class ShareHashtag(val hashtag: String, val trackType: String) : HashtagFlow

        /**
         * hasMembers and hashtagType travel with the hashtag, and onTakePartAction is stored for
         * the consumer to call.
         */
        data class ShowMembers(
            val hashtag: String,
            val hasMembers: Boolean,
            val hashtagType: HashtagType,
            val onTakePartAction: () -> Unit
        ) : HashtagFlow

        data class SkillAreaHashtag(val display: SkillAreaFlowModel) : HashtagFlow

        /**
         * Each pair holds two strings per skill entry, and icon may be null.
         */
        data class TakePart(val skillList: List<Pair<String, String>>, val icon: String?) : HashtagFlow
    }

    /**
     * Besides its own cases, ReelFlow.ShowReels also implements this interface, so a when over
     * ProfileFlow must include it.
     */
    sealed interface ProfileFlow : ScreenFlowState {
        /**
         * skillArea is optional and defaults to null when no area accompanies the skills.
         */
        data class NavigateToAddSkills(
            val skills: List<String>,
            val context: String,
            val hasToAdd: Boolean,
            val skillArea: SkillArea? = null
        ) : ProfileFlow

        data class NavigateWithPerson(val person: Person, val follow: Boolean, val segment: String) : ProfileFlow
        object ShowInfluencerInfo : ProfileFlow
        object ShowBravo : ProfileFlow
        object ShowExaminations : ProfileFlow
        data class ShowAddResume(val type: EducationType) : ProfileFlow
        data class ShowEditProfile(val inputPair: Pair<Int, Int>) : ProfileFlow
        data class ShowFollowerList(val personId: Long) : ProfileFlow
        data class ShowBiggestAchievement(val userId: Long) : ProfileFlow
        data class ShowFollowingList(val personId: Long, val hashtags: List<String>?) : ProfileFlow
        data class ShowPersonProfile(val person: Person, val follow: Boolean) : ProfileFlow
        data class ShowAutoPopUp(val person: Person) : ProfileFlow
        /**
         * challenge has a default but trackContext does not, so a caller that skips challenge must
         * pass trackContext by name.
         */
        data class ShowChannel(val slug: String?, val challenge: String? = null, val trackContext: String) : ProfileFlow
        data class NavigateWithSlug(val slug: String, val follow: Boolean, val segment: String) : ProfileFlow
        data class ShowProgressMenu(val hashtagAction: () -> Unit, val deleteAction: () -> Unit) : ProfileFlow
        /**
         * The action receives an OnProfileEvent, so a single callback serves every menu entry.
         */
        data class ShowDialogMenu(val isBlocked: Boolean, val action: (OnProfileEvent) -> Unit) : ProfileFlow
        object ShowSettingsPage : ProfileFlow

        data class StartConversation(val person: Person) : ProfileFlow

        data class ShowReport(val person: Person) : ProfileFlow

        data class ShowShareProfile(val slug: String) : ProfileFlow

        data class ShowSlugProfile(val slug: String, val follow: Boolean) : ProfileFlow

        data class ShowUniVerification(val onPositiveAction: () -> Unit): ProfileFlow

        data class ShowUnblockDialog(val dismissAction: () -> Unit): ProfileFlow

        /**
         * A mutable java.util.HashMap; since the data class compares the map by its contents,
         * changing the map after emission changes this state's equality and hash.
         */
        data class ShowSkills(val skills: HashMap<String, Int>): ProfileFlow

        data class ShowVotesDialog(val likes: Int, val isUser: Boolean, val name: String): ProfileFlow

        data class ShowWorkInfo(val type: String?, val slug: String, val follow: Boolean, val segmentContext: String): ProfileFlow

        data class ShowVideo(val videoId: String): ProfileFlow

        data class ShowSkillProgress(val requested: SkillProgressRequestDisplayModel) : ProfileFlow
    }

	/**
	 * Of the cases declared in this block, ShowReels and ShowMoreMenu do not implement ReelFlow,
	 * so a branch on ReelFlow does not match them.
	 */
	sealed interface ReelFlow : ScreenFlowState {
		data class ShowYoutube(val videoId: String) : ReelFlow
		data class ShowComments(val experience: GwExperienceEntry) : ReelFlow
		data class ShowDirectMessage(val author: GwAuthor) : ReelFlow
		data class ShowLikes(val experience: GwExperienceEntry) : ReelFlow
		data class ShowProfile(val author: GwAuthor) : ReelFlow
		data class ShowRepostUserList(val experience: GwExperienceEntry) : ReelFlow
		/**
		 * source is a nullable Int defaulting to null, unlike the Source-typed parameters of the
		 * two cases below.
		 */
		data class SharePost(val experience: GwExperienceEntry, val source: Int? = null) : ReelFlow
		data class NavigateToAddQuote(val experience: GwExperienceEntry, val source: Source) : ReelFlow
		data class NavigateToEditExperience(val experience: GwExperienceEntry, val source: Source) : ReelFlow
		/**
		 * Declared here but implements ProfileFlow, so it is matched by ProfileFlow branches.
		 */
		object ShowReels : ProfileFlow
		/**
		 * removeMention is nullable while reportAction is required, so the consumer must handle a
		 * missing remove entry.
		 */
		data class ShowMoreMenu(val removeMention: (Runnable?), val reportAction: Runnable) : EditProfileFlow
	}

	/**
	 * Settings navigation: an email dialog with three callbacks and the blocked-users screen.
	 */
	sealed interface SettingsFlow : ScreenFlowState {
		data class ShowEmailDialog(val openAction: Runnable, val sendAction: Runnable, val onDismiss: Runnable) : SettingsFlow
		/**
		 * id defaults to null, so the state can be emitted without an id.
		 */
		data class NavigateToBlocked(val id: Long? = null) : SettingsFlow
	}
}
