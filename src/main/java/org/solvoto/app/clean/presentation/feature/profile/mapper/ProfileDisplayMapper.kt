/*
 * Turns a ProfileHistory into a ProfileInfoDisplayModel whose historyList is an ordered list of
 * pairs: an index constant from ProfileAdapter, and the display model for that row. transform
 * copies the person and the flags. If either block flag is set, the whole list becomes a single
 * empty-state entry; otherwise transformHistory appends each section that has data. The public
 * helpers later read or rebuild that same list by matching on the index of each pair, so they rely
 * on the indexes chosen here. The mapper holds no state between calls.
 */
package org.solvoto.app.clean.presentation.feature.profile.mapper

import java.util.Date

import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.profile.ProfileHistory
import org.solvoto.app.clean.domain.model.feature.profile.ProfileStats
import org.solvoto.app.clean.domain.util.BaseMapper
import org.solvoto.app.clean.domain.util.atLeastOneWithContent
import org.solvoto.app.clean.domain.util.isNotNull
import org.solvoto.app.clean.presentation.feature.profile.adapter.ProfileAdapter.Companion.ABOUT_ME_INDEX
import org.solvoto.app.clean.presentation.feature.profile.adapter.ProfileAdapter.Companion.ADD_SKILL_INDEX
import org.solvoto.app.clean.presentation.feature.profile.adapter.ProfileAdapter.Companion.BEST_POSTS_INDEX
import org.solvoto.app.clean.presentation.feature.profile.adapter.ProfileAdapter.Companion.CHANNEL_INDEX
import org.solvoto.app.clean.presentation.feature.profile.adapter.ProfileAdapter.Companion.EMPTY_INDEX
import org.solvoto.app.clean.presentation.feature.profile.adapter.ProfileAdapter.Companion.EXPERIENCE_INDEX
import org.solvoto.app.clean.presentation.feature.profile.adapter.ProfileAdapter.Companion.PRIVATE_CHALLENGES_INDEX
import org.solvoto.app.clean.presentation.feature.profile.adapter.ProfileAdapter.Companion.RECENT_ACTIVITY_INDEX
import org.solvoto.app.clean.presentation.feature.profile.adapter.ProfileAdapter.Companion.SKILL_INDEX
import org.solvoto.app.clean.presentation.feature.profile.model.AboutMeDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.ChannelDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.ChannelListDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.ChannelStateType
import org.solvoto.app.clean.presentation.feature.profile.model.EmptyProfileDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.ExperienceDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.ExperiencePictureDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.OrgPictureDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.PrivateChallengeDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.PrivateChallengeListDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.ProfileHeaderDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.ProfileInfoDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.RequestOrgPictureDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.SkillDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.StatsDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.StoryDisplayModel
import org.solvoto.app.clean.presentation.feature.profile.model.StoryListDisplayModel
import org.solvoto.app.clean.presentation.util.NOT_ADVANCED_SKILL_LIMIT
import org.solvoto.app.clean.presentation.util.THRESHOLD_SKILL_LEVEL
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.model.entity.RequestedPartner
import org.solvoto.app.rx.model.entity.partner.Partner

/**
 * Extends BaseMapper with ProfileHistory as input and ProfileInfoDisplayModel as output; it has no
 * fields, so one instance can map any number of profiles.
 */
class ProfileDisplayMapper : BaseMapper<ProfileHistory, ProfileInfoDisplayModel>() {

    /**
     * When either block flag is true, historyList holds only the blocked empty-state entry, and no
     * about, work, skill or post section is mapped; stats is null whenever the input has none.
     */
    override fun transform(inputModel: ProfileHistory): ProfileInfoDisplayModel =
        ProfileInfoDisplayModel(
            id = inputModel.person.getId(),
            isCurrentUser = inputModel.isCurrentUser,
            displayName = inputModel.person.displayName,
            pictureName = inputModel.person.pictureName,
            isInfluencer = inputModel.isInfluencer,
            followStatus = inputModel.person.followStatus?.status,
            stats = inputModel.stats?.let { transformStats(it) },
            historyList = if (inputModel.isBlockedByCurrent || inputModel.hasBlockedCurrent) getBlockedHistory(
                inputModel.hasBlockedCurrent, inputModel.isBlockedByCurrent
            ) else transformHistory(inputModel),
            hasBlockedCurrentUser = inputModel.hasBlockedCurrent,
            isBlockedByCurrentUser = inputModel.isBlockedByCurrent,
            person = inputModel.person
        )

