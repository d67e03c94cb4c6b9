/*
 * Shared app-wide boolean LiveData, initially false, observable from any screen.
 */
package org.solvoto.app.clean.presentation.feature.discover

import androidx.lifecycle.MutableLiveData

object SurveyLiveData : MutableLiveData<Boolean>(false)
