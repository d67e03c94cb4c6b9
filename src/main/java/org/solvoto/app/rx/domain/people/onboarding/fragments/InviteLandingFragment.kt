/*
 * Shows the user's invite link with copy and share actions during onboarding. Unless the screen
 * was opened from settings, it also tries to get contacts access so the step can be skipped.
 * onViewCreated skips at once if access is already granted. Otherwise checkPermission either
 * prompts once or reports the current grant, and a denial reveals the done and back actions plus a
 * dialog leading to the app settings page. Returning from that page lands in onActivityResult,
 * where permissionChecked (set by checkPermission, cleared in onPause) keeps the skip to one run
 * per return.
 */
package org.solvoto.app.rx.domain.people.onboarding.fragments

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import com.tbruyelle.rxpermissions2.RxPermissions
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import org.solvoto.app.SolvotoApp
import org.solvoto.app.R
import org.solvoto.app.databinding.FragmentInviteLandingBinding
import org.solvoto.app.rx.base.viewholders.GWFragmentViewHolder
import org.solvoto.app.rx.data.key.GwRequestCode
import org.solvoto.app.rx.domain.onboarding.remote.viewmodels.TabOnboarding
import org.solvoto.app.rx.domain.onboardingV2.fragments.base.BaseOnboardingFragment
import org.solvoto.app.rx.domain.people.onboarding.viewmodel.InviteLandingViewModel
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel
import org.solvoto.app.rx.libs.utils.ShareUtils
import org.solvoto.app.rx.metrics.segment.SegmentEventLogger
import org.solvoto.app.rx.module.invite.dialog.InviteCopiedDialogFragment
import org.solvoto.app.tools.dagger.Injector
import org.solvoto.app.tools.sharedprefs.SharedUserPreferencesHelper
import org.solvoto.app.utils.AlertDialogBuilder
import org.solvoto.app.utils.ClipboardUtils
import timber.log.Timber

@RequiresFragmentViewModel(value = InviteLandingViewModel::class)
class InviteLandingFragment : BaseOnboardingFragment<InviteLandingViewModel>() {


    /**
     * Holds the binding only between onCreateView and onDestroyView; binding throws if it is read
     * outside that window, for example from a late callback.
     */
    private var _binding: FragmentInviteLandingBinding? = null
    private val binding get() = _binding!!
    private var permissionChecked = false

    /**
     * Set from the source argument in onCreateView; when true, the contacts flow in onViewCreated
     * and onActivityResult is bypassed.
     */
    var isFromSettings = false
    /**
     * Scoped to the host activity, so other fragments of that activity share the same instance; it
     * is lazy because requireActivity fails before the fragment is attached.
     */
    private val tabOnboardingVm by lazy {
        ViewModelProvider(requireActivity(), (requireContext().applicationContext as SolvotoApp).connectedComponent().provideViewModelFactory())
                .get(TabOnboarding.ViewModel::class.java)
    }

    /**
     * A single dialog instance is reused for every copy, and the isAdded check keeps repeated taps
     * from showing it twice.
     */
    val copiedFragment: InviteCopiedDialogFragment by lazy {  InviteCopiedDialogFragment.newInstance() }


