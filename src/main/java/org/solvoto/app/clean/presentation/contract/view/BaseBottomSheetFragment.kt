/*
 * Base class for bottom-sheet dialog fragments that brings together data binding, a
 * Dagger-injected ViewModel, a loader dialog and LiveData observers. onCreate injects
 * dependencies, resolves the ViewModel class from the subclass's first generic argument and builds
 * a transparent, non-cancelable loader dialog. onCreateView then inflates the binding. onStart
 * subscribes to the ViewModel's flow, error and tracking streams and then calls startLogic with
 * getEntry. onStop removes those same observers, so each start/stop pair adds and then removes one
 * set. The showDialog overloads attach optional arguments and show the sheet from either a
 * fragment's parent manager or an activity's support manager.
 */
package org.solvoto.app.clean.presentation.contract.view

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import java.lang.reflect.ParameterizedType
import java.util.Objects
import javax.inject.Inject
import javax.inject.Named
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.contract.navigation.ScreenFlowHandlerContract
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.util.extension.addObserver
import org.solvoto.app.clean.presentation.util.extension.showSnackBar
import org.solvoto.app.clean.presentation.util.extension.stopObservers
import org.solvoto.app.databinding.LoaderDialogBinding
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper
import org.solvoto.app.tools.dagger.Injector

@Suppress("TooManyFunctions")
abstract class BaseBottomSheetFragment<VM : BaseViewModel, DB : ViewDataBinding> :
    BottomSheetDialogFragment() {

    abstract fun getLayoutId(): Int
    /**
     * Runs after inflation but before executePendingBindings, so variables set here are applied in
     * the first binding pass.
     */
    open fun setBindingValues() {}

    // View data binding
    protected lateinit var binding: DB

    // Loader
    private lateinit var loader: Dialog

    // ViewModel
    lateinit var viewModel: VM
        protected set

    @Inject
    protected lateinit var viewModelFactory: ViewModelFactory

    /**
     * Taken from the app component when the object is constructed rather than injected, so it
     * exists before AndroidSupportInjection runs in onCreate.
     */
    private val trackManager: SegmentManager = Injector.getAppComponent().provideSegmentManager()

    // ScreenFlowHandler
    @Inject
    protected lateinit var screenFlowHandler: ScreenFlowHandlerContract

    // Error message mapper
    @Inject
    @Named("ErrorMapper")
    protected lateinit var errorMapper: ErrorCodeToMessageMapper

    /**
     * FragmentContract lifecycle
     *
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inject fragment dagger component
        AndroidSupportInjection.inject(this)

        // Get ViewModel from factory
        viewModel = ViewModelProvider(
            this, viewModelFactory
        )[getViewModelClass()]

        // Create dialog
        val builder = Dialog(requireContext())
        // The inflater comes from the dialog's own context, so the loader layout is inflated with
        // that context's theme.
        val inflater = LayoutInflater.from(builder.context)
        val loaderDialog: LoaderDialogBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.loader_dialog,
            null,
            false
        )
        // Window features must be requested before setContentView adds content, otherwise Android
        // throws.
        builder.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps cannot close the loader, so only hideLoader closes it,
        // either when called directly or from onDestroy.
        builder.setCancelable(false)
        builder.setContentView(loaderDialog.root)
        builder.window?.attributes?.windowAnimations =
            R.style.DialogAnimation
        // Transparent background and zero dim leave only the loader layout visible over the sheet.
        builder.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        builder.window?.setDimAmount(0F)

        loader = builder
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate binding view with data binding
        binding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false)
        setBindingValues()
        // Apply data binding
        binding.executePendingBindings()
        // Observer life cycle for LiveData
        binding.lifecycleOwner = this

        return binding.root
    }

    /**
     * Wraps the activity in the given theme and clones the inflater onto that context, so
     * subclasses can inflate themed views in onCreateView.
     */
    protected fun setTheme(inflater: LayoutInflater, theme: Int): LayoutInflater {
        return inflater.cloneInContext(ContextThemeWrapper(activity, theme))
    }

    /**
     * ViewModel
     */

    @Suppress("UNCHECKED_CAST")
    private fun getViewModelClass(): Class<VM> {
        // The direct superclass must carry concrete type arguments. For example, a subclass
        // declared as BaseBottomSheetFragment<FooViewModel, FooBinding> yields FooViewModel.
        val type = Objects.requireNonNull(javaClass.genericSuperclass) as ParameterizedType
        return type.actualTypeArguments[0] as Class<VM>
    }

    /**
     * ViewModel
     */

    override fun onStart() {
        super.onStart()

        // Start observing on views
        startObserving()

        // Start logic
        viewModel.startLogic(getEntry())
    }

    protected open fun startObserving() {
        // Observers are bound to viewLifecycleOwner and registered before startLogic runs in
        // onStart.
        viewLifecycleOwner.addObserver(viewModel.screenFlowState) {
            handleFlow(it)
        }
        viewLifecycleOwner.addObserver(viewModel.error) {
            // An error is mapped to a message and shown only while the fragment is attached to an
            // activity.
            activity?.let { unpackedActivity ->
                unpackedActivity.showSnackBar(errorMapper.getMessageForError(it))
            }
        }
        viewLifecycleOwner.addObserver(viewModel.track) {
            trackManager.trackItem(it)
        }
    }

    /**
     * Subclasses can override this to intercept flow states before they reach the shared handler.
     */
    protected open fun handleFlow(state: ScreenFlowState) {
        screenFlowHandler.handle(this, state)
    }

    override fun onStop() {
        super.onStop()

        // Stop observing on views
        stopObserving()
    }

    /**
     * Removes exactly the three streams that startObserving registers, so a subclass that observes
     * more must extend both methods.
     */
    protected open fun stopObserving() {
        viewLifecycleOwner.stopObservers(
            listOf(
                viewModel.screenFlowState,
                viewModel.error,
                viewModel.track
            )
        )
    }

    /**
     * Loading
     */

    fun showLoader() {
        // The isShowing checks make repeated showLoader and hideLoader calls harmless.
        if (!loader.isShowing) {
            loader.show()
        }
    }

    fun hideLoader() {
        if (loader.isShowing) {
            loader.dismiss()
        }
    }

    override fun onDestroy() {
        // Dismissing first ensures a visible loader window does not outlive the fragment.
        hideLoader()
        super.onDestroy()
    }

    /**
     * @param fragment Target fragment
     * @param bundle arguments for the bottom sheet
     */
    open fun showDialog(fragment: Fragment, bundle: Bundle?) {
        // The sheet is shown on the target fragment's parent manager under this fragment's current
        // tag.
        setTargetFragment(fragment, TARGET_FRAGMENT_CODE)
        // A null bundle leaves any existing arguments untouched.
        bundle?.let {
            this.arguments = it
        }
        show(fragment.parentFragmentManager, tag)
    }

    /**
     * @param activity Target activity
     * @param bundle arguments for the bottom sheet
     */
    open fun showDialog(activity: AppCompatActivity, bundle: Bundle?) {
        bundle?.let {
            this.arguments = it
        }
        show(activity.supportFragmentManager, tag)
    }

    open fun showDialog(activity: Activity, bundle: Bundle?) {
        // An activity that is not an AppCompatActivity is ignored, and nothing is shown.
        if (activity is AppCompatActivity) {
            showDialog(activity, bundle)
        }
    }

    /**
     * Any data to pass to the view model on start
     */
    open fun getEntry(): Any? = null

    companion object {
        private const val TARGET_FRAGMENT_CODE = 4545
    }

}
