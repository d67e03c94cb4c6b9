/*
 * Passes each received follow status to the view model, whose handleFollowStatusUpdate decides how
 * it is applied.
 */
package org.solvoto.app.rx.domain.partner

import org.solvoto.app.model.entity.follow.GwFollowStatus

/**
 * Handles status update
 */
internal class FollowStatusUpdateHandler(private val viewModel: PartnerViewModel.ViewModel) : (GwFollowStatus) -> Unit {
    override fun invoke(status: GwFollowStatus) {
        viewModel.handleFollowStatusUpdate(status)
    }
}
