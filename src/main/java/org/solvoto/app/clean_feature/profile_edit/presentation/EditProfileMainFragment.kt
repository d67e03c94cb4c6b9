/*
 * Runs the profile edit screen: a two-tab pager and a toolbar, both backed by an
 * EditProfileViewModel shared with the hosting activity. Results from the nationality and field
 * selector screens come back through the parent fragment manager and are passed to the view model
 * as edited fields. Three view model flows drive the view: UI state sets the save button and
 * progress bar and finishes the activity on success, errors open an alert, and navigation events
 * open the selector destinations. The binding exists only between onCreateView and onDestroyView.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.google.android.material.tabs.TabLayoutMediator
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.authentication.presentation.getAuthErrorMessage
import org.solvoto.app.clean_feature.authentication.presentation.getAuthErrorTitle
import org.solvoto.app.clean_feature.common.domain.model.Nationality
import org.solvoto.app.clean_feature.profile_edit.presentation.adapter.EditProfileTabAdapter
import org.solvoto.app.clean_feature.profile_edit.presentation.model.EditProfileTab
import org.solvoto.app.clean_feature.profile_edit.presentation.model.ProfileFieldUi
import org.solvoto.app.clean_feature.profile_edit.presentation.viewmodel.Destination
import org.solvoto.app.clean_feature.profile_edit.presentation.viewmodel.EditProfileViewModel
import org.solvoto.app.databinding.FragmentEditProfileMainBinding
import org.solvoto.app.rx.tools.AlertUtils

class EditProfileMainFragment : Fragment() {

    /**
     * Null outside the view lifecycle. It is cleared in onDestroyView so the fragment does not
     * keep a destroyed view hierarchy.
     */
    private var _binding: FragmentEditProfileMainBinding? = null

    /**
     * Throws if read before onCreateView or after onDestroyView, so only view-lifecycle code may
     * use it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Scoped to the activity through requireActivity(), so any fragment in this activity that asks
     * the same provider for EditProfileViewModel gets this same instance and its edits.
     */
    lateinit var viewModel: EditProfileViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before the next lines read viewModelFactory, otherwise the lateinit
        // access throws.
        super.onCreate(savedInstanceState)
        // Inject dependencies
        AndroidSupportInjection.inject(this)
        // Create ViewModel
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(EditProfileViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentEditProfileMainBinding.inflate(inflater, container, false)
        // Each key must match the one the selector screen sets. Registering again for the same key
        // replaces the earlier listener, so recreating the view does not stack listeners.
        parentFragmentManager.setFragmentResultListener(
            "nationalities_request",
            this
        ) { _, bundle ->
            handleSearchResult(bundle.getSerializable("nationalities_result") as? Nationality)
        }
        parentFragmentManager.setFragmentResultListener(
            "field_selector_request",
            this
        ) { _, bundle ->
            val selectorResult = bundle.getSerializable("field_selector_result") as? ProfileFieldUi<*>
            // A missing or non-matching field result is ignored here, unlike the nationality
            // result.
            selectorResult?.let {
                viewModel.onFieldEdited(it, true)
            }
        }
        return binding.root
    }

    /**
     * A null result is still forwarded, as a Nationality field holding null.
     */
    private fun handleSearchResult(searchResult: Nationality?){
        viewModel.onFieldEdited(ProfileFieldUi.Nationality(searchResult), true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup tab layout
        setUpTabLayout()

        // Set up click listeners
        binding.toolbarEdit.actionBarSave.setOnClickListener {
            viewModel.updateProfile()
        }
        binding.toolbarEdit.actionBarBackAction.setOnClickListener {
            // Reads the current state snapshot. When there are unsaved changes, the user must
            // confirm before leaving.
            if (viewModel.uiState.value.newContent) {
                showConfirmationDialog()
            } else {
                goBack()
            }
        }
        // Collection is tied to the view's lifecycle owner rather than the fragment's.
        viewLifecycleOwner.launchAndCollect(viewModel.uiState) { uiState ->
            binding.toolbarEdit.actionBarSave.isEnabled =
                uiState.newContent && uiState.loading.not()
            if (uiState.success) {
                // A successful save closes the whole activity rather than returning to a previous
                // screen.
                requireActivity().finish()
            }
            binding.progressBar.visible(uiState.loading)
        }

        viewLifecycleOwner.launchAndCollect(viewModel.error) { error ->
            showError(error)
        }

        viewLifecycleOwner.launchAndCollect(viewModel.navigateToScreen) { destination ->
            when(destination){
                is Destination.FieldSelector -> goToFieldSelector(destination.field)
                is Destination.NationalitySelector -> goToNationalitySelector(destination.nationality)
            }

        }
    }

    private fun showConfirmationDialog() {
        AlertUtils.createAlertDialog(
            activity = requireActivity(),
            description = getString(R.string.go_back_without_saving_changes_disclaimer),
            onPositiveLabel = getString(R.string.go_back),
            onNegativeLabel = getString(R.string.cancel),
            onPositiveClick = { dialog ->
                dialog.dismiss()
                goBack()
            },
            onNegativeClick = { dialog ->
                dialog.dismiss()
            }).show()
    }

    private fun goBack() {
        // Leaves through the activity's back handling, so the back stack decides where the user
        // lands.
        requireActivity().onBackPressed()
    }

    /**
     * Title and message resources come from the auth error mapping extensions.
     */
    private fun showError(error: DomainError.AuthError) {
        AlertUtils.createAlertDialog(
            activity = requireActivity(),
            title = getString(error.getAuthErrorTitle()),
            description = getString(error.getAuthErrorMessage()),
            onPositiveLabel = getString(R.string.ok),
            onPositiveClick = { dialog ->
                dialog.dismiss()
            }
        ).show()
    }

    private fun setUpTabLayout() {
        val tabs = listOf(EditProfileTab.AboutMe, EditProfileTab.MyExperience)
        binding.tabs.setTabRippleColor(null)
        binding.viewPager.apply {
            adapter = EditProfileTabAdapter(tabs, requireActivity())
            // Swiping is disabled, so pages change only through the tab layout.
            isUserInputEnabled = false
        }

        // Labels are looked up by position in the same tabs list the adapter gets, so that list's
        // order sets both pages and titles.
        TabLayoutMediator(binding.tabs, binding.viewPager) { tab, position ->
            tab.text = when (tabs[position]) {
                EditProfileTab.AboutMe -> getString(R.string.about_me)
                EditProfileTab.MyExperience -> getString(R.string.experience)
            }
        }.attach()

        // The experience factory asks for the experience tab; any other start opens the about tab.
        val startTab = requireActivity().intent.getSerializableExtra(EditProfileActivity.KEY_TAB)
        // The extra is compared with the activity's own tab enum, which is a separate type from
        // the presentation EditProfileTab. For example, MyExperience resolves to index 1, while a
        // missing or other value gives 0, the AboutMe page.
        binding.viewPager.currentItem =
            if (startTab == EditProfileActivity.Companion.EditProfileTab.MyExperience) tabs.indexOf(EditProfileTab.MyExperience) else 0
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    private fun goToFieldSelector(field: ProfileFieldUi<*>?) {
        val action =
            EditProfileMainFragmentDirections.goToFieldSelector().apply {
                // The field may be null and is passed on unchanged as the navigation argument.
                this.type = field
            }
        findNavController().navigate(action)
    }

    private fun goToNationalitySelector(nationality: String?){
        val action =
            EditProfileMainFragmentDirections.goToNationalitySelector().apply {
                this.nationality = nationality
            }
        findNavController().navigate(action)
    }

    companion object {
        /**
         * Takes no arguments. The starting tab is read from the activity intent, not from fragment
         * arguments.
         */
        @JvmStatic
        fun newInstance() =
            EditProfileMainFragment()
    }
}
