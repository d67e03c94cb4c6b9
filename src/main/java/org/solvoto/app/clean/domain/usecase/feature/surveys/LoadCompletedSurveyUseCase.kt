package org.solvoto.app.clean.domain.usecase.feature.surveys

import org.solvoto.app.clean.domain.repository.feature.surveys.SurveysRepository

class LoadCompletedSurveyUseCase(
    private val repository: SurveysRepository
) {
    /**
     * Fetches the completed surveys from the backend into the repository's list.
     */
    suspend operator fun invoke() {
        repository.loadCompletedSurveys()
    }
}
