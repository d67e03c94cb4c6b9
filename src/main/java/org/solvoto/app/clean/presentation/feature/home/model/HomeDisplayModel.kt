package org.solvoto.app.clean.presentation.feature.home.model

import org.solvoto.app.clean.domain.model.feature.feed.Feed

/**
 * Display model for home screen.
 *
 * Contains all data needed to render home screen state.
 */
data class HomeDisplayModel(
    val feedList: List<Feed> = emptyList(),
    val cursor: String? = null,
    val iotd: Feed.InterestOfTheDay? = null,
    val lastUpdate: Long = 0,
    val hasLastPost: Boolean = false,
)
