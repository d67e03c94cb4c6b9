/*
 * Lets the user enter a new email address or phone number and save it. It shares the
 * activity-scoped VerificationViewModel with UpdateUserIdActivity. Typed text goes to
 * identifierUpdated and the save button calls changeId. The fragment collects four view-model
 * streams tied to the view lifecycle: the identifier sets the title, description and tracking, and
 * changeIdState drives the button, progress and error display. Success and auth errors are passed
 * up to the host activity.
 */
package org.solvoto.app.clean.presentation.feature.update

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.verification.viewmodel.ChangeIdState
import org.solvoto.app.clean.presentation.feature.verification.viewmodel.VerificationViewModel
import org.solvoto.app.clean.presentation.util.extension.adjustOnResize
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.authentication.presentation.getAuthErrorMessage
import org.solvoto.app.clean_feature.common.presentation.custom_views.CustomTextChangeListener
import org.solvoto.app.databinding.FragmentChangeVerificationIdBinding

class ChangeVerificationIdFragment : Fragment() {
    private var _binding: FragmentChangeVerificationIdBinding? = null
    /**
     * Throws if used outside the window from onCreateView to onDestroyView, because _binding is
     * null outside it.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var viewModel: VerificationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Injection must run first so viewModelFactory is set. Scoping to requireActivity()
        // returns the same instance the activity created, so both see one identifier and one
        // state.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(VerificationViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentChangeVerificationIdBinding.inflate(inflater, container, false)
        adjustOnResize(binding.root)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        binding.identifier.autoFocus()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null identifier is ignored and leaves the title unchanged.
        viewLifecycleOwner.launchAndCollect(viewModel.identifier) { identifier ->
            identifier?.let { adjustUi(it) }
        }

        viewLifecycleOwner.launchAndCollect(viewModel.changeIdState) { uiState: ChangeIdState ->
            updateUiState(uiState)
        }

        // The safe cast means that under any other host activity, success and errors are dropped
        // without effect.
        viewLifecycleOwner.launchAndCollect(viewModel.changeIdSuccess) { isSuccess ->
            if (isSuccess) (requireActivity() as? UpdateUserIdActivity)?.manageChangeIdSuccess()
        }

        viewLifecycleOwner.launchAndCollect(viewModel.verificationError) {
            it?.let { (requireActivity() as? UpdateUserIdActivity)?.showErrorDialog(it) }
        }

        binding.backButton.setOnClickListener { goBack() }
        binding.identifier.setOnTextChangeListener(object : CustomTextChangeListener {
            override fun onUserInputChanged(text: CharSequence?) {
                viewModel.identifierUpdated(text.toString())
            }
        })
        binding.saveButton.setOnClickListener { viewModel.changeId() }
    }

    private fun goBack() {
        // popBackStack returns false when this is the graph's start destination, and then the
        // whole activity closes instead.
        if (!findNavController().popBackStack()) requireActivity().finish()
    }

    private fun updateUiState(uiState: ChangeIdState) {
        binding.saveButton.isEnabled = isInputValid(uiState)
        binding.progressBar.visible(uiState.loading)
        // The input is locked while a request runs, so the text cannot change under it.
        binding.identifier.isEnabled = !uiState.loading

        binding.identifier.error = uiState.idError?.getAuthErrorMessage()
        binding.identifier.valid = isInputValid(uiState)
    }

    private fun isInputValid(uiState: ChangeIdState) =
        uiState.idError == null && uiState.identifier?.isNotEmpty() == true

    private fun adjustUi(identifier: UserIdentifier) {
        viewModel.trackItem(OnboardingScreen.ChangeContact(identifier))
        binding.title.text = when (identifier) {
            is UserIdentifier.Email -> getString(R.string.your_email)
            is UserIdentifier.Phone -> getString(R.string.your_phone_number)
        }
        // takeIf gives null for Email, which clears the phone disclaimer.
        binding.identifier.description = R.string.enter_phone_disclaimer.takeIf { identifier is UserIdentifier.Phone }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view reference so a fragment kept on the back stack does not hold a destroyed
        // view.
        _binding = null
    }
}
