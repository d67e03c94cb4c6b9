/*
 * Models one hashtag or challenge as Gson reads it from remote JSON, binding each field to its
 * snake_case key. Only id is non-null, and it maps to a primitive long, so a missing id reads as 0
 * rather than null. The leaderboard and winners lists reuse HashtagLeaderEntity, and channel nests
 * HashtagChannelEntity. Dates, type, format, access and eligibility stay raw strings and are not
 * parsed here.
 */
package org.solvoto.app.clean.data.source.remote.service.feature.hashtag.model

import com.google.gson.annotations.SerializedName

/**
 * Every field except id is nullable, so code that reads this entity must handle a missing key or a
 * JSON null.
 */
data class HashtagEntity(
    @field:SerializedName("banner")
    val banner: String?,

    @field:SerializedName("channel")
    val channel: HashtagChannelEntity?,

    @field:SerializedName("channel_id")
    val channelId: Long?,

    @field:SerializedName("cta")
    val cta: String?,

    @field:SerializedName("show_cta")
    val showCta: Boolean?,

    @field:SerializedName("description")
    val description: String?,

    @field:SerializedName("id")
    val id: Long,

    @field:SerializedName("leaderboard")
    val leaderboard: List<HashtagLeaderEntity>?,
    @field:SerializedName("winners")
    val winners: List<HashtagLeaderEntity>?,

    @field:SerializedName("type")
    val type: String?,

    @field:SerializedName("name")
    val name: String?,

    @field:SerializedName("short_description")
    val shortDescription: String?,

    @field:SerializedName("skill")
    val skill: String?,

    @field:SerializedName("skill_area")
    val skillArea: String?,

    @field:SerializedName("skill_level")
    val skillLevel: Int?,

    @field:SerializedName("end_date")
    val endDate: String?,

    @field:SerializedName("start_date")
    val startDate: String?,

    @field:SerializedName("prize")
    val prize: String?,

    @field:SerializedName("format")
    val format: String?,

    @field:SerializedName("access")
    val access: String?,

    @field:SerializedName("eligibility")
    val eligibility: String?,

    @field:SerializedName("take_part_description")
    val takePartDescription: String?
)
