/*
 * Shows a full-height bottom sheet where the user picks a hashtag from chips or from search
 * results. The chips are the user's skills, or featured skills when the user has none, plus
 * featured missions. The view model's viewState flow drives updateView and its searchResult flow
 * drives updateSearchView, and typing calls viewModel.searchHashtag while switching between the
 * search list and the chip content. Each pick, from a chip or an adapter row, goes to the optional
 * listener's onHashtagSelected and then dismisses the sheet.
 */
package org.solvoto.app.clean.presentation.feature.createpost

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.SearchEvent
import org.solvoto.app.clean.analytics.SearchType
import org.solvoto.app.clean.domain.model.feature.mission.Mission
import org.solvoto.app.clean.domain.model.feature.skill.SkillDisplay
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.createpost.adapter.SearchSkillsAndMissionsAdapter
import org.solvoto.app.clean.presentation.feature.createpost.model.UiHashtagSearch
import org.solvoto.app.clean.presentation.feature.createpost.viewmodel.SkillsAndChallengesViewModel
import org.solvoto.app.clean.presentation.util.extension.gone
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.BottomSheetPickSkillsAndChallengesBinding
import org.solvoto.app.databinding.ItemMissionChipCreatePostBinding
import org.solvoto.app.databinding.ItemSkillChipCreatePostBinding

/**
 * The listener is a constructor argument, so it can be null; a pick then only dismisses the sheet.
 */
class SkillsAndChallengesBottomSheetDialogFragment(
    private val listener: SkillsAndChallengesBottomSheetDialogFragmentListener? = null,
) :
    BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: SkillsAndChallengesViewModel

    lateinit var binding: BottomSheetPickSkillsAndChallengesBinding

    /**
     * Created in onViewCreated; stays null until then, hence the safe calls.
     */
    private var searchSkillsAndMissionsAdapter: SearchSkillsAndMissionsAdapter? = null

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogThemeAdjustPan

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the fragment manager (rotation, process restore), the sheet has lost its
        // listener, so it closes.
        if (savedInstanceState != null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = BottomSheetPickSkillsAndChallengesBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Injection must come before the factory is read on the next line, since reading the
        // lateinit field earlier throws.
        AndroidSupportInjection.inject(this)
        viewModel = ViewModelProvider(this, viewModelFactory).get(
            SkillsAndChallengesViewModel::class.java
        )

        // The dialog must already exist here, because setUpDialogHeight asserts the sheet
        // container is found.
        setUpDialogHeight()

        searchSkillsAndMissionsAdapter = SearchSkillsAndMissionsAdapter {
            listener?.onHashtagSelected(it)
            dismiss()
        }

        binding.searchBox.searchText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {}

            override fun onTextChanged(charText: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The spinner shows on every keystroke and is hidden again only when searchResult
                // emits. Non-empty text shows the result list and empty text shows the chips;
                // deleting the last character sends "" to the search.
                binding.progressBar.visible()
                binding.searchRecyclerView.visible(!charText.isNullOrEmpty(), true)
                binding.contentGroup.visible(charText.isNullOrEmpty(), true)
                viewModel.searchHashtag(charText.toString())
                binding.searchBox.removeIcon.visible(!charText.isNullOrEmpty())
            }

            override fun afterTextChanged(p0: Editable?) {}

        })
        // Gaining focus logs one SearchFocused event for four search types. Focus alone also
        // switches to the list, even with empty text.
        binding.searchBox.searchText.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) viewModel.trackItem(
                SearchEvent.SearchFocused(
                    listOf(
                        SearchType.SKILLS,
                        SearchType.MISSION,
                        SearchType.CHALLENGE,
                        SearchType.HASHTAGS
                    )
                )
            )
            binding.searchRecyclerView.visible(hasFocus, true)
            binding.contentGroup.visible(!hasFocus, true)
        }
        binding.searchRecyclerView.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)
        binding.searchRecyclerView.adapter = searchSkillsAndMissionsAdapter
        // Setting null text fires onTextChanged with empty text, which hides the list and the
        // clear icon and calls searchHashtag a second time with "".
        binding.searchBox.removeIcon.setOnClickListener {

            viewModel.searchHashtag(null)
            binding.searchBox.searchText.setText(null)
        }

        launchAndCollect(viewModel.viewState) {
            updateView(it)
        }
        launchAndCollect(viewModel.searchResult) {
            updateSearchView(it)
        }
    }

    /**
     * Height is MATCH_PARENT and the peek is the full screen height, so the sheet opens fully
     * expanded. Because skipCollapsed is set, dragging it down hides it instead of collapsing it.
     */
    private fun setUpDialogHeight() {
        val bottomSheet =
            dialog?.findViewById<FrameLayout>(R.id.design_bottom_sheet)!!
        bottomSheet.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val bottomSheetBehavior: BottomSheetBehavior<FrameLayout> =
            BottomSheetBehavior.from(bottomSheet)

        bottomSheetBehavior.peekHeight = resources.displayMetrics.heightPixels
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.skipCollapsed = true
    }

    private fun updateView(state: SkillsAndChallengesViewModel.ViewState) {
        // Falls back to featured skills only when the user has none. loadSkills hides this title
        // only if both lists are empty.
        binding.skillsTitle.text = if (state.userSkills.isEmpty())
            getString(R.string.trending_skills) else getString(R.string.your_skills)
        loadSkills(state.userSkills.ifEmpty { state.featuredSkills })
        loadFeaturedChallenges(state.featuredMissions)

    }

    /**
     * A null result means no active search, so the chips are shown. Any list, even an empty one,
     * shows the result view instead.
     */
    private fun updateSearchView(results: List<UiHashtagSearch>?) {
        binding.progressBar.gone()
        binding.searchRecyclerView.visible(results != null)
        binding.contentGroup.visible(results == null, true)
        searchSkillsAndMissionsAdapter?.submitList(results)
    }

    private fun loadFeaturedChallenges(featuredChallenges: List<Mission>) {
        binding.challengesTitle.visible(featuredChallenges.isNotEmpty())
        // Cleared first so that each viewState emission replaces the chips instead of appending to
        // them.
        binding.challengesChipLayout.removeAllViews()
        featuredChallenges.forEach { feature ->
            val chipBinding =
                ItemMissionChipCreatePostBinding.inflate(
                    layoutInflater,
                    binding.challengesChipLayout,
                    false
                )
            chipBinding.title.text = feature.name
            chipBinding.root.setOnClickListener {
                // Mission chips hand back the mission name as the hashtag.
                listener?.onHashtagSelected(feature.name)
                dismiss()
            }
            binding.challengesChipLayout.addView(chipBinding.root)
        }
    }

    private fun loadSkills(userSkills: List<SkillDisplay>) {
        binding.skillsTitle.visible(userSkills.isNotEmpty())
        binding.skillsChipLayout.removeAllViews()

        userSkills.forEach { skillDisplay ->
            val chipBinding =
                ItemSkillChipCreatePostBinding.inflate(
                    layoutInflater,
                    binding.skillsChipLayout,
                    false
                )
            chipBinding.title.text = skillDisplay.title
            chipBinding.root.setOnClickListener {
                // The chip displays title but hands back name.
                listener?.onHashtagSelected(skillDisplay.name)
                dismiss()
            }
            binding.skillsChipLayout.addView(chipBinding.root)
        }
    }
}
