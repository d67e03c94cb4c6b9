/*
 * Immutable value for one hashtag's display and contest details; every field has a default, so
 * partial data still builds one.
 */
package org.solvoto.app.clean.domain.model.feature.hashtag

import java.util.Date

/**
 * Built with no arguments it has id 0, type Regular, isFromError true and all other fields null,
 * so lists and dates need null checks.
 */
data class Hashtag(
    val banner: String? = null,
    val channel: HashtagChannel? = null,
    val channelId: Long? = null,
    val cta: String? = null,
    val showCta: Boolean? = null,
    val description: String? = null,
    val id: Long = 0,
    val leaderboard: List<HashtagLeader>? = null,
    val winners: List<HashtagLeader>? = null,
    val type: HashtagType = HashtagType.Regular,
    val name: String? = null,
    val shortDescription: String? = null,
    val skill: String? = null,
    val skillArea: String? = null,
    val skillLevel: Int? = null,
    val endDate: Date? = null,
    val startDate: Date? = null,
    val prize: String? = null,
    val format: String? = null,
    val access: String? = null,
    val eligibility: String? = null,
    val takePartDescription: String? = null,
    val isFromError: Boolean = true,
    val variant: String? = null,
)
