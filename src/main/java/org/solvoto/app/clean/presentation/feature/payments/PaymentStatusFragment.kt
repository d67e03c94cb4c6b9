/*
 * Shows the user's challenge prizes in a list, using the PaymentsViewModel that is shared with the
 * hosting activity. onCreate injects dependencies and gets the view model. onViewCreated collects
 * the prizes state into a progress bar and the list, and swipe-to-refresh or a return from a
 * redeem link forces a reload. Each emission builds a new adapter, whose callbacks open redeem
 * links, log analytics events, open a challenge page or switch the host to its details tab. The
 * binding exists only between onCreateView and onDestroyView.
 */
package org.solvoto.app.clean.presentation.feature.payments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.clean.analytics.PaymentEvent
import org.solvoto.app.clean.analytics.PaymentScreen
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.payments.ChallengePrize
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.hashtag.ui.HashtagActivity
import org.solvoto.app.clean.presentation.feature.payments.adapter.ChallengePrizeAdapter
import org.solvoto.app.clean.presentation.feature.payments.adapter.PrizeActionsListener
import org.solvoto.app.clean.presentation.feature.payments.viewmodel.PaymentsViewModel
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.FragmentPaymentStatusBinding
import org.solvoto.app.extensions.openInChromeTab

class PaymentStatusFragment : Fragment() {

    private var _binding: FragmentPaymentStatusBinding? = null
    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; reading it
     * outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: PaymentsViewModel

    /**
     * Set when a redeem link is opened, so that onResume forces one reload after the user returns
     * from the browser tab and then clears the flag.
     */
    private var prizeRedeemed: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before viewModelFactory is read on the next statement.
        AndroidSupportInjection.inject(this)
        // The view model is scoped to the activity, so this fragment and PaymentsActivity get the
        // same PaymentsViewModel instance.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory)[PaymentsViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentPaymentStatusBinding.inflate(inflater, container, false)
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.loadPrizes(forceUpdate = true)
            // The swipe spinner is hidden at once; the progress bar driven by the prizes state
            // shows loading instead.
            binding.swipeRefresh.isRefreshing = false
        }
        // Each emitted status toggles the progress bar with status.loading and repaints the whole
        // list.
        launchAndCollect(viewModel.prizes) { status ->
            binding.progressBar.progressBar.visible(status.loading)

            paintPrizes(status.prizes)
        }
    }

    override fun onResume() {
        super.onResume()
        if (prizeRedeemed) {
            // Reload prizes when returning after opening a redeem link
            viewModel.loadPrizes(forceUpdate = true)
            prizeRedeemed = false
        }
    }

    private fun paintPrizes(prizes: List<ChallengePrize>) {
        // A new adapter and listener are created on every emission and replace the RecyclerView's
        // current adapter.
        val adapter =
            ChallengePrizeAdapter(object : PrizeActionsListener {
                override fun onRedeemRewardClicked(redeemLink: String) {
                    redeemLink.openInChromeTab(requireContext())
                    prizeRedeemed = true
                }

                override fun onTermsAndConditionsClicked() {
                    viewModel.trackItem(PaymentEvent.GenericChallengesTAndC)
                }

                override fun onPricedClicked(prize: ChallengePrize) {
                    viewModel.trackItem(PaymentEvent.ChallengeWon(prize.challenge))
                    navigateToChallengePage(prize)
                }

                override fun onMissingDetailsClicked() {
                    viewModel.trackItem(PaymentEvent.MissingDetails)
                    val activity = requireActivity()
                    // The tab switch happens only when the host is PaymentsActivity; in any other
                    // host the click only logs the event.
                    if (activity is PaymentsActivity) {
                        activity.goToDetails()
                    }
                }
            })
        // The screen event is logged once per emission, and only when that emission carries at
        // least one prize.
        if (prizes.isNotEmpty()) {
            viewModel.trackItem(PaymentScreen.PaymentStatus(prizes))
        }
        binding.recyclerView.adapter = adapter
        adapter.submitList(prizes)
    }

    private fun navigateToChallengePage(prize: ChallengePrize) {
        startActivity(
            HashtagActivity.getInstance(
                activity,
                hashtag = prize.challenge,
                Source.PaymentStatus
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the view hierarchy, which the fragment instance can outlive.
        _binding = null
    }
}
