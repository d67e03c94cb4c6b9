/*
 * Holds one hashtag member as Gson parses it from JSON, each property taken from the snake_case
 * key named in its SerializedName annotation.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model

import com.google.gson.annotations.SerializedName
import org.solvoto.app.clean.data.source.remote.service.feature.follow.model.FollowEntity

data class HashtagMemberEntity(
    @SerializedName("id") val id: Long,
    @SerializedName("display_name") val displayName: String,
    @SerializedName("follow_status") val followStatus: FollowEntity?,
    @SerializedName("like_count") val likeCount: Long?,
    @SerializedName("picture_name") val pictureName: String?,
    @SerializedName("slug") val slug: String
)
