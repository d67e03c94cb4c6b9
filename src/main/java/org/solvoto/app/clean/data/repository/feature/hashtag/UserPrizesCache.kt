/*
 * Pairs a user's wallet transaction response with a lastUpdated number for that cached entry.
 */
package org.solvoto.app.clean.data.repository.feature.hashtag

import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.wallet.domain.model.WalletTransaction

data class UserPrizesCache(
    val userId: Long,
    val value: BaseResponse<List<WalletTransaction>>,
    val lastUpdated: Long
)
