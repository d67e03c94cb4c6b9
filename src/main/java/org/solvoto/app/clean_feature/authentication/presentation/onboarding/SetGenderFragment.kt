/*
 * Shows a single-choice list of genders during onboarding and passes the user's pick to an
 * OnboardingViewModel that is shared with the other onboarding steps. The list is built from the
 * subtypes of the sealed Gender type. It is rebuilt and resubmitted to the adapter on every
 * signUpState emission, so the marked row comes from the view model's gender, not from state held
 * in the adapter. The view model is looked up in onCreate, after injection, so it is ready before
 * any view callback uses it.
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
import org.solvoto.app.clean_feature.authentication.presentation.adapter.GendersAdapter
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.SignUpState
import org.solvoto.app.clean_feature.common.domain.model.Gender
import org.solvoto.app.clean_feature.common.presentation.model.ProfileFieldValueUi
import org.solvoto.app.clean_feature.common.util.createInstanceOrNull
import org.solvoto.app.databinding.FragmentObSetGenderBinding

class SetGenderFragment : Fragment() {

    private var _binding: FragmentObSetGenderBinding? = null
    /**
     * Non-null accessor that is only usable between onCreateView and onDestroyView; outside that
     * window the !! throws.
     */
    private val binding get() = _binding!!

    private lateinit var genderAdapter: GendersAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: OnboardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

        // Scoping to requireActivity() gives every onboarding fragment in the activity the same
        // view model instance, so earlier answers survive moving between steps. Injection must run
        // first because it supplies viewModelFactory.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[OnboardingViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentObSetGenderBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap only reports the gender to the view model; the check mark comes back through
        // signUpState and updateUiState.
        genderAdapter = GendersAdapter { viewModel.signUpGenderChanged(it) }
        // Initial list with nothing selected, shown until the first state arrives.
        genderAdapter.submitList(genderUIS())

        // Collected on the view's lifecycle owner rather than the fragment's, matching the
        // lifetime of binding.
        viewLifecycleOwner.launchAndCollect(viewModel.signUpState) { state -> updateUiState(state) }

        setUpRecyclerView()
    }

    // One item per Gender subtype, ordered by position, with the selected one marked
    private fun genderUIS(selected: Gender? = null): List<ProfileFieldValueUi.GenderValueUi> {
        // Object subtypes use their singleton; other subtypes go through createInstanceOrNull, and
        // any that yield null are dropped. Sorting by position keeps the order independent of the
        // order in which reflection returns the subtypes.
        return Gender::class.sealedSubclasses
            .mapNotNull { it.objectInstance ?: it.createInstanceOrNull() }
            .map { gender -> ProfileFieldValueUi.GenderValueUi(gender, gender == selected) }
            .sortedBy { it.position }
    }

    private fun setUpRecyclerView() {
        binding.recyclerView.run {
            adapter = genderAdapter
            layoutManager = LinearLayoutManager(context)
        }
    }

    private fun updateUiState(state: SignUpState) {
        val genderUIS = genderUIS(state.gender)
        genderAdapter.submitList(genderUIS)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs it again.
        viewModel.trackItem(OnboardingScreen.OnboardingGender)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the fragment does not hold the destroyed view hierarchy.
        _binding = null
    }
}
