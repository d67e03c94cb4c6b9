/*
 * Runs the referral step of people onboarding: it shows who invited the user, or lets them search
 * for and pick an inviter. The view model's user drives bindView, and a search result arriving in
 * onActivityResult drives bindUserReceiveFromSearch. Both set the enabled state and label of the
 * hosting PeopleOnboardingSettingActivity's referral button, which onViewCreated first disables.
 * Store events for saving and for removing the inviter are forwarded to the view model's inputs.
 */
package org.solvoto.app.rx.domain.people.onboarding.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.bumptech.glide.Glide

import io.reactivex.schedulers.Schedulers

import org.solvoto.app.R
import org.solvoto.app.databinding.FragmentReferralBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.fragment.RxFragmentLifeCycle
import org.solvoto.app.rx.data.key.GwRequestCode
import org.solvoto.app.rx.domain.people.onboarding.activities.PeopleOnboardingSettingActivity
import org.solvoto.app.rx.domain.people.onboarding.viewmodel.PeopleOnboaringReferralViewModel
import org.solvoto.app.rx.domain.search.SearchPersonActivity
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel
import org.solvoto.app.rx.libs.utils.bindString

@RequiresFragmentViewModel(PeopleOnboaringReferralViewModel.ViewModel::class)
class PeopleOnboaringReferralFragment : RxFragmentLifeCycle<PeopleOnboaringReferralViewModel.ViewModel>() {

    private val beginString by bindString(R.string.begin)
    private val continueString by bindString(R.string.onboarding_referral_confirm)
    private val titleXString by bindString(R.string.welcome_to_gw_x_whatever)
    private val subTitleXString by bindString(R.string.onboarding_referral_sub_title_invited_x)

    private var _binding: FragmentReferralBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view code must run only while
     * the view exists.
     */
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // Inflates with the inflater returned by setTheme for AppTheme, and does not attach to the
        // container, because the fragment's view is attached by the fragment manager.
        _binding = FragmentReferralBinding.inflate(setTheme(inflater, R.style.AppTheme), container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the reference lets the destroyed view hierarchy be released; any later binding
        // read throws.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Default texts for the no-inviter case; bindView replaces them once the user has an
        // inviter.
        binding.textViewTitle.text = context?.getString(R.string.onboarding_referral_sub_title_self_empty)
        binding.textViewSubTitle.text = context?.getString(R.string.referral_search)

        binding.textViewSearch.setOnClickListener {
            // The picked user comes back through onActivityResult under RC_INVITER.
            startActivityForResult(SearchPersonActivity.newInstance(requireContext()), GwRequestCode.RC_INVITER)
        }

        // Observing with viewLifecycleOwner stops updates when the view is destroyed, so bindView
        // never sees a null binding.
        viewModel.user.observe(viewLifecycleOwner) { bindView(it) }

        // Only save events whose second value is this step's key reach the view model; saves for
        // other onboarding steps are dropped.
        store.peopleOnboardingOutputs().doSaveData()
                .filter { it.second == "onboarding_people_referral" }
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe { viewModel.inputs.save() }

        store.peopleOnboardingOutputs().removeInviterAction()
                .compose(bindToLifecycle())
                .subscribeOn(Schedulers.io())
                .subscribe { viewModel.inputs.removeInviter() }

        (activity as PeopleOnboardingSettingActivity).referralCta.isEnabled = false
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled search or another request code leaves the screen and button unchanged.
        if (requestCode == GwRequestCode.RC_INVITER && resultCode == Activity.RESULT_OK) {
            // The search screen must return the selected user under this extra; it goes to the
            // view model first, then is shown and the button is enabled.
            viewModel.inputs.onInviterSet(data?.getSerializableExtra("org.solvoto.search_result_selected") as UserAbstract)

            val userSelected = data!!.getSerializableExtra("org.solvoto.search_result_selected") as UserAbstract
            bindUserReceiveFromSearch(userSelected)
            (activity as PeopleOnboardingSettingActivity).referralCta.isEnabled = true
        }
    }

    fun bindView(person: Person) {
        // An existing inviter locks the step: search is hidden and the button is enabled with the
        // begin label.
        if (person.inviter != null) {
            binding.textViewTitle.text = java.lang.String.format(requireContext().getString(R.string.onboarding_referral_title_invited), person.inviter?.displayName)
            binding.textViewSubTitle.text = requireContext().getString(R.string.onboarding_referral_sub_title_invited)

            Glide.with(requireContext()).load(requireContext().getDrawable(R.drawable.portrait_frame)).into(binding.imageViewBanner)
            binding.textViewSearch.visibility = View.GONE

            if (person.inviter?.pictureName != null)
                Glide.with(requireContext()).load(PictureUtils.buildPictureUrl(person.inviter?.pictureName, "profile", "wide")).into(binding.imageViewUser)

            if (activity is PeopleOnboardingSettingActivity)
                (activity as PeopleOnboardingSettingActivity).updateReferralButtonState(true, beginString)

        } else {
            // No inviter: the welcome banner and the search link are shown again.
            Glide.with(requireContext()).load(requireContext().getDrawable(R.drawable.welcome_frame)).into(binding.imageViewBanner)
            binding.textViewSearch.visibility = View.VISIBLE

            // The app icon placeholder is drawn only when no user has been picked, so a chosen
            // inviter's picture is not overwritten.
            if (binding.containerUser.visibility != View.VISIBLE) {
                Glide.with(requireContext()).load(R.drawable.ic_solvoto).into(binding.imageViewUser)
                binding.imageViewUser.setCircleBackgroundColor(requireContext().resources.getColor(R.color.solvoto_dark_gray))
            }
            // The button is enabled only if a user was already picked: after a search returns,
            // containerUser is visible and this passes true with the continue label.
            if (activity is PeopleOnboardingSettingActivity)
                (activity as PeopleOnboardingSettingActivity).updateReferralButtonState(binding.containerUser.visibility == View.VISIBLE, continueString)
        }
    }

    /**
     * Shows the user picked in search and enables the button with the continue label.
     */
    private fun bindUserReceiveFromSearch(user: UserAbstract) {

        binding.containerUser.visibility = View.VISIBLE

        // The same profile picture URL fills both the selection row and the main avatar; without a
        // picture name both images keep what they had.
        if (user.pictureName != null) {
            Glide.with(requireContext()).load(PictureUtils.buildPictureUrl(user.pictureName, "profile", "wide")).into(binding.imageViewSelectedUser)
            Glide.with(requireContext()).load(PictureUtils.buildPictureUrl(user.pictureName, "profile", "wide")).into(binding.imageViewUser)
        }

        binding.textViewSelectedUserName.text = user.displayName

        if (activity is PeopleOnboardingSettingActivity)
            (activity as PeopleOnboardingSettingActivity).updateReferralButtonState(true, continueString)
    }

    companion object {
        /**
         * Stores the tab and onboarding version in the arguments, so the values survive fragment
         * re-creation.
         */
        fun newInstance(onboardingVersion: String, tab: String): PeopleOnboaringReferralFragment {
            val fragment = PeopleOnboaringReferralFragment()

            val bundle = Bundle()
            bundle.putString("org.solvoto.onboarding.user.tabOnboarding.type", tab)
            bundle.putString("org.solvoto.onboarding.user.tabOnboarding.version", onboardingVersion)
            fragment.arguments = bundle

            return fragment
        }
    }
}
