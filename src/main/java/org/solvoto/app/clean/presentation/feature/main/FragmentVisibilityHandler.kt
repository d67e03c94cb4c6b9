/*
 * Single-method contract through which an implementer is told whether it is now visible.
 */
package org.solvoto.app.clean.presentation.feature.main

interface FragmentVisibilityHandler {
    fun onVisibilityChanged(isVisible: Boolean)
}
