/*
 * Runs the splash before the welcome screen. onCreate injects the fragment, takes the
 * activity-scoped OnboardingViewModel and jumps ahead if a splash was already shown; onViewCreated
 * sets that process-wide flag, fills a horizontal logo list, follows the view model's partner to
 * toggle partner views and schedules the navigation. onStart and onStop start and cancel the
 * scrolling coroutine, and each navigation pops this fragment off the back stack.
 */
package org.solvoto.app.clean_feature.authentication.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.solvoto.app.SolvotoApp
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.util.extension.delayOnLifecycle
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.authentication.presentation.adapter.PartnersAdapter
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel
import org.solvoto.app.clean_feature.common.domain.model.Partner
import org.solvoto.app.databinding.FragmentSplashBinding

/**
 * The default splash: a scrolling row of partner logos, then the welcome screen after 5 s. Yoma
 * shares this splash and only adds its own background and logo.
 */
class SplashFragment : Fragment() {

    /**
     * Set by AndroidSupportInjection in onCreate; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: OnboardingViewModel

    private var _binding: FragmentSplashBinding? = null
    /**
     * Valid only from onCreateView until onDestroyView clears _binding; any use outside that
     * window throws NullPointerException.
     */
    private val binding get() = _binding!!

    /**
     * The current scrolling coroutine, kept so onStop and a repeated onStart can cancel it.
     */
    private var partnersJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must come before the ViewModelProvider line, which reads the injected factory.
        AndroidSupportInjection.inject(this)
        // Scoped to the activity, so the partner loaded for AuthInitFragment is replayed here.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[OnboardingViewModel::class.java]
        // The flag outlives this fragment, so a later visit in the same process skips the splash.
        if (SolvotoApp.splashScreenShown) {
            goToWelcomeScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // SplashNeomFragment.onCreate reads the same flag, so showing this splash also skips that
        // one for the rest of the process.
        SolvotoApp.splashScreenShown = true
        val items = listOf(
            R.drawable.partner_unicef,
            R.drawable.partner_fastweb,
            R.drawable.partner_ibm,
            R.drawable.partner_sap,
            R.drawable.partner_cardano,
            R.drawable.partner_nation_media_group,
            R.drawable.partner_accenture
        )
        binding.partners.adapter = PartnersAdapter(items)
        // Horizontal and not reversed, so the positive x in animatePartners brings later logos
        // into view.
        binding.partners.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)

        viewLifecycleOwner.launchAndCollect(viewModel.partner) { partner ->
            setUpYoma(partner is Partner.Yoma)
        }
        // Tied to this view, so the navigation does not fire after the view is gone.
        view.delayOnLifecycle(5000L) { goToWelcomeScreen() }
    }

    private fun setUpYoma(isYomaActive: Boolean) {
        // Both views take the same flag: true only for Partner.Yoma, false for any other partner
        // value.
        binding.yomaBackground.yomaBackground.visible(isYomaActive)
        binding.yomaLogo.visible(isYomaActive)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so scrolling resumes when the screen becomes visible again.
        animatePartners()
    }

    override fun onStop() {
        // Cancelled before super.onStop so no scroll step runs on a stopped fragment.
        partnersJob?.cancel()
        partnersJob = null
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        // Runs on each resume, so returning to this screen tracks Loading again.
        viewModel.trackItem(OnboardingScreen.Loading)
    }

    private fun goToWelcomeScreen() {
        // Popping inclusive removes this splash, so Back from the welcome screen does not land
        // here.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.splashFragment, true)
            .build()
        findNavController().navigate(R.id.action_splashFragment_to_welcomeFragment, null, navOptions)
    }

    private fun animatePartners() {
        // Cancels any previous loop first; two loops together would scroll 4 px per 16 ms.
        partnersJob?.cancel()
        partnersJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // 2 px every 16 ms; the loop ends when stopped or when the view lifecycle scope is cancelled.
            while (isActive) {
                // Over the 5000 ms before navigation this is at most about 313 steps of 2 px,
                // roughly 626 px.
                binding.partners.scrollBy(2, 0)
                delay(16L)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
