/*
 * Carries only the channel slug nested in a hashtag's JSON, which may be null.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model

import com.google.gson.annotations.SerializedName

data class HashtagChannelEntity(
    @field:SerializedName("slug")
    val slug: String?
)
