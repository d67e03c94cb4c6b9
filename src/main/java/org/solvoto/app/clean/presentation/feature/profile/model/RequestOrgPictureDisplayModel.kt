/*
 * Holds only a nullable type; equality and copy come from the data class.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

data class RequestOrgPictureDisplayModel(val type: String?)
