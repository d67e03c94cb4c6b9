/*
 * Lists the skill areas loaded by the shared onboarding view model and passes the user's pick back
 * to it. For the lifetime of the view, one collector replaces the adapter whenever the area list
 * changes. A second collector pushes the current sign-up skill area into whichever adapter is set
 * at that moment. loadSkillAreas is called only after both collectors have started.
 */
package org.solvoto.app.clean_feature.authentication.presentation.onboarding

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
import org.solvoto.app.clean.presentation.feature.skill.adapter.SkillAreasAdapter
import org.solvoto.app.clean.presentation.util.decorators.SpacesItemDecoration
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel
import org.solvoto.app.databinding.FragmentObSetSkillAreaBinding

class SetSkillAreaFragment : Fragment() {

    private var _binding: FragmentObSetSkillAreaBinding? = null
    private val binding get() = _binding!!
    lateinit var viewModel: OnboardingViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        val activity = requireActivity()
        // The provider is scoped to the activity, so this is the same instance the other
        // onboarding screens use.
        viewModel = activity.run {
            ViewModelProvider(this, viewModelFactory).get(OnboardingViewModel::class.java)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentObSetSkillAreaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Logs the screen once per created view, not on each resume.
        viewModel.trackItem(SkillScreen.SkillsAreaAdd(Source.Onboarding))
        viewLifecycleOwner.launchAndCollect(viewModel.skillAreas) { skillAreas ->
            updateUiState(skillAreas)
        }
        // The as? cast yields null until the first list has set an adapter, so selection updates
        // that arrive earlier are skipped.
        viewLifecycleOwner.launchAndCollect(viewModel.signUpState) { signUpState ->
            (binding.recyclerView.adapter as? SkillAreasAdapter)?.updateSelection(
                signUpState.skillArea
            )
        }

        // Added once per created view; the recycler is inflated anew each time, so decorations do
        // not pile up.
        binding.recyclerView.addItemDecoration(SpacesItemDecoration(16))


        viewModel.loadSkillAreas()
    }

    private fun updateUiState(skillAreas: List<SkillArea>) {
        // Each emitted list replaces the whole adapter and its click callback rather than updating
        // the existing one.
        binding.recyclerView.adapter = SkillAreasAdapter(skillAreas) { skillArea ->
            viewModel.onSkillAreaSelected(skillArea)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null

    }
}