    /**
     * Builds a one-element list and passes both flags through, so the empty-state model can tell
     * which side did the blocking.
     */
    private fun getBlockedHistory(
        hasBlockedCurrent: Boolean = false,
        isBlockedByCurrent: Boolean = false
    ) = listOf(
        EMPTY_INDEX to EmptyProfileDisplayModel(
            hasBlockedCurrent = hasBlockedCurrent,
            isBlockedByCurrent = isBlockedByCurrent,
        )
    )

    /**
     * Sections are appended in a fixed order: about me, work, education, skills, best posts,
     * private challenges, channels, recent activity, then an optional empty-state entry; the pairs
     * reach the adapter in this order, so moving a block moves its section.
     */
    private fun transformHistory(
        history: ProfileHistory,
    ): List<Pair<Int, Any?>> {
        // The second element is typed Any? because each index carries a different model; callers
        // such as getSelectedSkills cast it back after checking the index.
        val historyList = mutableListOf<Pair<Int, Any?>>()

        // Null values are dropped first, so the about-me entry is added only when what remains
        // passes atLeastOneWithContent; with both values null the list is empty and nothing is
        // added.
        if (listOfNotNull(history.aboutMe, history.nationality).atLeastOneWithContent()) {
            historyList.add(
                ABOUT_ME_INDEX to AboutMeDisplayModel(
                    description = history.aboutMe, nationality = history.nationality
                )
            )
        }

        // One entry per job, and only the first carries the work-experience header, so three jobs
        // give one header over three rows. Education below follows the same rule over universities
        // then schools combined: type "school" goes to mapSchoolExperience, and any other type
        // takes the degree name as title with no dates.
        history.work?.forEachIndexed { index, experience ->
            historyList.add(
                EXPERIENCE_INDEX to mapExperience(
                    header = if (index == 0) R.string.work_experience else null,
                    title = experience.jobTitle,
                    partner = experience.organization,
                    requestPartner = experience.requestedOrganization,
                    description = experience.description,
                    startEndDate = experience.startDate to experience.endDate
                )
            )
        }

        (history.universities.orEmpty() + history.schools.orEmpty()).takeIf { it.isNotEmpty() }
            ?.forEachIndexed { index, education ->
                historyList.add(
                    EXPERIENCE_INDEX to if (education.type == "school") mapSchoolExperience(
                        header = if (index == 0) R.string.education else null,
                        partner = education.organization,
                        requestPartner = education.requestedOrganization,
                        description = education.description
                    ) else mapExperience(
                        header = if (index == 0) R.string.education else null,
                        title = education.degreeName,
                        partner = education.organization,
                        requestPartner = education.requestedOrganization,
                        description = education.description,
                        startEndDate = null
                    )
                )
            }

        // When skills exist, each one becomes its own SKILL_INDEX entry; without skills, only the
        // profile owner gets an ADD_SKILL entry holding userSkillArea, and a visitor gets nothing
        // here.
        if (!history.skills.isNullOrEmpty()) {
            // Only index 0 gets a header, named after the person on another user's profile and
            // unnamed on one's own. hasPlusIcon repeats that same header test, so it is true only
            // on the first skill of the current user's own profile.
            history.skills.forEachIndexed { index, info ->
                historyList.add(
                    SKILL_INDEX to SkillDisplayModel(
                        skill = info,
                        isCurrentUser = history.isCurrentUser,
                        header = if (index == 0) ProfileHeaderDisplayModel(
                            headerName = if (!history.isCurrentUser) getName(history.person)
                            else null
                        ) else null,
                        hasPlusIcon = history.isCurrentUser
                                && (if (index == 0) ProfileHeaderDisplayModel(
                            headerName = if (!history.isCurrentUser) getName(history.person)
                            else null
                        ) else null).isNotNull()
                    )
                )
            }
        } else if (history.isCurrentUser) historyList.add(
            (ADD_SKILL_INDEX to history.userSkillArea)
        )

        // Best posts need more than four stories, so four or fewer add no entry. Each
        // StoryDisplayModel keeps its list index as position, and the raw stories are also kept as
        // experiences.
        history.bestPosts?.stories?.takeIf { it.isNotEmpty() && it.size > 4 }?.let { stories ->
            historyList.add(
                BEST_POSTS_INDEX to StoryListDisplayModel(
                    header = ProfileHeaderDisplayModel(
                        headerName = if (!history.isCurrentUser) getName(history.person)
                        else null
                    ),
                    hasPostBehavior = true,
                    cursor = history.bestPosts.cursor,
                    stories = stories.mapIndexed { index, info ->
                        StoryDisplayModel(
                            profileId = history.person.getId(),
                            experience = info,
                            position = index
                        )
                    },
                    experiences = stories
                )
            )
        }

        // A null or empty challenge list adds no entry; each challenge keeps only its hashtag and
        // banner.
        history.privateChallenges?.takeIf { it.isNotEmpty() }?.let {
            historyList.add(
                PRIVATE_CHALLENGES_INDEX to PrivateChallengeListDisplayModel(
                    displayList = it.map { challenge ->
                        PrivateChallengeDisplayModel(
                            hashtag = challenge.hashtag,
                            banner = challenge.banner
                        )
                    }
                )
            )
        }

        // The emptiness test runs before mapping and filtering, so a profile whose channels are
        // all closed, or whose access is not recognized, still gets a CHANNEL entry with an empty
        // channel list.
        history.channelList?.entries?.takeIf { it.isNotEmpty() }?.let { channels ->
            historyList.add(
                CHANNEL_INDEX to ChannelListDisplayModel(
                    header = ProfileHeaderDisplayModel(
                        headerName = if (!history.isCurrentUser) getName(history.person)
                        else null
                    ),
                    channels = channels.map {
                        // access values "read", "public" and "closed" map to their types and any
                        // other value maps to None; the filter after the map keeps only Public and
                        // Read channels.
                        ChannelDisplayModel(
                            id = it.id,
                            slug = it.slug,
                            type = when (it.access) {
                                "read" -> ChannelStateType.Read
                                "public" -> ChannelStateType.Public
                                "closed" -> ChannelStateType.Closed
                                else -> ChannelStateType.None
                            },
                            title = it.title,
                            avatars = it.extras.avatars,
                            hashtags = it.extras.hashtags,
                            participantCount = it.extras.participantCount
                        )
                    }.filter { channel ->
                        listOf(ChannelStateType.Public, ChannelStateType.Read).contains(
                            channel.type
                        )
                    },
                )
            )
        }

        // Unlike best posts, recent activity needs just one story; its header carries no name, and
        // hasPostBehavior is false.
        history.recentActivity?.stories?.takeIf { it.isNotEmpty() }?.let { stories ->
            historyList.add(
                RECENT_ACTIVITY_INDEX to StoryListDisplayModel(
                    header = ProfileHeaderDisplayModel(),
                    hasPostBehavior = false,
                    cursor = history.recentActivity.cursor,
                    stories = stories.mapIndexed { index, info ->
                        StoryDisplayModel(
                            profileId = history.person.getId(),
                            experience = info,
                            position = index
                        )
                    },
                    experiences = stories
                )
            )
        }

        // Another user's profile without skills or posts gets an empty-state entry
        val hasOneOfThese = historyList.any { it.first in listOf(3, 5, 8) }
        // Read before the empty-state entry is appended, so fullScreen is true only when no
        // section at all was mapped above.
        val isEmpty = historyList.isEmpty()

        // The profile owner never gets this entry; for another user it is named through getName.
        if (!history.isCurrentUser && !hasOneOfThese) historyList.add(
            (EMPTY_INDEX to EmptyProfileDisplayModel(
                name = getName(history.person),
                fullScreen = isEmpty
            ))
        )

        return historyList
    }

