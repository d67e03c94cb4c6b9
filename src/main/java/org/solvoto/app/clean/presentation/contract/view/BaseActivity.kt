/*
 * Base for data-binding screens that connects each one to its view model. onCreate injects
 * dependencies, resolves the view model class from the subclass's first type argument, inflates
 * the layout, builds a non-cancellable loader dialog and registers a local broadcast receiver.
 * Between onStart and onStop it observes the view model's flow, error and tracking streams and
 * sends them to the screen flow handler, a snackbar and the analytics manager. Incoming broadcasts
 * become display models for the view model, and onDestroy hides the loader and unregisters the
 * receiver. Subclasses supply the layout id and may override the entry value, binding values and
 * observers.
 */
package org.solvoto.app.clean.presentation.contract.view

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import dagger.android.AndroidInjection
import java.lang.reflect.ParameterizedType
import java.util.Objects
import javax.inject.Inject
import javax.inject.Named
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.contract.model.BroadcastDisplayModel
import org.solvoto.app.clean.presentation.contract.navigation.ScreenFlowHandlerContract
import org.solvoto.app.clean.presentation.contract.navigation.model.ScreenFlowState
import org.solvoto.app.clean.presentation.contract.viewmodel.BaseViewModel
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.util.extension.addObserver
import org.solvoto.app.clean.presentation.util.extension.getBoolean
import org.solvoto.app.clean.presentation.util.extension.getBroadcastActions
import org.solvoto.app.clean.presentation.util.extension.getLong
import org.solvoto.app.clean.presentation.util.extension.showSnackBar
import org.solvoto.app.clean.presentation.util.extension.stopObservers
import org.solvoto.app.databinding.LoaderDialogBinding
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper
import org.solvoto.app.tools.dagger.Injector

/**
 * Base Activity from which all project [android.app.Activity]s inherit.
 *
 * @param VM Corresponding [BaseViewModel].
 * @param DB Corresponding [ViewDataBinding].
 * @constructor Creates an instance of base activity.
 */
