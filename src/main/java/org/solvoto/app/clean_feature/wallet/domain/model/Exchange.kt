/*
 * Pairs a code with a Float rate and an optional flag.
 */
package org.solvoto.app.clean_feature.wallet.domain.model

data class Exchange(val code: String, val rate: Float, val flag: String?)
