/*
 * Represents one story: id, slug, likeCount and author are required, while title, body, videos and
 * pictureNames may be null.
 */
package org.solvoto.app.clean.domain.model.feature.profile

data class Story(
    val id: Long,
    val title: String?,
    val likeCount: Long,
    val slug: String,
    val body: String?,
    val videos: List<Video>?,
    val pictureNames: List<String>?,
    val author: StoryAuthor,
)
