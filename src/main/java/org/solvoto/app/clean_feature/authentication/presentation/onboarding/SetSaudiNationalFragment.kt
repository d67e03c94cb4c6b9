/*
 * Presents a two-row yes/no choice for the Saudi-national sign-up field and keeps it in sync with
 * the onboarding view model, which is shared through the host activity. A tap on a row calls
 * signUpSaudiNationalChanged. Each sign-up state the view model emits is rebuilt into a fresh
 * two-item list that marks the chosen row. The view model, not the adapter, therefore holds the
 * selection, and other onboarding screens on the same activity see the same state.
 */
package org.solvoto.app.clean_feature.authentication.presentation.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean_feature.authentication.presentation.adapter.SaudiNationalAdapter
import org.solvoto.app.clean_feature.authentication.presentation.model.SaudiNationalUI
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.SignUpState
import org.solvoto.app.databinding.FragmentObSaudiNationalBinding

class SetSaudiNationalFragment : Fragment() {

    private var _binding: FragmentObSaudiNationalBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!
    private lateinit var optionsAdapter: SaudiNationalAdapter
    lateinit var viewModel: OnboardingViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to run before viewModelFactory is read below, or the lateinit access
        // throws.
        AndroidSupportInjection.inject(this)
        val activity = requireActivity()
        // Scoping the provider to the activity gives every fragment on that activity the same
        // OnboardingViewModel instance.
        viewModel = activity.run {
            ViewModelProvider(this, viewModelFactory).get(OnboardingViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentObSaudiNationalBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The adapter is built before collection starts, so updateUiState always finds
        // optionsAdapter initialised.
        optionsAdapter = SaudiNationalAdapter(
            optionsUIS(),
            { isSaudiNational ->
                viewModel.signUpSaudiNationalChanged(isSaudiNational)
            }
        )

        // Collection is tied to the view lifecycle, so it ends when the view is destroyed and
        // restarts on the next one.
        viewLifecycleOwner.launchAndCollect(viewModel.signUpState) { signUpState ->
            updateUiState(signUpState)
        }
        setUpRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs it again.
        viewModel.trackItem(OnboardingScreen.OnboardingSaudiNational)
    }

    /**
     * With a null selection neither row is selected. With false the result is (true, unselected),
     * (false, selected).
     */
    private fun optionsUIS(selectedStatus: Boolean? = null): List<SaudiNationalUI> {
        return listOf(
            SaudiNationalUI(true, selectedStatus == true),
            SaudiNationalUI(false, selectedStatus == false)
        )
    }

    private fun setUpRecyclerView() {

        with(binding.recyclerView) {
            adapter = optionsAdapter
            layoutManager = LinearLayoutManager(context)
        }

    }

    private fun updateUiState(signUpState: SignUpState) {
        val updatedOptions = optionsUIS(signUpState.saudiNational)
        optionsAdapter.submitList(updatedOptions)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the fragment does not hold on to the destroyed view.
        _binding = null
    }
}
