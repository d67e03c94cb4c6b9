/*
 * Defines the data settings view model. It has an empty Inputs interface and a ViewModel, built
 * from the two environments, that holds an autoplay LiveData.
 */
package org.solvoto.app.rx.domain.setting.viewmodels

import androidx.lifecycle.MutableLiveData

import org.solvoto.app.rx.base.arch.BaseViewModel
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment

interface DataSettingViewModel {

    interface Inputs

    companion object

    class ViewModel(appEnvironment: AppEnvironment, connectedEnvironment: ConnectedEnvironment) : BaseViewModel(appEnvironment, connectedEnvironment), Inputs {

        val isAutoPlayEnable: MutableLiveData<Boolean> = MutableLiveData()

    }

}
