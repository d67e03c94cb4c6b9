/*
 * Runs sign-up onboarding as a ViewPager2 whose pages are picked from the fields the current
 * user's person record still lacks. The view model is shared at activity scope, and its
 * signUpState drives button enabling, the progress bar and the final jump to the main activity,
 * while signUpNextEvent advances a page only when the current page's input is valid. Swiping is
 * off, so pages move only through the next, skip and back buttons and the system back key.
 * Pressing next on the last page calls completeOnboarding, and a later state with success set
 * leaves the flow.
 */
package org.solvoto.app.clean.presentation.feature.authentication.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.viewpager2.widget.ViewPager2
import dagger.android.support.AndroidSupportInjection
import org.solvoto.app.R
import org.solvoto.app.clean.analytics.OnboardingEvent
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.feature.authentication.AuthenticationActivity
import org.solvoto.app.clean.presentation.feature.authentication.viewmodel.OnboardingViewModel
import org.solvoto.app.clean.presentation.feature.authentication.viewmodel.SignUpState
import org.solvoto.app.clean.presentation.feature.authentication.viewpager.OnboardingAdapter
import org.solvoto.app.clean.presentation.feature.authentication.viewpager.OnboardingPage
import org.solvoto.app.clean.presentation.util.extension.adjustOnResize
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.databinding.FragmentOnboardingBinding
import org.solvoto.app.tools.dagger.Injector
import javax.inject.Inject

class OnboardingFragment : Fragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding: FragmentOnboardingBinding? = null
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    lateinit var viewModel: OnboardingViewModel

    private lateinit var adapter: OnboardingAdapter
    private lateinit var data: List<OnboardingPage>

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Must follow inject, which fills viewModelFactory; the activity owner lets other
        // fragments of the same activity share this instance and its form state.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(OnboardingViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        val view = binding.root
        adjustOnResize(view)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both signUpState collectors write nextButton.isEnabled; the one through updateUi also
        // requires canContinue for the current page.
        viewLifecycleOwner.launchAndCollect(viewModel.signUpState) {
            binding.nextButton.isEnabled = !it.loading
        }
        viewLifecycleOwner.launchAndCollect(viewModel.signUpError) {
            (requireActivity() as? AuthenticationActivity)?.showErrorDialog(it)
        }

        // data must be filled before updateUi can run, since updateUi, canContinue and nextPage
        // all index it by pager position.
        data = getOnboardingPages()
        adapter = OnboardingAdapter(data, this)
        viewLifecycleOwner.launchAndCollect(viewModel.signUpState) {
            updateUi(binding.viewPager.currentItem, it)
        }
        viewLifecycleOwner.launchAndCollect(viewModel.signUpNextEvent) {
            if (canContinue(binding.viewPager.currentItem, viewModel.signUpState.value)) {
                nextPage()
            }
        }

        binding.skipButton.setOnClickListener { nextPage(skipped = true) }
        binding.nextButton.setOnClickListener { nextPage() }

        setUpViewPager()
        setUpBackButton()
    }

    override fun onResume() {
        super.onResume()
        viewModel.trackItem(OnboardingScreen.OnboardingFullName)
    }

    /**
     * Pages come in a fixed order, each added only when the person lacks that field. A null person
     * yields name, birthday and password pages but no skill page, because null == true is false.
     */
    private fun getOnboardingPages(): List<OnboardingPage> {
        val list: ArrayList<OnboardingPage> = arrayListOf()
        val person = Injector.getAppComponent().provideCurrentUser().person
        if (person?.skills?.isEmpty() == true) {
            list.add(OnboardingPage.SkillAreaSelection())
        }
        if (person?.firstName.isNullOrEmpty()) {
            list.add(OnboardingPage.NameSelection())
        }
        if (person?.birthday == null) {
            list.add(OnboardingPage.BirthdaySelection())
        }
        if (person?.verified != true) {
            list.add(OnboardingPage.PasswordSelection())
        }
        return list
    }

    private fun setUpBackButton() {
        binding.backButton.setOnClickListener {
            previousPage()
        }

        // Tied to viewLifecycleOwner so it is removed with the view; while registered, system back
        // always goes through previousPage instead of the default handling.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    previousPage()
                }
            })
    }

    private fun setUpViewPager() {
        binding.viewPager.adapter = adapter
        binding.dotsIndicator.setViewPager2(binding.viewPager)
        // Blocking swipes keeps users from passing a page whose canContinue check fails.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    // Page changes recompute the buttons from the latest state value, as no new
                    // emission comes with a page change.
                    updateUi(position, viewModel.signUpState.value)
                }
            }
        )
    }

    private fun updateUi(position: Int, signUpState: SignUpState) {
        val page = data[position]
        binding.run {
            backButton.isEnabled = !signUpState.loading
            skipButton.visible(page.skippable)
            skipButton.isEnabled = !signUpState.loading
            nextButton.isEnabled = canContinue(position, signUpState) && !signUpState.loading
            // The last page's button reads create account because pressing it there calls
            // completeOnboarding.
            nextButton.text = if (position == data.size - 1) {
                getString(R.string.create_account)
            } else getText(R.string.next)
            progressBar.visible(signUpState.loading)
        }
        // Runs on every updateUi call while success is set, whether from an emission or a page
        // change.
        if (signUpState.success) {
            goToMainActivity()
        }
    }

    /**
     * The when has no else branch, so each page type must map to the state field that page fills.
     */
    private fun canContinue(position: Int, signUpState: SignUpState) = when (data[position]) {
        is OnboardingPage.SkillAreaSelection -> signUpState.skillArea != null
        is OnboardingPage.NameSelection -> !signUpState.fullName.isNullOrEmpty()
        is OnboardingPage.BirthdaySelection -> signUpState.birthday != null
        is OnboardingPage.PasswordSelection -> !signUpState.password.isNullOrEmpty()
    }

    private fun nextPage(skipped: Boolean = false) {
        val currentPage = binding.viewPager.currentItem

        // Skipping the skill page clears any selection by passing null; skipping other pages
        // leaves state as it is.
        if (skipped) {
            val currentData = data[currentPage]
            when (currentData) {
                is OnboardingPage.SkillAreaSelection -> viewModel.apply {
                    onSkillAreaSelected(null)
                }
                else -> {}
            }
        }
        // A null adapter counts as zero items, which completes onboarding. With three pages, from
        // index 2 the check 3 < 3 fails and completeOnboarding runs.
        if (currentPage + 1 < binding.viewPager.adapter?.itemCount ?: 0) {
            binding.viewPager.currentItem = currentPage + 1
        } else {
            viewModel.completeOnboarding()
        }
    }

    private fun previousPage() {
        val currentPage = binding.viewPager.currentItem
        // Back on the first page leaves onboarding altogether.
        if (currentPage - 1 >= 0) {
            binding.viewPager.currentItem = currentPage - 1
        } else {
            goBack()
        }
    }

    private fun goBack() {
        // Clears the form first so a later return starts empty; popBackStack returns false when
        // nothing can be popped, and then the activity is finished.
        viewModel.clearSignUpForm()
        val succeed: Boolean = findNavController().popBackStack()
        if (!succeed) requireActivity().finish()
    }

    private fun goToMainActivity() {
        viewModel.trackItem(OnboardingEvent.OnboardingCompleted)
        (requireActivity() as? AuthenticationActivity)?.goToMainActivity(true)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Releases the binding so the destroyed view is not held while the fragment instance lives
        // on.
        _binding = null
    }
}
