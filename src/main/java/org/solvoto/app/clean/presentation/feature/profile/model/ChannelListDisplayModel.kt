/*
 * Pairs one profile header with its channel list.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

data class ChannelListDisplayModel(
    val header: ProfileHeaderDisplayModel,
    val channels: List<ChannelDisplayModel>
)
