/*
 * Immutable view data for one challenge: hashtag and text fields, optional banner and channel
 * details, nested time and box models, leaders, and optional start and end dates.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.model

import java.util.Date

data class ChallengeDisplayModel(
    val hashtag: String,
    val name: String,
    val following: Boolean,
    val banner: String?,
    val challengeTimeDisplayModel: ChallengeTimeDisplayModel?,
    val channelIcon: String?,
    val channelSlug: String?,
    val channelId: Long?,
    val shortDescription: String,
    val longDescription: String,
    val takePartDescription: String,
    val skillArea: String?,
    val challengeBoxDisplayModel: ChallengeBoxDisplayModel?,
    val enableShare: Boolean,
    val leaders: List<String>,
    val startDate: Date?,
    val endDate: Date?,
    val showCta: Boolean?,
) {

    /**
     * Computed on each read instead of stored, so it is true exactly when enableShare is false,
     * and it takes no part in equals, hashCode or copy.
     */
    val isPrivate: Boolean
        get() {
            return !enableShare
        }
}
