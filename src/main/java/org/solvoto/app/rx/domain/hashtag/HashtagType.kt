/*
 * Lists the hashtag kinds used on this layer and maps each one, one to one, onto the domain
 * model's hashtag type.
 */
package org.solvoto.app.rx.domain.hashtag

import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType as DomainHashtagType

enum class HashtagType {
    SKILL, REGULAR, MISSION, SKILL_AREA, CHALLENGE;

    /**
     * The same kind as the analytics events take it.
     */
    fun toDomainType(): DomainHashtagType = when (this) {
        // The when has no else branch, so a new constant here will not compile until it gets a
        // mapping.
        SKILL -> DomainHashtagType.Skill
        REGULAR -> DomainHashtagType.Regular
        MISSION -> DomainHashtagType.Mission
        SKILL_AREA -> DomainHashtagType.SkillArea
        CHALLENGE -> DomainHashtagType.Challenge
    }
}
