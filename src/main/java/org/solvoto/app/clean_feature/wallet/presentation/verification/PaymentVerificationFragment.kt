/*
 * Screen for entering a code sent to a phone number. The `edit` navigation argument decides
 * whether the final button saves edited details or withdraws. It shares the activity-scoped
 * WalletViewModel and sends the completed code to verifyPaymentMethod. It redraws from verifyState
 * and shows progress from withdrawState. Both collectors write the save button's enabled state,
 * using the `verified` field that updateUI sets. The binding exists only between onCreateView and
 * onDestroyView.
 */
package org.solvoto.app.clean_feature.wallet.presentation.verification

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.customview.common.ToolbarItem
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.authentication.domain.model.formatPhoneNumber
import org.solvoto.app.clean_feature.wallet.presentation.VerificationState
import org.solvoto.app.clean_feature.wallet.presentation.WalletViewModel
import org.solvoto.app.databinding.FragmentPaymentVerificationBinding
import org.solvoto.app.extensions.onBackClicked

class PaymentVerificationFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: WalletViewModel

    private var _binding: FragmentPaymentVerificationBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!
    private var editMode = false
    private var verified = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModelFactory is read on the next line.
        AndroidSupportInjection.inject(this)
        // Scoping to the activity gives every fragment in that activity the same WalletViewModel,
        // so the verify and withdraw states are shared.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[WalletViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPaymentVerificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val args by navArgs<PaymentVerificationFragmentArgs>()
        // This flag picks the toolbar title, the button label and which view-model call
        // onCTAClicked makes.
        editMode = args.edit

        binding.toolbar.setTitle(getString(if (editMode) R.string.edit_details else R.string.withdraw_btn))
        binding.toolbar.addLeftItems(listOf(ToolbarItem.Back(::goBack)))
        // Toolbar back and system back both pop the back stack.
        onBackClicked(::goBack)
        binding.saveBtn.text = getString(if (editMode) R.string.save_changes else R.string.withdraw_btn)

        // Collection is tied to the view lifecycle owner, not the fragment, so it never touches a
        // cleared binding.
        viewLifecycleOwner.launchAndCollect(viewModel.verifyState) { updateUI(it) }
        viewLifecycleOwner.launchAndCollect(viewModel.withdrawState) {
            binding.progressBar.root.visible(it.loading)
            // For example, if loading is false but the code is not yet verified, the button stays
            // disabled.
            binding.saveBtn.isEnabled = !it.loading && verified
        }

        binding.phoneCode.apply {
            autoFocus()
            setOnCompleteListener {
                // Fires once all code digits are entered, passing the full code.
                viewModel.verifyPaymentMethod(it)
            }
        }

        binding.saveBtn.setOnClickListener { onCTAClicked() }
        binding.resend.setOnClickListener { viewModel.resendCode() }
    }

    private fun onCTAClicked() {
        if (editMode) {
            viewModel.changesSaved()
        } else {
            viewModel.withdraw()
        }
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    private fun updateUI(state: VerificationState?) {
        // A "+" is added in front of the stored number before it is formatted.
        binding.subtitle.text = getString(R.string.please_enter_code_we_sent_to_number, formatPhoneNumber("+${state?.phoneNumber}"))
        // A null result hides the icon. True shows the check and false shows the error icon.
        binding.verifiedIcon.visible(state?.verified != null)
        binding.verifiedIcon.setImageResource(if (state?.verified == true) R.drawable.ic_check_green_round
        else R.drawable.error_icon)
        // The resend prompt stays visible until verification succeeds, including after a failed
        // attempt.
        binding.haveNotReceivedIt.visible(state?.verified != true)
        // The withdrawState collector also writes this flag, and enables it only once verified.
        verified = state?.verified == true
        // This enables the button as soon as verification succeeds, without checking the loading
        // flag.
        binding.saveBtn.isEnabled = verified
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released here because the view is gone while the fragment itself may
        // remain.
        _binding = null
    }
}
