package org.solvoto.app.clean.presentation.feature.authentication.onboarding

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.customview.CustomTextChangeListener
import org.solvoto.app.clean.presentation.feature.authentication.viewmodel.OnboardingViewModel
import org.solvoto.app.clean.presentation.feature.authentication.viewmodel.SignUpState
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.databinding.FragmentSetPasswordBinding

/**
 * Onboarding step for the password. It shares the activity-scoped OnboardingViewModel with the
 * other steps.
 */
class SetPasswordFragment : Fragment() {

    private var _binding: FragmentSetPasswordBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView. Reading it outside that window throws.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: OnboardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        val provider = ViewModelProvider(requireActivity(), viewModelFactory)
        viewModel = provider.get(OnboardingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSetPasswordBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The collection is tied to the view lifecycle, so it stops before onDestroyView clears
        // the binding.
        viewLifecycleOwner.launchAndCollect(viewModel.signUpState) { state: SignUpState ->
            updateUiState(state)
        }

        // Restore existing value
        viewModel.signUpState.value.run {
            // This restores the password before the text listener is attached, so the restored
            // value is not sent back to the view model as input.
            if (password != null)
                binding.editText.setText(password)
        }

        binding.editText.setOnTextChangeListener(object : CustomTextChangeListener {
            override fun onUserInputChanged(text: CharSequence?) {
                viewModel.signUpPasswordChanged(text.toString())
            }
        })

        binding.editText.setOnEditorActionListener(object : TextView.OnEditorActionListener {
            override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
                // Only the Done action advances the flow. Returning true consumes it, and any
                // other action is left to the default handling.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    viewModel.signUpNext()
                    return true
                }
                return false
            }
        })
    }

    private fun updateUiState(state: SignUpState) = with(binding) {
        // The only rule checked here is non-empty. Any non-empty password is marked valid.
        editText.isValid = !state.password.isNullOrEmpty()

        if (state.password.isNullOrEmpty()) {
            editText.error = R.string.enter_a_valid_password
        } else {
            editText.error = null
        }
    }

    override fun onResume() {
        super.onResume()
        binding.editText.autoFocus()
        // Runs on every resume, so returning to this step records the screen again.
        viewModel.trackItem(OnboardingScreen.OnboardingPassword)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
