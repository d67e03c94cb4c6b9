/*
 * Hosts the winner-info screen as two tabs, status and details, in a ViewPager2 whose swiping is
 * disabled, so pages change only through tab taps or code. onCreate inflates the layout, injects
 * dependencies and gets the PaymentsViewModel that the child fragments also use. It sends the user
 * to the details tab once payment details have loaded without a payment method. It then sets up
 * the toolbar and tabs, opens any tab named in the intent and passes any Source extra to the view
 * model. Tab selections are reported as analytics events.
 */
package org.solvoto.app.clean.presentation.feature.payments

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.PaymentEvent
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.payments.viewmodel.PaymentsViewModel
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.databinding.ActivityPaymentsBinding

class PaymentsActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPaymentsBinding

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: PaymentsViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPaymentsBinding.inflate(layoutInflater)
        val view = binding.root

        setContentView(view)
        // This must come before the view model lookup below, which reads the injected factory.
        AndroidInjection.inject(this)

        viewModel = ViewModelProvider(this, viewModelFactory)[PaymentsViewModel::class.java]

        // Redirects only after loading has finished and no payment method is stored; the loaded
        // check keeps a not-yet-loaded state from triggering the jump.
        launchAndCollect(viewModel.paymentDetails) { details ->
            if (details.paymentMethod == null && details.loaded) goToDetails()
        }

        setUpToolbar()

        setUpTabManager()

        // Open the tab requested in the intent, if any
        when (intent.getSerializableExtra(TAB) as? Tab) {
            // Jumps made here pass smooth = false, so the screen opens directly on the page
            // without a scroll animation.
            Tab.STATUS -> {
                goToStatus(false)
            }
            Tab.DETAIL -> {
                goToDetails(false)
            }

            else -> { // No tab requested
            }
        }
        // An extra that is absent or is not a Source fails the safe cast, and the view model's
        // source is then left unchanged.
        val source = intent.getSerializableExtra(SOURCE) as? Source
        if (source != null) {
            viewModel.setSource(source)
        }
    }

    private fun setUpTabManager() {
        binding.viewPager.adapter = ViewPagerAdapter(this)
        // Swiping between pages is turned off, so pages change only through the tabs or goToStatus
        // and goToDetails.
        binding.viewPager.isUserInputEnabled = false
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Any position other than 0 or 1 leaves event null, and nothing is tracked.
                var event: PaymentEvent? = null
                when (tab?.position) {
                    0 -> {
                        event = PaymentEvent.StatusTab
                    }
                    1 -> {
                        event = PaymentEvent.DetailsTab
                    }
                }
                event?.let { viewModel.trackItem(it) }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Links the tabs to the pager pages and titles them by position; the positions match
        // PAYMENT_STATUS and DETAILS.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            when (position) {
                0 -> tab.text = getString(R.string.status)
                1 -> tab.text = getString(R.string.details)
            }
        }.attach()
    }

    private fun setUpToolbar() {
        binding.include.include.apply {
            actionBarTitle.text = getString(R.string.winner_s_info)
            actionBarBackAction.setOnClickListener {
                finish()
            }
        }
    }

    private fun goToStatus(smooth: Boolean = true) {
        binding.viewPager.setCurrentItem(PAYMENT_STATUS, smooth)
    }

    /**
     * Public so that the hosted PaymentStatusFragment can switch the pager to the details tab.
     */
    fun goToDetails(smooth: Boolean = true) {
        binding.viewPager.setCurrentItem(DETAILS, smooth)
    }

    companion object {
        private const val SOURCE = "source"
        private const val TAB = "tab"

        @JvmStatic
        fun newInstance(context: Context, source: Source): Intent {
            return Intent(context, PaymentsActivity::class.java).apply {
                putExtra(SOURCE, source)
            }
        }

        private enum class Tab {
            STATUS, DETAIL
        }
    }

    inner class ViewPagerAdapter(activity: FragmentActivity) : FragmentStateAdapter(activity) {
        /**
         * There are exactly two pages; any position other than PAYMENT_STATUS falls through to the
         * details fragment.
         */
        override fun getItemCount(): Int = 2

        override fun createFragment(position: Int): Fragment {
            return when (position) {
                PAYMENT_STATUS -> {
                    PaymentStatusFragment()
                }
                else -> {
                    PaymentDetailsFragment()
                }
            }
        }
    }
}

/**
 * File-level page indices used by the adapter and the goTo helpers; they must match the tab order
 * titled in setUpTabManager.
 */
private const val PAYMENT_STATUS = 0
private const val DETAILS = 1
