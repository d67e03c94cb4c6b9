/*
 * Shows the experience tab of profile editing as a single RecyclerView, whose ConcatAdapter stacks
 * the work, education, education-level, English-level and skill sections. The fragment shares an
 * EditProfileViewModel with its host activity. It reloads experiences on each resume and, while
 * its view exists, passes every emitted experienceUiState into the five adapters. Adapter events
 * come back through the listener interfaces the fragment implements. They open edit/delete or add
 * menus, confirm deletions before calling the view model, start other activities, or ask the view
 * model to navigate to a field selector. The view binding is usable only between onCreateView and
 * onDestroyView.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.LinearLayoutManager

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import org.solvoto.app.R
import org.solvoto.app.clean.analytics.EditProfileScreen
import org.solvoto.app.clean.analytics.SkillEvent
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.progress.model.SkillProgressRequestDisplayModel
import org.solvoto.app.clean.presentation.feature.progress.ui.SkillProgressActivity
import org.solvoto.app.clean.presentation.feature.skill.ui.SkillSelectionActivity
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.EducationAdapter
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.EducationExperienceListener
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.EducationLevelAdapter
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.EducationLevelListener
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.EnglishLevelAdapter
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.EnglishLevelListener
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.SkillsAdapter
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.SkillsAdapterListener
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.WorkAdapter
import org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter.WorkExperienceListener
import org.solvoto.app.clean_feature.profile_edit.presentation.viewmodel.Destination
import org.solvoto.app.clean_feature.profile_edit.presentation.viewmodel.EditProfileViewModel
import org.solvoto.app.databinding.AddEducationEntryMenuBinding
import org.solvoto.app.databinding.EditEntryMenuBinding
import org.solvoto.app.databinding.FragmentEditProfileMyExperienceBinding
import org.solvoto.app.rx.domain.me.activities.AddResumeItemActivity
import org.solvoto.app.rx.libs.tools.GwEducationRouter
import org.solvoto.app.rx.libs.utils.EducationUtils
import org.solvoto.app.rx.model.entity.GwEducation
import org.solvoto.app.rx.model.entity.career.GwWorkExperience
import org.solvoto.app.rx.tools.AlertUtils
import org.solvoto.app.tools.GWRouter
import org.solvoto.app.tools.dagger.Injector

/**
 * Each adapter is built with this fragment as its listener, so every row action in the list lands
 * in one of the overrides below.
 */
