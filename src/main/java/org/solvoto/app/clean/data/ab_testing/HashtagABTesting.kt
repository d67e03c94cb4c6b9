/*
 * Overlays Firebase Remote Config values onto a Hashtag. The JSON string stored under "hashtag_"
 * plus the hashtag's name is parsed with Gson, and each field present in it replaces the matching
 * property in a copy. Absent fields keep the receiver's values, except showCta, which falls back
 * to true.
 */
package org.solvoto.app.clean.data.ab_testing

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.google.gson.JsonObject
import org.solvoto.app.clean.domain.model.feature.hashtag.Hashtag

fun Hashtag.buildHashtag(): Hashtag {
    val jsonKey = "hashtag_$name"


    return try {
        val remoteConfigJson = FirebaseRemoteConfig.getInstance().getString(jsonKey)

        // If parsing yields null, the receiver is returned unchanged.
        val hashtagConfigObject =
                Gson().fromJson(remoteConfigJson, JsonObject::class.java) ?: return this
        copy(
                variant = hashtagConfigObject["variant"]?.asString ?: variant,
                banner = hashtagConfigObject["banner"]?.asString ?: banner,
                description = hashtagConfigObject["description"]?.asString ?: description,
                takePartDescription =
                        hashtagConfigObject["take_part_description"]?.asString
                                ?: takePartDescription,
                showCta = hashtagConfigObject["show_cta"]?.asBoolean ?: true,
                shortDescription =
                        hashtagConfigObject["short_description"]?.asString ?: shortDescription,
                eligibility = hashtagConfigObject["eligibility"]?.asString ?: eligibility,
                prize = hashtagConfigObject["prize"]?.asString ?: prize,
                format = hashtagConfigObject["format"]?.asString ?: format
        )
    } catch (exception: Exception) {
        // return this hashtag to enable user to continue running up on hashtag detail screen
        this
    }
}
