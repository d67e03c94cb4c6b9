/*
 * Defines the closed set of events the profile screen can raise: data classes carry the values a
 * handler needs, while objects mark events with no payload. Because the interface is sealed, an
 * exhaustive when over it must name every subtype, so adding an event forces each such handler to
 * change.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

import org.solvoto.app.clean.domain.model.feature.skill.SkillArea

sealed interface OnProfileEvent  {

    data class OnChannelSelected(val channelSlug: String): OnProfileEvent
    data class WorkInfo(val type: String?, val slug: String): OnProfileEvent
    data class FollowingStats(val personId: Long) : OnProfileEvent
    data class FollowersStats(val personId: Long) : OnProfileEvent
    /**
     * Payload-free events are single objects, so handlers match them by identity rather than by
     * value.
     */
    object ShareProfile : OnProfileEvent
    data class VotesStats(val likes: Int, val isUser: Boolean, val name: String, val id: Long) : OnProfileEvent
    data class OnSkillJourney(val skillDisplayModel: SkillDisplayModel): OnProfileEvent
    data class OnProgressSkill(val skillDisplayModel: SkillDisplayModel): OnProfileEvent
    /**
     * Built with no arguments, it means no preselected skill area and not the first skill.
     */
    data class AddSkills(val skillArea: SkillArea? = null, val firstSkill: Boolean = false): OnProfileEvent
    data class RecentPostClicked(val displayModel: StoryDisplayModel, val reelTitle: String): OnProfileEvent
    data class BestPostClicked(val displayModel: StoryDisplayModel, val reelTitlePair: Pair<String, String>): OnProfileEvent
    data class CancelPrivateChallengeClicked(val displayModel: PrivateChallengeDisplayModel): OnProfileEvent
    data class PrivateChallengeClicked(val displayModel: PrivateChallengeDisplayModel): OnProfileEvent
    object PrivateChallengeSectionClicked: OnProfileEvent
    object OnEditIconClicked : OnProfileEvent
    object OnInfluencerBadgeClicked : OnProfileEvent
    object MessageButton : OnProfileEvent
    object OnSettingsClicked : OnProfileEvent
    object FollowButton : OnProfileEvent
    object ReportUser : OnProfileEvent
    object BlockUser : OnProfileEvent
    object UnblockUser : OnProfileEvent
}
