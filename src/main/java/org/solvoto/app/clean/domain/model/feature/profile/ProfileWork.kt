/*
 * Wraps a single required string in an immutable data class.
 */
package org.solvoto.app.clean.domain.model.feature.profile

data class ProfileWork(
    val a: String,
)
