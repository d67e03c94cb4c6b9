/*
 * Base for screens that pair a data-binding layout with a view model built by the injected
 * factory. onCreate injects dependencies, looks up the view model class from the subclass's type
 * arguments, builds a transparent loader dialog that cannot be cancelled, and registers a local
 * broadcast receiver for four actions. onCreateView inflates the layout from getLayoutId and lets
 * subclasses fill binding values. Each onStart subscribes to the view model's screen flow, error
 * and tracking streams and calls startLogic with getEntry, and each onStop removes those
 * observers. Incoming broadcasts become display models for the view model, and teardown
 * unregisters the receiver and clears the binding.
 */
package org.solvoto.app.clean.presentation.contract.view

import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import dagger.android.support.AndroidSupportInjection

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
import org.solvoto.app.clean.presentation.util.extension.getBroadcastActions
import org.solvoto.app.clean.presentation.util.extension.addObserver
import org.solvoto.app.clean.presentation.util.extension.stopObservers
import org.solvoto.app.clean.presentation.util.extension.showSnackBar
import org.solvoto.app.clean.presentation.util.extension.getLong
import org.solvoto.app.clean.presentation.util.extension.getBoolean
import org.solvoto.app.databinding.LoaderDialogBinding
import org.solvoto.app.model.entity.follow.GwFollowStatus
import org.solvoto.app.rx.metrics.segment.SegmentManager
import org.solvoto.app.rx.tools.ErrorHandling.ErrorCodeToMessageMapper
import org.solvoto.app.tools.dagger.Injector

/**
 * VM is the view model class resolved by reflection at creation, and DB is the binding class
 * generated for the layout returned by getLayoutId.
 */
