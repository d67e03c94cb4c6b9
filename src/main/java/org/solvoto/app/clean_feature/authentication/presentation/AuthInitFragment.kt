/*
 * Sends the first authentication screen on to the splash screen that matches the current partner.
 * onCreate injects the Dagger dependencies and gets an OnboardingViewModel scoped to the host
 * activity. onCreateView inflates the view binding, and onViewCreated collects the view model's
 * partner values, navigating on each one. The binding exists only between onCreateView and
 * onDestroyView.
 */
package org.solvoto.app.clean_feature.authentication.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel
import org.solvoto.app.clean_feature.common.domain.model.Partner
import org.solvoto.app.databinding.FragmentAuthInitBinding

class AuthInitFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Uses the activity as the ViewModelProvider owner, so other fragments in the same activity
     * that ask for OnboardingViewModel share this instance and its partner state.
     */
    lateinit var viewModel: OnboardingViewModel

    private var _binding: FragmentAuthInitBinding? = null
    /**
     * Throws if it is read before onCreateView or after onDestroyView, because _binding is null
     * then.
     */
    private val binding: FragmentAuthInitBinding
        get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the ViewModelProvider call, which reads the injected viewModelFactory.
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        )[OnboardingViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentAuthInitBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Collection is tied to the view lifecycle owner, not the fragment, so it lives only as
        // long as the view. Each partner value that is received triggers a navigation.
        viewLifecycleOwner.launchAndCollect(viewModel.partner) { partner ->
            navigateToSplashScreen(partner)
        }
    }

    private fun navigateToSplashScreen(partner: Partner) {
        // Neom gets its own splash destination. None and Yoma share the default splash, so a new
        // Partner case must be added to one of these branches.
        when(partner) {
            Partner.Neom -> {
                findNavController().navigate(
                    AuthInitFragmentDirections.actionAuthInitFragmentToSplashNeomFragment()
                )
            }
            Partner.None, Partner.Yoma -> {
                findNavController().navigate(
                    AuthInitFragmentDirections.actionAuthInitFragmentToSplashFragment()
                )
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }
}
