/*
 * Shows the receipt for one wallet transaction, whose id comes from the navigation arguments. The
 * fragment asks the activity-scoped WalletViewModel to load that receipt and redraws whenever
 * receiptState emits a new value. Each redraw sets the toolbar title from the transaction type and
 * rebuilds a ConcatAdapter: three common sections come first, then one section chosen by the
 * transaction's extras. The sections call back into this fragment to open a post, a payment app or
 * web page, or a redeem link. The "something wrong" button sends a support message that names the
 * transaction id.
 */
package org.solvoto.app.clean_feature.wallet.presentation.receipt

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.ConcatAdapter
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.WalletEvent
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.customview.common.ToolbarItem
import org.solvoto.app.clean.presentation.feature.reel.ui.ReelActivity
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionExtras
import org.solvoto.app.clean_feature.wallet.domain.model.TransactionType
import org.solvoto.app.clean_feature.wallet.domain.model.WalletTransaction
import org.solvoto.app.clean_feature.wallet.presentation.WalletViewModel
import org.solvoto.app.clean_feature.wallet.presentation.payment_details.PaymentMethodUiFactory
import org.solvoto.app.clean_feature.wallet.presentation.receipt.adapter.TransactionAmountAdapter
import org.solvoto.app.clean_feature.wallet.presentation.receipt.adapter.TransactionDateAdapter
import org.solvoto.app.clean_feature.wallet.presentation.receipt.adapter.TransactionPlatformAdapter
import org.solvoto.app.clean_feature.wallet.presentation.receipt.adapter.TransactionPlatformAdapterListener
import org.solvoto.app.clean_feature.wallet.presentation.receipt.adapter.TransactionPostAdapter
import org.solvoto.app.clean_feature.wallet.presentation.receipt.adapter.TransactionReferralAdapter
import org.solvoto.app.clean_feature.wallet.presentation.receipt.adapter.TransactionSurveyAdapter
import org.solvoto.app.clean_feature.wallet.presentation.receipt.adapter.TransactionTypeAdapter
import org.solvoto.app.databinding.FragmentWalletReceiptBinding
import org.solvoto.app.extensions.openInChromeTab

class WalletReceiptFragment : Fragment() {

