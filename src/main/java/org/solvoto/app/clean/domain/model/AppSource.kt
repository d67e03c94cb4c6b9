/*
 * Wraps a fixed app source under its string name, here only onboarding.
 */
package org.solvoto.app.clean.domain.model

sealed class AppSource(val name: String) {
    object Onboarding : AppSource("onboarding")
}
