/*
 * Models skill progress list entries as two kinds that share created, id, skill and userId, so a
 * when over the type needs no else branch.
 */
package org.solvoto.app.clean.domain.model.feature.skill

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

sealed class SkillProgressType(
        open val created: String,
        open val id: Long,
        open val skill: String,
        open val userId: Long
) {
    /**
     * An entry wrapping one experience record; its constructor takes userId before skill.
     */
    data class SkillProgressExperience(
            override val created: String,
            override val id: Long,
            override val userId: Long,
            override val skill: String,
            val experience: GwExperienceEntry
    ) : SkillProgressType(
            created,
            id,
            skill,
            userId
    )

    /**
     * An entry carrying a level; unlike SkillProgressExperience, its constructor takes skill
     * before userId.
     */
    data class SkillProgressHeader(
            override val created: String,
            override val id: Long,
            val level: Int,
            override val skill: String,
            override val userId: Long
    ) : SkillProgressType(
            created,
            id,
            skill,
            userId
    )
}
