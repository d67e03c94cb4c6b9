/*
 * Holds one experience post with its author, body text, category, picture names and attached
 * videos, listed inside HashtagPage.
 */
package org.solvoto.app.clean.domain.repository.feature.discovery

data class Experience(
    val author: Author,
    val author_id: Int,
    val body: String,
    val category: String,
    val id: Int,
    val mentioned_user_ids: List<Any>,
    val mentioned_users: List<Any>,
    val picture_names: List<String>,
    val slug: String,
    val title: String,
    val videos: List<Video>,




    )
