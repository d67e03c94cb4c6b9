/*
 * Holds a winner's experience parsed by Gson: the author's user record, plus a follow status that
 * is null when the JSON omits it.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model

import com.google.gson.annotations.SerializedName
import org.solvoto.app.clean.data.source.remote.service.feature.follow.model.FollowEntity

data class HashtagWinnerExperienceEntity(
    @SerializedName("follow_status") val followStatus: FollowEntity?,
    @SerializedName("author") val author: HashtagWinnerUserEntity
)
