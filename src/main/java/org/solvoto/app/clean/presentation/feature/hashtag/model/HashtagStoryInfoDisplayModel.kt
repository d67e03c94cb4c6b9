/*
 * Pairs a list of three-slot story rows with an optional cursor that defaults to null.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.model

data class HashtagStoryInfoDisplayModel(
    val storyList: List<HashtagStoryDisplayModel>,
    val cursor: String? = null
)
