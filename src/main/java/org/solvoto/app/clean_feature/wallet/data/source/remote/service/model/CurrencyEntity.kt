/*
 * Describes a currency by name and rate, with an optional flag.
 */
package org.solvoto.app.clean_feature.wallet.data.source.remote.service.model

data class CurrencyEntity(val flag: String? = null, val name: String, val rate: Float)
