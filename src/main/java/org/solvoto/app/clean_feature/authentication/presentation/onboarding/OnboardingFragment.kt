/*
 * Drives the onboarding sign-up flow. It builds a list of pages from the current user's missing
 * profile fields and the partner. It shows them in a ViewPager2 with swiping turned off, and moves
 * between pages only through the Next, Skip and Back buttons, system back, and the view model's
 * next events. It shares an activity-scoped OnboardingViewModel with the page fragments. Each
 * sign-up state emission or page change runs updateUi, which enables Next only when the current
 * page's field is filled. Past the last page it asks the view model to complete onboarding, and a
 * success state opens the main activity.
 */
package org.solvoto.app.clean_feature.authentication.presentation.onboarding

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

import javax.inject.Inject

import org.solvoto.app.R
import org.solvoto.app.clean.analytics.OnboardingEvent
import org.solvoto.app.clean.analytics.OnboardingScreen
import org.solvoto.app.clean.domain.model.Source
import org.solvoto.app.clean.presentation.contract.viewmodel.ViewModelFactory
import org.solvoto.app.clean.presentation.util.extension.adjustOnResize
import org.solvoto.app.clean.presentation.util.extension.launchAndCollect
import org.solvoto.app.clean.presentation.util.extension.visible
import org.solvoto.app.clean_feature.authentication.presentation.AuthenticationActivity
import org.solvoto.app.clean_feature.authentication.presentation.adapter.OnboardingAdapter
import org.solvoto.app.clean_feature.authentication.presentation.adapter.OnboardingPage
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.OnboardingViewModel
import org.solvoto.app.clean_feature.authentication.presentation.viewmodel.SignUpState
import org.solvoto.app.clean_feature.common.domain.model.Partner
import org.solvoto.app.databinding.FragmentOnboardingBinding
import org.solvoto.app.tools.dagger.Injector

class OnboardingFragment : Fragment() {
    /**
     * Holds the view binding only between onCreateView and onDestroyView; the binding getter
     * throws outside that window.
     */
    private var _binding: FragmentOnboardingBinding? = null
    private val binding get() = _binding!!
    lateinit var viewModel: OnboardingViewModel

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    /**
     * Stays empty until the partner flow emits, and updateUi returns early while it is empty.
     */
    private var pages: List<OnboardingPage> = emptyList()

    private val pageChangeCallback =
        object : ViewPager2.OnPageChangeCallback() {
            // Fires on each programmatic page move, so the button state and label are recomputed
            // for the new position with the latest sign-up state.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                updateUi(position, viewModel.signUpState.value)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AndroidSupportInjection.inject(this)
        // Scoping the view model to the activity lets this fragment and page fragments such as
        // SetBirthdayFragment read and write the same sign-up state.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[OnboardingViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        _binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        adjustOnResize(binding.root)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Before pages is filled, updateUi returns early, so this collector alone keeps Next
        // disabled while loading.
        viewLifecycleOwner.launchAndCollect(viewModel.signUpState) { signUpState ->
            binding.nextButton.isEnabled = signUpState.loading.not()
        }

        viewLifecycleOwner.launchAndCollect(viewModel.signUpError) { error ->
            (requireActivity() as? AuthenticationActivity)?.showErrorDialog(error)
        }

        viewLifecycleOwner.launchAndCollect(viewModel.signUpState) { signUpState ->
            updateUi(binding.viewPager.currentItem, signUpState)
        }

        // A next event moves on only when the current page's field is set; for example, a Birthday
        // page with a null birthday ignores it.
        viewLifecycleOwner.launchAndCollect(viewModel.signUpNextEvent) {
            if (canContinue(binding.viewPager.currentItem, viewModel.signUpState.value)) {
                nextPage()
            }
        }

        // Each partner emission rebuilds pages and installs a fresh adapter, since the Neom
        // partner adds three extra pages.
        viewLifecycleOwner.launchAndCollect(viewModel.partner) { partner ->
            pages = getOnboardingPages(partner)
            setUpViewPager(
                OnboardingAdapter(
                    pages,
                    this@OnboardingFragment,
                ),
            )
        }

        binding.skipButton.setOnClickListener { nextPage(skipped = true) }
        binding.nextButton.setOnClickListener { nextPage() }
        setUpBackButton()
    }

    // Only asks for the profile data the current user is still missing.
    private fun getOnboardingPages(partner: Partner?): List<OnboardingPage> {
        // With a null person the skills check is false, so the skill page is left out while the
        // name, gender, birthday and password pages are added: four pages, or seven with the Neom
        // partner.
        val pages = mutableListOf<OnboardingPage>()
        val person = Injector.getAppComponent().provideCurrentUser().person
        if (person?.skills?.isEmpty() == true) pages.add(OnboardingPage.SkillAreaSelection())
        if (person?.firstName.isNullOrEmpty()) pages.add(OnboardingPage.NameSelection())
        if (person?.gender == null) pages.add(OnboardingPage.GenderSelection())
        if (person?.birthday == null) pages.add(OnboardingPage.BirthdaySelection())
        if (partner is Partner.Neom) {
            pages.add(OnboardingPage.SaudiNationalSelection())
            pages.add(OnboardingPage.EnglishLevelSelection())
            pages.add(OnboardingPage.EducationLevelSelection())
        }
        // Any user not marked verified, including a null person, gets the password page last.
        if (person?.verified != true) pages.add(OnboardingPage.PasswordSelection())
        return pages
    }

