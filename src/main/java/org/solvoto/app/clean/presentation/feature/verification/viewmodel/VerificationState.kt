/*
 * Immutable verification state made of three flags, all false by default.
 */
package org.solvoto.app.clean.presentation.feature.verification.viewmodel

data class VerificationState (
    val success: Boolean = false,
    val loading: Boolean = false,
    val showWelcomeScreen: Boolean = false)
