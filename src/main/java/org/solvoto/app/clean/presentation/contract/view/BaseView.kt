/*
 * Shared base for non-fragment views, holding the injected flow handler and view model factory
 * plus hooks for layout id, binding values and entry data. It also resolves the view model class
 * from the subclass's type argument and removes observers for a given lifecycle owner. Both
 * injected fields must be set before they are read.
 */
package org.solvoto.app.clean.presentation.contract.view

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData

import java.lang.reflect.ParameterizedType
import java.util.Objects

import javax.inject.Inject

import org.solvoto.app.clean.presentation.contract.navigation.ScreenFlowHandlerContract
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.util.extension.stopObservers

abstract class BaseView {

    @Inject
    protected lateinit var screenFlowHandler: ScreenFlowHandlerContract

    @Inject
    protected lateinit var viewModelFactory: ViewModelFactory

    // The view model type is the first type argument of the direct superclass.
    protected fun <VM> getViewModelClass(): Class<VM> {
        // VM is chosen by the caller and not checked against the superclass argument, so a
        // mismatch surfaces only when the result is used.
        @Suppress("UNCHECKED_CAST")
        return (Objects.requireNonNull(javaClass.genericSuperclass) as ParameterizedType)
                .actualTypeArguments[0] as Class<VM>
    }

    abstract fun getLayoutId(): Int

    open fun setBindingValues() {}

    protected open fun stopObserving(
        viewLifecycleOwner: LifecycleOwner,
        observableList: List<LiveData<out Any>>?
    ) {
        // The list is forwarded as is, including null.
        viewLifecycleOwner.stopObservers(observableList)
    }

    open fun getEntry(): Any? {
        return null
    }
}
