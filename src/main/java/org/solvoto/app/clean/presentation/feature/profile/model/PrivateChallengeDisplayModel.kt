/*
 * Immutable value with non-null hashtag and banner, compared field by field.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

data class PrivateChallengeDisplayModel(val hashtag: String, val banner: String)
