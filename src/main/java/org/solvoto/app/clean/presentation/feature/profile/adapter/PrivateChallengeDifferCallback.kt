/*
 * Matches private challenge rows by hashtag, so two models with the same hashtag count as one
 * challenge. A matched row is rebound only when the two models are not equal.
 */
package org.solvoto.app.clean.presentation.feature.profile.adapter

import androidx.recyclerview.widget.DiffUtil
import org.solvoto.app.clean.presentation.feature.profile.model.PrivateChallengeDisplayModel

/**
 * Private Challenge Differ callback.
 */
class PrivateChallengeDifferCallback : DiffUtil.ItemCallback<PrivateChallengeDisplayModel>() {
    override fun areItemsTheSame(
        old: PrivateChallengeDisplayModel,
        new: PrivateChallengeDisplayModel,
    ) = old.hashtag == new.hashtag

    override fun areContentsTheSame(
        old: PrivateChallengeDisplayModel,
        new: PrivateChallengeDisplayModel,
    ) = old == new
}
