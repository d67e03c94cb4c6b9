/*
 * Empty-profile state whose defaults give no name, no blocking and fullScreen true.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

data class EmptyProfileDisplayModel(
    val name: String? = null,
    val hasBlockedCurrent: Boolean = false,
    val isBlockedByCurrent: Boolean = false,
    val fullScreen: Boolean = true
) {
}
