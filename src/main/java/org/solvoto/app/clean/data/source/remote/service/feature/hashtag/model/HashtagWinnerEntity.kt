/*
 * Wraps one hashtag winner, whose JSON nests all its data under the experience key.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model

import com.google.gson.annotations.SerializedName

data class HashtagWinnerEntity(
    @SerializedName("experience") val experience: HashtagWinnerExperienceEntity
)
