/*
 * Loads one user's skill list through the injected use case and exposes it as read-only LiveData,
 * which the view observes after calling getUserSkills with that user's id.
 */
package org.solvoto.app.clean.presentation.feature.profile.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfoList
import org.solvoto.app.clean.domain.usecase.feature.skill.GetUserSkillLIstUseCase
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel

class UserJustFollowedViewModel(private val getUserSkillsUseCase: GetUserSkillLIstUseCase) : BaseViewModel() {

    private val _skillsInfo = MutableLiveData<SkillInfoList>()
    val skillsInfo: LiveData<SkillInfoList> = _skillsInfo

    fun getUserSkills(userId: Long) {
        viewModelScope.launch {
            // postValue hands the result to observers on the main thread; each call launches its
            // own coroutine and replaces whatever value was posted before.
            _skillsInfo.postValue(getUserSkillsUseCase(userId))
        }
    }
}
