/*
 * Header value whose name defaults to null when no argument is passed.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

data class ProfileHeaderDisplayModel(val headerName: String? = null)
