/*
 * Immutable display data for a skill area; icon and channelIcon are non-null, while banner and
 * channelSlug may be null.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.model

data class SkillAreaDisplayModel(
    val hashtag: String,
    val name: String,
    val following: Boolean,
    val icon: String,
    val banner: String?,
    val channelIcon: String,
    val channelSlug: String?,
    val leaders: List<String>
)
