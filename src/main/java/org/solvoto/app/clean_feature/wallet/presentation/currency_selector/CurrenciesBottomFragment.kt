/*
 * Shows a bottom sheet of currencies and shares WalletViewModel with the host activity. Lists come
 * either from the exchangeRates stream or from the search text passed to getCurrencies. Both paths
 * go through loadResults, which sorts each list, switches the empty-results views and hands the
 * list to the adapter. Tapping an item reports that currency to the view model and closes the
 * sheet. onCreate must inject and fetch the view model before the view is built, because the lazy
 * adapter and loadResults both read viewModel.cardStatus.
 */
package org.solvoto.app.clean_feature.wallet.presentation.currency_selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.wallet.domain.model.Exchange
import org.solvoto.app.clean_feature.wallet.presentation.WalletViewModel
import org.solvoto.app.clean_feature.wallet.presentation.currency_selector.adapter.CurrenciesAdapter
import org.solvoto.app.databinding.BottomSheetCurrenciesBinding

class CurrenciesBottomFragment : BottomSheetDialogFragment() {

    lateinit var binding: BottomSheetCurrenciesBinding
    lateinit var viewModel: WalletViewModel

    @Inject lateinit var viewModelFactory: ViewModelFactory

    /**
     * Built on first use in onViewCreated, so the selected currency passed in is the card currency
     * at that moment and is not updated later.
     */
    private val currenciesAdapter: CurrenciesAdapter by lazy {
        CurrenciesAdapter(
            viewModel.cardStatus.value.currency
        ) {
            viewModel.onNewCurrencySelected(it)
            dismiss()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

        // Using the activity as owner returns the host screen's WalletViewModel instance, so a
        // selection made here changes that shared state.
        viewModel = ViewModelProvider(
            requireActivity(), viewModelFactory
        ).get(WalletViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<BottomSheetCurrenciesBinding>(
            inflater,
            R.layout.bottom_sheet_currencies,
            container,
            false
        ).also { binding ->
            binding.executePendingBindings()
            binding.lifecycleOwner = this
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Show the whole sheet at once by setting the peek height to its measured height
        dialog?.setOnShowListener { dialogInterface ->
            (dialogInterface as BottomSheetDialog)
                .findViewById<View>(R.id.design_bottom_sheet)
                ?.let { bottomSheet ->
                    val behavior = dialogInterface.behavior
                    behavior.peekHeight = bottomSheet.height
                    // Layout is requested on the sheet's grandparent so the new peek height is
                    // applied after the dialog is shown.
                    bottomSheet.parent.parent.requestLayout()
                }
        }

        binding.imgBack.setOnClickListener { dismiss() }

        binding.recyclerView.apply {
            adapter = currenciesAdapter
            layoutManager = LinearLayoutManager(requireContext())
        }

        binding.searchBox.apply {
            hint = getString(R.string.search_currency)
            // Each text change replaces the list with the filtered currencies, so whichever
            // arrives last, a search or a new exchangeRates value, decides what is shown.
            onTextChangedListener = {
                loadResults(viewModel.getCurrencies(it))
            }
        }

        viewLifecycleOwner.launchAndCollect(viewModel.exchangeRates) { loadResults(it) }

    }

    private fun loadResults(currencies: List<Exchange>) {
        // The code is read again on every call. For example, with card currency EUR, the list
        // [USD, EUR, GBP] sorts to [EUR, GBP, USD] because false sorts before true.
        val code = viewModel.cardStatus.value.currency.currencyCode
        // Current card currency first, the rest ordered by code
        currencies.sortedWith(compareBy<Exchange> { it.code != code }.thenBy { it.code }).let {
            binding.noResultsMessage.visible(it.isEmpty())
            binding.recyclerView.visible(it.isNotEmpty())
            // The message text is refreshed on every call, even when results exist, so it always
            // quotes the current search text.
            binding.noResultsFound.text = getString(R.string.no_results_found_for_q, binding.searchBox.text)
            currenciesAdapter.submitList(it)
        }
    }

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogThemeAdjustPan

}