abstract class BaseActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    //region Properties

    /**
     * The injected [ViewModelFactory].
     */
    @Inject
    protected lateinit var viewModelFactory: ViewModelFactory

    /**
     * Injected [ErrorCodeToMessageMapper].
     */
    @Inject
    @Named("ErrorMapper")
    protected lateinit var errorMapper: ErrorCodeToMessageMapper

    /**
     * Manager for the analytics.
     */
    protected val trackManager: SegmentManager = Injector.getAppComponent().provideSegmentManager()

    /**
     * Handles flows.
     */
    @Inject
    protected lateinit var screenFlowHandler: ScreenFlowHandlerContract

    /**
     * A corresponding [BaseViewModel] instance.
     */
    lateinit var viewModel: VM
        /**
         * Assigned once in onCreate, so reading it earlier throws because it is lateinit.
         */
        protected set

    /**
     * The loader.
     */
    private lateinit var loader: Dialog

    /**
     * A corresponding [ViewDataBinding] instance.
     */
    lateinit var binding: DB
        /**
         * Assigned before setBindingValues runs, so overrides of that method can use it.
         */
        protected set

    //endregion

    //region Life cycle

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Must run before viewModelFactory is read below, or that lateinit field would still be
        // unset.
        AndroidInjection.inject(this)

        // Reading the factory here depends on the injection above having already run.
        viewModel = ViewModelProvider(this, viewModelFactory)
                .get(getViewModelClass())

        // Binding values are set after the binding property is assigned.
        binding = DataBindingUtil.setContentView<DB>(this, getLayoutId())
        setBindingValues()

        // Built once per onCreate, so showLoader and hideLoader throw if called before this point.
        loader = Dialog(this).apply {
            val loaderBinding = DataBindingUtil.inflate<LoaderDialogBinding>(
                    LayoutInflater.from(context),
                    R.layout.loader_dialog,
                    null,
                    false)

            // A window feature must be requested before setContentView, otherwise Android throws.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            // The back key does not dismiss the loader, so only hideLoader or onDestroy closes it.
            setCancelable(false)
            setContentView(loaderBinding.root)
            window?.attributes?.windowAnimations = R.style.DialogAnimation
            // The transparent background and zero dim leave only the loader content over the
            // screen.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setDimAmount(0f)
        }

        // These action names must match the cases in onBroadcastReceived. Because the receiver
        // stays registered from onCreate until onDestroy, broadcasts also arrive while the
        // activity is stopped.
        LocalBroadcastManager.getInstance(this)
                .registerReceiver(defaultBroadcastReceiver, listOf(
                        "RemoveEditIntent",
                        "FollowIntent",
                        "LikeIntent",
                        "OnRepost"
                ).getBroadcastActions())
    }


    /**
     * Determines implementation of [VM].
     */
    @Suppress("UNCHECKED_CAST")
    private fun getViewModelClass(): Class<VM> {
        // Index 0 of the runtime class's direct generic superclass is taken as VM. For class X :
        // BaseActivity<XViewModel, XBinding>() this yields XViewModel, so the concrete activity
        // must extend BaseActivity directly with concrete type arguments.
        return (Objects.requireNonNull(javaClass.genericSuperclass) as ParameterizedType)
                .actualTypeArguments[0] as Class<VM>
    }

    /**
     * As a property initializer this runs at construction, so the receiver exists before onCreate
     * registers it.
     */
    private val defaultBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            this@BaseActivity.onBroadcastReceived(intent)
        }
    }

    override fun onStart() {
        super.onStart()

        // Observers are attached before startLogic runs, and because both happen on every onStart,
        // returning to the screen starts the logic again.
        startObserving()

        // getEntry() returns null unless a subclass overrides it.
        viewModel.startLogic(getEntry())
    }

    /**
     * Starts all observers.
     */
    protected open fun startObserving() {
        // The three streams observed here must stay in step with the list in stopObserving, or an
        // observer would be left attached after onStop.
        addObserver(viewModel.screenFlowState) { handleFlow(it) }
        addObserver(viewModel.error) { showSnackBar(errorMapper.getMessageForError(it)) }
        addObserver(viewModel.track) { trackManager.trackItem(it) }
    }

    /**
     * Handles a new flow state.
     *
     * @param state Corresponding [ScreenFlowState].
     */
    protected open fun handleFlow(state: ScreenFlowState) {
        screenFlowHandler.handle(this, state)
    }

    /**
     * Handles an incoming broadcast.
     *
     * @param intent Corresponding [Intent].
     */
    private fun onBroadcastReceived(intent: Intent) {

        // Unknown actions map to null, and that null is still passed to the view model. For
        // FollowIntent the follow state extra must be present and be a GwFollowStatus, or the cast
        // throws.
        val model = when (intent.action) {
            "LikeIntent" -> BroadcastDisplayModel.LikeExperience(
                    intent.getLong("ReceiverExperienceId"),
                    intent.getBoolean("ReceiverExperienceLike")
            )
            "FollowIntent" -> BroadcastDisplayModel.FollowUser(
                    intent.getLong("ReceiverUserId"),
                    intent.getSerializableExtra("ReceiverFollowState") as GwFollowStatus
            )
            "OnRepost" -> BroadcastDisplayModel.OnRepost
            "RemoveEditIntent" -> BroadcastDisplayModel.RemoveOrEditExp(
                    intent.getLong("ReceiverExperienceId")
            )
            else -> null
        }

        viewModel.onBroadcastReceived(model)
    }

    override fun onStop() {
        super.onStop()

        // This pairs with startObserving in onStart, so observers are attached only while the
        // activity is started.
        stopObserving()
    }

    /**
     * Stops all observers.
     */
    protected open fun stopObserving() {
        stopObservers(listOf(
                viewModel.screenFlowState,
                viewModel.error,
                viewModel.track))
    }

    //endregion

    //region Public methods

    /**
     * Shows a loader.
     */
    fun showLoader() {
        // The guard makes repeated calls harmless, because a loader that is already showing is not
        // shown again.
        if (!loader.isShowing) loader.show()
    }

    /**
     * Hides the loader.
     */
    fun hideLoader() {
        // The guard makes dismissing an already hidden loader a no-op.
        if (loader.isShowing) loader.dismiss()
    }

    //endregion

    //region On destroy

    override fun onDestroy() {
        super.onDestroy()

        // Dismisses a loader that is still showing so the dialog does not outlive this activity.
        hideLoader()
        // Pairs with the registration in onCreate on the same LocalBroadcastManager instance.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(defaultBroadcastReceiver)
    }

    //endregion

    //region Template methods

    /**
     * Gets the layout resource id of this activity.
     *
     * @return That id.
     */
    abstract fun getLayoutId(): Int

    /**
     * Gets some entry point if needed.
     *
     * @return That point.
     */
    open fun getEntry(): Any? = null

    /**
     * Sets all binding values.
     */
    open fun setBindingValues() {}

    //endregion
}
