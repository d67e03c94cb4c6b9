/*
 * Wraps a single string in a data class compared by that value.
 */
package org.solvoto.app.clean.domain.model.feature.profile

data class ProfileEducation(val a: String)
