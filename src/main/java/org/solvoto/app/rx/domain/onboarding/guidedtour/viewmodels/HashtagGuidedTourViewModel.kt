/*
 * Records guided-tour progress for the current user as key/value Flag objects sent through
 * UserRepository.putFlag. Each method builds a flag, starts the request and keeps the subscription
 * in the base class's disposable container. Only the "seen" flag is also added to the in-memory
 * current user, so local checks see it before the server call finishes.
 */
package org.solvoto.app.rx.domain.onboarding.guidedtour.viewmodels

import org.solvoto.app.model.entity.Flag
import org.solvoto.app.rx.base.arch.BaseViewModel
import org.solvoto.app.rx.domain.profile.data.UserRepository
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment
import org.solvoto.app.tools.dagger.Injector

class HashtagGuidedTourViewModel(
  appEnvironment: AppEnvironment,
  connectedEnvironment: ConnectedEnvironment
) : BaseViewModel(appEnvironment, connectedEnvironment) {

  /// --------------------------------------------------------------------------
  /// - MARK: Properties
  /// --------------------------------------------------------------------------
  var userRepository: UserRepository = connectedEnvironment.userRepository()

  fun updateHashtagGuidedTourSeen() {
    val flag =
      Flag().apply {
        key = "guidedtourfirsttime"
        value = "true"
      }
    // The cached user's flags are changed before the request and stay changed even if the request
    // fails.
    Injector
      .getAppComponent()
      .provideCurrentUser()
      .person
      .flags
      .add(flag)
    disposable.add(
      userRepository.putFlag(flag)
        .onErrorComplete()
        .subscribe()
    )
  }

  fun updateFlag(screen: String) {
    // A blank screen name sends nothing, so the server never stores an empty step value.
    if (screen.isBlank()) return
    val flag = Flag().apply {
      key = "guided_tour_step"
      value = screen
    }
    disposable.add(
      userRepository.putFlag(flag)
        .onErrorComplete()
        .subscribe()
    )
  }
}