    private fun setUpBackButton() {
        binding.backButton.setOnClickListener {
            previousPage()
        }
        // Bound to the view lifecycle, so while this view exists system back steps back a page
        // instead of leaving at once.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    previousPage()
                }
            },
        )
    }

    private fun setUpViewPager(adapter: OnboardingAdapter) {
        binding.viewPager.adapter = adapter
        binding.dotsIndicator.setViewPager2(binding.viewPager)
        // Swiping is off so the user cannot pass a page without its canContinue check or the skip
        // handling.
        binding.viewPager.isUserInputEnabled = false
        // Unregistering first keeps the callback registered once when the partner emits again and
        // this runs a second time.
        binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback)
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    private fun updateUi(
        position: Int,
        signUpState: SignUpState,
    ) {
        // Guards pages[position] before the partner list arrives.
        if (pages.isEmpty()) return
        val currentPage = pages[position]

        binding.backButton.isEnabled = signUpState.loading.not()
        binding.skipButton.apply {
            visible(currentPage.skippable)
            isEnabled = signUpState.loading.not()
        }

        binding.nextButton.apply {
            isEnabled = canContinue(position, signUpState) && signUpState.loading.not()
            text =
                if (position == pages.size - 1) {
                    getString(R.string.create_account)
                } else {
                    getText(R.string.next)
                }
        }

        binding.progressBar.visible(signUpState.loading)

        // Every state emission with success set, and every page change while it stays set, calls
        // goToMainActivity again.
        if (signUpState.success) {
            goToMainActivity()
        }
    }

    private fun nextPage(skipped: Boolean = false) {
        val currentItemIndex = binding.viewPager.currentItem
        // Skip changes only two pages: the skill area page passes null to onSkillAreaSelected, and
        // the gender page only records an analytics event. Other pages are skipped with no view
        // model call.
        if (currentItemIndex < pages.size) {
            if (skipped) {
                when (pages[currentItemIndex]) {
                    is OnboardingPage.SkillAreaSelection -> {
                        viewModel.onSkillAreaSelected(null)
                    }
                    is OnboardingPage.GenderSelection -> {
                        viewModel.trackItem(OnboardingEvent.GenderSkipped(Source.Onboarding))
                    }
                    else -> {}
                }
            }
        }
        // Advances while a next page exists. For example, with four pages at index 3, the check 3
        // + 1 < 4 fails and onboarding is completed. A missing adapter counts as zero items and
        // also completes.
        if (binding.viewPager.currentItem + 1 < binding.viewPager.adapter?.itemCount ?: 0) {
            binding.viewPager.currentItem = binding.viewPager.currentItem + 1
        } else {
            viewModel.completeOnboarding()
        }
    }

    private fun previousPage() {
        // At the first page, back leaves the flow through goBack.
        if (binding.viewPager.currentItem - 1 >= 0) {
            binding.viewPager.currentItem = binding.viewPager.currentItem - 1
        } else {
            goBack()
        }
    }

    private fun goBack() {
        // Clears the shared sign-up form before leaving. If the navigation stack has nothing to
        // pop, the activity itself is finished.
        viewModel.clearSignUpForm()
        if (!findNavController().popBackStack()) {
            requireActivity().finish()
        }
    }

    private fun goToMainActivity() {
        viewModel.trackItem(OnboardingEvent.OnboardingCompleted)
        (requireActivity() as? AuthenticationActivity)?.goToMainActivity(true)
    }

    /**
     * Decides per page type whether its field in the sign-up state is filled. Name and password
     * need a non-empty string; the others need a non-null value. With no else branch, each new
     * OnboardingPage subtype needs a case here.
     */
    private fun canContinue(
        position: Int,
        signUpState: SignUpState,
    ) = when (pages[position]) {
        is OnboardingPage.BirthdaySelection -> signUpState.birthday != null
        is OnboardingPage.NameSelection -> signUpState.fullName.isNullOrEmpty() == false
        is OnboardingPage.PasswordSelection -> signUpState.password.isNullOrEmpty() == false
        is OnboardingPage.SkillAreaSelection -> signUpState.skillArea != null
        is OnboardingPage.GenderSelection -> signUpState.gender != null
        is OnboardingPage.EducationLevelSelection -> signUpState.educationLevel != null
        is OnboardingPage.EnglishLevelSelection -> signUpState.englishLevel != null
        is OnboardingPage.SaudiNationalSelection -> signUpState.saudiNational != null
    }

    override fun onResume() {
        super.onResume()
        // Records the full-name screen on every resume, whatever page is showing.
        viewModel.trackItem(OnboardingScreen.OnboardingFullName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the destroyed view is not held.
        _binding = null
    }
}
