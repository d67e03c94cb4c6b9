/*
 * Shows the wallet screen as a single scrolling list made of a wallet card, a boosters section,
 * and pending and completed transaction lists, each with its own header. The WalletViewModel is
 * scoped to the activity, so values such as pendingTransactionId and openFAQ are shared with other
 * screens hosted there. Flows from the view model feed adapters that are stacked in a
 * ConcatAdapter, and each header appears or disappears as its paging adapter reports new load
 * states. Listener objects turn taps on the card, transactions and boosters into navigation.
 * View-bound setup happens in onViewCreated and is undone in onDestroyView.
 */
package org.solvoto.app.clean_feature.wallet.presentation.main

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.WalletScreen
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.discover.SurveyLiveData
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.wallet.domain.model.WalletTransaction
import org.solvoto.app.clean_feature.wallet.presentation.CardStatus
import org.solvoto.app.clean_feature.wallet.presentation.WalletViewModel
import org.solvoto.app.clean_feature.wallet.presentation.currency_selector.CurrenciesBottomFragment
import org.solvoto.app.clean_feature.wallet.presentation.custom_views.PrizeActionsListener
import org.solvoto.app.clean_feature.wallet.presentation.main.adapter.BoostersSectionAdapter
import org.solvoto.app.clean_feature.wallet.presentation.main.adapter.TransactionsAdapter
import org.solvoto.app.clean_feature.wallet.presentation.main.adapter.TransactionsHeaderAdapter
import org.solvoto.app.clean_feature.wallet.presentation.main.adapter.WalletActionsListener
import org.solvoto.app.clean_feature.wallet.presentation.main.adapter.WalletCardAdapter
import org.solvoto.app.clean_feature.wallet.presentation.model.EarningBooster
import org.solvoto.app.databinding.FragmentWalletMainBinding
import org.solvoto.app.extensions.openInChromeTab
import org.solvoto.app.tools.GWRouter
import javax.inject.Inject

class WalletMainFragment : Fragment() {

    private var _binding: FragmentWalletMainBinding? = null
    /**
     * Throws while _binding is null, which is before onCreateView and after onDestroyView.
     * Anything that reads it, such as spinnerLoadStateListener, must only run while the view
     * exists.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Set to true when a redeem link is opened and reset to false in onResume when the user comes
     * back.
     */
    internal var prizeRedeemed = false

    lateinit var viewModel: WalletViewModel


    /**
     * Created once and shared by both transaction adapters. Tapping a row opens its receipt, and
     * tapping redeem opens the link in a Chrome tab.
     */
    private val transactionListener by lazy {
        object : PrizeActionsListener {
            override fun onTransactionClicked(transaction: WalletTransaction) {
                goToTransactionDetails(transaction.id)
            }

            override fun onRedeemRewardClicked(redeemLink: String) {
                redeemLink.openInChromeTab(requireContext())
                prizeRedeemed = true
            }
        }
    }

    private val cardListener by lazy {
        object : WalletActionsListener {
            override fun onWithdraw() {
                goToWithdraw()
            }

            override fun onChangeCurrency() {
                openCurrencySelector()
            }

            override fun onHowItWorks() {
                goToRequiredActions()
            }
        }
    }

    private val concatAdapter by lazy { ConcatAdapter() }

    /**
     * One lambda is registered on both paging adapters, and each adapter calls it with its own
     * states. The spinner therefore follows the latest call: if pending finishes refreshing while
     * completed is still loading, the pending call hides the spinner.
     */
    private val spinnerLoadStateListener: (CombinedLoadStates) -> Unit = { loadStates ->
        binding.spinner.visible(loadStates.refresh is LoadState.Loading)
    }

    private val walletCardAdapter by lazy {
        WalletCardAdapter(cardListener)
    }

    private val boostersAdapter by lazy {
        BoostersSectionAdapter {
            onBoosterClicked(it)
        }
    }

    internal val pendingTransactionsAdapter by lazy {
        TransactionsAdapter(transactionListener)
    }

    internal val completedTransactionsAdapter by lazy {
        TransactionsAdapter(transactionListener)
    }

    internal val pendingHeader by lazy { TransactionsHeaderAdapter() }
    internal val historyHeader by lazy { TransactionsHeaderAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // The view model is taken from the activity's store, so it outlives this fragment's view
        // and keeps one-shot flags between visits.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(WalletViewModel::class.java)
        viewModel.trackItem(WalletScreen.WalletMain(viewModel.source))
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentWalletMainBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setUpRecyclerView()

        binding.toolbar.btnBack.setOnClickListener {
            requireActivity().finish()
        }

        binding.toolbar.info.setOnClickListener {
            goToFAQ()
        }

        binding.toolbar.settings.setOnClickListener {
            goToEditDetails()
        }

        // Reloads the wallet and restarts both transaction collections. The pull indicator is
        // cleared at once, and the spinner then shows the paging refresh.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadWallet(true)
            loadTransactions()
            binding.swipeRefresh.isRefreshing = false
        }

        viewLifecycleOwner.launchAndCollect(viewModel.cardStatus) { cardStatus ->
            updateCard(cardStatus)
        }

        viewLifecycleOwner.launchAndCollect(viewModel.boosters) { boosters ->
            boostersAdapter.setBoosters(boosters.toList())
        }