    /**
     * Falls back to displayName only when firstName is null; an empty first name is still returned
     * as is.
     */
    private fun getName(person: Person): String =
        person.firstName ?: person.displayName

    /**
     * isRequest needs a requested partner, no partner and a non-empty subtitle.
     */
    private fun mapExperience(
        header: Int?,
        title: String?,
        partner: Partner?,
        requestPartner: RequestedPartner?,
        description: String?,
        startEndDate: Pair<Date?, Date?>?,
    ) = ExperienceDisplayModel(
        header = header,
        title = title,
        subtitle = getSubtitle(partner, requestPartner),
        hasExtraTitle = false,
        hasExtraSubtitle = partner == null && requestPartner != null && !getSubtitle(
            partner, requestPartner
        ).isNullOrEmpty(),
        description = description,
        duration = startEndDate,
        pictureInfo = ExperiencePictureDisplayModel(
            orgPictureDisplayModel = partner?.let {
                // The organization picture is built only from a linked partner and the request
                // picture only from a requested partner, so both are set when both inputs are
                // present.
                OrgPictureDisplayModel(
                    type = it.type,
                    picture = it.pictureName,
                    slug = it.slug
                )
            },
            requestOrgPictureDisplayModel = requestPartner?.let {
                // Only the requested partner's type is carried over; no picture or slug is set
                // from it.
                RequestOrgPictureDisplayModel(
                    type = it.type,
                )
            }
        )
    )

