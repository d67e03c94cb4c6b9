/*
 * Holds a dialog's two-choice content: an optional title, a subtitle, and a label and callback for
 * each side.
 */
package org.solvoto.app.clean.presentation.feature.common.model

data class DualOptionDisplayModel(
        val title: Int?,
        val subtitle: Int,
        val leftText: Int,
        val rightText: Int,
        val leftAction: () -> Unit,
        val rightAction: () -> Unit
)