        loadTransactions()

        // The ID is consumed once. The fragment navigates and then clears it, so recreating the
        // view does not open the receipt again.
        viewModel.pendingTransactionId?.run {
            goToTransactionDetails(this)
            viewModel.pendingTransactionId = null
        }

        // The flag is read, cleared, and then acted on, so the FAQ opens at most once for each
        // time the flag is set.
        viewModel.openFAQ.also { openFAQ ->
            viewModel.openFAQ = false

            if (openFAQ) {
                goToFAQ()
            }
        }

        // itemCount changes only after pages load, so the header is recomputed on every load state
        // emission. With 0 items an empty list removes the header row; otherwise one title row is
        // shown.
        viewLifecycleOwner.lifecycleScope.launch {
            pendingTransactionsAdapter.loadStateFlow.collect {
                pendingHeader.submitList(
                    if (pendingTransactionsAdapter.itemCount > 0) listOf(getString(R.string.pending_transaction)) else emptyList()
                )
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            completedTransactionsAdapter.loadStateFlow.collect {
                historyHeader.submitList(
                    if (completedTransactionsAdapter.itemCount > 0) listOf(getString(R.string.history)) else emptyList()
                )
            }
        }
    }

    /**
     * Each paging flow is collected with collectLatest in the view lifecycle scope, so collection
     * stops when the view is destroyed and a newer emission replaces older data.
     */
    private fun loadTransactions() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadPendingTransactions().collectLatest { data ->
                pendingTransactionsAdapter.submitData(data)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loadCompletedTransactions().collectLatest { data ->
                completedTransactionsAdapter.submitData(data)
            }
        }
    }

    private fun updateCard(cardStatus: CardStatus) {
        // This value is read again for every card status emission and passed along with it to the
        // card adapter.
        val requirementsMet = viewModel.areRequirementsMetOnce()
        walletCardAdapter.updateCardStatus(cardStatus, requirementsMet)
    }

    private fun setUpRecyclerView() {
        pendingTransactionsAdapter.addLoadStateListener(spinnerLoadStateListener)
        completedTransactionsAdapter.addLoadStateListener(spinnerLoadStateListener)

        // The order of the addAdapter calls sets the vertical order of the sections: card,
        // boosters, pending header, pending rows, history header, history rows.
        with(concatAdapter) {
            addAdapter(walletCardAdapter)
            addAdapter(boostersAdapter)
            addAdapter(pendingHeader)
            addAdapter(pendingTransactionsAdapter)
            addAdapter(historyHeader)
            addAdapter(completedTransactionsAdapter)
        }

        // The adapters are lazy fields of the fragment, so they outlive the view; only the
        // RecyclerView link is rebuilt with each new view.
        binding.recyclerView.adapter = concatAdapter
    }

    override fun onResume() {
        super.onResume()

        if (prizeRedeemed) {
            prizeRedeemed = false
        }
    }

    internal fun goToTransactionDetails(id: Long) {
        findNavController().navigate(
            WalletMainFragmentDirections.actionPaymentStatusFragmentToWalletReceiptFragment(id)
        )
    }

    internal fun goToWithdraw() {
        findNavController().navigate(
            R.id.action_mainWalletFragment_to_withdrawFragment
        )
    }

    internal fun openCurrencySelector() {
        // Shown on the activity's fragment manager with no tag.
        CurrenciesBottomFragment().apply {
            show(this@WalletMainFragment.requireActivity().supportFragmentManager, null)
        }
    }

    internal fun goToRequiredActions() {
        findNavController().navigate(
            R.id.action_mainWalletFragment_to_walletRequiredActionsFragment
        )
    }

    private fun goToEditDetails() {
        findNavController().navigate(
            WalletMainFragmentDirections
                .actionMainWalletFragmentToPaymentDetailsFragment(Source.Wallet)
                .apply {
                    // The edit flag is set on the generated arguments before navigating.
                    edit = true
                }
        )
    }

    private fun goToFAQ() {
        // The FAQ destination receives the string "WALLET" as its argument.
        findNavController().navigate(
            WalletMainFragmentDirections.actionPaymentStatusFragmentToFAQFragment("WALLET")
        )
    }

    internal fun onBoosterClicked(booster: EarningBooster) {
        // Competitions and Surveys both route to main tab 0. Surveys first sets the shared
        // SurveyLiveData to true. Surveys is matched with "is", while the other cases are compared
        // as objects.
        when (booster) {
            EarningBooster.Competitions -> {
                GWRouter.routeToMainActivityTab(requireActivity(),0)
            }
            is EarningBooster.Surveys -> {
                SurveyLiveData.value = true
                GWRouter.routeToMainActivityTab(requireActivity(),0)
            }
            EarningBooster.FriendReferrals -> {
                // no action
            }
            EarningBooster.RewardedActions -> {
                // no action
            }
            else -> {}
        }
    }

    /**
     * The load state listeners are removed before the binding is nulled, because the spinner
     * listener reads binding. Detaching the adapter drops the RecyclerView's hold on the adapters,
     * which survive until the fragment itself is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pendingTransactionsAdapter.removeLoadStateListener(spinnerLoadStateListener)
        completedTransactionsAdapter.removeLoadStateListener(spinnerLoadStateListener)
        binding.recyclerView.adapter = null
        _binding = null
    }
}
