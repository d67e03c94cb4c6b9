/*
 * Defines the discover hashtag page screen.
 */
package org.solvoto.app.clean.analytics

import org.solvoto.app.clean.domain.model.Source

sealed class DiscoverHashtagScreen(screenName: String, properties: Map<String, Any?>? = null) : TrackScreen(screenName, properties) {

    /**
     * The screen name is the DiscoverContent source's name, lowercased, not a screen prefix.
     */
    object DiscoverHashtagPage : DiscoverHashtagScreen(Source.DiscoverContent.name.lowercase())
}
