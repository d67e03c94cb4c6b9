/*
 * Holds a single, non-nullable balance read from the withdraw response.
 */
package org.solvoto.app.clean_feature.wallet.data.source.remote.service.model

data class WithdrawResponseEntity(
    val balance: Double,
)
