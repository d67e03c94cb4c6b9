/*
 * Defines the home feed analytics screen; its screen name is the name of Source.DiscoverFeed as
 * is, without lowercasing, and it sends no properties.
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.Source

/**
 * Analytics screens for the home feed.
 */
sealed class HomeFeedScreen(
    screenName: String,
    properties: Map<String, Any>? = null,
) : TrackScreen(screenName, properties) {

    object HomeFeedPage : HomeFeedScreen(
        screenName = Source.DiscoverFeed.name,
    )

}
