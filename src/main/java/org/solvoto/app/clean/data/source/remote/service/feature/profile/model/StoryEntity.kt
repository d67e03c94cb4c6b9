/*
 * Gson model for one story parsed from JSON. The SerializedName keys map snake_case fields, and
 * the author and videos lists are parsed as nested objects.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.profile.model

import com.google.gson.annotations.SerializedName

/**
 * Title, body, videos and picture names may be null. The id, like count, slug and author are
 * declared non-null.
 */
data class StoryEntity(
    @SerializedName("id") val id: Long,
    @SerializedName("title") val title: String?,
    @SerializedName("like_count") val likeCount: Long,
    @SerializedName("slug") val slug: String,
    @SerializedName("body") val body: String?,
    @SerializedName("videos") val videos: List<VideoEntity>?,
    @SerializedName("picture_names") val pictureNames: List<String>?,
    @SerializedName("author") val author: StoryAuthorEntity
)