class MyExperienceFragment : Fragment(),
    WorkExperienceListener,
    EducationExperienceListener,
    EducationLevelListener,
    EnglishLevelListener,
    SkillsAdapterListener {

    /**
     * Set in onCreateView and cleared in onDestroyView, so it is non-null only while the fragment
     * has a view.
     */
    private var _binding: FragmentEditProfileMyExperienceBinding? = null
    /**
     * Throws NullPointerException if read outside the view lifetime, for example from a callback
     * that runs after onDestroyView.
     */
    private val binding: FragmentEditProfileMyExperienceBinding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    /**
     * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewModel: EditProfileViewModel

    /**
     * The adapters are fragment fields, so they outlive any single view and keep their data when
     * the view is recreated.
     */
    private val workAdapter = WorkAdapter(this)
    private val educationAdapter = EducationAdapter(this)
    private val educationLevelAdapter = EducationLevelAdapter(this)
    private val englishLevelAdapter = EnglishLevelAdapter(this)
    private val skillsAdapter = SkillsAdapter(this)

    /**
     * Section order here is the on-screen order from top to bottom; reordering these arguments
     * reorders the screen.
     */
    private val concatAdapter = ConcatAdapter(
        workAdapter, educationAdapter, educationLevelAdapter, englishLevelAdapter, skillsAdapter
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, because it is what fills viewModelFactory.
        AndroidSupportInjection.inject(this)
        // Scoped to requireActivity(), not to this fragment, so any fragment of the same activity
        // that asks this way gets the same instance and the same state.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[EditProfileViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment framework adds the returned root to the
        // container itself.
        _binding = FragmentEditProfileMyExperienceBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpRecyclerView()

        // Collection is launched on viewLifecycleOwner, not the fragment, so it is bound to this
        // view instance. Each emission replaces the contents of all five sections at once.
        viewLifecycleOwner.launchAndCollect(viewModel.experienceUiState) {
            workAdapter.updateList(it.workExperiences)
            educationAdapter.updateList(it.education)
            skillsAdapter.updateList(it.skills)
            educationLevelAdapter.setEducationLevel(it.educationLevel)
            englishLevelAdapter.setEnglishLevel(it.englishLevel)
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including the return from the edit, add and skill screens started
        // below, so their changes are fetched again.
        viewModel.loadExperiences()
        viewModel.trackItem(EditProfileScreen.MyExperience)
    }

    private fun setUpRecyclerView() {
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = concatAdapter
        }
    }

    override fun onDestroyView() {
        // The adapters outlive the view. Detaching them first stops an adapter from keeping a
        // reference to the destroyed RecyclerView through its registered observer.
        binding.recyclerView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    // region Work Experience Listener

    override fun onJobClicked(experience: GwWorkExperience) {
        // Entries without an organization do nothing when tapped.
        experience.organization?.let {
            GWRouter.routeProfile(requireContext(), it, "")
        }
    }


    /**
     * Builds a small edit/delete menu for one job. Edit opens the resume-item editor with the
     * "company" type. Delete opens a confirmation dialog, and deleteJob runs only on its positive
     * button.
     */
    override fun onJobOptionsClicked(experience: GwWorkExperience) {
        val alertDialog = Dialog(requireContext())

        // Inflated with a null parent because the view becomes the dialog's content in
        // setContentView below.
        val dialogBinding = DataBindingUtil.inflate<EditEntryMenuBinding>(
            LayoutInflater.from(alertDialog.context),
            R.layout.edit_entry_menu,
            null,
            false
        )

        dialogBinding.editContainer.setOnClickListener {
            val openResumeItemEditActivity = AddResumeItemActivity.startEditResumeItemActivity(
                alertDialog.context,
                "company",
                experience
            )
            alertDialog.context.startActivity(openResumeItemEditActivity)
            alertDialog.dismiss()
        }

        dialogBinding.deleteContainer.setOnClickListener {
            val alertDialogForUserAction = AlertUtils.createAlertDialog(
                activity = requireActivity(),
                title = getString(R.string.delete),
                description = getString(R.string.delete_work_subtitle),
                onPositiveLabel = getString(R.string.yes),
                onNegativeLabel = getString(R.string.no),
                onPositiveClick = {
                    viewModel.deleteJob(experience)
                    it.dismiss()
                },
                onNegativeClick = { it.dismiss() }
            )
            alertDialogForUserAction.show()
            // The menu closes right away. The confirmation dialog is separate and keeps the
            // captured experience until the user answers.
            alertDialog.dismiss()
        }

        alertDialog.apply {
            // Must precede setContentView; Android throws if a window feature is requested after
            // content has been added.
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setContentView(dialogBinding.root)
            // A transparent window background lets the layout's own background show, and
            // WRAP_CONTENT sizes the dialog to the menu, not to the default dialog width.
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            show()
        }
    }

    /**
     * Adding a job goes to the shared education routing screen in its WORK mode.
     */
    override fun onAddJobClicked() {
        GwEducationRouter.routeEducationActivity(
            requireActivity(),
            GwEducationRouter.WORK
        )
    }

    // endregion

    // region Education Experience Listener

    override fun onEducationClicked(education: GwEducation) {
        // Same behaviour as onJobClicked: no organization means no navigation.
        education.organization?.let {
            GWRouter.routeProfile(requireContext(), it, "")
        }
    }


    /**
     * Same menu flow as onJobOptionsClicked, except the editor's type comes from
     * EducationUtils.determineOrganizationType and deletion calls deleteEducation.
     */
    override fun onEducationOptionsClicked(education: GwEducation) {
        val alertDialog = Dialog(requireContext())

        val dialogBinding = DataBindingUtil.inflate<EditEntryMenuBinding>(
            LayoutInflater.from(alertDialog.context),
            R.layout.edit_entry_menu,
            null,
            false
        )

        dialogBinding.editContainer.setOnClickListener {
            val openResumeItemEditActivity = AddResumeItemActivity.startEditResumeItemActivity(
                alertDialog.context,
                EducationUtils.determineOrganizationType(education),
                education
            )
            alertDialog.context.startActivity(openResumeItemEditActivity)
            alertDialog.dismiss()
        }

        dialogBinding.deleteContainer.setOnClickListener {
            val alertDialogForUserAction = AlertUtils.createAlertDialog(
                activity = requireActivity(),
                title = getString(R.string.delete),
                description = getString(R.string.delete_education_subtitle),
                onPositiveLabel = getString(R.string.yes),
                onNegativeLabel = getString(R.string.no),
                onPositiveClick = {
                    viewModel.deleteEducation(education)
                    it.dismiss()
                },
                onNegativeClick = { it.dismiss() }
            )
            alertDialogForUserAction.show()
            alertDialog.dismiss()
        }

        alertDialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setContentView(dialogBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            show()
        }
    }

    override fun onAddEducationClicked() {
        // Asks first whether the new entry is a university or a school. Each choice routes with
        // the matching constant and closes the menu.
        val alertDialog = Dialog(requireContext())

        val dialogBinding = DataBindingUtil.inflate<AddEducationEntryMenuBinding>(
            LayoutInflater.from(alertDialog.context),
            R.layout.add_education_entry_menu,
            null,
            false
        )

        dialogBinding.uniContainer.setOnClickListener {
            GwEducationRouter.routeEducationActivity(
                requireActivity(),
                GwEducationRouter.UNI
            )
            alertDialog.dismiss()
        }

        dialogBinding.schoolContainer.setOnClickListener {
            GwEducationRouter.routeEducationActivity(
                requireActivity(),
                GwEducationRouter.SCHOOL
            )
            alertDialog.dismiss()
        }

        alertDialog.apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setCancelable(true)
            setContentView(dialogBinding.root)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window?.setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            show()
        }
    }

    // endregion

    // region EducationLevelListener

    override fun onEditEducationLevel() {
        // Passes the current education level read synchronously from the state value. The view
        // model carries out the navigation itself.
        viewModel.navigateToFieldSelector(
            Destination.FieldSelector(
                viewModel.experienceUiState.value.educationLevel
            )
        )
    }

    // endregion

    // region English Level Listener

    override fun onEditEnglishLevel() {
        // Same as onEditEducationLevel, but it seeds the selector with the English level.
        viewModel.navigateToFieldSelector(
            Destination.FieldSelector(
                viewModel.experienceUiState.value.englishLevel
            )
        )
    }

    // endregion

    // region Skill Adapter Listener

    override fun onAddSkillClicked() {
        // A one-time snapshot. Later state changes do not affect this click.
        val uiState = viewModel.experienceUiState.value

        val currentSkillNames = mutableListOf<String>()
        var totalAddSkills = 0
        // The fifth destructured component is the level. Skills below level 3 count toward the
        // limit, while all names are collected. Levels [1, 2, 4] give a count of 2, so selection
        // opens; levels [0, 1, 2] give 3, so the limit dialog shows.
        uiState.skills.forEach { skill ->
            val (skillName, _, _, _, skillLevel) = skill
            if (skillLevel < 3) totalAddSkills++
            currentSkillNames.add(skillName)
        }
        // All current skill names, of any level, are passed as disabledSkills, so skills the user
        // already has cannot be picked again.
        if (totalAddSkills < 3) {
            SkillSelectionActivity.newInstance(
                requireActivity(),
                null,
                redirectToCreateFlow = true,
                disabledSkills = currentSkillNames,
                source = Source.Other("profile_settings")
            ).also {
                it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                startActivity(it)
            }
        } else {
            showSkillLimitDialog()
        }
        // Tracked on every click, whether the selection screen or the limit dialog was shown.
        Injector.getAppComponent().provideSegmentManager()
            .trackItem(SkillEvent.AddSkillButtonClicked(Source.Profile, null, false))
    }

    override fun onRemoveSkillClicked(skill: SkillInfo) {
        // Unlike job and education deletion, skill removal asks for no confirmation.
        viewModel.removeSkill(skill)
    }

    override fun showSkillProgress(skill: SkillInfo) {
        val currentUser = Injector.getAppComponent().provideCurrentUser()
        // Null when the current user has no person record; the display model then gets a null
        // userImage.
        val profilePath = currentUser.person?.pictureName

        val skillDisplayModel = SkillProgressRequestDisplayModel(
            userId = Injector.getUserId(),
            skillTitle = skill.title,
            skill = skill.name,
            level = skill.level,
            totalLikes = skill.likes,
            image = skill.iconList.tree,
            userImage = profilePath,
            area = skill.categoryName
        )

        Intent(requireActivity(), SkillProgressActivity::class.java).also {
            // The model travels under this key string, so the receiving activity must read the
            // same key.
            it.putExtra("org.solvoto.progress_skill", skillDisplayModel)
            it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(it)
        }
    }

    /**
     * Informational only: a single acknowledge button that just closes the dialog.
     */
    private fun showSkillLimitDialog() {
        AlertUtils.createAlertDialog(
            activity = requireActivity(),
            title = getString(R.string.limit_skill_title),
            description = getString(R.string.limit_skill_subtitle),
            onPositiveLabel = getString(R.string.got_it),
            onPositiveClick = { it.dismiss() }
        ).show()
    }

    // endregion

    companion object {
        @JvmStatic
        fun newInstance(): MyExperienceFragment = MyExperienceFragment()
    }
}
