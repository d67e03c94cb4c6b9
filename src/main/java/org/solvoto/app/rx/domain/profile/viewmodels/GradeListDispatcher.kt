package org.solvoto.app.rx.domain.profile.viewmodels

import org.solvoto.app.model.entity.GradeList
import org.solvoto.app.rx.store.action.grade.GradeListUpdatedAction

/**
 * Grade list dispatcher
 */
internal class GradeListDispatcher(
        /**
         * View model for which action is dispatched
         */
        private val viewModel: UserViewModel.ViewModel)
    : (GradeList) -> Unit {
    /**
     * Grade list dispatcher
     * @param gradeList grade list
     */
    override fun invoke(gradeList: GradeList) {
        // Sends the list to the view model's store, so state changes happen through the dispatched
        // action.
        viewModel.store.dispatch(GradeListUpdatedAction(gradeList))
    }
}
