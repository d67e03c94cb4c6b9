/*
 * Lets the user pick one skill area from a list of string pairs and then opens the post camera
 * with it. On the first start, the entry list becomes selection models with the first item
 * preselected. These are grouped into rows of two and paired with a flag telling whether any skill
 * is selected. onSkillClick rebuilds the rows with the clicked skill toggled and every other skill
 * deselected, and onNext navigates with the selected skill before running the caller's finish
 * action.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import org.solvoto.app.clean.analytics.TrackScreen
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.util.isNotNull
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel
import org.solvoto.app.clean.presentation.feature.hashtag.model.SkillSelectionDisplayModel

class SkillAreaTakePartViewModel : BaseViewModel() {

    /**
     * Each row holds one or two skills, with the second slot null for an odd last item, and the
     * Boolean is true when any skill is selected.
     */
    private val _skillsDisplayModel =
        MutableLiveData<Pair<List<Pair<SkillSelectionDisplayModel, SkillSelectionDisplayModel?>>, Boolean>>()

    val skillsDisplayModel =
        _skillsDisplayModel as LiveData<Pair<List<Pair<SkillSelectionDisplayModel, SkillSelectionDisplayModel?>>, Boolean>>

    override fun startLogic(entry: Any?) {
        // The list is built only on the first start, so starting again keeps the user's current
        // selection.
        if (_skillsDisplayModel.value == null)
            (if (entry.isNotNull()) entry as? List<Pair<String, String>> else null)?.let {
                _skillsDisplayModel.postValue(skillPairDisplayList(it))
            }
    }

    private fun skillPairDisplayList(skillPairList: List<Pair<String, String>>): Pair<List<Pair<SkillSelectionDisplayModel, SkillSelectionDisplayModel?>>, Boolean> {
        // Only the item at index zero starts selected, so a non-empty list always yields a true
        // flag and an empty list yields no rows and false.
        val skillList = skillPairList.mapIndexed { index, skillPair ->
            SkillSelectionDisplayModel(
                skillPair.first,
                skillPair.second,
                index == 0
            )
        }
        return chunkSkillList(skillList) to skillList.any { it.isSelected }
    }

    /**
     * Splits the skills into rows of two, so three skills give two rows, the second being (third
     * skill, null).
     */
    private fun chunkSkillList(skillList: List<SkillSelectionDisplayModel>): List<Pair<SkillSelectionDisplayModel, SkillSelectionDisplayModel?>> =
        skillList.chunked(2).mapNotNull {
            if (it.firstOrNull() == null) null else {
                it.first() to it.getOrNull(1)
            }
        }

    /**
     * Clicking the selected skill clears it, leaving no skill selected and a false flag, while
     * clicking another skill selects only that one; nothing happens before startLogic has set a
     * value.
     */
    fun onSkillClick(skill: String) {
        (_skillsDisplayModel.value ?: return)
            .first.flatMap {
                listOf(it.first, it.second)
            }.filterNotNull().map {
                it.copy(
                    isSelected = skill == it.name && !it.isSelected
                )
            }.let {
                _skillsDisplayModel.postValue(
                    chunkSkillList(it) to it.any { it.isSelected }
                )
            }
    }

    /**
     * Nothing happens when no skill is selected, and the finish action runs only after navigation
     * and tracking.
     */
    fun onNext(onFinishAction: () -> Unit) {
        //navigate to camera screen with selected skill area
        (_skillsDisplayModel.value ?: return)
            .first.flatMap {
                listOf(it.first, it.second)
            }.filterNotNull().firstOrNull { it.isSelected }?.let {
                onFlowChange(
                    ScreenFlowState.CameraFlow.NavigateToCreatePostCamera(
                        source = Source.SkillAreaPage,
                        skill = it.name,
                    )
                )
                track(TrackScreen.HashtagCameraPage("skill_area_page"))
                onFinishAction()
            }//get selected skill from the list


    }
}
