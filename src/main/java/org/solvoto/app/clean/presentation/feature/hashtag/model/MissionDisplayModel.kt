/*
 * Immutable data bundling a mission's hashtag, channel details, description texts, leaders and
 * optional start date for display.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.model

import java.util.Date

/**
 * Nullable fields may be absent; showCta is a nullable Boolean, so it can be true, false or unset.
 */
data class MissionDisplayModel(
    val hashtag: String,
    val name: String,
    val following: Boolean,
    val banner: String?,
    val channelIcon: String?,
    val channelSlug: String?,
    val channelId: Long?,

    val shortDescription: String,
    val longDescription: String,
    val takePartDescription: String,
    val skillArea: String?,
    val leaders: List<String>,
    val startDate: Date?,
    val showCta: Boolean?,
)
