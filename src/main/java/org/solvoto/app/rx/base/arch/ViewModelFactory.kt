/*
 * Builds ViewModels by reflection and hands every one of them the same two environments this
 * factory was constructed with.
 */
package org.solvoto.app.rx.base.arch

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.solvoto.app.tools.dagger.AppEnvironment
import org.solvoto.app.tools.dagger.ConnectedEnvironment

class ViewModelFactory(
    private val appEnvironment: AppEnvironment,
    val connectedEnvironment: ConnectedEnvironment
) : ViewModelProvider.Factory {
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // The ViewModel must have a public constructor taking exactly AppEnvironment then
        // ConnectedEnvironment. Otherwise getConstructor throws NoSuchMethodException.
        return modelClass.getConstructor(
            AppEnvironment::class.java,
            ConnectedEnvironment::class.java
        ).newInstance(appEnvironment, connectedEnvironment)
    }
}
