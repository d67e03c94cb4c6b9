/*
 * Wraps a hashtag channel's nullable slug as an immutable value.
 */
package org.solvoto.app.clean.domain.model.feature.hashtag

data class HashtagChannel(
    val slug: String?
)
