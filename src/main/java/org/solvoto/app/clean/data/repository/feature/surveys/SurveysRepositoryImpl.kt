/*
 * Holds completed survey IDs in memory as a StateFlow that callers observe through
 * getCompletedSurveys. Remote loads and local saves both append only IDs not already present, so
 * no ID appears twice, and nothing is ever removed; a failed fetch leaves the list unchanged.
 */
package org.solvoto.app.clean.data.repository.feature.surveys

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.solvoto.app.clean.domain.repository.feature.surveys.SurveysRepository
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse

class SurveysRepositoryImpl(
    private val remoteSource: SurveysRemoteSource
) : SurveysRepository {

    private val _completedSurveys = MutableStateFlow<List<String>>(emptyList())
    private val completedSurveys: Flow<List<String>> = _completedSurveys.asStateFlow()

    override fun getCompletedSurveys(): Flow<List<String>> {
        return completedSurveys
    }

    override suspend fun loadCompletedSurveys() {
        val response = remoteSource.getCompletedSurveys()
        val completedSurveys = when (response) {
            is BaseResponse.Failure -> emptyList()
            is BaseResponse.Success -> response.data.distinct()
        }
        // Example: held [a, b] and fetched [b, c, c] becomes [b, c], then [c] after filtering,
        // giving [a, b, c].
        val newList = _completedSurveys.value.toMutableList()
        newList.addAll(completedSurveys.filterNot { it in newList })
        _completedSurveys.value = newList
    }

    override fun saveCompletedSurvey(surveyId: String) {
        val newList = _completedSurveys.value.toMutableList()
        if (!newList.contains(surveyId)) {
            newList.add(surveyId)
            _completedSurveys.value = newList
        }
    }
}
