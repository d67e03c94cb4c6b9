/*
 * Serves the nationality list for a locale's language. It answers from an in-memory cache when
 * that holds a non-empty map, and otherwise posts an asset request through the service. The call
 * and a transform are handed to tryCall, which builds the returned BaseResponse. On success the
 * transform caches the response options under the language and turns each pair into a Nationality.
 */
package org.solvoto.app.clean_feature.common.data.repository

import java.util.Locale
import org.solvoto.app.clean.data.source.remote.api.util.tryCall
import org.solvoto.app.clean_feature.common.data.remote.AssetsService
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.common.domain.model.Nationality
import org.solvoto.app.clean_feature.common.domain.repository.AssetsRepositoryContract

class AssetsRepositoryImpl(private val service: AssetsService) : AssetsRepositoryContract {

    private val nationalitiesCache = AssetsCache()

    override suspend fun getNationalities(locale: Locale): BaseResponse<List<Nationality>> {
        // Only the language code keys the cache, so en-US and en-GB share one entry.
        val language = locale.language

        val nationalities = nationalitiesCache.getNationalities(language)

        // An empty cached map counts as a miss and triggers a new fetch.
        return nationalities?.takeIf { it.isNotEmpty() }?.map {
            Nationality(it.key, it.value)
        }?.let { BaseResponse.Success(it) } ?: run {
            val param = mapOf(
                "verb" to "GET",
                "resource" to "asset",
                "api_version" to "2.0.1",
                "params" to mapOf(
                    "version" to 0,
                    "name" to "nationality",
                    "lang" to language
                )
            )

            tryCall(
                call = { service.getNationalities(param) },
                transform = {
                    nationalitiesCache.putNationalities(language, it.payload.options)

                    it.payload.options.map {
                        Nationality(it.key, it.value)
                    }
                }
            )
        }

    }

}
