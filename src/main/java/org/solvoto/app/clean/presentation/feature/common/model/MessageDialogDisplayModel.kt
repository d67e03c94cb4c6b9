/*
 * Holds a single-button dialog's title, subtitle, button label and callback.
 */
package org.solvoto.app.clean.presentation.feature.common.model

data class MessageDialogDisplayModel(
        val title: Int,
        val subtitle: Int,
        val buttonText: Int,
        val buttonAction: () -> Unit
)