    companion object {
        fun newInstance(onboardingVersion: String, tab: String, source: String?): InviteLandingFragment {
            val args: Bundle = Bundle()
            args.putString("org.solvoto.onboarding.user.tabOnboarding.type", tab)
            args.putString("org.solvoto.onboarding.user.tabOnboarding.version", onboardingVersion)
            args.putString("org.solvoto.onboarding.user.tabOnboarding.source", source)
            val fragment = InviteLandingFragment()
            fragment.arguments = args
            return fragment
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = FragmentInviteLandingBinding.inflate(this.setTheme(inflater, R.style.AppTheme), container, false)
        // A missing or null source yields the empty default, so only the exact value "settings"
        // sets the flag.
        isFromSettings = arguments?.getString("org.solvoto.onboarding.user.tabOnboarding.source", "") == "settings"
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released here because the fragment can outlive its view, for example on the back stack.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureUi()

        binding.run {
            // The link is built from the current user's slug, the same value that copyLink and
            // shareLink use.
            tvInviteLink.text = ShareUtils.getInviteShareLink(GWFragmentViewHolder.getCurrentUser().person.slug)
            tvInviteShareLink.setOnClickListener {
               copyLink()
            }
            inviteShareLink.setOnClickListener {
               shareLink()
            }
            tvInviteDone.setOnClickListener { viewModel.skipThisScreen() }
            actionBarBackAction.setOnClickListener { viewModel.moveBack(null) }
        }

        if (!isFromSettings) {

            if (ContextCompat.checkSelfPermission(Injector.getAppComponent().appContext(),
                            Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
               viewModel.skipThisScreen()

            } else {
                // Bound to the fragment lifecycle so the subscription ends with it.
                checkPermission()
                        .compose(bindToLifecycle())
                        .subscribe { permission ->
                            if (permission) {
                                viewModel.skipThisScreen()
                            } else {
                                // On denial, the done and back actions become visible so the user
                                // can leave without granting, and the dialog offers the settings
                                // page instead.
                                binding.tvInviteDone.visibility = View.VISIBLE
                                binding.actionBarBackAction.visibility = View.VISIBLE
                                showContactsAccessDialog()
                            }
                        }
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Clearing the flag here means the next return to this fragment, such as coming back from
        // the settings page, runs the check in onActivityResult again.
        permissionChecked = false
    }


    private fun configureUi(){
    }


    /**
     * Emits whether contacts access is granted. While the stored flag says the prompt was never
     * shown, it requests the permission through RxPermissions; otherwise it only reads the current
     * grant. Example: on the first visit the user denies, so it emits false and sets the flag; on
     * the next visit it skips the prompt and emits false again, which leads to the settings
     * dialog.
     */
    private fun checkPermission(): Observable<Boolean> {
        Timber.d("check permissions")
        permissionChecked = true

        return Observable.just(SharedUserPreferencesHelper.getContactsPermissionDialogShown(context))
                .flatMap {
                    if (!it) {
                        return@flatMap Observable.just(RxPermissions(requireActivity()))
                                .compose(bindToLifecycle())
                                .subscribeOn(AndroidSchedulers.mainThread())
                                .observeOn(AndroidSchedulers.mainThread())
                                .flatMap { rxPermissions ->
                                    rxPermissions.request(Manifest.permission.READ_CONTACTS)
                                }.doOnNext {
                                    // The flag is stored for every result, granted or not, so
                                    // later calls take the read-only branch.
                                    SharedUserPreferencesHelper.setContactsPermissionDialogShown(context,true)
                                }
                    } else return@flatMap Observable.just(ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED)

                }

    }

    private fun copyLink(){
        triggerMetricsCopied()
        ClipboardUtils.copyToClipboard(requireContext(), "",ShareUtils.getInviteShareLink(GWFragmentViewHolder.getCurrentUser().person.slug))
        displayLinkCopiedFragment()
    }

    private fun shareLink() {
        org.solvoto.app.tools.ShareUtils.shareToApp(this, "more","text/plain", ShareUtils.getInviteShareLink(GWFragmentViewHolder.getCurrentUser().person.slug))
    }
    private fun displayLinkCopiedFragment() {
        // Showing is posted to the view's queue and dismissal follows 800 ms later; both are
        // skipped when view is already null.
        view?.post {
            if (!copiedFragment.isAdded) {
                copiedFragment.show(childFragmentManager, "sh")
            }
        }
        view?.postDelayed({
            // State loss is allowed because the delayed dismiss may run after the fragment's state
            // has been saved.
            copiedFragment.dismissAllowingStateLoss()
        }, 800)
    }

    private fun triggerMetricsCopied() {
        Injector.getAppComponent().provideSegmentManager().trackEvent(requireContext(),"Invite Link Copied", SegmentEventLogger.inviteLinkEvent())
    }

    @Suppress("deprecation")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The source comes from the shared onboarding view model and defaults to "people" when it
        // holds no value.
        if (requestCode == GwRequestCode.RQ_NATIVE_SHARE) {
            Injector.getAppComponent().provideSegmentManager()
                    .trackEvent(context, "Invite Link Shared", SegmentEventLogger.shareInviteLinkEvent(tabOnboardingVm.source().value ?: "people", "other"))
        } else if (requestCode == GwRequestCode.RQ_APP_SETTINGS && !isFromSettings && ContextCompat.checkSelfPermission(requireContext(),
                        Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
            // onPause cleared the flag when settings opened, so this block runs once per return;
            // setting the flag afterwards stops a repeat.
            if(!permissionChecked){
                if (ContextCompat.checkSelfPermission(Injector.getAppComponent().appContext(),
                                Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED) {
                    Injector.getAppComponent().provideSegmentManager().trackEvent(context, "Access to Contacts", SegmentEventLogger.accessToContactsEvent())
                    viewModel.skipThisScreen()
                }
                permissionChecked = true
            }
        }
    }

    private fun showContactsAccessDialog() {
        AlertDialogBuilder(requireContext())
                .setTitle(getString(R.string.permission_needed))
                .setMessage(requireContext().getString(R.string.permission_needed_desc))
                .setPositiveButton(R.string.ok) { dialog, id -> launchAppSettingsScreen();  }.show()
    }

    private fun launchAppSettingsScreen() {
        // Opens this app's own details page, where the user can grant contacts access; the result
        // comes back as RQ_APP_SETTINGS.
        val myAppSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireActivity().packageName, null))
        startActivityForResult(myAppSettings, GwRequestCode.RQ_APP_SETTINGS)
    }


}
