/*
 * Defines the closed set of row kinds the progress mapper emits. Because the class is sealed, a
 * when over it must handle Post, NewPost, Header, You and LastHeader.
 */
package org.solvoto.app.clean.presentation.feature.progress.model

import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

sealed class SkillProgressDisplayModel {

    /**
     * totalLikes arrives already formatted as text. date is null when the created value could not
     * be parsed.
     */
    data class Post(
        val id: Long,
        val slug: String,
        val totalLikes: String,
        val pictureName: String?,
        val date: String?,
        val experience: GwExperienceEntry
    ): SkillProgressDisplayModel()

    object NewPost: SkillProgressDisplayModel()

    data class Header(
        val level: Int,
        val image: String?,
        val subtitle: Int?
    ): SkillProgressDisplayModel()

    /**
     * totalVotes holds the raw count, unlike Post's formatted text.
     */
    data class You(
        val image: String?,
        val totalVotes: Long,
        val level: Int
    ): SkillProgressDisplayModel()

    /**
     * level and its subtitle and image are null once level 5 is reached. The mapper always sets
     * hide to true.
     */
    data class LastHeader(
        val level: Int?,
        val image: String?,
        val subtitle: Int?,
        val additionalHeight: Int = 0,
        val hide: Boolean = false
    ): SkillProgressDisplayModel()
}
