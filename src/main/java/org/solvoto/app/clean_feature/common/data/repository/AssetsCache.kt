/*
 * Keeps nationality maps in memory by locale key for as long as the cache instance lives.
 */
package org.solvoto.app.clean_feature.common.data.repository

internal class AssetsCache {
    private val cache = mutableMapOf<String, Map<String, String>>()

    fun getNationalities(locale: String) = cache[locale]

    fun putNationalities(locale: String, nationalities: Map<String, String>) {
        // A later put for the same key replaces the earlier map.
        cache.put(locale, nationalities)
    }

}
