/*
 * Data for one channel row; avatars and hashtags may be null, while slug and title may not.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

data class ChannelDisplayModel(
    val id: Long,
    val slug: String,
    val type: ChannelStateType,
    val title: String,
    val avatars: List<String>?,
    val hashtags: List<String>?,
    val participantCount: Int,
)
