/*
 * Passes the app and connected environments to BaseViewModel and declares no members of its own.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import org.solvoto.app.rx.base.arch.BaseViewModel
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment

class UserActivityViewModel(appEnvironment: AppEnvironment, connectedEnvironment: ConnectedEnvironment)
    : BaseViewModel(appEnvironment, connectedEnvironment) {


}
