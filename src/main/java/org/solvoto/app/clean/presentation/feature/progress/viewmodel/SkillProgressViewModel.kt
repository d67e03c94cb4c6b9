/*
 * Shows one user's progress posts for a single skill as a paged list, and handles the actions
 * taken on that list. startLogic accepts a SkillProgressRequestDisplayModel, resets paging and
 * loads the first page. Later calls to fetchProgress request pages of 10 with the stored cursor
 * and append them through the mapper. The whole list is republished through one LiveData. The
 * settings menu leads either to the hashtag page or to a confirmed skill removal, and a post tap
 * hands the loaded posts to the reel screen.
 */
package org.solvoto.app.clean.presentation.feature.progress.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.solvoto.app.clean.analytics.TrackScreen
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.reel.ReelType
import org.solvoto.app.clean.domain.model.feature.skill.SkillProgress
import org.solvoto.app.clean.domain.usecase.feature.base.BaseObserverUseCase
import org.solvoto.app.clean.domain.usecase.feature.reel.SaveSelectedReelTypeUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.GetSkillProgressUseCase
import org.solvoto.app.clean.domain.usecase.feature.skill.RemoveSkillUseCase
import org.solvoto.app.clean.domain.util.isNotNull
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.contract.view.SingleLiveData
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel
import org.solvoto.app.clean.presentation.feature.progress.mapper.SkillProgressDisplayMapper
import org.solvoto.app.clean.presentation.feature.progress.model.SkillProgressDisplayModel
import org.solvoto.app.clean.presentation.feature.progress.model.SkillProgressRequestDisplayModel
import org.solvoto.app.rx.model.entity.GwAuthor
import org.solvoto.app.tools.dagger.Injector

