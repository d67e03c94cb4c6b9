/*
 * Presents the English proficiency levels in onboarding and passes the chosen one to the
 * activity-scoped OnboardingViewModel. Items come from reflecting over the EnglishLevel sealed
 * subclasses, and every new sign-up state triggers a fresh list in which the stored level is
 * flagged as selected. The fragment injects its factory before looking up the view model, and
 * creates the adapter before attaching it to the recycler view.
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
import org.solvoto.app.clean_feature.authentication.presentation.adapter.EnglishLevelAdapter
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.SignUpState
import org.solvoto.app.clean_feature.common.domain.model.EnglishLevel
import org.solvoto.app.clean_feature.common.presentation.model.ProfileFieldValueUi
import org.solvoto.app.clean_feature.common.util.createInstanceOrNull
import org.solvoto.app.databinding.FragmentObSetEnglishLevelBinding
import javax.inject.Inject

class SetEnglishLevelFragment : Fragment() {

    /**
     * Non-null only while the view exists; binding throws if read before onCreateView or after
     * onDestroyView.
     */
    private var _binding: FragmentObSetEnglishLevelBinding? = null
    private val binding get() = _binding!!
    private lateinit var levelAdapter: EnglishLevelAdapter

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: OnboardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Scoping to requireActivity lets the onboarding steps share one view model, so a level
        // set here stays in the same sign-up state; this lookup depends on injection having set
        // viewModelFactory.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[OnboardingViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentObSetEnglishLevelBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Fires each time the fragment resumes, including returns from later steps.
        viewModel.trackItem(OnboardingScreen.OnboardingEnglishLevel)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The callback forwards the level without touching the list; selection appears once the
        // view model emits a new state.
        levelAdapter = EnglishLevelAdapter {
            viewModel.signUpEnglishLevelChanged(it)
        }
        // Initial list with no selection, overwritten by the first collected state.
        levelAdapter.submitList(levelsUIS())
        // Collecting on the view lifecycle owner keeps updates within the time the binding is
        // valid.
        viewLifecycleOwner.launchAndCollect(viewModel.signUpState) { updateUiState(it) }
        setUpRecyclerView()
    }

    private fun levelsUIS(selected: EnglishLevel? = null): List<ProfileFieldValueUi.EnglishLevelValueUi> {
        // Every subtype of the sealed class is a selectable level
        val englishLevels: List<EnglishLevel> = EnglishLevel::class.sealedSubclasses
            .mapNotNull { it.objectInstance ?: it.createInstanceOrNull() }
        // A level is flagged selected only when it equals selected, so a null selection leaves all
        // items unflagged; subclasses whose instance cannot be obtained were dropped by mapNotNull
        // above.
        return englishLevels.map { level ->
            ProfileFieldValueUi.EnglishLevelValueUi(
                value = level,
                selected = level == selected
            )
        }.sortedBy { it.position }
    }

    private fun setUpRecyclerView() {
        // Depends on levelAdapter already being initialised, which is why it runs last in
        // onViewCreated.
        binding.recyclerView.adapter = levelAdapter
        binding.recyclerView.layoutManager = LinearLayoutManager(binding.recyclerView.context)
    }

    private fun updateUiState(signUpState: SignUpState) {
        // Each state update resubmits a new list built around the state's englishLevel.
        levelAdapter.submitList(levelsUIS(selected = signUpState.englishLevel))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the binding so views are released while the fragment instance may live on.
        _binding = null
    }

}
