/*
 * Shows a list of education levels during onboarding and records the tapped level in an
 * OnboardingViewModel shared with the hosting activity. The list is built by reflecting over the
 * EducationLevel sealed hierarchy and is rebuilt from each emitted sign-up state so the stored
 * choice is marked selected. Injection must finish in onCreate before the view model is fetched,
 * and the adapter must exist before the recycler view is wired.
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
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean_feature.authentication.presentation.adapter.EducationLevelAdapter
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.SignUpState
import org.solvoto.app.clean_feature.common.domain.model.EducationLevel
import org.solvoto.app.clean_feature.common.presentation.model.ProfileFieldValueUi
import org.solvoto.app.clean_feature.common.util.createInstanceOrNull
import org.solvoto.app.databinding.FragmentObSetEducationBinding
import javax.inject.Inject

class SetEducationLevelFragment : Fragment() {

    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter
     * throws a NullPointerException if it is read outside that window.
     */
    private var _binding: FragmentObSetEducationBinding? = null
    private val binding get() = _binding!!
    private lateinit var educationAdapter: EducationLevelAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: OnboardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // The view model is obtained through the activity, so other fragments of the same activity
        // that ask for OnboardingViewModel share this instance and its sign-up state;
        // viewModelFactory is only set after the inject call above.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[OnboardingViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentObSetEducationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back to this screen logs it again.
        viewModel.trackItem(OnboardingScreen.OnboardingEducationLevel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A tap only reports the level to the view model; the highlight changes when the resulting
        // state comes back through updateUiState.
        educationAdapter = EducationLevelAdapter {
            viewModel.signUpEducationChanged(it)
        }
        // Shows the levels with nothing selected until the first sign-up state arrives and
        // replaces the list.
        educationAdapter.submitList(educationLevelsUIS())
        // Collection is tied to the view lifecycle owner rather than the fragment, matching the
        // lifetime of the binding.
        viewLifecycleOwner.launchAndCollect(viewModel.signUpState) { updateUiState(it) }
        setUpRecyclerView()
    }

    private fun educationLevelsUIS(
        selected: EducationLevel? = null
    ): List<ProfileFieldValueUi.EducationLevelValueUi> {
        // Every subtype of the sealed class is a selectable level
        val educationLevels: List<EducationLevel> = EducationLevel::class.sealedSubclasses
            .mapNotNull { it.objectInstance ?: it.createInstanceOrNull() }
        // Marks only the level equal to selected; with selected null every item is unselected.
        // Sorting by position sets the display order no matter what order reflection returns.
        return educationLevels.map { educationLevel ->
            ProfileFieldValueUi.EducationLevelValueUi(
                value = educationLevel,
                selected = educationLevel == selected
            )
        }.sortedBy { it.position }
    }

    private fun setUpRecyclerView() {
        // Reads the lateinit adapter, so it must run after the adapter is created in
        // onViewCreated.
        binding.recyclerView.adapter = educationAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
    }

    private fun updateUiState(signUpState: SignUpState) {
        // Rebuilds the whole list from the state's educationLevel, so a state holding one level
        // yields exactly one selected item.
        educationAdapter.submitList(educationLevelsUIS(selected = signUpState.educationLevel))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so the fragment does not keep a destroyed view alive, for
        // example while on the back stack.
        _binding = null
    }

}
