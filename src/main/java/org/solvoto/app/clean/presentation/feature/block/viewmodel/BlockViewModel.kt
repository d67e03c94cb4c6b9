/*
 * Loads the user's blocked list and handles unblocking. startLogic fetches the list through a use
 * case, maps it to display models and publishes it, with the loader shown while the call runs.
 * unblockSelected first asks for confirmation through a flow state. It then calls the unblock use
 * case and, on success, republishes the current list without that user. Both use cases are
 * released when the view model is cleared.
 */
package org.solvoto.app.clean.presentation.feature.block.viewmodel

import androidx.lifecycle.LiveData
import org.solvoto.app.clean.analytics.TrackEvent
import org.solvoto.app.clean.analytics.TrackScreen
import org.solvoto.app.clean.domain.usecase.feature.block.GetBlockedUseCase
import org.solvoto.app.clean.domain.usecase.feature.block.PerformUnblockUseCase
import org.solvoto.app.clean.domain.util.BaseMapper
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.contract.view.SingleLiveData
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel
import org.solvoto.app.clean.presentation.feature.block.model.BlockedDisplayModel
import org.solvoto.app.model.entity.abuse.GwBlockedUser

class BlockViewModel(
    private val getBlockedUsers: GetBlockedUseCase,
    private val performUnblockUseCase: PerformUnblockUseCase,
    private val blockedDisplayMapper: BaseMapper<GwBlockedUser, BlockedDisplayModel>
) : BaseViewModel() {

    private val _blockedDisplayModelList = SingleLiveData<List<BlockedDisplayModel>>()
    val blockedDisplayModelList: LiveData<List<BlockedDisplayModel>> = _blockedDisplayModelList

    init {
        track(TrackScreen.SettingsBlocked)
    }

    override fun startLogic(entry: Any?) {
        onFlowChange(ScreenFlowState.CommonFlow.ShowLoader)
        // Success and failure each hide the loader, so the loader is dismissed whichever way the
        // fetch ends.
        getBlockedUsers.invoke(subscriber = createObserver(
            successAction = {
                _blockedDisplayModelList.postValue(
                    blockedDisplayMapper.transform(it)
                )
                onFlowChange(
                    ScreenFlowState.CommonFlow.HideLoader
                )
            },
            failureAction = {
                onError(it)
                onFlowChange(
                    ScreenFlowState.CommonFlow.HideLoader
                )
            }
        ))
    }

    override fun onCleared() {
        super.onCleared()
        listOf(getBlockedUsers, performUnblockUseCase).forEach {
            it.onDestroy()
        }
    }

    fun unblockSelected(blockedDisplayModel: BlockedDisplayModel) {
        onFlowChange(
            ScreenFlowState.CommonFlow.ShowDualOptionDialog.ShowBlockConfirmation {
                // This block runs only when the confirmation callback is invoked. The unblock use
                // case is not called until the user confirms.
                onFlowChange(ScreenFlowState.CommonFlow.ShowLoader)
                performUnblockUseCase.invoke(
                    id = blockedDisplayModel.id,
                    subscriber = createObserver(
                        successAction = {
                            onFlowChange(ScreenFlowState.CommonFlow.HideLoader)

                            if (it) {
                                track(TrackEvent.Unblock("settings_blocked_users", blockedDisplayModel.id))

                                // The row is removed locally instead of fetching the list again.
                                // With ids 1, 2 and 3 shown and 2 unblocked, the posted list is 1
                                // and 3. If no list was ever set, nothing is posted.
                                _blockedDisplayModelList.value?.let {
                                    _blockedDisplayModelList.postValue(
                                        it.filter { action -> action.id != blockedDisplayModel.id }
                                    )
                                }
                            } else {
                                // A false result from the use case is reported as an error, and
                                // the list stays unchanged.
                                onError(Throwable(""))
                            }
                        },
                        failureAction = {
                            onError(it)
                            onFlowChange(ScreenFlowState.CommonFlow.HideLoader)
                        }
                    )
                )
            }
        )
    }
}
