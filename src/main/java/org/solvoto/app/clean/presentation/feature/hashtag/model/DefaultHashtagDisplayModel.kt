/*
 * Holds one hashtag's display state: its tag, name and follow flag are required, while the texts,
 * banner and call-to-action flag may be null.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.model

data class DefaultHashtagDisplayModel(
    val hashtag: String,
    val name: String,
    val following: Boolean,
    val description: String?,
    val takePartDescription: String?,
    val isSkill: Boolean,
    val banner: String?,
    val showCta: Boolean?,
)
