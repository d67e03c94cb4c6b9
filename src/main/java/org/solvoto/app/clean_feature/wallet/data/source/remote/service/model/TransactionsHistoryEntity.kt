/*
 * Pairs a list of transaction entries with a nullable cursor string.
 */
package org.solvoto.app.clean_feature.wallet.data.source.remote.service.model

data class TransactionsHistoryEntity(
    val cursor: String?,
    val entries: List<TransactionEntity>,
)
