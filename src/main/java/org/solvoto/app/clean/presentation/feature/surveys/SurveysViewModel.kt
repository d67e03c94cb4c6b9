/*
 * Drives the survey screen state. On creation it starts loading completed surveys. setSurveyUrl
 * takes the survey id from the URL and recomputes whether the survey can be answered each time the
 * completed-survey stream emits. The screen then reports when the survey starts and finishes, and
 * finishing saves the id. Readers get the state only through the read-only uiState.
 */
package org.solvoto.app.clean.presentation.feature.surveys

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.solvoto.app.clean.domain.usecase.feature.surveys.GetCompletedSurveysUseCase
import org.solvoto.app.clean.domain.usecase.feature.surveys.GetWhiteListedSurveyIdsUseCase
import org.solvoto.app.clean.domain.usecase.feature.surveys.LoadCompletedSurveyUseCase
import org.solvoto.app.clean.domain.usecase.feature.surveys.SaveCompletedSurveyUseCase
import org.solvoto.app.clean.presentation.util.extension.updateCopy

class SurveysViewModel(
    private val getCompletedSurveysUseCase: GetCompletedSurveysUseCase,
    private val loadCompletedSurveyUseCase: LoadCompletedSurveyUseCase,
    private val saveCompletedSurveyUseCase: SaveCompletedSurveyUseCase,
    private val getWhiteListedSurveyIdsUseCase: GetWhiteListedSurveyIdsUseCase,
) : ViewModel() {

    /**
     * Single mutable holder of screen state; only this class writes it, the UI reads uiState.
     */
    private val _uiState = MutableStateFlow(SurveysUiState())
    val uiState: StateFlow<SurveysUiState> = _uiState

    init {
        loadCompletedSurveys()
    }

    private fun loadCompletedSurveys() {
        viewModelScope.launch {
            loadCompletedSurveyUseCase()
        }
    }

    fun setSurveyUrl(url: String) {
        viewModelScope.launch {
            // Each emission of completed surveys recomputes the flags, so the state follows later
            // changes to the completed set while this coroutine runs.
            getCompletedSurveysUseCase().collect { completedSurveys ->
                val surveyId = getSurveyId(url)
                val alreadyCompleted = completedSurveys.contains(surveyId)
                val whiteListed = getWhiteListedSurveyIdsUseCase().contains(surveyId)
                // A completed survey stays answerable only if whitelisted: completed and not
                // whitelisted gives false, completed and whitelisted gives true, not completed
                // gives true.
                val canBeAnswered = !alreadyCompleted || whiteListed

                _uiState.updateCopy {
                    copy(
                        ready = true,
                        canBeAnswered = canBeAnswered,
                        alreadyCompleted = alreadyCompleted,
                        url = url,
                    )
                }
            }
        }
    }


    fun onSurveyCompleted() {
        _uiState.updateCopy {
            copy(
                alreadyCompleted = true,
                mayDisplayWarningDialog = false,
            )
        }
        // The id comes from the URL stored by setSurveyUrl; if it cannot be extracted, nothing is
        // saved, though the state is still marked completed.
        val surveyId = getSurveyId(_uiState.value.url)
        surveyId?.let {
            saveCompletedSurveyUseCase(it)
        }
    }

    fun surveyStarted() {
        _uiState.updateCopy {
            copy(
                started = true,
            )
        }
    }

    // The survey id is the path segment following "/to/" in the survey URL
    private fun getSurveyId(url: String): String? {
        // Captures everything after /to/ up to a query or fragment, so a path /to/abc?x=1 yields
        // abc; a URL without that shape gives null.
        val regex = """https?://[^/]+/to/([^?#]+)""".toRegex()
        return regex.find(url)
            ?.groups
            ?.get(1)
            ?.value
    }
}