    /**
     * Title and subtitle come from the partner's name and location, falling back to the requested
     * partner. isSchool is true only when a requested partner exists, no partner does, and the
     * resolved name is non-empty.
     */
    private fun mapSchoolExperience(
        header: Int?,
        partner: Partner?,
        requestPartner: RequestedPartner?,
        description: String?,
    ) = ExperienceDisplayModel(
        header = header,
        title = (partner?.let { it.displayName to it.location.shortText } ?: requestPartner?.let {
            // A present partner's displayName and location short text win; the requested partner
            // is read only when partner is null, and with neither one both title and subtitle are
            // null.
            it.name to it.location.shortText
        })?.first,
        subtitle = (partner?.let { it.displayName to it.location.shortText }
            ?: requestPartner?.let { it.name to it.location.shortText })?.second,
        hasExtraTitle = partner == null && requestPartner != null && !(partner?.let { it.displayName to it.location.shortText }
            ?: requestPartner.let { it.name to it.location.shortText }).first.isNullOrEmpty(),
        hasExtraSubtitle = false,
        description = description,
        duration = null,
        pictureInfo = ExperiencePictureDisplayModel(
            orgPictureDisplayModel = partner?.let {
                // Same picture rules as mapExperience: each side is filled only from its own
                // input.
                OrgPictureDisplayModel(
                    type = it.type,
                    picture = it.pictureName,
                    slug = it.slug
                )
            },
            requestOrgPictureDisplayModel = requestPartner?.let {
                RequestOrgPictureDisplayModel(
                    type = it.type,
                )
            }
        )
    )

    /**
     * Picks a name and location pair from the partner, or else from the requested partner, then
     * joins the two into one line.
     */
    private fun getSubtitle(partner: Partner?, requestPartner: RequestedPartner?): String? =
        (partner?.let { it.displayName to it.location.shortText } ?: requestPartner?.let {
            it.name to it.location.shortText
        }).let {
            // With no pair at all the result stays null; with a null location the subtitle is just
            // the name.
            var subtitle = it?.first
            // A comma is added only when the name is non-empty: name "Lab" and location "Town"
            // give "Lab, Town", while an empty name with location "Town" gives "Town".
            if (it?.second != null) subtitle = it.first + (if (!it.first.isNullOrEmpty()) ", " else "") + it.second
            subtitle
        }

