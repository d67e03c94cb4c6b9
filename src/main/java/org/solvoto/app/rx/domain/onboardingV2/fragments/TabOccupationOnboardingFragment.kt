/*
 * Lets the user pick one of three occupations and shows the current pick. Both the icon and the
 * label of each choice send a click to the view model, which posts an occupation code to
 * userOccupation. The fragment observes that LiveData and restyles all the choices: the chosen one
 * gets black text and the selected background, the others get grey text and the plain one, and the
 * large image switches to match. The call-to-action button hands off to the view model, whose
 * showLoader LiveData opens or closes a modal loader dialog.
 */
package org.solvoto.app.rx.domain.onboardingV2.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import org.solvoto.app.R
import org.solvoto.app.databinding.FragmentOnboardingOccupation2Binding
import org.solvoto.app.rx.domain.onboardingV2.fragments.base.BaseOnboardingFragment
import org.solvoto.app.rx.domain.onboardingV2.viewmodels.TabOccupationOnboarding
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel
import org.solvoto.app.rx.module.progress.LoaderModalDialogFragment

@RequiresFragmentViewModel(TabOccupationOnboarding.ViewModel::class)
class TabOccupationOnboardingFragment : BaseOnboardingFragment<TabOccupationOnboarding.ViewModel>() {

    /**
     * Holds a value only between onCreateView and onDestroyView, because the fragment can outlive
     * its view hierarchy.
     */
    private var _binding: FragmentOnboardingOccupation2Binding? = null
    /**
     * Non-null accessor for _binding. It throws NullPointerException if read before onCreateView
     * or after onDestroyView, so only use it while the view exists.
     */
    private val binding get() = _binding!!

    /**
     * Built on first use and then kept for the fragment's lifetime, so showLoader opens and
     * dismisses this same dialog instance each time.
     */
    private val modalLoader by lazy {
        LoaderModalDialogFragment.newInstance()
    }

