/*
 * Runs a withdrawal screen where the user types an amount, sees it reformatted as currency, and
 * sends the parsed number to a WalletViewModel shared with the host activity. Typed input goes
 * from the text watcher into updateWithdrawalAmount. Results come back through two collected
 * flows: card status feeds updateTransferInfo, and withdraw state feeds updateUiState. The
 * withdraw button opens the payment-details screen when none are stored, and otherwise asks the
 * view model to withdraw. The binding is set in onCreateView and cleared in onDestroyView, so view
 * access only works between those two calls.
 */
package org.solvoto.app.clean_feature.wallet.presentation.withdraw

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.WalletScreen
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.util.toCurrency
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.customview.common.ToolbarItem
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.autoFocus
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.wallet.domain.model.PaymentMethod
import org.solvoto.app.clean_feature.wallet.domain.model.Wallet
import org.solvoto.app.clean_feature.wallet.presentation.WalletViewModel
import org.solvoto.app.clean_feature.wallet.presentation.WithdrawState
import org.solvoto.app.databinding.FragmentWithdrawBinding
import org.solvoto.app.extensions.hideKeyboard

class WithdrawFragment : Fragment() {

    private var _binding: FragmentWithdrawBinding? = null
    /**
     * Throws IllegalStateException if used before onCreateView or after onDestroyView.
     */
    private val binding get() = checkNotNull(_binding)

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: WalletViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Scoping to the activity means other fragments in the same activity share this instance,
        // including its amount, payment details and withdraw state.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[WalletViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentWithdrawBinding.inflate(inflater, container, false)
        .also { _binding = it }
        .root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbar.addLeftItems(listOf(ToolbarItem.Back { goBack() }))

        binding.editText.autoFocus()
        // Clears any amount left in the shared view model from an earlier visit before the user
        // types anything.
        viewModel.updateWithdrawalAmount(0.0)
        // Reformats the typed amount as currency without retriggering itself
        binding.editText.addTextChangedListener(object : TextWatcher {
            // Holds the last text this watcher wrote, so the watcher skips the edit it made
            // itself.
            private var current = ""

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                if (s.toString() != current) {
                    // Detached while calling setText below, which would otherwise call
                    // afterTextChanged again on every pass.
                    binding.editText.removeTextChangedListener(this)
                    // Strips dollar signs, commas and dots, so the remaining digits are read as
                    // one whole number: "1.5" followed by typing 0 gives "150", which parses to
                    // 150.0.
                    val cleanString = s.replace(Regex("[$,.]"), "")

                    val formatted = if (cleanString.isEmpty()) {
                        viewModel.updateWithdrawalAmount(0.0)
                        ""
                    } else {
                        try {
                            val parsed = cleanString.toDouble()
                            viewModel.updateWithdrawalAmount(parsed)
                            parsed.toCurrency()
                        } catch (e: NumberFormatException) {
                            viewModel.updateWithdrawalAmount(0.0)
                            ""
                        }
                    }

                    current = formatted
                    binding.editText.setText(formatted)
                    // Puts the cursor at the end, because setText would otherwise leave it at the
                    // start.
                    binding.editText.setSelection(formatted.length)

                    binding.editText.addTextChangedListener(this)
                }
            }

        })

        binding.withdrawButton.setOnClickListener { proceedWithdraw() }

        // Emissions without a wallet leave the payment icon and hint unchanged.
        viewLifecycleOwner.launchAndCollect(viewModel.cardStatus) {
            val wallet = it.wallet
            if (wallet != null) updateTransferInfo(wallet)
        }

        viewLifecycleOwner.launchAndCollect(viewModel.withdrawState) { state ->
            updateUiState(state)
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs the screen view on every resume, including when returning from the details screen.
        viewModel.trackItem(WalletScreen.WalletWithdraw)
    }

    private fun goToDetails(editMode: Boolean) {
        val action = WithdrawFragmentDirections
            .actionWithdrawFragmentToPaymentDetailsFragment(Source.Withdraw)
            .apply { setEdit(editMode) }

        findNavController().navigate(action)
    }

    private fun proceedWithdraw() {
        hideKeyboard()
        binding.editText.clearFocus()
        // With no stored payment details, withdrawing first opens the details screen in create
        // mode.
        if (viewModel.paymentDetails.value == null) {
            goToDetails(false)
        } else {
            viewModel.withdraw()
        }
    }

    private fun updateTransferInfo(wallet: Wallet) {
        // The fallback wallet icon is used when no payment details or method exist.
        val icon = when (wallet.paymentDetails?.paymentMethod) {
            PaymentMethod.Chimoney -> R.drawable.ic_transfer_chimoney
            PaymentMethod.PayPal -> R.drawable.ic_transfer_paypal
            null -> R.drawable.ic_transfer_wallet
        }
        binding.editIcon.visible(wallet.paymentDetails != null)
        binding.methodIcon.setImageResource(icon)
        // Passing null removes a click listener set by an earlier emission, so the icon is only
        // tappable when a method is on file.
        binding.methodIcon.setOnClickListener(
            if (wallet.paymentDetails?.paymentMethod != null)
                View.OnClickListener { goToDetails(true) }
            else
                null
        )

        binding.editText.hint = 0.0.toCurrency()
    }

    private fun updateUiState(state: WithdrawState) {
        // Both conditions must hold, so any error disables the button even when canWithdraw is
        // true.
        binding.withdrawButton.isEnabled = state.canWithdraw && state.error == null
        binding.available.text =
            getString(R.string.available_amount, state.available.toCurrency())
        binding.errorMessage.visible(state.error != null)
        binding.errorIcon.visible(state.error != null)
        binding.progressBar.root.visible(state.loading)
        // Input is locked while a request is loading.
        binding.editText.isEnabled = state.loading.not()
    }

    private fun goBack() {
        findNavController().popBackStack()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here keeps the fragment from holding on to views that have been
        // destroyed while it sits on the back stack.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance() =
            WithdrawFragment()
    }
}
