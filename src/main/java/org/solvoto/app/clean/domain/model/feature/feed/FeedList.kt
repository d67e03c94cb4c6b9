/*
 * Holds a list of feed entries with optional metadata fields that default to null, so only the
 * entries are required.
 */
package org.solvoto.app.clean.domain.model.feature.feed

data class FeedList(
    val feedEntries: List<Feed>,
    val cursor: String? = null,
    val total: Int? = null,
    val count: Int? = null,
    val size: Int? = null,
    val regenerated: Boolean? = null,
    val id: String? = null
)