    companion object {
        /**
         * Puts the tab and the version into the arguments Bundle under fixed string keys. Any code
         * that reads them must use exactly these key strings.
         */
        fun newInstance(onboardingVersion: String, tab: String): TabOccupationOnboardingFragment {
            val args = Bundle()
            args.putString("org.solvoto.onboarding.user.tabOnboarding.type", tab)
            args.putString("org.solvoto.onboarding.user.tabOnboarding.version", onboardingVersion)
            val fragment = TabOccupationOnboardingFragment()
            fragment.arguments = args
            return fragment
        }
    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view the superclass returns is ignored. The view this fragment uses is the binding
        // root returned below.
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflates with the inflater that setTheme returns for AppTheme. attachToParent is false
        // because the fragment manager attaches the returned root itself.
        _binding = FragmentOnboardingOccupation2Binding.inflate(
            setTheme(inflater, R.style.AppTheme),
            container,
            false
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the fragment does not keep destroyed views alive after its
        // view is torn down.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Both observers are bound to viewLifecycleOwner, so they are removed with the view and
        // registered again when it is recreated. LiveData then delivers its latest value, which
        // restores the current selection and loader state.
        viewModel.userOccupation.observe(viewLifecycleOwner) {this.displaySelectedOccupation(it)}
        viewModel.showLoader.observe (viewLifecycleOwner) { this.showLoader(it)}

        // Each choice has its icon and its label wired to the same view model handler, so a tap on
        // either one selects it.
        binding.onboardingOccupationCTA.setOnClickListener {this.viewModel.onCtaClicked()}
        this.binding.tvIconHs.setOnClickListener { this.viewModel.onHighSchoolClicked() }
        this.binding.tvLblHs.setOnClickListener { this.viewModel.onHighSchoolClicked() }

        this.binding.tvLblCollege.setOnClickListener { this.viewModel.onUniversityClicked() }
        this.binding.tvIconCollege.setOnClickListener { this.viewModel.onUniversityClicked() }

        this.binding.tvLblYp.setOnClickListener { this.viewModel.onProfessionalClicked() }
        this.binding.tvIconYp.setOnClickListener { this.viewModel.onProfessionalClicked() }
    }

    /**
     * Every branch sets all seven views: the image plus the text colour and background of the
     * three choices. This clears the previous selection without needing to know what it was. For
     * example, "university" makes only the college label black and only the college icon selected.
     */
    private fun displaySelectedOccupation (occupation:String) {
        when (occupation) {
            "highschool" -> {
                this.binding.ivOnboardingOccupation.setImageResource(R.drawable.ic_occupation_hs)
                this.binding.tvLblHs.setTextColor(ContextCompat.getColor(requireContext(), R.color.solvoto_neutral_black))
                this.binding.tvIconHs.setBackgroundResource(R.drawable.shape_occupation_selected)
                this.binding.tvLblCollege.setTextColor(ContextCompat.getColor(requireContext(), R.color.solvoto_neutral_mid_grey))
                this.binding.tvIconCollege.setBackgroundResource(R.drawable.shape_occupation)
                this.binding.tvLblYp.setTextColor(ContextCompat.getColor(requireContext(), R.color.solvoto_neutral_mid_grey))
                this.binding.tvIconYp.setBackgroundResource(R.drawable.shape_occupation)
            }
            "university" -> {
                this.binding.ivOnboardingOccupation.setImageResource(R.drawable.ic_occupation_college)
                this.binding.tvLblHs.setTextColor(ContextCompat.getColor(requireContext(), R.color.solvoto_neutral_mid_grey))
                this.binding.tvIconHs.setBackgroundResource(R.drawable.shape_occupation)
                this.binding.tvLblCollege.setTextColor(ContextCompat.getColor(requireContext(), R.color.solvoto_neutral_black))
                this.binding.tvIconCollege.setBackgroundResource(R.drawable.shape_occupation_selected)
                this.binding.tvLblYp.setTextColor(ContextCompat.getColor(requireContext(), R.color.solvoto_neutral_mid_grey))
                this.binding.tvIconYp.setBackgroundResource(R.drawable.shape_occupation)
            }
            "other" -> {
                this.binding.ivOnboardingOccupation.setImageResource(R.drawable.ic_occupation_yp)
                this.binding.tvLblHs.setTextColor(ContextCompat.getColor(requireContext(), R.color.solvoto_neutral_mid_grey))
                this.binding.tvIconHs.setBackgroundResource(R.drawable.shape_occupation)
                this.binding.tvLblCollege.setTextColor(ContextCompat.getColor(requireContext(), R.color.solvoto_neutral_mid_grey))
                this.binding.tvIconCollege.setBackgroundResource(R.drawable.shape_occupation)
                this.binding.tvLblYp.setTextColor(ContextCompat.getColor(requireContext(), R.color.solvoto_neutral_black))
                this.binding.tvIconYp.setBackgroundResource(R.drawable.shape_occupation_selected)
            }
            else -> {
                this.binding.ivOnboardingOccupation.setImageResource(R.drawable.ic_occupation_hs)
                this.binding.tvLblHs.setTextColor(ContextCompat.getColor(requireContext(), R.color.solvoto_neutral_black))
                this.binding.tvIconHs.setBackgroundResource(R.drawable.shape_occupation_selected)
                this.binding.tvLblCollege.setTextColor(ContextCompat.getColor(requireContext(), R.color.solvoto_neutral_mid_grey))
                this.binding.tvIconCollege.setBackgroundResource(R.drawable.shape_occupation)
                this.binding.tvLblYp.setTextColor(ContextCompat.getColor(requireContext(), R.color.solvoto_neutral_mid_grey))
                this.binding.tvIconYp.setBackgroundResource(R.drawable.shape_occupation)
            }
        }
    }
    /**
     * Driven by the view model's showLoader LiveData. true shows the lazily created dialog and
     * false dismisses it.
     */
    private fun showLoader(show: Boolean) {
        if (show) {
            // The dialog is added to the child fragment manager, so it belongs to this fragment
            // rather than to the activity.
            modalLoader.show(childFragmentManager, "loader dialog")
        } else {
            // dismissAllowingStateLoss does not throw if the fragment's state has already been
            // saved, unlike dismiss.
            modalLoader.dismissAllowingStateLoss()
        }
    }
}
