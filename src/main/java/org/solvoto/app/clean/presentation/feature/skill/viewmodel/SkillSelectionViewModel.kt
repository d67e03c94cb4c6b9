/*
 * Drives a two-step skill picker that first loads the skill areas once at construction. It then
 * tracks which area and skill are highlighted (pre-selected) or confirmed (selected) in one
 * immutable state exposed as a StateFlow. Choosing an area clears any skill choice and refills the
 * skills flow from the loaded areas, while confirming a skill marks the flow complete. A keyword
 * search across all loaded areas runs alongside, and picking a suggestion opens that skill's area
 * with the skill highlighted.
 */
package org.solvoto.app.clean.presentation.feature.skill.viewmodel

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.solvoto.app.clean.domain.model.feature.skill.Skill
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillAreasUseCase
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel
import org.solvoto.app.clean.presentation.util.extension.updateCopy

class SkillSelectionViewModel(private val getSkillAreasUseCase: GetSkillAreasUseCase) : BaseViewModel() {

    data class SkillSelectionState(
        val preSelectedArea: String? = null,
        val selectedArea: String? = null,
        val preSelectedSkill: Skill? = null,
        val selectedSkill: Skill? = null,
        val loading: Boolean = false,
        val complete: Boolean = false
    )

    /**
     * Skills whose name (not title) is in this list are left out of keyword search results.
     */
    var disabledSkills: List<String> = emptyList()

    private val _uiState = MutableStateFlow(SkillSelectionState())
    val uiState = _uiState as StateFlow<SkillSelectionState>

    private val _skillAreas = MutableStateFlow<List<SkillArea>>(emptyList())
    val skillAreas = _skillAreas as StateFlow<List<SkillArea>>

    private val _skills = MutableStateFlow<List<Skill>>(emptyList())
    val skills = _skills as StateFlow<List<Skill>>

    /**
     * Null means no search is active, while an empty list means the search matched nothing.
     */
    private val _searchResult = MutableStateFlow<List<Skill>?>(null)
    val searchResult = _searchResult as StateFlow<List<Skill>?>

    init {
        loadSkillAreas()
    }

    private fun loadSkillAreas() {
        _uiState.updateCopy { copy(loading = true) }
        viewModelScope.launch {
            val areas = getSkillAreasUseCase.invoke()
            _skillAreas.value = areas
            _uiState.updateCopy {
                // Keeps any highlight set before loading finished; otherwise it highlights the
                // first area, or null when no areas load.
                copy(preSelectedArea = preSelectedArea ?: areas.firstOrNull()?.name, loading = false)
            }
            // Fills the skill list for an area selected while loading, since its skills could not
            // be found before the areas arrived.
            _uiState.value.selectedArea?.let { _skills.value = getSkillArea(it)?.skillList ?: emptyList() }
        }
    }

    fun preselectSkillArea(skillArea: String?) {
        _uiState.updateCopy { copy(preSelectedArea = skillArea) }
    }

    fun selectSkillArea(selectedArea: String?) {
        _uiState.updateCopy {
            copy(
                preSelectedArea = selectedArea ?: preSelectedArea,
                selectedArea = selectedArea,
                preSelectedSkill = null,
                selectedSkill = null
            )
        }
        // An unknown or null area gives an empty skill list.
        _skills.value = getSkillArea(selectedArea)?.skillList ?: emptyList()
    }

    fun preselectSkill(skill: Skill?) {
        _uiState.updateCopy { copy(preSelectedSkill = skill) }
    }

    fun selectSkill(skill: Skill?) {
        _uiState.updateCopy { copy(preSelectedSkill = skill, selectedSkill = skill, complete = true) }
    }

    fun getSkillArea(areaName: String?) = _skillAreas.value.firstOrNull { it.name == areaName }

    fun onBackPressed() {
        // Back from the skill list returns to the area list, and back from the area list finishes
        // the flow.
        if (_uiState.value.selectedArea != null)
            selectSkillArea(null)
        else
            _uiState.updateCopy { copy(complete = true) }
    }

    fun onKeywordInput(input: String?) {
        // Matching ignores case, so "kot" matches the title "Kotlin".
        _searchResult.value = if (input.isNullOrEmpty()) null
        else _skillAreas.value.flatMap { it.skillList }
            .filter { it.title.contains(input, true) && !disabledSkills.contains(it.name) }
    }

    fun onSuggestionClicked(selectedSkill: Skill) {
        // first throws NoSuchElementException if no loaded area contains the skill.
        selectSkillArea(_skillAreas.value.first { it.skillList.contains(selectedSkill) }.name)
        preselectSkill(selectedSkill)
    }

}
