/*
 * Defines the banner view and click events, each with the banner title as a property.
 */
package org.solvoto.app.clean.analytics

sealed class DiscoverHashtagEvent(eventName: String, properties: Map<String, Any?>? = null) : TrackEvent(eventName, properties){
    data class BannerViewed(
        val title: String
    ) : DiscoverHashtagEvent("Banner Viewed", mapOf("title" to title))

    /**
     * The title may be null, so the title property can carry a null value.
     */
    data class BannerClicked(
        val title: String?
    ) : DiscoverHashtagEvent("Banner Clicked", mapOf("title" to title))
}
