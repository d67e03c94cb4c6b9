/*
 * Adapts a Runnable to a Kotlin function type; each invocation runs rightAction on the calling
 * thread.
 */
package org.solvoto.app.clean.presentation.contract.navigation.model

import java.lang.Runnable

internal class RemoveSkillDialogRightAction(
    private val rightAction: Runnable
) : () -> Unit {
    override fun invoke() {
        rightAction.run()
    }
}
