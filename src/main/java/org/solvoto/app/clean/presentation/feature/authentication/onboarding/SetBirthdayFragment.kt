package org.solvoto.app.clean.presentation.feature.authentication.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import dagger.android.support.AndroidSupportInjection
import java.util.Calendar
import javax.inject.Inject
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.domain.model.feature.auth.yearsAgo
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.authentication.viewmodel.OnboardingViewModel
import org.solvoto.app.databinding.FragmentSetBirthdayBinding

/**
 * Onboarding step for the birthday. The picker is limited to the range from yearsAgo(45) to
 * yearsAgo of the remote-config "max_age" value.
 */
class SetBirthdayFragment : Fragment() {

    private var _binding: FragmentSetBirthdayBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: OnboardingViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Scoped to the activity, so every onboarding step shares one OnboardingViewModel and its
        // sign-up state.
        val provider = ViewModelProvider(requireActivity(), viewModelFactory)
        viewModel = provider.get(OnboardingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSetBirthdayBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setUpDatePicker()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this step records the screen again.
        viewModel.trackItem(OnboardingScreen.OnboardingBirthday)
    }

    private fun setUpDatePicker() {
        val remoteConfig = FirebaseRemoteConfig.getInstance()

        // Maximum available date, also used as the initial selection
        val maxDate = yearsAgo(remoteConfig.getLong("max_age").toInt())

        // Minimum available date
        val minDate = yearsAgo(45)

        binding.birthdayPicker.init(
            maxDate.get(Calendar.YEAR),
            maxDate.get(Calendar.MONTH),
            maxDate.get(Calendar.DAY_OF_MONTH)
        ) { _, year, month, day ->

            val newDate = Calendar.getInstance()
            // Only year, month and day are overwritten, so the time of day keeps the current clock
            // time.
            newDate[Calendar.YEAR] = year
            newDate[Calendar.MONTH] = month
            newDate[Calendar.DAY_OF_MONTH] = day

            viewModel.signBirthdayChanged(newDate)
        }

        // The init listener fires only on user changes, so the initial selection is pushed
        // explicitly. Without it the view model would not get the default date.
        viewModel.signBirthdayChanged(maxDate)
        binding.birthdayPicker.maxDate = maxDate.timeInMillis
        binding.birthdayPicker.minDate = minDate.timeInMillis
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
