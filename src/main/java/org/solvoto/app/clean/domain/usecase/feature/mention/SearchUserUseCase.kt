/*
 * Searches users through the mention repository and unwraps its BaseResponse, returning the
 * success data as is.
 */
package org.solvoto.app.clean.domain.usecase.feature.mention

import javax.inject.Inject
import org.solvoto.app.clean.domain.repository.feature.mention.MentionRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.user.UserAbstract

/**
 * To callers, a failure and an empty result look the same: both arrive as an empty list, and
 * whatever the failure carries is dropped.
 */
class SearchUserUseCase @Inject constructor(
    private val repository: MentionRepositoryContract
) {
    /**
     * Users whose names match the query; a failed search gives an empty list.
     */
    suspend operator fun invoke(query: String): List<UserAbstract> =
        when (val response = repository.searchUser(query)) {
            is BaseResponse.Failure -> emptyList()
            is BaseResponse.Success -> response.data
        }
}
