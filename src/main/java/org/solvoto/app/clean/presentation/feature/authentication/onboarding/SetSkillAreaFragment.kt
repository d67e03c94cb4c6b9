/*
 * Shows the onboarding list of skill areas and records the user's pick in a view model shared with
 * the hosting activity. Each skill-area list from the view model rebuilds the adapter, and clicks
 * go back through onSkillAreaSelected. Sign-up state pushes the current choice back into the
 * adapter as its selection. A screen event is tracked each time the view is created.
 */
package org.solvoto.app.clean.presentation.feature.authentication.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.clean.analytics.SkillScreen
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.authentication.viewmodel.OnboardingViewModel
import org.solvoto.app.clean.presentation.feature.skill.adapter.SkillAreasAdapter
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.databinding.FragmentSetSkillAreaBinding

class SetSkillAreaFragment : Fragment() {

    private var _binding: FragmentSetSkillAreaBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding get() = _binding!!

    lateinit var viewModel: OnboardingViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        AndroidSupportInjection.inject(this)

        // Scoped to the activity, so other fragments of that activity share this instance and its
        // sign-up state; injection must run first so viewModelFactory is set.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[OnboardingViewModel::class.java]

    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentSetSkillAreaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.trackItem(
            item = SkillScreen.SkillsAreaAdd(source = Source.Onboarding)
        )

        viewLifecycleOwner.launchAndCollect(
            flow = viewModel.skillAreas,
            body = ::updateUiState
        )

        // The selection is applied only once a SkillAreasAdapter is installed; while the adapter
        // is null or of another type the update is skipped.
        viewLifecycleOwner.launchAndCollect(
            flow = viewModel.signUpState
        ) { signUpState ->
            binding.recyclerView.adapter.let { adapter ->
                if (adapter is SkillAreasAdapter) {
                    adapter.updateSelection(signUpState.skillArea)
                }
            }
        }

        binding.recyclerView.addItemDecoration(SpacesItemDecoration(16))

    }

    private fun updateUiState(skillAreas: List<SkillArea>) {
        // Each emitted list replaces the adapter outright instead of updating the existing one.
        binding.recyclerView.adapter = SkillAreasAdapter(skillAreas) { skillArea ->
            viewModel.onSkillAreaSelected(skillArea)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view hierarchy is not held while the fragment
        // instance lives on.
        _binding = null
    }

}
