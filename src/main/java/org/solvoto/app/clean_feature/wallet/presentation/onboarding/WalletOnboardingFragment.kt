package org.solvoto.app.clean_feature.wallet.presentation.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.customview.common.ToolbarItem
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean_feature.wallet.presentation.onboarding.adapter.GoodwalletOnboardingAdapter
import org.solvoto.app.clean_feature.wallet.presentation.onboarding.model.OnboardingItem
import org.solvoto.app.databinding.FragmentWalletOnboardingBinding
import org.solvoto.app.extensions.onBackClicked
import org.solvoto.app.extensions.openInChromeTab
import org.solvoto.app.tools.GwConfig

class WalletOnboardingFragment : Fragment() {


    private var _binding: FragmentWalletOnboardingBinding? = null
    /**
     * Throws if used before onCreateView or after onDestroyView, so only touch it while the view
     * exists.
     */
    private val binding get() = _binding!!

    // Injection
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: WalletOnboardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Scoped to the activity, so the view model and its first-time check live as long as the
        // activity, not this fragment.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(WalletOnboardingViewModel::class.java)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        _binding = FragmentWalletOnboardingBinding.inflate(inflater, container, false)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The StateFlow gives its current value at once, so a returning visitor is sent to the
        // main wallet screen without seeing onboarding.
        viewLifecycleOwner.launchAndCollect(viewModel.firstTimeVisitingTheWallet) {
            if(!it){
                //User is not in first time visiting the wallet
                //Continue through the wallet flow
                closeOnboarding()
            }
        }

        binding.continueBtn.setOnClickListener { closeOnboarding() }
        binding.termAndConditionsLinks.setOnClickListener {
            showTermAndConditionsDialog()
        }

        binding.toolbar.addLeftItems(listOf(ToolbarItem.Back { goBack() }))
        // Back here finishes the whole activity instead of popping the back stack, the same as the
        // toolbar back item.
        onBackClicked { goBack() }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = GoodwalletOnboardingAdapter(getItemList())
        }

    }

    private fun goBack() {
        requireActivity().finish()
    }

    private fun showTermAndConditionsDialog() {
        val url = GwConfig.getGoodwalletTermsAndConditionsUrl()
        url.openInChromeTab(requireContext())
    }

    /**
     * getString needs an attached fragment, so build this list only while the view exists.
     */
    private fun getItemList(): List<OnboardingItem> {
        return listOf(
            OnboardingItem(
                R.drawable.ic_booster_challenge,
                getString(R.string.take_part),
                getString(R.string.goodwallet_onboarding_take_part_description)
            ),
            OnboardingItem(
                R.drawable.ic_wallet_colour,
                getString(R.string.win_rewards_ob_title),
                getString(R.string.goodwallet_onboarding_get_rewards_description)
            ),
            OnboardingItem(
                R.drawable.ic_withdraw,
                getString(R.string.withdraw_btn),
                getString(R.string.goodwallet_onboarding_withdraw_description)
            )
        )
    }

    private fun closeOnboarding() {
        findNavController().navigate(R.id.action_walletOnboardingFragment_to_walletMainFragment)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, so drop the binding to avoid holding on to a
        // destroyed view.
        _binding = null
    }


}
