/*
 * Converts between keys and display values of asset option maps, given directly or read from the
 * app store by asset name. The Be helpers look up keys by value and the I8L helpers look up values
 * by key. Each store method blocks for the store's first emission of the named asset and passes
 * its options to the matching helper. On any exception the store methods log to Timber and
 * Crashlytics and return the input unchanged or an empty collection.
 */
package org.solvoto.app.rx.libs.helpers

import org.solvoto.app.exception.log.FetchTranslatedAssetsException
import org.solvoto.app.rx.module.assets.AssetsPayloadMap
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.utils.CrashlyticsLog
import timber.log.Timber

object AssetsHelper {

    /**
     * Returns the first key, in the asset's iteration order, whose value equals selectedItem, or
     * null if none does; e.g. {a=X, b=X} with "X" gives "a".
     */
    fun getBeValueSingle(asset: Map<String, String>, selectedItem: String): String? {
        val map = mutableMapOf<String, String>()
        for ((key, value) in asset) {
            if (value==selectedItem) {
                map[key] = value
            }
        }
        return map.keys.firstOrNull()

    }

    /**
     * Result order follows the asset, not selectedItem, and values absent from the asset are
     * dropped: {a=Apple, b=Banana} with [Banana, Apple, Kiwi] gives [a, b].
     */
    fun getBeValue(asset: Map<String, String>, selectedItem: List<String>): MutableList<String> {
        val map = mutableMapOf<String, String>()
        for ((key, value) in asset) {
            if (selectedItem.contains(value)) {
                map[key] = value
            }
        }
        return map.keys.toMutableList()
    }

    /**
     * Values for the keys in selectedItems, in the asset's order; unknown keys are skipped.
     */
    fun getI8LValue(asset: Map<String, String>, selectedItems: List<String>): MutableList<String> {
        val map = mutableMapOf<String, String>()
        for ((key, value) in asset) {
            if (selectedItems.contains(key)) {
                map[key] = value
            }
        }
        return map.values.toMutableList()
    }

    fun getI8LValueSingle(asset: Map<String, String>, selectedItems: String): String {
        // getValue throws NoSuchElementException when the key is absent.
        return asset.getValue(selectedItems)
    }

    fun getValue(asset: Map<String, String>): List<String> {
        // Copies the values and sorts them in natural String order, which is case-sensitive.
        return asset.values.toMutableList().sorted()
    }

    fun getValueFromSuggested(payloads: AssetsPayloadMap): MutableList<String> {
        // Keeps only option entries whose key appears in suggested; order follows options, not
        // suggested.
        val options = payloads.options
        return options
                .filterKeys { payloads.suggested.contains(it) }
                .values
                .toMutableList()
    }

    fun getBeValueFromStore(selected: List<String>, assetName: String): List<String>? {
        return try {
            // blockingFirst holds the calling thread until the store emits the asset map.
            val result = Injector.appComponent.provideStore()
                    .outputs()
                    .assetsState()
                    .getAssetMap(assetName)
                    .blockingFirst()
            // Null when the map or its options are null.
            result?.options?.let { getBeValue(it, selected) }
        } catch (e: Exception) {
            Timber.d(FetchTranslatedAssetsException(e))
            CrashlyticsLog.log(FetchTranslatedAssetsException(e))
            // Falls back to returning selected exactly as passed in.
            selected
        }
    }

    fun getBeValueFromStoreSingle(selected: String?, assetName: String): String? {
        // Null input returns before the store is touched.
        if (selected == null) {
            return null
        }
        return try {
            val result = Injector.appComponent.provideStore()
                    .outputs()
                    .assetsState()
                    .getAssetMap(assetName)
                    .blockingFirst()
            result?.options?.let { getBeValueSingle(it, selected) }
        } catch (e: Exception) {
            Timber.d(FetchTranslatedAssetsException(e))
            CrashlyticsLog.log(FetchTranslatedAssetsException(e))
            selected
        }
    }

    fun getI8ValueFromStore(selected: List<String>, assetName: String): List<String>? {
        return try {
            val result = Injector.appComponent.provideStore()
                    .outputs()
                    .assetsState()
                    .getAssetMap(assetName)
                    .blockingFirst()
            result?.options?.let { getI8LValue(it, selected) }
        } catch (e: Exception) {
            Timber.d(FetchTranslatedAssetsException(e))
            CrashlyticsLog.log(FetchTranslatedAssetsException(e))
            selected
        }
    }

    fun getI8ValueFromStoreSingle(selected: String?, assetName: String): String? {
        if (selected == null) {
            return null
        }
        return try {
            val result = Injector.appComponent.provideStore()
                    .outputs()
                    .assetsState()
                    .getAssetMap(assetName)
                    .blockingFirst()
            // A key missing from the options throws here and is caught below, so selected comes
            // back.
            result?.options?.let { getI8LValueSingle(it, selected) }
        } catch (e: Exception) {
            Timber.d(FetchTranslatedAssetsException(e))
            CrashlyticsLog.log(FetchTranslatedAssetsException(e))
            selected
        }
    }

    fun getI8ValueFromStore(assetName: String): MutableList<String>? {
        return try {
            val result = Injector.appComponent.provideStore()
                    .outputs()
                    .assetsState()
                    .getAssetMap(assetName)
                    .blockingFirst()
            // All option values in the map's own order, with the keys discarded.
            result?.options?.map { it.value }?.toMutableList()
        } catch (e: Exception) {
            Timber.d(FetchTranslatedAssetsException(e))
            CrashlyticsLog.log(FetchTranslatedAssetsException(e))
            mutableListOf()
        }
    }

    fun getI8ValueMapFromStore(assetName: String): Map<String, String>? {
        return try {
            val result = Injector.appComponent.provideStore()
                    .outputs()
                    .assetsState()
                    .getAssetMap(assetName)
                    .blockingFirst()
            result?.options
        } catch (e: Exception) {
            Timber.d(FetchTranslatedAssetsException(e))
            CrashlyticsLog.log(FetchTranslatedAssetsException(e))
            // Failures yield an empty map, while a null result still yields null.
            hashMapOf()
        }
    }

}
