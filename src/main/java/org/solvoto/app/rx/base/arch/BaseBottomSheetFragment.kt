/*
 * In onCreate the view model class is read from the annotation, built by the app's injected
 * factory and then given the fragment arguments; unlike BaseFragment, error messages are not
 * observed here.
 */
package org.solvoto.app.rx.base.arch

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.solvoto.app.tools.dagger.Injector

/**
 * Bottom sheet counterpart of [BaseFragment]: the view model named by
 * [RequiresArchFragmentViewModel] is kept in this sheet's store and gets the arguments.
 */
abstract class BaseBottomSheetFragment<VM : BaseViewModel> : BottomSheetDialogFragment() {

    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        assignViewModel()
        // Without the annotation assignViewModel returns early, and reading the uninitialized
        // lateinit property would throw, so the check comes first.
        if (this::viewModel.isInitialized) {
            arguments?.let { viewModel.arguments(it) }
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return Injector.getConnectedComponent().provideViewModelFactory()
    }

    @Suppress("UNCHECKED_CAST")
    private fun assignViewModel() {
        val annotation = javaClass.getAnnotation(RequiresArchFragmentViewModel::class.java) ?: return
        // defaultViewModelProviderFactory resolves to the override above, so the injected factory
        // builds the view model; the erased cast cannot fail here even if the class is not VM.
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(annotation.value.java) as VM
    }
}
