/*
 * Declares the data source that loads nationalities for a given locale, wrapped in a response that
 * is either success or failure.
 */
package org.solvoto.app.clean_feature.common.domain.repository

import java.util.Locale

import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.clean_feature.common.domain.model.Nationality

interface AssetsRepositoryContract {
    suspend fun getNationalities(locale: Locale): BaseResponse<List<Nationality>>
}
