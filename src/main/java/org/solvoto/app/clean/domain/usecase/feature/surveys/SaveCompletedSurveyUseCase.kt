/*
 * Records a survey id as completed in the surveys repository through a plain, non-suspending call
 * that returns nothing.
 */
package org.solvoto.app.clean.domain.usecase.feature.surveys

import org.solvoto.app.clean.domain.repository.feature.surveys.SurveysRepository

class SaveCompletedSurveyUseCase(
    private val repository: SurveysRepository
) {
    operator fun invoke(surveyId: String) {
        repository.saveCompletedSurvey(surveyId)
    }
}