    /**
     * Copies the three counters unchanged.
     */
    private fun transformStats(statsData: ProfileStats) =
        StatsDisplayModel(
            likeReceivedCount = statsData.likeReceivedCount,
            followerCount = statsData.followerCount,
            followedCount = statsData.followedCount
        )

    /**
     * A null list gives an empty result; SKILL_INDEX entries whose model or skill name is null are
     * skipped.
     */
    fun getSelectedSkills(historyList: List<Pair<Int, Any?>>?): List<String> = historyList?.filter {
        it.first == SKILL_INDEX
    }?.mapNotNull {
        (it.second as? SkillDisplayModel)?.skill?.name
    } ?: listOf()

    /**
     * Counts the skills whose level is below THRESHOLD_SKILL_LEVEL, and allows more while that
     * count stays under NOT_ADVANCED_SKILL_LIMIT. Skills at or above the threshold never count
     * toward the limit, and with no skills the count is zero.
     */
    fun canAddMoreSkills(historyList: List<Pair<Int, Any?>>): Boolean = historyList.filter {
        it.first == SKILL_INDEX
    }.map {
        it.second
    }.mapNotNull {
        (it as? SkillDisplayModel)?.skill?.level
    }.count {
        it < THRESHOLD_SKILL_LEVEL
    } < NOT_ADVANCED_SKILL_LIMIT

    /**
     * first throws NoSuchElementException when no BEST_POSTS entry exists, as with four or fewer
     * best stories or a blocked profile, so callers must know the section is present; an entry of
     * another model type gives null.
     */
    fun getBestPosts(profileData: ProfileInfoDisplayModel) =
        profileData.historyList.first { it.first == BEST_POSTS_INDEX }.second as? StoryListDisplayModel

    /**
     * Same precondition for the RECENT_ACTIVITY entry, which exists only when at least one recent
     * story was mapped.
     */
    fun getRecentPosts(profileData: ProfileInfoDisplayModel) =
        profileData.historyList.first { it.first == RECENT_ACTIVITY_INDEX }.second as? StoryListDisplayModel

    /**
     * Builds the result with copy and leaves the input's list untouched; if there is no
     * private-challenge entry, the same instance is returned.
     */
    fun removePrivateChallenge(
        profileData: ProfileInfoDisplayModel, hashtagToDelete: String
    ): ProfileInfoDisplayModel {
        val privateChallenges =
            getPrivateChallengeList(profileData)?.toMutableList() ?: return profileData
        // Every challenge with a matching hashtag is removed, so duplicates go together; with no
        // match the list keeps its size, but the entry is still rebuilt below.
        privateChallenges.removeIf { it.hashtag == hashtagToDelete }

        val updated = if (privateChallenges.isEmpty()) {
            // Removing the last challenge drops the whole section instead of keeping an entry with
            // an empty list.
            profileData.copy(historyList = profileData.historyList.filter { it.first != PRIVATE_CHALLENGES_INDEX })
        } else {
            profileData.copy(historyList = profileData.historyList.map {
                // Replaces the entry in place, so it keeps its position among the other sections.
                if (it.first == PRIVATE_CHALLENGES_INDEX) PRIVATE_CHALLENGES_INDEX to (PrivateChallengeListDisplayModel(privateChallenges))
                else it
            })
        }
        return updated
    }

    /**
     * find gives null when the entry is missing, and the safe cast gives null for any other model
     * type; either way removePrivateChallenge returns early.
     */
    private fun getPrivateChallengeList(updatedProfileData: ProfileInfoDisplayModel): List<PrivateChallengeDisplayModel>? =
        (updatedProfileData.historyList.find { it.first == PRIVATE_CHALLENGES_INDEX }?.second as? PrivateChallengeListDisplayModel)?.displayList
}
