/*
 * Lets the user enter a PIN code and passes it to a VerificationViewModel that it shares with its
 * host activity, then reacts to what that model emits. Two flows are collected for as long as the
 * view exists. Errors clear the code field and are forwarded to the host's dialog. State changes
 * turn the continue and resend buttons on or off. Completing the code starts verification,
 * continue finishes the whole activity, and back pops the navigation stack.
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
import org.solvoto.app.clean.domain.model.DomainError
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.verification.viewmodel.VerificationState
import org.solvoto.app.clean.presentation.feature.verification.viewmodel.VerificationViewModel
import org.solvoto.app.clean.presentation.util.extension.adjustOnResize
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.databinding.FragmentVerifyPinBinding

class VerifyPinFragment : Fragment() {

    private var _binding: FragmentVerifyPinBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is only non-null
     * between those two calls.
     */
    private val binding get() = _binding!!

    @Inject lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: VerificationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before the next line, since viewModelFactory is lateinit and reading it
        // uninjected throws.
        AndroidSupportInjection.inject(this)
        // Scoped to the activity, so every fragment in the same activity that asks this way gets
        // the same instance and state.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(VerificationViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentVerifyPinBinding.inflate(inflater, container, false)
        adjustOnResize(binding.root)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to viewLifecycleOwner, so collection stops with the view rather than the fragment;
        // null errors are skipped.
        viewLifecycleOwner.launchAndCollect(viewModel.verificationError) { err: DomainError.AuthError? ->
            err?.let { showError(it) }
        }

        viewLifecycleOwner.launchAndCollect(viewModel.verificationState) { state: VerificationState ->
            updateUiState(state)
        }

        binding.phoneCode.apply {
            autoFocus()
            // Called with the full entered code once the field reports it complete.
            setOnCompleteListener {
                viewModel.verifyPhoneCode(it)
            }
        }

        binding.continueBtn.setOnClickListener {
            requireActivity().finish()
        }

        binding.backButton.setOnClickListener {
            findNavController().popBackStack()
        }

        binding.resend.setOnClickListener {
            viewModel.resend()
        }
    }

    private fun updateUiState(state: VerificationState) {
        // Continue unlocks only after a successful verification; resend is blocked while a request
        // is loading.
        binding.continueBtn.isEnabled = state.success
        binding.resend.isEnabled = !state.loading
    }

    private fun showError(error: DomainError.AuthError) {
        // Clearing comes first, so the field is emptied even when the host is not an
        // UpdateUserIdActivity and the cast below yields null.
        binding.phoneCode.clear()
        (requireActivity() as? UpdateUserIdActivity)?.showErrorDialog(error)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding keeps the destroyed view hierarchy from being held while the
        // fragment itself lives on.
        _binding = null
    }
}
