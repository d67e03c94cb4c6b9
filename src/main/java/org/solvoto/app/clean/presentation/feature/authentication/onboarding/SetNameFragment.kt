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
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.customview.CustomTextChangeListener
import org.solvoto.app.clean.presentation.feature.authentication.viewmodel.OnboardingViewModel
import org.solvoto.app.clean.presentation.feature.authentication.viewmodel.SignUpState
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.databinding.FragmentSetNameBinding

class SetNameFragment : Fragment() {

    private var _binding: FragmentSetNameBinding? = null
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
        _binding = FragmentSetNameBinding.inflate(inflater, container, false)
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
            // This restores the name when returning to this step. It runs before the text listener
            // is attached, so the restored value is not sent back to the view model as input.
            if (fullName != null)
                binding.editText.setText(fullName)
        }

        binding.editText.setOnTextChangeListener(object : CustomTextChangeListener {
            override fun onUserInputChanged(text: CharSequence?) {
                viewModel.signUpFullNameChanged(text.toString())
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
        // Null or empty names are invalid. Whitespace-only text passes this check.
        if (state.fullName.isNullOrEmpty()) {
            editText.isValid = false
            editText.error = R.string.enter_a_valid_full_name
        } else {
            editText.isValid = true
            editText.error = null
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the field regains focus when the user comes back to this
        // step.
        binding.editText.autoFocus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