class SkillProgressViewModel(
    private val getSkillProgressUseCase: GetSkillProgressUseCase,
    private val removeSkillUseCase: RemoveSkillUseCase,
    private val saveSelectedReelTypeUseCase: SaveSelectedReelTypeUseCase,
    private val progressDisplayMapper: SkillProgressDisplayMapper
) : BaseViewModel() {

    /**
     * Null before the first response and whenever the last response carried no cursor; it is
     * overwritten after each successful page.
     */
    private var cursor: String? = null
    /**
     * Stays null until startLogic receives a matching entry; until then, fetchProgress,
     * onSettingsSelected and onPostClicked do nothing.
     */
    private var entrySkill: SkillProgressRequestDisplayModel? = null

    private val _progressDisplayModel = SingleLiveData<List<SkillProgressDisplayModel>>()
    val progressDisplayModel: LiveData<List<SkillProgressDisplayModel>> = _progressDisplayModel

    override fun startLogic(entry: Any?) {
        // Entries of any other type become null, so the call is ignored and the current state is
        // kept.
        val result = if (entry.isNotNull()) {
            entry as? SkillProgressRequestDisplayModel
        } else {
            null
        }

        result?.let {
            // Clearing the list and the cursor makes the first response replace the content
            // instead of being appended to an earlier skill's data.
            _progressDisplayModel.postValue(emptyList())
            entrySkill = it
            cursor = null
            fetchProgress()
        }
    }

    // When checkCursor is set, the next page is only loaded if a cursor is available
    fun fetchProgress(checkCursor: Boolean = false) {
        // With checkCursor true and no cursor, nothing is requested; with checkCursor false, a
        // null cursor requests the first page again.
        if (checkCursor && cursor == null) return

        entrySkill?.let { entryData ->
            viewModelScope.launch {
                getSkillProgressUseCase.invoke(
                    entryData.userId,
                    entryData.skill,
                    cursor,
                    10,
                    subscribe({ skillProgress ->
                        val displayList = getDisplayData(
                            _progressDisplayModel.value,
                            skillProgress,
                            entryData
                        )
                        displayList?.let { _progressDisplayModel.postValue(it) }
                        cursor = skillProgress.cursor
                    }, {
                        onError(it)
                    })
                )
            }
        }
    }

    private fun getDisplayData(
        previousData: List<SkillProgressDisplayModel>?,
        skillProgress: SkillProgress,
        entryData: SkillProgressRequestDisplayModel
    ): List<SkillProgressDisplayModel>? {
        // A null cursor means this response is the first page, so the mapper builds a fresh list
        // rather than adding to the previous one.
        return if (cursor == null || previousData == null) {
            progressDisplayMapper.transform(Pair(skillProgress, entryData))
        } else {
            // An empty later page yields null, so nothing is posted, but cursor is still updated
            // from the response.
            if (skillProgress.skillProgress.isEmpty()) {
                null
            } else {
                progressDisplayMapper.transformAndAdd(Pair(skillProgress, entryData), previousData)
            }
        }
    }

    /**
     * Only LastHeader changes: it becomes visible, and a positive topMargin becomes its extra
     * height, while zero or negative values give 0. For example, 30 gives 30 and -12 gives 0. All
     * other items are copied unchanged.
     */
    fun onHeightDiffCalculated(topMargin: Int, displayList: List<SkillProgressDisplayModel>) {
        val newDisplayList = displayList.map {
            when (it) {
                is SkillProgressDisplayModel.LastHeader -> it.copy(additionalHeight = if (topMargin > 0) topMargin else 0, hide = false)
                is SkillProgressDisplayModel.Header -> it.copy()
                is SkillProgressDisplayModel.Post -> it.copy()
                is SkillProgressDisplayModel.You -> it.copy()
                SkillProgressDisplayModel.NewPost -> SkillProgressDisplayModel.NewPost
            }
        }

        _progressDisplayModel.postValue(newDisplayList)
    }

    fun onSettingsSelected() {
        // Both menu actions capture this entry; the delete path only calls removeSkill after the
        // dialog's confirm callback runs.
        entrySkill?.let { entry ->
            onFlowChange(
                ScreenFlowState.ProfileFlow.ShowProgressMenu(
                    hashtagAction = { onFlowChange(ScreenFlowState.CommonFlow.ShowHashtagPage(entry.skill, Source.SkillProgress)) },
                    deleteAction = { onFlowChange(ScreenFlowState.CommonFlow.ShowDualOptionDialog.RemoveSkillProgressDialog { removeSkill(entry) }) }
                )
            )
        }
    }

    private fun removeSkill(it: SkillProgressRequestDisplayModel) {
        viewModelScope.launch {
            // Navigates back once removal succeeds; failures go to onError and the screen stays
            // open.
            removeSkillUseCase.invoke(it.skill, createObserver({
                onFlowChange(ScreenFlowState.CommonFlow.NavigateBack)
            }, {
                onError(it)
            }))
        }
    }

    override fun onCleared() {
        super.onCleared()
        // removeSkillUseCase is the only use case checked here, and it is destroyed only if it is
        // a BaseObserverUseCase.
        arrayOf(removeSkillUseCase).forEach { if (it is BaseObserverUseCase) it.onDestroy() }
    }

    fun onPostClicked(post: SkillProgressDisplayModel.Post, reelTitle: String) {
        // Does nothing before any list has been loaded.
        _progressDisplayModel.value?.let { progressData ->
            val currentUser = Injector.getAppComponent().provideCurrentUser()
            val currentAuthor = GwAuthor.from(currentUser.person)
            entrySkill?.let { entryData ->
                val postList = progressData.filterIsInstance<SkillProgressDisplayModel.Post>()
                val filteredList = postList.map { it.experience }
                // Sets the current user as the author on every experience before it is passed to
                // the reel.
                filteredList.forEach { it.author = currentAuthor }
                // indexOf gives -1 if the post is not in the list, and that falls back to an
                // initial position of 0.
                val selectedPosition = postList.indexOf(post)
                saveSelectedReelTypeUseCase.invoke(
                    ReelType.SkillProgress(
                        cursor = cursor,
                        storyList = filteredList,
                        initPosition = if (selectedPosition > 0) selectedPosition else 0,
                        skill = entryData.skill,
                        skillName = entryData.skillTitle ?: "",
                        userId = entryData.userId,
                        title = reelTitle
                    )
                )
                // The screen is tracked before navigation, with the entry's user, skill, area and
                // level.
                track(TrackScreen.SkillsUserFeedPage(entryData.userId, entryData.skill, entryData.area, entryData.level))
                onFlowChange(ScreenFlowState.ReelFlow.ShowReels)
            }
        }
    }

    fun onNewPostClicked(skill: String) {
        // Opens the post camera for the given skill, marked as coming from skill progress.
        onFlowChange(ScreenFlowState.CameraFlow.NavigateToCreatePostCamera(skill, Source.SkillProgress))
    }
}
