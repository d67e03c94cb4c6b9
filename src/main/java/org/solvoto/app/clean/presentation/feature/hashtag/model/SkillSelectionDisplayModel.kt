/*
 * Immutable pairing of a skill's name and title with its selection flag; copy(isSelected = ...)
 * toggles it.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.model

data class SkillSelectionDisplayModel(
    val name: String,
    val title: String,

    val isSelected: Boolean,
)
