/*
 * Shows the birthday page of onboarding as a DatePicker and feeds each chosen date into the
 * activity-scoped OnboardingViewModel that OnboardingFragment also reads. The picker's start and
 * latest date come from yearsAgo with the view model's minimum age, and its earliest date comes
 * from yearsAgo(45). The starting date is pushed to the view model right away, so the page counts
 * as filled before the user touches it.
 */
package org.solvoto.app.clean_feature.authentication.presentation.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import dagger.android.support.AndroidSupportInjection

import java.util.Calendar

import javax.inject.Inject

import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean_feature.authentication.domain.model.yearsAgo
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel
import org.solvoto.app.databinding.FragmentObSetBirthdayBinding

class SetBirthdayFragment : Fragment() {
    private var _binding: FragmentObSetBirthdayBinding? = null
    private val binding get() = _binding!!
    lateinit var viewModel: OnboardingViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Taken from the activity so the birthday lands in the same sign-up state that
        // OnboardingFragment checks.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[OnboardingViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentObSetBirthdayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        setUpDatePicker()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackItem(OnboardingScreen.OnboardingBirthday)
    }

    // The picker starts at, and is capped by, the youngest allowed age.
    private fun setUpDatePicker() {
        val calendar = yearsAgo(viewModel.getMinimumAge())
        val minDate = yearsAgo(45)
        binding.birthdayPicker.init(
            calendar[Calendar.YEAR],
            calendar[Calendar.MONTH],
            calendar[Calendar.DAY_OF_MONTH],
        ) { _, year, monthOfYear, dayOfMonth ->
            Calendar.getInstance().apply {
                set(Calendar.YEAR, year)
                set(Calendar.MONTH, monthOfYear)
                set(Calendar.DAY_OF_MONTH, dayOfMonth)
            }.also {
                // The listener builds a fresh Calendar from the picker's year, zero-based month
                // and day, keeping the current time of day, and hands it on.
                viewModel.signUpBirthdayChanged(it)
            }
        }
        // The listener does not run for the initial date, so the starting date is sent here.
        // Otherwise OnboardingFragment's canContinue would see a null birthday and keep Next
        // disabled.
        viewModel.signUpBirthdayChanged(calendar)
        // Bounds are set after init, so the latest selectable date equals the starting date and
        // later dates cannot be picked.
        binding.birthdayPicker.maxDate = calendar.timeInMillis
        binding.birthdayPicker.minDate = minDate.timeInMillis
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held.
        _binding = null
    }
}
