/*
 * Lets the user pick one value for a single profile field: gender, English level or education
 * level, chosen by the navigation argument. The incoming value seeds the view model once; after
 * that, the view model's selected flow drives the UI, and every emission rebuilds the list with
 * the current value marked. Row taps reach the view model through updateSelection. Save, the
 * toolbar back button and system back all end in sendResult, which hands the current selection to
 * the opener and pops this screen.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.field_selector

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean_feature.authentication.presentation.adapter.EducationLevelAdapter
import org.solvoto.app.clean_feature.authentication.presentation.adapter.EnglishLevelAdapter
import org.solvoto.app.clean_feature.authentication.presentation.adapter.GendersAdapter
import org.solvoto.app.clean_feature.common.domain.model.EducationLevel
import org.solvoto.app.clean_feature.common.domain.model.EnglishLevel
import org.solvoto.app.clean_feature.common.domain.model.Gender
import org.solvoto.app.clean_feature.common.presentation.model.ProfileFieldValueUi
import org.solvoto.app.clean_feature.common.util.createInstanceOrNull
import org.solvoto.app.clean_feature.profile_edit.presentation.model.ProfileFieldUi
import org.solvoto.app.databinding.FragmentProfileFieldSelectorBinding

class ProfileFieldSelectorFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var _binding: FragmentProfileFieldSelectorBinding? = null

    /**
     * Throws while _binding is null, so it must only be read after onCreateView has set it.
     */
    private val binding get() = _binding!!

    private val args: ProfileFieldSelectorFragmentArgs by navArgs()

    lateinit var viewModel: ProfileFieldSelectorViewModel

    /**
     * Each tapped gender is wrapped as the field value and recorded, which also enables Save.
     */
    private val gendersAdapter = GendersAdapter {
        updateSelection(ProfileFieldUi.Gender(it))
    }

    private val englishLevelsAdapter = EnglishLevelAdapter {
        // Null picks are ignored, so they neither enable Save nor change the selection.
        if (it != null) updateSelection(ProfileFieldUi.EnglishLevel(it))
    }

    private val educationLevelsAdapter = EducationLevelAdapter {
        if (it != null) updateSelection(ProfileFieldUi.EducationLevel(it))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // The view model is scoped to this fragment, so the selection survives recreation of the
        // view, and onViewCreated relies on that to skip reseeding.
        viewModel = ViewModelProvider(this, viewModelFactory)[ProfileFieldSelectorViewModel::class.java]

        // System back also goes through sendResult, so leaving this way still returns the current
        // selection.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            sendResult(viewModel.selected.value)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentProfileFieldSelectorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // For any argument that is not a ProfileFieldUi, no title, header, list or message is set
        // up.
        when (val type = args.type) {
            is ProfileFieldUi<*> -> {
                // Seed only when nothing is selected yet, so a recreated view keeps the user's
                // pick instead of resetting it to the incoming value.
                if (viewModel.selected.value == null) viewModel.onFieldSelected(type)
                setUpTitle(type)
                setUpHeader(type)
                setUpRecyclerView(type)
                setUpBottomMessage(type)
            }
            else -> {}
        }

        // Save stays disabled until the user taps an item. A pick that differs from the incoming
        // value keeps it enabled when the view is recreated.
        binding.save.isEnabled = viewModel.selected.value != null && viewModel.selected.value != args.type
        // Back returns the same selection as Save; Save differs only in being disabled until a
        // pick is made.
        binding.back.setOnClickListener {
            sendResult(viewModel.selected.value)
        }
        binding.save.setOnClickListener {
            sendResult(viewModel.selected.value)
        }

        // The field type is fixed for a given screen, so for each emission only the branch
        // matching that type redraws its list.
        viewLifecycleOwner.launchAndCollect(viewModel.selected) { uiState ->
            when (uiState) {
                is ProfileFieldUi.Gender -> updateSelectedGender(uiState)
                is ProfileFieldUi.EnglishLevel -> englishLevelsUIS(uiState)
                is ProfileFieldUi.EducationLevel -> educationLevelsUIS(uiState)
                else -> {}
            }
        }
    }

    /**
     * Makes one row per Gender subclass from its object instance or a created one, and drops
     * classes that yield neither. The row equal to the current value is marked, and rows are
     * sorted by position. With a null selection no row is marked.
     */
    private fun updateSelectedGender(genderUi: ProfileFieldUi.Gender?) {
        val gender = genderUi?.value
        val genders = Gender::class.sealedSubclasses
            .mapNotNull { it.objectInstance ?: it.createInstanceOrNull() }
            .map {
                ProfileFieldValueUi.GenderValueUi(
                    value = it,
                    selected = it == gender
                )
            }
            .sortedBy { it.position }
        gendersAdapter.submitList(genders)
    }

    /**
     * Same row building over EnglishLevel subclasses; only rows equal to the current level get
     * selected set to true.
     */
    private fun englishLevelsUIS(englishLevelUi: ProfileFieldUi.EnglishLevel?) {
        val level = englishLevelUi?.value
        val levels = EnglishLevel::class.sealedSubclasses
            .mapNotNull { it.objectInstance ?: it.createInstanceOrNull() }
            .map {
                ProfileFieldValueUi.EnglishLevelValueUi(
                    value = it,
                    selected = it == level
                )
            }
            .sortedBy { it.position }
        englishLevelsAdapter.submitList(levels)
    }

    /**
     * Same pattern for EducationLevel, marking the rows equal to the current value.
     */
    private fun educationLevelsUIS(educationLevelUi: ProfileFieldUi.EducationLevel?) {
        val level = educationLevelUi?.value
        val levels = EducationLevel::class.sealedSubclasses
            .mapNotNull { it.objectInstance ?: it.createInstanceOrNull() }
            .map {
                ProfileFieldValueUi.EducationLevelValueUi(
                    value = it,
                    selected = it == level
                )
            }
            .sortedBy { it.position }
        educationLevelsAdapter.submitList(levels)
    }

    private fun setUpTitle(type: ProfileFieldUi<*>) = with(binding) {
        actionBarTitle.text = when (type) {
            is ProfileFieldUi.Gender -> getString(R.string.label_gender_field)
            is ProfileFieldUi.EnglishLevel -> getString(R.string.label_english_level)
            is ProfileFieldUi.EducationLevel -> getString(R.string.label_education_level)
            else -> null
        }
    }

    private fun setUpHeader(type: ProfileFieldUi<*>) = with(binding) {
        header.text = when (type) {
            is ProfileFieldUi.Gender -> getString(R.string.update_your_gender_header)
            is ProfileFieldUi.EnglishLevel -> getString(R.string.update_your_english_level_header)
            is ProfileFieldUi.EducationLevel -> getString(R.string.update_your_education_level_header)
            else -> null
        }
    }

    /**
     * Only the gender screen shows a disclaimer; the other field types clear the bottom text.
     */
    private fun setUpBottomMessage(type: ProfileFieldUi<*>) = with(binding) {
        bottom.text = when (type) {
            is ProfileFieldUi.Gender -> getString(R.string.gender_selection_disclaimer)
            else -> null
        }
    }

    /**
     * Save is enabled right away, before the view model emits; storing the pick then redraws the
     * list with the new row marked.
     */
    private fun updateSelection(selected: ProfileFieldUi<*>?) {
        binding.save.isEnabled = true

        viewModel.onFieldSelected(selected)
    }

    /**
     * An unmatched subtype leaves the list with no adapter, so it shows nothing.
     */
    private fun setUpRecyclerView(type: ProfileFieldUi<*>) = with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(context)
        adapter = when (type) {
            is ProfileFieldUi.Gender -> gendersAdapter
            is ProfileFieldUi.EnglishLevel -> englishLevelsAdapter
            is ProfileFieldUi.EducationLevel -> educationLevelsAdapter
            else -> null
        }
    }

    /**
     * Posts the selection, which may be null, under the request key and then pops back. The opener
     * must listen on FIELD_SELECTOR_REQUEST_KEY and read FIELD_SELECTOR_RESULT_KEY.
     */
    private fun sendResult(selected: ProfileFieldUi<*>?) {
        val bundle = Bundle().apply {
            putSerializable(FIELD_SELECTOR_RESULT_KEY, selected)
        }
        parentFragmentManager.setFragmentResult(
            FIELD_SELECTOR_REQUEST_KEY,
            bundle
        )
        findNavController().popBackStack()
    }

    /**
     * Both keys are shared with the screen that consumes the result, so changing either one breaks
     * that hand-off.
     */
    companion object {
        const val FIELD_SELECTOR_RESULT_KEY = "field_selector_result"
        const val FIELD_SELECTOR_REQUEST_KEY = "field_selector_request"
    }
}
