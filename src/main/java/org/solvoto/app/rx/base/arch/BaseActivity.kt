package org.solvoto.app.rx.base.arch

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.snackbar.Snackbar
import com.trello.rxlifecycle3.components.support.RxAppCompatActivity
import io.github.inflationx.viewpump.ViewPumpContextWrapper
import org.solvoto.app.R
import org.solvoto.app.tools.dagger.Injector
import timber.log.Timber

/**
 * Base of the activities that use an architecture-component view model. The view model class is
 * named by [RequiresArchActivityViewModel]; it is kept in this activity's store and built by
 * [ViewModelFactory], which is also the default factory for view models asked of this activity.
 * The intent is handed to the view model, and its error messages are shown in a snackbar.
 */
abstract class BaseActivity<VM : BaseViewModel> : RxAppCompatActivity() {

    lateinit var viewModel: VM
        protected set

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ViewPumpContextWrapper.wrap(newBase))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("onCreate %s", this.toString())

        assignViewModel()
        if (this::viewModel.isInitialized) {
            viewModel.errorMessage.observe(this) { message -> displaySnackbar(message) }
            viewModel.intent(intent)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (this::viewModel.isInitialized) {
            viewModel.intent(intent)
        }
    }

    override fun getDefaultViewModelProviderFactory(): ViewModelProvider.Factory {
        return Injector.getConnectedComponent().provideViewModelFactory()
    }

    @Suppress("UNCHECKED_CAST")
    private fun assignViewModel() {
        // Without the annotation no view model is made here; the subclass sets one itself.
        val annotation = javaClass.getAnnotation(RequiresArchActivityViewModel::class.java) ?: return
        viewModel = ViewModelProvider(this, defaultViewModelProviderFactory).get(annotation.value.java) as VM
    }

    /**
     * Shows the message, or the generic error when it is empty.
     */
    fun displaySnackbar(message: String?) {
        val displayMessage = if (TextUtils.isEmpty(message)) getString(R.string.error_generic) else message!!
        val snackbar = Snackbar.make(findViewById<android.view.View>(android.R.id.content)!!, displayMessage, Snackbar.LENGTH_LONG)
        snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = 5
        snackbar.show()
    }
}
