/*
 * Defines the Gson model of an experience post. Each @SerializedName maps a snake_case JSON key,
 * such as author_id onto userId, to its Kotlin property.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.createpost.model

import com.google.gson.annotations.SerializedName

/**
 * Gson builds instances reflectively and skips Kotlin null checks. If a key is missing,
 * non-null-typed fields such as slug, category or the lists can still hold null. Only body,
 * location, title, skill and mission are declared nullable.
 */
data class ExperienceEntity(

    @SerializedName("id")
    val id: Long,
    @SerializedName("author_id")
    val userId: Int,
    @SerializedName("body")
    val body: String?,
    @SerializedName("location")
    val location: Location?,
    @SerializedName("picture_names")
    val pictureNames: List<String>,
    @SerializedName("slug")
    val slug: String,
    @SerializedName("tagged_user_ids")
    val taggedUserIds: List<Int>,
    @SerializedName("mentioned_user_ids")
    val mentionedUserIds: List<Int>,
    @SerializedName("title")
    val title: String?,
    @SerializedName("skill")
    val skill: String?,
    @SerializedName("occupations")
    val occupations: List<String>,
    @SerializedName("category")
    val category: String,
    @SerializedName("videos")
    val videos: List<Video>,
    @SerializedName("mission")
    val mission: String?
)
