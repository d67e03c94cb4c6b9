/*
 * Bundles what a profile view may show about one person into one immutable value: how that person
 * relates to the viewer, social stats, work and education history, skills, story lists, channels
 * and private challenges.
 */
package org.solvoto.app.clean.domain.model.feature.profile

import org.solvoto.app.clean.domain.model.feature.hashtag.PrivateChallenge
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.rx.model.entity.GwEducation
import org.solvoto.app.rx.model.entity.career.GwWorkExperience

/**
 * Only isCurrentUser, isInfluencer, person, hasBlockedCurrent and isBlockedByCurrent must be
 * given; every other field defaults to null, so readers must handle null apart from an empty list
 * or story collection.
 */
data class ProfileHistory(
    val isCurrentUser: Boolean,
    val aboutMe: String? = null,
    val nationality: String? = null,
    val isInfluencer: Boolean,
    val stats: ProfileStats? = null,
    val work: List<GwWorkExperience>? = null,
    val schools: List<GwEducation>? = null,
    val universities: List<GwEducation>? = null,
    val skills: List<SkillInfo>? = null,
    val bestPosts: StoryList? = null,
    val channelList: ChannelList? = null,
    val recentActivity: StoryList? = null,
    val privateChallenges: List<PrivateChallenge>? = null,
    val person: Person,
    val hasBlockedCurrent: Boolean,
    val isBlockedByCurrent: Boolean,
    val userSkillArea: SkillArea? = null,
)
