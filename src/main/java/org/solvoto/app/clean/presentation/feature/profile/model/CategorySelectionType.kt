/*
 * Profile category choices, including None and All. Because the interface is sealed, a when that
 * covers every object needs no else branch.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

internal sealed interface CategorySelectionType {
    object None : CategorySelectionType
    object All : CategorySelectionType
    object Posts : CategorySelectionType
    object Achievements : CategorySelectionType
    object Ideas : CategorySelectionType
    object Questions : CategorySelectionType
    object Tagged : CategorySelectionType
}
