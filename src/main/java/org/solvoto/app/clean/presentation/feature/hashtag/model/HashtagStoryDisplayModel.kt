/*
 * Groups three nullable story items into left, middle and right slots.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.model

data class HashtagStoryDisplayModel(
    val left: HashtagStoryItemDisplayModel?,
    val middle: HashtagStoryItemDisplayModel?,
    val right: HashtagStoryItemDisplayModel?
)
