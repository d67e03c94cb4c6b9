/*
 * Searches hashtags through the mention repository and unwraps its BaseResponse; a failure becomes
 * an empty list, so the caller cannot tell a failed search from one with no matches.
 */
package org.solvoto.app.clean.domain.usecase.feature.mention

import javax.inject.Inject
import org.solvoto.app.clean.domain.repository.feature.mention.MentionRepositoryContract
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class SearchHashtagUseCase @Inject constructor(
    private val repository: MentionRepositoryContract
) {
    /**
     * Hashtags that match the query; a failed search gives an empty list.
     */
    suspend operator fun invoke(query: String): List<String> =
        when (val response = repository.searchHashtag(query)) {
            is BaseResponse.Failure -> emptyList()
            is BaseResponse.Success -> response.data
        }
}