abstract class BaseFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    @Inject
    protected lateinit var screenFlowHandler: ScreenFlowHandlerContract

    @Inject
    protected lateinit var viewModelFactory: ViewModelFactory

    @Inject
    @Named("ErrorMapper")
    protected lateinit var errorMapper: ErrorCodeToMessageMapper

    /**
     * Fetched from the app component when the fragment is constructed, not by field injection, so
     * it is set before onCreate runs.
     */
    private val trackManager : SegmentManager = Injector.getAppComponent().provideSegmentManager()

    private lateinit var loader: Dialog
    private var _binding: DB? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws
     * NullPointerException.
     */
    val binding get() = _binding!!
    lateinit var viewModel: VM
        protected set

    abstract fun getLayoutId(): Int

    private val defaultBroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            onBroadcastReceived(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, because viewModelFactory is lateinit and only becomes set
        // here.
        AndroidSupportInjection.inject(this)
        // The provider is scoped to this fragment, so the same view model comes back while the
        // fragment's store lives.
        viewModel = ViewModelProvider(this, viewModelFactory).get(getViewModelClass())
        val dialog = Dialog(requireContext())
        val inflater = LayoutInflater.from(dialog.context)
        // Inflated with no parent because the dialog receives the root through setContentView.
        val binding = DataBindingUtil.inflate<LoaderDialogBinding>(inflater, R.layout.loader_dialog, null, false)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // Back presses and outside taps cannot dismiss the loader; only hideLoader does.
        dialog.setCancelable(false)
        dialog.setContentView(binding.root)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        // A transparent background with zero dim shows only the layout's content, leaving the
        // screen beneath fully visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.window?.setDimAmount(0.0f)
        loader = dialog
        context?.let {
            // The four names are the actions onBroadcastReceived maps to display models;
            // registration is skipped when no context is attached.
            LocalBroadcastManager.getInstance(it)
                    .registerReceiver(defaultBroadcastReceiver, listOf(
                            "RemoveEditIntent",
                            "FollowIntent",
                            "LikeIntent",
                            "OnRepost"
                    ).getBroadcastActions())
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DataBindingUtil.inflate(
            inflater, getLayoutId(), container, false
        )

        // Runs before executePendingBindings, so values a subclass sets here are applied at once.
        setBindingValues()

        with(binding) {
            executePendingBindings()
            // Lets LiveData expressions in the layout refresh on their own while the fragment is
            // active.
            lifecycleOwner = this@BaseFragment
        }

        return binding.root
    }

    protected fun setTheme(inflater : LayoutInflater, theme : Int) : LayoutInflater{
        // Returns a new inflater whose context layers the given theme over the activity's, leaving
        // the passed inflater unchanged.
        return inflater.cloneInContext(ContextThemeWrapper(activity, theme))
    }

    open fun setBindingValues() {}

    // The view model type is the first type argument of the direct superclass.
    private fun getViewModelClass(): Class<VM> {
        // Example: class FeedFragment : BaseFragment<FeedViewModel, FeedBinding>() yields
        // FeedViewModel, but an intermediate generic subclass makes the cast fail.
        @Suppress("UNCHECKED_CAST")
        return (Objects.requireNonNull(javaClass.genericSuperclass) as ParameterizedType)
            .actualTypeArguments[0] as Class<VM>
    }

    override fun onStart() {
        super.onStart()
        // Called on every start, so observers and startLogic run again each time the screen
        // returns to the foreground.
        initLogic()
    }

    protected open fun initLogic() {
        // Observers are attached before startLogic so values emitted as a result of starting are
        // not missed.
        startObserving()
        viewModel.startLogic(getEntry())
    }

    protected open fun startObserving() {
        // Bound to the view's lifecycle, which throws IllegalStateException if no view has been
        // created.
        viewLifecycleOwner.let { owner ->
            owner.addObserver(viewModel.screenFlowState) { handleFlow(it) }

            owner.addObserver(viewModel.error) {
                // The snackbar is shown only while an activity is attached; otherwise the error is
                // dropped.
                activity?.let { activity ->
                    activity.showSnackBar(errorMapper.getMessageForError(it))
                }
            }

            owner.addObserver(viewModel.track) { trackManager.trackItem(it) }
        }
    }

    protected open fun handleFlow(state: ScreenFlowState) {
        // Subclasses override this to intercept states; the default hands the state and this
        // fragment to the injected handler.
        screenFlowHandler.handle(this, state)
    }

    private fun onBroadcastReceived(intent: Intent) {
        // Example: action "LikeIntent" with extras ReceiverExperienceId and ReceiverExperienceLike
        // becomes LikeExperience(id, like); an unknown action passes null.
        viewModel.onBroadcastReceived(
            when (intent.action) {
                "LikeIntent" -> {
                    BroadcastDisplayModel.LikeExperience(
                        intent.getLong("ReceiverExperienceId"),
                        intent.getBoolean("ReceiverExperienceLike")
                    )
                }

                "FollowIntent" -> {
                    BroadcastDisplayModel.FollowUser(
                        intent.getLong("ReceiverUserId"),
                        intent.getSerializableExtra("ReceiverFollowState") as GwFollowStatus
                    )
                }

                "RemoveEditIntent" -> {
                    BroadcastDisplayModel.RemoveOrEditExp(
                        intent.getLong("ReceiverExperienceId")
                    )
                }
                "OnRepost" -> {
                    BroadcastDisplayModel.OnRepost
                }

                else -> null
            }
        )
    }

    override fun onStop() {
        super.onStop()
        stopLogic()
    }

    protected open fun stopLogic() {
        // The default only removes observers; overrides that add teardown should still call it.
        stopObserving()
    }

    protected open fun stopObserving() {
        // The list must match the three streams subscribed in startObserving, or those observers
        // stay attached.
        viewLifecycleOwner.stopObservers(
            listOf(
                viewModel.screenFlowState,
                viewModel.error,
                viewModel.track
            )
        )
    }

    /**
     * Passed to startLogic on every start; null by default.
     */
    open fun getEntry(): Any? {
        return null
    }

    fun showLoader() {
        // The check keeps repeated calls from showing the dialog again.
        if (!loader.isShowing) {
            loader.show()
        }
    }

    fun hideLoader() {
        if (loader.isShowing) loader.dismiss()
    }

    override fun onPause() {
        super.onPause()
        // Hiding on pause stops the loader from staying up while another screen covers this one.
        hideLoader()
    }

    override fun onDestroy() {
        super.onDestroy()
        context?.let {
            // Paired with the registration in onCreate; skipped when no context is attached.
            LocalBroadcastManager.getInstance(it)
                    .unregisterReceiver(defaultBroadcastReceiver)
        }
        hideLoader()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the views, since the fragment can outlive its view and any later binding access
        // throws.
        _binding = null
    }
}
