/*
 * Function wrapper around an optional Runnable: invoking runs buttonAction, or silently does
 * nothing if null.
 */
package org.solvoto.app.clean.presentation.contract.navigation.model

import java.lang.Runnable

internal class MaxSkillReachedDialogButtonAction(
    private val buttonAction: Runnable?
) : () -> Unit {
    override fun invoke() {
        buttonAction?.run()
    }
}
