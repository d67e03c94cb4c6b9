/*
 * Collects the password on one onboarding step, following the same flow as the name step. Typed
 * text goes to the activity-scoped OnboardingViewModel. signUpState decides whether the field
 * shows as valid and which error it displays. The done key asks the view model to advance. On each
 * resume the field is focused and the screen is reported to analytics, and a password already in
 * state is put back into the field when the view is rebuilt.
 */
package org.solvoto.app.clean_feature.authentication.presentation.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

import org.solvoto.app.R
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.SignUpState
import org.solvoto.app.clean_feature.common.presentation.custom_views.CustomTextChangeListener
import org.solvoto.app.databinding.FragmentObSetPasswordBinding

class SetPasswordFragment : Fragment() {

    private var _binding: FragmentObSetPasswordBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: OnboardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

        // Shared with the other onboarding fragments through the activity scope.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[OnboardingViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentObSetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.launchAndCollect(viewModel.signUpState) { state -> updateUiState(state) }

        // Refills the field from state so a recreated view shows the password entered earlier;
        // null leaves it unchanged.
        viewModel.signUpState.value.password?.let { binding.editText.setText(it) }
        binding.editText.setOnTextChangeListener(object : CustomTextChangeListener{
            override fun onUserInputChanged(text: CharSequence?) {
                viewModel.signUpPasswordChanged(text.toString())
            }
        })

        // Done advances the flow and consumes the action; other IME actions return false.
        binding.editText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.signUpNext()
                true
            } else {
                false
            }
        }
    }

    private fun updateUiState(state: SignUpState) {
        binding.editText.apply {
            // Only presence is checked here. For example, "a" is valid and clears the error, while
            // "" or null sets valid to false and shows the strong-password message.
            valid = !state.password.isNullOrEmpty()
            if (!state.password.isNullOrEmpty()) error = null
            else error = R.string.enter_a_valid_strong_password
        }
    }

    override fun onResume() {
        super.onResume()
        binding.editText.autoFocus()
        // Tracked on every resume, so revisiting the step logs it again.
        viewModel.trackItem(OnboardingScreen.OnboardingPassword)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding once the view is gone.
        _binding = null
    }
}
