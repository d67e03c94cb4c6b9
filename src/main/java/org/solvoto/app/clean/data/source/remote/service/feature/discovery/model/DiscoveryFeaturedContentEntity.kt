/*
 * Featured content payload: nullable lists of banners and of hashtag feed sections, read from
 * hashtag_feed.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.discovery.model

import com.google.gson.annotations.SerializedName

data class DiscoveryFeaturedContentEntity(
    val banners: List<BannerEntity>?,
    @SerializedName("hashtag_feed") val hashtagFeed: List<HashtagFeedEntity>?
)
