/*
 * Lets the user pick one skill in two steps: first a skill area from a grid, then a skill inside
 * that area, with a keyword search that replaces the content with a suggestion list. onCreate
 * reads the launch extras into SkillSelectionViewModel and the two fields, forwards taps and
 * typing to the view model, then redraws the screen from four flows: areas, skills, UI state and
 * search results. When the state is marked complete, the screen either closes, opens
 * CreatePostActivity, or returns the chosen skill as its result. newInstance builds the launching
 * intent with the same keys that onCreate reads.
 */
package org.solvoto.app.clean.presentation.feature.skill.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MotionEvent
import android.view.inputmethod.InputMethodManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.google.firebase.inappmessaging.FirebaseInAppMessaging
import java.io.Serializable
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.SkillScreen
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.skill.Skill
import org.solvoto.app.clean.domain.model.feature.skill.SkillArea
import org.solvoto.app.clean.presentation.contract.view.BaseActivity
import org.solvoto.app.clean.presentation.feature.createpost.CreatePostActivity
import org.solvoto.app.clean.presentation.feature.skill.adapter.SkillAreasAdapter
import org.solvoto.app.clean.presentation.feature.skill.adapter.SkillSelectionSuggestionAdapter
import org.solvoto.app.clean.presentation.feature.skill.adapter.SkillsAdapter
import org.solvoto.app.clean.presentation.feature.skill.viewmodel.SkillSelectionViewModel
import org.solvoto.app.clean.presentation.feature.skill.viewmodel.SkillSelectionViewModel.SkillSelectionState
import org.solvoto.app.clean.presentation.util.decorators.SpacesItemDecoration
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.setChangeListener
import org.solvoto.app.clean.presentation.util.extension.showOrHide
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.SkillSelectionActivityBinding
import org.solvoto.app.model.entity.picture.PictureUtils

class SkillSelectionActivity : BaseActivity<SkillSelectionViewModel, SkillSelectionActivityBinding>() {

    /**
     * Set from the HAS_TO_ADD_SKILL extra. In handleCompletion it decides whether a chosen skill
     * opens the create-post screen or is returned to the caller.
     */
    private var continueToCreatePost: Boolean = false
    /**
     * Only assigned when the intent has extras carrying ADD_SKILL_SOURCE, so this screen must be
     * launched with that extra: tracking reads it right after.
     */
    private lateinit var source: Source

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        FirebaseInAppMessaging.getInstance().setMessagesSuppressed(true)

        binding.removeIcon.setOnClickListener { clearSearchText() }
        // The remove icon shows only while there is text. A null input does not reach the view
        // model.
        binding.searchText.setChangeListener { input ->
            binding.removeIcon.showOrHide(!input.isNullOrEmpty())
            input?.let { viewModel.onKeywordInput(it) }
        }
        // Clears the search and hands back navigation to the view model, the same as
        // onBackPressed. updateHeader swaps this button's icon between close and back.
        binding.closeButton.setOnClickListener {
            clearSearchText()
            viewModel.onBackPressed()
        }
        // Runs before tracking and before the collectors start, so the view model already holds
        // the requested area and the disabled skills.
        intent.extras?.let { bundle ->
            bundle.getString(SELECTED_SKILL_AREA)?.let { viewModel.selectSkillArea(it) }
            continueToCreatePost = bundle.getBoolean(HAS_TO_ADD_SKILL, false)
            source = bundle.getSerializable(ADD_SKILL_SOURCE) as Source
            // Must be set before updateSkills runs, because each new SkillsAdapter reads
            // disabledSkills when it is built.
            bundle.getStringArrayList(EXISTING_SKILLS)?.let { viewModel.disabledSkills = it }
        }

        // Logs the screen with its source and whichever area the UI state holds at this moment.
        trackManager.trackItem(SkillScreen.SkillAdd(source, viewModel.uiState.value.selectedArea))

        binding.categoryRecyclerView.addItemDecoration(SpacesItemDecoration(16))
        binding.skillRecyclerView.addItemDecoration(SpacesItemDecoration(16))
        binding.skillAreaCloseIcon.setOnClickListener { viewModel.selectSkillArea(null) }

