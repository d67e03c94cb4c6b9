/*
 * Converts a hashtag type into the lowercase snake_case string sent in analytics.
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType

/**
 * The when has no else branch, so adding a HashtagType constant breaks compilation until it is
 * given a value here.
 */
internal fun HashtagType.toAnalyticsValue(): String =
    when (this) {
        HashtagType.Challenge -> "challenge"
        HashtagType.Mission -> "mission"
        HashtagType.PrivateChallenge -> "private_challenge"
        HashtagType.Regular -> "regular"
        HashtagType.Skill -> "skill"
        HashtagType.SkillArea -> "skill_area"
    }
