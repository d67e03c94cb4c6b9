/*
 * Pairs a private challenge hashtag with its banner string.
 */
package org.solvoto.app.clean.domain.model.feature.hashtag

data class PrivateChallenge(val hashtag: String, val banner: String)
