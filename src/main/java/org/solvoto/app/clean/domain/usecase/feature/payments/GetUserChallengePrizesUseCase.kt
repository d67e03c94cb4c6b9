/*
 * Fetches the current user's challenge prizes from the hashtag repository, using the user id that
 * Injector gives at call time.
 */
package org.solvoto.app.clean.domain.usecase.feature.payments

import org.solvoto.app.clean.domain.model.BaseResponse
import org.solvoto.app.clean.domain.model.feature.payments.ChallengePrize
import org.solvoto.app.clean.domain.repository.feature.hashtag.HashtagRepositoryContract
import org.solvoto.app.tools.dagger.Injector

class GetUserChallengePrizesUseCase(val repository: HashtagRepositoryContract) {
    suspend operator fun invoke(forceUpdate: Boolean = false): List<ChallengePrize> {
        val userId = Injector.getUserId()
        // Any Failure becomes an empty list, so callers cannot tell an error apart from having no
        // prizes; forceUpdate is passed through and is false by default.
        return when (val response = repository.getUserPrizes(userId, forceUpdate)) {
            is BaseResponse.Failure -> emptyList()
            is BaseResponse.Success -> response.data
        }
    }
}
