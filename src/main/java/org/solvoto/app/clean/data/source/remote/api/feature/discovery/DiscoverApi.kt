/*
 * Fetches the discovery feed by sending a fixed request envelope to the discovery service and
 * handing the call to tryCall, with a lambda that takes the response's payload. The body is
 * rebuilt on each call, and no state is kept between calls.
 */
package org.solvoto.app.clean.data.source.remote.api.feature.discovery

import org.solvoto.app.clean.data.repository.feature.discover.DiscoverRemoteSource
import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean.data.source.remote.service.feature.discovery.DiscoveryService
import org.solvoto.app.clean.data.source.remote.service.feature.discovery.model.DiscoveryFeaturedContentEntity
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

/**
 * Remote source for the discovery feed.
 */
class DiscoverApi(private val service: DiscoveryService) : DiscoverRemoteSource {

    override suspend fun getDiscoverFeed(): BaseResponse<DiscoveryFeaturedContentEntity> {
        // The outer map names the feed resource with type discover. The inner params always carry
        // xp_size 3 and mode 2, so nothing here varies by caller.
        val body = mapOf(
            "verb" to "GET",
            "resource" to "feed",
            "api_version" to "3.0.0",
            "params" to mapOf(
                "type" to "discover",
                "params" to mapOf(
                    "xp_size" to 3,
                    "mode" to 2
                )
            )
        )

        // Unwrap the payload of the response entity
        return tryCall({ service.getFeaturedContent(body) }, { response ->
            response.payload
        })
    }
}