        binding.suggestedRecycler.apply {
            layoutManager = LinearLayoutManager(context)
            // Picking a suggestion clears the text, and the change listener then hides the remove
            // icon.
            adapter = SkillSelectionSuggestionAdapter { clickedSkill ->
                viewModel.onSuggestionClicked(clickedSkill)
                clearSearchText()
            }
        }

        // The area and skill adapters are rebuilt on every emission. This is why updateState finds
        // them through safe casts, which do nothing before the first list arrives.
        launchAndCollect(viewModel.skillAreas) { updateSkillAreas(it) }
        launchAndCollect(viewModel.skills) { updateSkills(it) }
        launchAndCollect(viewModel.uiState) { updateState(it) }
        launchAndCollect(viewModel.searchResult) { updateSearchResult(it) }
    }

    /**
     * A null result means no search is active, so the content and footer show. Any list, even an
     * empty one, shows only the suggestion list.
     */
    private fun updateSearchResult(searchResult: List<Skill>?) {
        binding.suggestedRecycler.visible(searchResult != null)
        binding.contentContainer.visible(searchResult == null)
        binding.footer.visible(searchResult == null)

        searchResult?.let {
            (binding.suggestedRecycler.adapter as? SkillSelectionSuggestionAdapter)?.updateList(it)
        }
    }

    private fun updateState(uiState: SkillSelectionState) {
        // The highlight is refreshed before the layout, button and header. Completion is handled
        // last, so the screen may finish right after drawing.
        val preSelectedSkillArea: SkillArea? = viewModel.getSkillArea(uiState.preSelectedArea)
        (binding.categoryRecyclerView.adapter as? SkillAreasAdapter)?.updateSelection(
            preSelectedSkillArea
        )
        (binding.skillRecyclerView.adapter as? SkillsAdapter)?.updateSelection(uiState.preSelectedSkill)

        updateSelectedArea(uiState.selectedArea)
        updateNextButton(uiState)
        updateHeader(uiState)
        if (uiState.complete) {
            handleCompletion(uiState.selectedSkill)
        }
    }

    private fun handleCompletion(selectedSkill: Skill?) {
        when {
            // No skill means the screen closes without calling setResult, so the caller gets the
            // default cancelled result.
            selectedSkill == null -> finish()
            continueToCreatePost -> goToCreatePostFlow(selectedSkill)
            else -> returnSkill(selectedSkill)
        }
    }

    private fun goToCreatePostFlow(selectedSkill: Skill) {
        val skillName = selectedSkill.name
        // Passes the skill by name along with the original source. Finishing removes this screen
        // from the back stack.
        startActivity(CreatePostActivity.newInstance(this, skillName, source))
        finish()
    }

    private fun returnSkill(selectedSkill: Skill) {
        setResult(
            RESULT_OK,
            Intent().apply {
                // The cast picks the Serializable overload of putExtra and throws
                // ClassCastException if Skill does not implement Serializable.
                putExtra(SKILL_SELECTION_RETURN_VALUE, selectedSkill as Serializable)
            }
        )
        finish()
    }

    private fun updateHeader(uiState: SkillSelectionState) {
        if (uiState.selectedArea == null) {
            binding.dialogSubtitle.text = getString(R.string.skill_selection_subtitle)
            binding.closeButton.setImageResource(R.drawable.ic_close_x)
        } else {
            binding.dialogSubtitle.text = getString(R.string.single_skill_selection_subtitle)
            binding.closeButton.setImageResource(R.drawable.ic_back_24)
        }
    }

    /**
     * The next button has two roles. With an area open and a skill preselected, it confirms that
     * skill. With only an area preselected in the grid, it opens that area. Each state replaces
     * the listener, which captures that state's values.
     */
    private fun updateNextButton(uiState: SkillSelectionState) {
        when {
            uiState.selectedArea != null && uiState.preSelectedSkill != null -> {
                binding.nextButton.isEnabled = true
                binding.nextButton.setOnClickListener {
                    viewModel.selectSkill(uiState.preSelectedSkill)
                }
            }

            uiState.preSelectedArea != null && uiState.selectedArea == null -> {
                binding.nextButton.isEnabled = true
                binding.nextButton.setOnClickListener {
                    viewModel.selectSkillArea(uiState.preSelectedArea)
                }
            }

            else -> {
                binding.nextButton.isEnabled = false
            }
        }
    }

    /**
     * A tap only preselects the area by name, and a null area clears it. Opening the area happens
     * through the next button.
     */
    private fun updateSkillAreas(skillAreas: List<SkillArea>) {
        binding.categoryRecyclerView.adapter = SkillAreasAdapter(skillAreas) { area ->
            viewModel.preselectSkillArea(area?.name)
        }
    }

    private fun updateSkills(skills: List<Skill>) {
        binding.skillRecyclerView.adapter = SkillsAdapter(
            skills,
            viewModel.disabledSkills
        ) {
            // A tap preselects the skill. viewModel.selectSkill is called only from the next
            // button.
            viewModel.preselectSkill(it)
        }
    }

    private fun updateSelectedArea(skillArea: String?) {
        // The area name is resolved to its object. A null result shows the category grid and hides
        // the skill container, title and area details.
        val skillAreaObject: SkillArea? = viewModel.getSkillArea(skillArea)
        binding.categoryRecyclerView.visible(skillAreaObject == null)
        binding.skillContainer.visible(skillAreaObject != null)
        binding.skillAreaTitle.apply {
            text = skillAreaObject?.title
            visible(skillAreaObject != null)
        }

        // Loads the area's main icon into the header. The URL is built with the "profile" and
        // "small" arguments.
        Glide
            .with(binding.root.context)
            .load(PictureUtils.buildPictureUrl(skillAreaObject?.iconList?.main, "profile", "small"))
            .into(binding.skillAreaIcon)
    }

    override fun getLayoutId(): Int = R.layout.skill_selection_activity

    /**
     * Returns the existing skill names from the launch intent, or an empty list when there are
     * none.
     */
    override fun getEntry(): List<String> =
        intent.extras?.getStringArrayList(EXISTING_SKILLS)?.toList().orEmpty()

    /**
     * Does not call super, so the view model decides whether pressing back leaves the area or
     * completes the screen.
     */
    override fun onBackPressed() {
        clearSearchText()
        viewModel.onBackPressed()
    }

    // Hides the soft keyboard on every touch while a view has focus.
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        if (currentFocus != null) {
            val inputMethodManager =
                getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputMethodManager?.hideSoftInputFromWindow(currentFocus?.windowToken, 0)
        }
        // The event is still dispatched normally after the keyboard is hidden.
        return super.dispatchTouchEvent(ev)
    }

    private fun clearSearchText() {
        with(binding.searchText) {
            text.clear()
        }
    }

    /**
     * Callers read the chosen skill from the result intent under SKILL_SELECTION_RETURN_VALUE.
     */
    companion object {
        const val SKILL_SELECTION_RETURN_VALUE = "org.solvoto.skill_selection_return_value"
        const val SKILL_SELECTION_RETURN_CODE = 1516
        const val EXISTING_SKILLS = "org.solvoto.existing_skills"
        private const val SELECTED_SKILL_AREA = "selected_skill_area"
        private const val HAS_TO_ADD_SKILL = "org.solvoto.has_to_add_skill"
        const val ADD_SKILL_SOURCE = "org.solvoto.add_skill_source"

        /**
         * Always puts all four extras, so onCreate's extras block runs and the source is present.
         * The disabled skills are copied into an ArrayList so they can be read back with
         * getStringArrayList.
         */
        fun newInstance(
            context: Context,
            selectedSkillArea: String? = null,
            redirectToCreateFlow: Boolean = false,
            disabledSkills: List<String> = emptyList(),
            source: Source
        ): Intent = Intent(context, SkillSelectionActivity::class.java).apply {
            putExtra(SELECTED_SKILL_AREA, selectedSkillArea)
            putExtra(HAS_TO_ADD_SKILL, redirectToCreateFlow)
            putExtra(EXISTING_SKILLS, ArrayList(disabledSkills))
            putExtra(ADD_SKILL_SOURCE, source)
        }
    }
}
