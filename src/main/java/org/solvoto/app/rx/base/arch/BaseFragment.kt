package org.solvoto.app.rx.base.arch

import android.os.Bundle
import android.text.TextUtils
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import androidx.annotation.StyleRes
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.google.android.material.snackbar.Snackbar
import com.trello.rxlifecycle3.components.support.RxFragment
import org.solvoto.app.R
import org.solvoto.app.tools.dagger.Injector
import timber.log.Timber

/**
 * Base of the fragments that use an architecture-component view model. The view model class is
 * named by [RequiresArchFragmentViewModel] and kept in [getViewModelStoreOwner] (this fragment
 * unless a subclass shares another owner's). The arguments are handed to the view model, and its
 * error messages are shown in a snackbar.
 */
abstract class BaseFragment<VM : BaseViewModel> : RxFragment() {

    lateinit var viewModel: VM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate %s", this.toString())

        assignViewModel()
        if (this::viewModel.isInitialized) {
            viewModel.errorMessage.observe(this) { message -> displaySnackbar(message) }
            arguments?.let { viewModel.arguments(it) }
        }
    }

    /**
     * The store that holds this fragment's view model.
     */
    open fun getViewModelStoreOwner(): ViewModelStoreOwner = this

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return Injector.getConnectedComponent().provideViewModelFactory()
    }

    @Suppress("UNCHECKED_CAST")
    private fun assignViewModel() {
        // Without the annotation no view model is made here; the subclass sets one itself.
        val annotation = javaClass.getAnnotation(RequiresArchFragmentViewModel::class.java) ?: return
        viewModel = ViewModelProvider(getViewModelStoreOwner(), defaultViewModelProviderFactory)
            .get(annotation.value.java) as VM
    }

    /**
     * Shows the message over the activity's content, or the generic error when it is empty.
     */
    fun displaySnackbar(message: String?) {
        val contentView = requireActivity().findViewById<android.view.View>(android.R.id.content)!!
        val displayMessage = if (TextUtils.isEmpty(message)) getString(R.string.error_generic) else message!!
        Snackbar.make(contentView, displayMessage, Snackbar.LENGTH_LONG).show()
    }

    /**
     * A new inflater with the theme; the passed inflater keeps its own.
     */
    fun setTheme(inflater: LayoutInflater, @StyleRes theme: Int): LayoutInflater {
        return inflater.cloneInContext(ContextThemeWrapper(activity, theme))
    }
}
