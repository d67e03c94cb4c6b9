/*
 * Onboarding screen that asks whether to allow push notifications, sharing the activity-scoped
 * OnboardingRemoteConfigV2ViewModel with the keywords screen. Its manage button opens a dialog
 * that can't be dismissed without a choice. Each button passes true or false to
 * savePushNotificationAuthorization before closing. The view is built with view binding, which is
 * held only between onCreateView and onDestroyView.
 */
package org.solvoto.app.rx.domain.onboarding.remote.fragments

import android.app.AlertDialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.JvmStatic
import org.solvoto.app.R
import org.solvoto.app.databinding.FragmentNotificationPermissionsBinding
import org.solvoto.app.rx.base.arch.BaseFragment
import org.solvoto.app.rx.domain.onboarding.remote.viewmodels.OnboardingRemoteConfigV2ViewModel
import org.solvoto.app.tools.dagger.Injector

private const val ARG_PARAM1 = "param1"
private const val ARG_PARAM2 = "param2"

class FragmentNotificationPermissions : BaseFragment<OnboardingRemoteConfigV2ViewModel>() {

    private var _binding: FragmentNotificationPermissionsBinding? = null
    private var param1: String? = null
    private var param2: String? = null

    /**
     * Reads back the two strings newInstance stores in the arguments Bundle; both stay null when
     * the fragment is created without arguments.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            param1 = it.getString(ARG_PARAM1)
            param2 = it.getString(ARG_PARAM2)
        }
    }

    override fun onStart() {
        super.onStart()
        Injector.getAppComponent().provideSegmentManager()
            .trackScreen(requireContext(), "onboarding_notification_2", null)
    }

    /**
     * Throws NullPointerException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentNotificationPermissionsBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so it does not outlive the destroyed view.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Fetched after super.onViewCreated, so only the click handlers below, which run later,
        // can rely on it.
        viewModel =
            ViewModelProvider(requireActivity()).get(OnboardingRemoteConfigV2ViewModel::class.java)
        binding.btnManageNotifs.setOnClickListener {
            showPushNotificationPermissionPopup()
        }
    }

    private fun showPushNotificationPermissionPopup() {
        // Without setCancelable(false), back or an outside tap would close the dialog without
        // saving either choice.
        AlertDialog.Builder(context)
            .setTitle(R.string.notifications_push_popup_title)
            .setMessage(getString(R.string.lbl_onboarding_notifications_popup_body))
            .setNegativeButton(R.string.not_now) { dialog: DialogInterface, which: Int ->
                viewModel.savePushNotificationAuthorization(false)
                dialog.dismiss()
            }
            .setPositiveButton(R.string.notifications_popup_positive) { dialog: DialogInterface, which: Int ->
                viewModel.savePushNotificationAuthorization(true)
                dialog.dismiss()
            }
            .setCancelable(false)
            .create()
            .show()
    }

    companion object {
        @JvmStatic
        fun newInstance(param1: String, param2: String) =
            FragmentNotificationPermissions().apply {
                arguments = Bundle().apply {
                    putString(ARG_PARAM1, param1)
                    putString(ARG_PARAM2, param2)
                }
            }
    }
}
