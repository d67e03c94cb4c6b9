/*
 * Wraps one search result with its content_type string; out T lets a SearchItem<GwExperienceEntry>
 * be used as a SearchItem<Any>.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.search

import com.google.gson.annotations.SerializedName

data class SearchItem<out T>(
    @SerializedName("content_type")
    val contentType:String,
    val item:T
)
