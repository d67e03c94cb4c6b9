/*
 * Shows a view-binding version of the referral screen. It shares the activity-scoped onboarding
 * view model, so the inviter, the flag updates and the KEYWORDS switch behave as in the other
 * referral fragment. The cancel button stays hidden until a non-null inviter arrives. Continue
 * sets the flag and the referral id.
 */
package org.solvoto.app.rx.domain.onboarding.remote.fragments

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import org.solvoto.app.R
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.FragmentReferralYomaBinding
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.domain.onboarding.remote.viewmodels.OnboardingRemoteConfigV2ViewModel
import org.solvoto.app.tools.dagger.Injector
import android.os.Bundle

class FragmentReferralYoma : Fragment(R.layout.fragment_referral_yoma) {
    lateinit var viewModel: OnboardingRemoteConfigV2ViewModel
    lateinit var binding: FragmentReferralYomaBinding

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel = ViewModelProvider(requireActivity())[OnboardingRemoteConfigV2ViewModel::class.java]
        // LiveData calls observers only once the view lifecycle has started, which comes after
        // onViewCreated. So binding is already set on the next line before updateInviterInfo first
        // runs.
        viewModel.inviter.observe(viewLifecycleOwner) { updateInviterInfo(it) }
        binding = FragmentReferralYomaBinding.bind(view)
        binding.continueBtn.setOnClickListener { onContinueClicked() }
        viewModel.fetchInviter(requireContext())
    }

    private fun updateInviterInfo(inviter: UserAbstract?) {
        // A null inviter hides the cancel button and returns before any text or listener is set.
        binding.cancelBtn.visible(inviter != null)
        if(inviter == null) return

        binding.cancelBtn.text = getString(R.string.user_didn_t_invite_me, inviter.displayName)
        binding.cancelBtn.setOnClickListener { onCancelReferralClicked() }
    }

    private fun onContinueClicked() {
        viewModel.updateFlag("onboarding_interest_categories_2")
        viewModel.updateReferralId(requireContext())
    }

    private fun onCancelReferralClicked() {
        with(viewModel) {
            // The stored inviter is removed only if the current user has one.
            if (Injector.getAppComponent().provideCurrentUser().person.inviter != null) handleSaveRemoveInviter()
            updateFlag("onboarding_interest_categories_2")
            showScreen(OnboardingRemoteConfigV2ViewModel.Companion.Type.KEYWORDS)
        }
    }
}
