/*
 * Wraps a list of challenge entries; equality compares the lists element by element.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

data class PrivateChallengeListDisplayModel(val displayList: List<PrivateChallengeDisplayModel>)
