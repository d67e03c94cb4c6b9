/*
 * Singleton no-argument callback whose invocation deliberately does nothing.
 */
package org.solvoto.app.clean.presentation.contract.navigation.model

internal object RemoveEducationDialogCancelAction : () -> Unit {
    override fun invoke() {
        // Empty
    }
}
