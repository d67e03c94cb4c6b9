/*
 * Collects the user's full name on one onboarding step. Each text change is sent to the
 * activity-scoped OnboardingViewModel. The view model's signUpState then drives the field's valid
 * flag and error message. Pressing the keyboard's done key asks the view model to move to the next
 * step. When the view is recreated, any name already held in state is written back into the field,
 * so returning to this step keeps what was typed.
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
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.SignUpState
import org.solvoto.app.clean_feature.common.presentation.custom_views.CustomTextChangeListener
import org.solvoto.app.databinding.FragmentObSetNameBinding

class SetNameFragment : Fragment() {

    private var _binding: FragmentObSetNameBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: OnboardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)

        // Activity scope means this is the same instance the other onboarding fragments use.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[OnboardingViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentObSetNameBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewLifecycleOwner.launchAndCollect(viewModel.signUpState) { state -> updateUiState(state) }

        // Restores a previously entered name; when fullName is null the field keeps its default
        // text.
        viewModel.signUpState.value.fullName?.let { binding.editText.setText(it) }
        binding.editText.setOnTextChangeListener(object : CustomTextChangeListener{
            override fun onUserInputChanged(text: CharSequence?) {
                viewModel.signUpFullNameChanged(text.toString())
            }
        })

        // Returning true consumes the done action; any other action returns false and falls
        // through to the default editor handling.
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
        // Only null or empty counts as invalid here. For example, "" shows the full-name error,
        // while "A" is marked valid and clears the error.
        if (state.fullName.isNullOrEmpty()) {
            binding.editText.valid = false
            // error takes a string resource id; null removes the message.
            binding.editText.error = R.string.enter_a_valid_full_name
        } else {
            binding.editText.valid = true
            binding.editText.error = null
        }
    }

    override fun onResume() {
        super.onResume()
        // Requests focus each time the step resumes, including on return from another step.
        binding.editText.autoFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not retained.
        _binding = null
    }
}
