/*
 * Callback that, when invoked, calls the wrapped unblockAction once, directly on the calling
 * thread.
 */
package org.solvoto.app.clean.presentation.contract.navigation.model

internal class BlockConfirmationUnblockAction(
    private val unblockAction: () -> Unit
) : () -> Unit {
    override fun invoke() {
        unblockAction.invoke()
    }
}
