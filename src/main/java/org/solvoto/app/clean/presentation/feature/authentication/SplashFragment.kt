/*
 * Shows a strip of partner logos that scrolls horizontally by itself, then after five seconds
 * moves to the welcome screen. That navigation also removes the splash from the back stack. A
 * process-wide flag on SolvotoApp is set when the view is created. Any later creation that finds
 * the flag set navigates on straight from onCreate. The scroll loop starts in onStart and is
 * cancelled in onStop. Yoma branding is visible only while YomaAuthManager reports Yoma as active.
 */
package org.solvoto.app.clean.presentation.feature.authentication

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.AndroidSupportInjection
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import org.solvoto.app.SolvotoApp
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.presentation.feature.authentication.adapter.PartnersAdapter
import org.solvoto.app.clean.presentation.feature.authentication.social.YomaAuthManager
import org.solvoto.app.clean.presentation.util.extension.delayOnLifecycle
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.FragmentSplashBinding
import org.solvoto.app.tools.dagger.Injector

class SplashFragment : Fragment() {
    private var _binding: FragmentSplashBinding? = null
    private val binding get() = _binding!!
    /**
     * Holds the running scroll coroutine so onStop can cancel it and onStart can replace it.
     */
    private var partnersJob: Job? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Skips the splash once it has already been shown in this process.
        if (SolvotoApp.splashScreenShown) {
            goToWelcomeScreen()
        }
        AndroidSupportInjection.inject(this)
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
        // Set as soon as the view exists, not after the delay, so leaving early still counts as
        // shown.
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
        val adapter = PartnersAdapter(items)
        setUpYoma()
        binding.partners.adapter = adapter
        binding.partners.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        // After 5000 ms, that is five seconds, the fragment moves on to the welcome screen.
        view.delayOnLifecycle(5000L) { goToWelcomeScreen() }
    }

    private fun setUpYoma() {
        binding.yomaBackground.yomaBackground.visible(YomaAuthManager.isYomaActive())
        binding.yomaLogo.visible(YomaAuthManager.isYomaActive())
    }

    override fun onStart() {
        super.onStart()
        animatePartners()
    }

    override fun onStop() {
        // Cancelling here stops scrolling while the fragment is not visible.
        partnersJob?.cancel()
        partnersJob = null
        super.onStop()
    }

    override fun onResume() {
        super.onResume()
        Injector.getAppComponent().provideSegmentManager().trackItem(OnboardingScreen.Loading)
    }

    private fun goToWelcomeScreen() {
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.splashFragment, true)
            .build()
        findNavController().navigate(R.id.action_splashFragment_to_welcomeFragment, null, navOptions)
    }

    private fun animatePartners() {
        // Cancelling any earlier job keeps repeated onStart calls from running two loops at double
        // speed.
        partnersJob?.cancel()
        // Runs on the main dispatcher because scrollBy touches the RecyclerView.
        partnersJob = viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Main) {
            // 2 px every 16 ms is about 125 px per second. The loop ends when the fragment stops
            // or the view lifecycle scope is cancelled.
            while (isActive) {
                binding.partners.scrollBy(2, 0)
                delay(16L) // 60 FPS
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
