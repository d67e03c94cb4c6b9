package org.solvoto.app.clean.domain.usecase.feature.surveys

import kotlinx.coroutines.flow.Flow
import org.solvoto.app.clean.domain.repository.feature.surveys.SurveysRepository

class GetCompletedSurveysUseCase(
    private val repository: SurveysRepository
) {
    /**
     * The ids of the completed surveys; a new list is emitted whenever one is loaded or saved.
     */
    operator fun invoke(): Flow<List<String>> = repository.getCompletedSurveys()
}
