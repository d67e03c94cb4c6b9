/*
 * Sends a follow change for the current user through the follow gateway helper taken from the
 * injector. It turns the outcome into a BaseResponse instead of throwing.
 */
package org.solvoto.app.clean.domain.usecase.feature.stats

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.rx2.awaitFirst
import org.solvoto.app.clean_feature.common.domain.model.BaseResponse
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.tools.dagger.Injector

class SwitchUserFollowStatusUseCase {
  suspend operator fun invoke(followStatus: GwFollowStatus, clubId: Long): BaseResponse<GwFollowStatus> {
    // With no current person, this fails at once with an empty Throwable, before any request is
    // made.
    val currentUser = Injector.appComponent.provideCurrentUser().person ?: return BaseResponse.Failure(Throwable())

    return try {
      val followRequest = Injector.connectedComponent.provideFollowGatewayHelper().routeRequest(
          followStatus.ref_id, clubId, currentUser.id.toLong(), followStatus.status, currentUser.displayName, "following")


      // Only the first emission is used. CancellationException is rethrown so that coroutine
      // cancellation still propagates, and any other exception becomes a Failure.
      val followResponse = followRequest.awaitFirst()
      if (followResponse != null) BaseResponse.Success(followResponse) else BaseResponse.Failure(Throwable())
    } catch (e: CancellationException) {
      throw e
    } catch (e: Exception) {
      BaseResponse.Failure(e)
    }
  }
}
