/*
 * Lists the steps a user must complete for the wallet and shows how many of them are done. The
 * fragment shares the activity-scoped WalletViewModel and asks it to reload the wallet on resume
 * and on swipe-to-refresh. It collects cardStatus while resumed, and each emission rebuilds four
 * RequiredActions, marks each one from the wallet's fields, installs a new adapter and updates the
 * toolbar progress. Tapping an action opens the verification dialog or a profile-editing screen.
 */
package org.solvoto.app.clean_feature.wallet.presentation.required_actions

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.clean.domain.util.isNotNull
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.customview.common.ToolbarItem
import org.solvoto.app.clean.presentation.feature.verification.VerificationDialog
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean_feature.wallet.domain.model.Wallet
import org.solvoto.app.clean_feature.wallet.presentation.WalletViewModel
import org.solvoto.app.clean_feature.wallet.presentation.model.RequiredAction
import org.solvoto.app.clean_feature.wallet.presentation.required_actions.adapter.RequiredActionsAdapter
import org.solvoto.app.databinding.FragmentWalletRequiredActionsBinding
import org.solvoto.app.rx.libs.tools.GwActivityStarter

class WalletRequiredActionsFragment : Fragment() {

    companion object {
        @JvmStatic
        fun newInstance(): WalletRequiredActionsFragment {
            return WalletRequiredActionsFragment()
        }
    }

    private var _binding: FragmentWalletRequiredActionsBinding? = null
    /**
     * This is valid only between onCreateView and onDestroyView; reading it outside that window
     * throws because _binding is null.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: WalletViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before viewModelFactory is read on the next line, or the lateinit
        // property throws.
        AndroidSupportInjection.inject(this)
        // The ViewModel is scoped to the activity, so this fragment and any others in the same
        // activity share one WalletViewModel and its cardStatus.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(WalletViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWalletRequiredActionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.addLeftItems(
            listOf(ToolbarItem.Back { findNavController().popBackStack() })
        )
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadWallet()
            // The spinner is cleared right away instead of waiting for the load; the reloaded data
            // arrives later through the cardStatus collection.
            binding.swipeRefresh.isRefreshing = false
        }
        // Collection runs only while the view is at least RESUMED, so results from the onResume
        // reload are collected.
        viewLifecycleOwner.launchAndCollect(viewModel.cardStatus, Lifecycle.State.RESUMED) {
            updateRequiredActions(it.wallet)
        }
    }

    override fun onResume() {
        super.onResume()
        viewModel.loadWallet(true)
    }

    private fun updateRequiredActions(wallet: Wallet?) {
        var requiredActions: List<RequiredAction> = listOf(
            RequiredAction.ThresholdReached(requireContext()),
            RequiredAction.PhoneNumber(requireContext()) {
                // The lambda uses the wallet captured when this list was built. If a phone exists
                // but is not verified, the verification dialog opens. If the phone is missing,
                // already verified, or the wallet is null, the edit-profile screen opens instead.
                if (wallet?.phone.isNotNull() && !(wallet?.verified ?: false)) {
                    showVerificationDialog()
                } else {
                    goToEditProfile()
                }
            },
            RequiredAction.ProfilePicture(requireContext()) {
                goToEditPicture()
            },
            RequiredAction.BirthDate(requireContext()) {
                goToEditProfile()
            }
        )
        // With a null wallet, the actions keep whatever threshold and completed values their
        // constructors give them.
        if (wallet != null) {
            requiredActions = requiredActions.map {
                when (it) {
                    is RequiredAction.ThresholdReached -> it.copy(
                        threshold = wallet.threshold,
                        completed = wallet.balance >= wallet.threshold
                    )
                    is RequiredAction.PhoneNumber -> it.copy(
                        completed = wallet.phone.isNotNull() && wallet.verified
                    )
                    is RequiredAction.ProfilePicture -> it.copy(
                        completed = wallet.profilePicture.isNotNull()
                    )
                    is RequiredAction.BirthDate -> it.copy(
                        completed = wallet.birthday.isNotNull()
                    )
                }
            }
        }
        // A new adapter is created on every emission instead of the existing one being updated.
        binding.recyclerView.adapter = RequiredActionsAdapter(requiredActions)
        // Example: with three of the four actions completed, this calls showProgress(3, 4).
        binding.toolbar.showProgress(requiredActions.count { it.completed }, requiredActions.size)
    }

    /**
     * This flag keeps repeated taps from stacking several verification dialogs. Only the dialog's
     * dismiss callback resets it.
     */
    private var isVerificationDialogShowing: Boolean = false
    private fun showVerificationDialog() {
        if (!isVerificationDialogShowing) {
            isVerificationDialogShowing = true
            VerificationDialog.newInstance()
                .also {
                    it.onDismissListener =
                        object : VerificationDialog.OnDismissListener {
                            override fun onDismiss() {
                                isVerificationDialogShowing = false
                                // Closing the dialog triggers a wallet reload, so a successful
                                // verification can mark the phone action as completed.
                                viewModel.loadWallet(true)
                            }
                        }
                }
                .show(parentFragmentManager, "verificationDialog")
            // Runs the pending show transaction right away instead of leaving it queued.
            parentFragmentManager.executePendingTransactions()
        }
    }

    private fun goToEditProfile() {
        GwActivityStarter.activityPersonalInformation(requireActivity())
    }

    private fun goToEditPicture() {
        GwActivityStarter.activityEditProfile(requireContext())
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here releases the view hierarchy while the fragment itself may stay
        // alive on the back stack.
        this._binding = null
    }
}