    /**
     * This field holds a value only between onCreateView and onDestroyView. Reading binding
     * outside that window throws a NullPointerException.
     */
    private var _binding: FragmentWalletReceiptBinding? = null
    private val binding: FragmentWalletReceiptBinding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * The view model is scoped to the activity, so this fragment shares its receipt state with
     * other fragments created from the same factory.
     */
    lateinit var viewModel: WalletViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModelFactory is read on the next line.
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)
            .get(WalletViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWalletReceiptBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val transactionId = this.navArgs<WalletReceiptFragmentArgs>().value.transactionId
        // The receipt is requested again every time the view is created, for example after
        // returning from the back stack.
        viewModel.loadReceipt(transactionId)

        binding.somethingWrong.setOnClickListener {
            // This reads the current state at click time. If no transaction has loaded yet, the
            // click does nothing.
            viewModel.receiptState.value.transaction?.let {
                sendMessageToSupport(it.id)
            }
        }

        viewLifecycleOwner.launchAndCollect(viewModel.receiptState) { state ->
            binding.somethingWrong.visible(!state.loading && state.transaction != null)
            binding.progressBar.visible(state.loading)
            state.transaction?.let {
                updateState(it)
            }
        }
    }

    private fun updateState(transaction: WalletTransaction) {
        setUpToolbar(transaction)
        setUpRecyclerView(transaction)
    }

    private fun setUpToolbar(transaction: WalletTransaction) {
        binding.toolbar.run {
            // This runs on every state emission that carries a transaction.
            addLeftItems(listOf(ToolbarItem.Back {
                findNavController().popBackStack()
            }))

            // The when has no else branch, so adding a TransactionType value will need a new title
            // branch here before the code compiles.
            val title = when (transaction.type) {
                TransactionType.COMPETITION -> getString(R.string.challenge_details)
                TransactionType.REFERRAL -> getString(R.string.referral_details)
                TransactionType.SURVEY -> getString(R.string.survey_details)
                TransactionType.WITHDRAW -> getString(R.string.withdrawal_details)
            }
            setTitle(title)
        }
    }

    private fun setUpRecyclerView(transaction: WalletTransaction) {
        // A fresh adapter is built on each emission, replacing the previous one. The sections
        // always appear in the order type, amount, date, followed by at most one extras section.
        val concatAdapter = ConcatAdapter()
        concatAdapter.addAdapter(TransactionTypeAdapter(transaction))
        concatAdapter.addAdapter(TransactionAmountAdapter(transaction))
        concatAdapter.addAdapter(TransactionDateAdapter(transaction))

        // Any other extras value falls through to the empty branch and gets only the three common
        // sections.
        when (val extras = transaction.extras) {
            is TransactionExtras.CompetitionExtras ->
                concatAdapter.addAdapter(TransactionPostAdapter(extras) {
                    navigateToImmersiveView(extras)
                })

            is TransactionExtras.SurveyExtras ->
                concatAdapter.addAdapter(TransactionSurveyAdapter(extras))

            is TransactionExtras.WithdrawExtras ->
                concatAdapter.addAdapter(TransactionPlatformAdapter(extras, object :
                    TransactionPlatformAdapterListener {
                    override fun onPlatformClick(extras: TransactionExtras.WithdrawExtras) {
                        navigateToPaymentMethod(extras)
                    }

                    override fun onRedeem(redeemLink: String) {
                        redeemPayment(redeemLink)
                    }
                }))

            is TransactionExtras.ReferralExtras ->
                concatAdapter.addAdapter(TransactionReferralAdapter(extras))
            else -> {}
        }

        binding.recyclerView.adapter = concatAdapter
    }

    private fun navigateToPaymentMethod(extras: TransactionExtras.WithdrawExtras) {
        // paymentMethodUi is null when there are no payment details or no payment method. In that
        // case both openUrl calls below receive null and return without doing anything.
        val paymentMethod = extras.paymentDetails?.paymentMethod
        val paymentMethodUi = extras.paymentDetails?.run {
            paymentMethod?.let {
                PaymentMethodUiFactory.create(it)
            }
        }

        // Prefer the payment app if installed, otherwise fall back to its web page
        try {
            // There are three outcomes. With no package name, the URL opens. With a package name
            // but no launch intent, meaning the app is not installed, the URL opens. With a launch
            // intent, the app starts.
            paymentMethodUi?.packageName?.let { packageName ->
                requireContext().packageManager.getLaunchIntentForPackage(packageName)?.let {
                    startActivity(it)
                } ?: openUrl(paymentMethodUi.url)
            } ?: openUrl(paymentMethodUi?.url)
        } catch (e: Exception) {
            // This catch covers failures while starting the app; the code then falls back to the
            // same URL.
            openUrl(paymentMethodUi?.url)
        }
    }

    private fun redeemPayment(redeemLink: String) {
        // The redeem event is tracked before the link opens, so it is recorded even if opening the
        // link fails.
        viewModel.trackItem(WalletEvent.ChimoneyRedeemReward)

        openUrl(redeemLink)
    }

    private fun openUrl(url: String?) {
        // A null URL is silently ignored, so the callers do not need to check it.
        url ?: return
        requireContext().run {
            url.openInChromeTab(this)
        }
    }

    private fun navigateToImmersiveView(extras: TransactionExtras.CompetitionExtras) {
        // This opens a single-post reel for the competition extras' id; the other optional
        // arguments are passed as null.
        startActivity(
            ReelActivity.getSinglePostInstance(
                requireActivity(),
                null,
                extras.id,
                null,
                null
            )
        )
    }

    private fun sendMessageToSupport(transactionId: Long) {
        // The transaction id is formatted into the string resource. The message is then sent
        // through the view model together with the fixed Long value shown below.
        val message = getString(R.string.ticket_n_need_help, transactionId)
        viewModel.sendMessageToSupport(message, 3481106L)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding releases the view hierarchy while the fragment instance itself may
        // stay alive on the back stack.
        _binding = null
    }

    companion object {
        @JvmStatic
        fun newInstance(): WalletReceiptFragment {
            return WalletReceiptFragment()
        }
    }

}
