/*
 * Lists the user events that discover-screen rows pass up through a single click callback, each
 * case carrying only the hashtag, slug, title, url or Source that event needs.
 */
package org.solvoto.app.clean.presentation.feature.discover.adapter

import org.solvoto.app.clean.domain.model.Source

sealed class DiscoverAction{
    data class OpenImmersive(val hashtag: String?, val slug: String): DiscoverAction()
    data class FeaturedBannerClicked(val title: String?, val url: String) : DiscoverAction()
    data class BannerViewed(val title: String?) : DiscoverAction()
    data class RegularBannerClicked(val hashtag:String, val source: Source): DiscoverAction()
    data class HeaderClicked(val hashtag:String, val source: Source): DiscoverAction()
}
