/*
 * Turns the repository's nationalities call into a plain list for callers, so any failure becomes
 * an empty list instead of an error.
 */
package org.solvoto.app.clean_feature.common.domain.use_case

import java.util.Locale

import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.common.domain.model.Nationality
import org.solvoto.app.clean_feature.common.domain.repository.AssetsRepositoryContract

class GetNationalitiesUseCase(private val assetsRepository: AssetsRepositoryContract) {
    /**
     * The failure details are dropped, so callers cannot tell a failed fetch from a locale that
     * has no nationalities.
     */
    suspend operator fun invoke(locale : Locale): List<Nationality> = when (val response = assetsRepository.getNationalities(locale)) {
        is BaseResponse.Failure -> emptyList()
        is BaseResponse.Success -> response.data
    }
}
