/*
 * Singleton no-argument callback whose invocation has no effect.
 */
package org.solvoto.app.clean.presentation.contract.navigation.model

internal object HidePrivateChallengeDialogCancelAction : () -> Unit {
    override fun invoke() {
        // Empty
    }
}
