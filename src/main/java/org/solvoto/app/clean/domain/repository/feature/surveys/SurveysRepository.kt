/*
 * Tracks completed survey ids: save one, observe all as a Flow, or load them.
 */
package org.solvoto.app.clean.domain.repository.feature.surveys

import kotlinx.coroutines.flow.Flow

interface SurveysRepository {
    fun saveCompletedSurvey(surveyId: String)
    fun getCompletedSurveys(): Flow<List<String>>
    suspend fun loadCompletedSurveys()
}
