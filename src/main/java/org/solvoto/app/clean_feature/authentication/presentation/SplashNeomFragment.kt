/*
 * Shows a static splash before the welcome screen. onCreate skips ahead when
 * SolvotoApp.splashScreenShown is already true, onViewCreated sets the flag and schedules the
 * move, and onResume reports the Loading screen through the app component. The flag is shared with
 * SplashFragment, so whichever splash is shown first suppresses both afterwards.
 */
package org.solvoto.app.clean_feature.authentication.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import org.solvoto.app.SolvotoApp
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.presentation.util.extension.delayOnLifecycle
import org.solvoto.app.databinding.FragmentSplashNeomBinding
import org.solvoto.app.tools.dagger.Injector

/**
 * The Neom partner's splash: fixed logos, then the welcome screen after 5 s. Nothing is injected.
 */
class SplashNeomFragment : Fragment() {

    private var _binding: FragmentSplashNeomBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (SolvotoApp.splashScreenShown) {
            goToWelcomeScreen()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashNeomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SolvotoApp.splashScreenShown = true
        view.delayOnLifecycle(5000L) { goToWelcomeScreen() }
    }

    override fun onResume() {
        super.onResume()
        // Fetched from the app component on each resume instead of being injected, so Loading is
        // tracked every time the screen resumes.
        Injector.getAppComponent().provideSegmentManager().trackItem(OnboardingScreen.Loading)
    }

    private fun goToWelcomeScreen() {
        // Inclusive pop of splashNeomFragment, so Back from the welcome screen skips this splash.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(R.id.splashNeomFragment, true)
            .build()
        findNavController().navigate(
            SplashNeomFragmentDirections.actionSplashNeomFragmentToWelcomeFragment(),
            navOptions
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
