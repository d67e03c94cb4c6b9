/*
 * Describes which kind of reel feed is being opened, with each variant carrying what it needs to
 * start, such as a story list with a start position, a user, a hashtag or a skill. The cursor is a
 * var on every variant, so a paging caller can advance it in place.
 */
package org.solvoto.app.clean.domain.model.feature.reel

import org.solvoto.app.clean.domain.model.feature.hashtag.HashtagType
import org.solvoto.app.rx.model.entity.GwAuthor
import org.solvoto.app.rx.model.entity.experience.GwExperienceEntry

sealed class ReelType(
    open val title: String?,
    open var cursor: String?
) {

    /**
     * Starts from one post, given by id or by entry, both optional; its cursor begins as null.
     */
    data class SinglePost(
        override val title: String? = null,
        val postId: Long? = null,
        val post: GwExperienceEntry? = null,
        val source: Int
    ) : ReelType(title, null)

    data class RecentPost(
        override var cursor: String?,
        val storyList: List<GwExperienceEntry>,
        val initPosition: Int,
        val userId: Long,
        override val title: String? = null
    ) : ReelType(title, cursor)

    data class BestPost(
        override var cursor: String?,
        val storyList: List<GwExperienceEntry>,
        val initPosition: Int,
        val userId: Long,
        override val title: String? = null
    ) : ReelType(title, cursor)

    data class HashtagPost(
        override var cursor: String?,
        val hashtag: String,
        val storyList: List<GwExperienceEntry>,
        val initPosition: Int,
        val hashtagType: HashtagType,
        override val title: String? = null
    ) : ReelType(title, cursor)

    /**
     * Unlike its siblings it has no story list, only user, skill and author, with cursor
     * defaulting to null and start position to zero.
     */
    data class SkillJourney(
        override var cursor: String? = null,
        override val title: String? = null,
        val initPosition: Int = 0,
        val userId: Long,
        val skill: String,
        val author: GwAuthor
    ) : ReelType(title, cursor)

    data class SkillProgress(
        override var cursor: String?,
        val storyList: List<GwExperienceEntry>,
        val initPosition: Int,
        val userId: Long,
        val skill: String,
        val skillName: String,
        override val title: String? = null,
    ) : ReelType(title, cursor)

    /**
     * Passes null title and cursor to the base, so it starts untitled and unpaged.
     */
    data class SearchResult(
        val storyList: List<GwExperienceEntry>,
        val initPosition: Int,
        val source: Int
    ) : ReelType(null, null)
}
