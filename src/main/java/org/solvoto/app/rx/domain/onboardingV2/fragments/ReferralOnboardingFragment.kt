/*
 * Shows an onboarding step where a new user either sees who invited them or picks an inviter from
 * a person search. The view model's user LiveData drives bindView, which switches between an
 * inviter layout (banner, avatar, app bar, full-width button) and a search layout (new background
 * and logo, centred button that stays dimmed until someone is picked). A pick in
 * SearchPersonActivity comes back through onActivityResult, which reports the inviter to the view
 * model and then fills the selected-user card. Button and skip taps are throttled and forwarded to
 * the view model inputs. The binding exists only between onCreateView and onDestroyView.
 */
package org.solvoto.app.rx.domain.onboardingV2.fragments

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.bumptech.glide.Glide
import com.jakewharton.rxbinding3.view.clicks

import de.hdodenhof.circleimageview.CircleImageView

import java.util.concurrent.TimeUnit

import org.solvoto.app.R
import org.solvoto.app.databinding.FragmentReferralBinding
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.model.entity.user.Person
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.data.key.GwRequestCode
import org.solvoto.app.rx.domain.onboardingV2.fragments.base.BaseOnboardingFragment
import org.solvoto.app.rx.domain.onboardingV2.utils.OnboardingUtils
import org.solvoto.app.rx.domain.onboardingV2.viewmodels.fragments.ReferralOnboardingViewModel
import org.solvoto.app.rx.domain.search.SearchPersonActivity
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel
import org.solvoto.app.rx.libs.utils.bindString

@RequiresFragmentViewModel(value = ReferralOnboardingViewModel.ViewModel::class)
class ReferralOnboardingFragment : BaseOnboardingFragment<ReferralOnboardingViewModel.ViewModel>() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the fragment holds no binding while it
     * has no view.
     */
    private var _binding: FragmentReferralBinding? = null

    /**
     * Non-null accessor: it throws if read before onCreateView or after onDestroyView, for example
     * from a callback that arrives late.
     */
    private val binding get() = _binding!!

    private val beginString: String by bindString(R.string.begin)
    /**
     * Used as the button label both in the search layout and after an inviter has been picked.
     */
    private val continueString: String by bindString(R.string.onboarding_referral_confirm)
    private val titleXString: String by bindString(R.string.welcome_to_gw_x_whatever)
    private val subTitleXString: String by bindString(R.string.onboarding_referral_sub_title_invited_x)

    /**
     * Assigned in onCreateView by id lookup on the binding root, so they must not be read before
     * the view is created.
     */
    lateinit var btnBegin: Button
    lateinit var oldBg: ImageView
    lateinit var newBg: View
    lateinit var tvDiscovered: TextView
    lateinit var oldBgLogo: CircleImageView
    lateinit var newBgLogo: View
    lateinit var appBar: ConstraintLayout

    companion object {

        /**
         * Stores the tab and onboarding version in the fragment arguments under fixed string keys,
         * so both survive recreation of the fragment.
         */
        fun newInstance(onboardingVersion: String, tab: String): ReferralOnboardingFragment {

            val fragment = ReferralOnboardingFragment()

            val bundle = Bundle()
            bundle.putString("org.solvoto.onboarding.user.tabOnboarding.type", tab)
            bundle.putString("org.solvoto.onboarding.user.tabOnboarding.version", onboardingVersion)

            fragment.arguments = bundle

            return fragment
        }
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // Inflates with the inflater that setTheme returns for R.style.AppTheme, not with the one
        // passed in.
        val inflaterTheme = setTheme(inflater,R.style.AppTheme)
        _binding = FragmentReferralBinding.inflate(inflaterTheme, container, false)
        val root: View = binding.root

        btnBegin = root.findViewById(R.id.onboarding_continue_button)
        tvDiscovered = root.findViewById(R.id.onboarding_discover_solvoto)
        newBgLogo = root.findViewById(R.id.new_bg_logo)
        newBg = root.findViewById(R.id.new_bg)
        oldBg = root.findViewById(R.id.imageViewBanner)
        oldBgLogo = root.findViewById(R.id.imageViewUser)
        appBar = root.findViewById(R.id.sign_up_app_bar)

        return root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 9099: request code for picking the inviter in the person search
        binding.textViewSearch.setOnClickListener { startActivityForResult(SearchPersonActivity.newInstance(requireContext()), GwRequestCode.RC_INVITER) }

        // throttleFirst passes the first tap and drops the others for 300 ms, so taps at 0, 100
        // and 350 ms give two calls, at 0 and 350 ms.
        btnBegin.clicks()
                .compose(bindToLifecycle<Unit>())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe {viewModel.inputs.onCTAClicked() }

        tvDiscovered.clicks()
                .compose(bindToLifecycle<Unit>())
                .throttleFirst(300, TimeUnit.MILLISECONDS)
                .subscribe { viewModel.inputs.onSkipClicked() }

        // Observing with viewLifecycleOwner stops updates once the view is destroyed, when binding
        // would throw.
        this.viewModel.user.observe(viewLifecycleOwner) { person: Person ->
            bindView(person)
        }

        // Only version "1" gets the primary colour; any other value gets neutral black.
        if(OnboardingUtils.getOnboardingVersion()=="1") {
            tvDiscovered.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorPrimary))
        }else{
            tvDiscovered.setTextColor(ContextCompat.getColor(requireContext(), R.color.solvoto_neutral_black))
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful return for the inviter request is handled; a cancelled search leaves
        // the screen unchanged.
        if (requestCode == GwRequestCode.RC_INVITER && resultCode == Activity.RESULT_OK) {
            // The view model is told first, then the selected-user card is filled from the same
            // extra.
            viewModel.inputs.onInviterSet(data?.getSerializableExtra("org.solvoto.search_result_selected") as UserAbstract)
            bindUserReceiveFromSearch(data.getSerializableExtra("org.solvoto.search_result_selected") as UserAbstract)
        }
    }

    /**
     * Chooses the layout from person.inviter: with an inviter it shows their name and picture,
     * otherwise it shows the search prompt and the new background.
     */
    private fun bindView(person: Person) {
        if (person.inviter != null) {

            binding.textViewTitle.text = String.format(requireContext().getString(R.string.onboarding_referral_title_invited), person.inviter?.displayName)
            binding.textViewSubTitle.text = requireContext().getString(R.string.onboarding_referral_sub_title_invited)
            binding.textViewSearch.visibility = View.GONE
            Glide.with(requireContext()).load(requireContext().getDrawable(R.drawable.portrait_frame)).into(binding.imageViewBanner)
            // With a picture name it loads the inviter's wide profile picture; without one it
            // shows the app logo on a dark gray circle.
            if(person.inviter?.pictureName!=null) {
                Glide.with(requireContext())
                        .load(PictureUtils.buildPictureUrl(person.inviter?.pictureName, "profile", "wide"))
                        .into(binding.imageViewUser)
            }else{
                Glide.with(requireContext())
                        .load(R.drawable.ic_solvoto)
                        .into(binding.imageViewUser)
                binding.imageViewUser.setCircleBackgroundColor(requireContext().resources.getColor(R.color.solvoto_dark_gray))
            }
            // Enables the button without changing its text, so the label stays whatever it was
            // before.
            btnBegin.isClickable = true
            btnBegin.alpha = 1f

            newBg.visibility = View.GONE
            newBgLogo.visibility = View.GONE
            oldBg.visibility = View.VISIBLE
            oldBgLogo.visibility = View.VISIBLE
            appBar.visibility = View.VISIBLE

            // The existing params are edited, so the layout's constraints stay and the width, the
            // height and the side margins set here apply on top of them.
            val params = btnBegin.layoutParams as ConstraintLayout.LayoutParams
            params.width = ConstraintLayout.LayoutParams.MATCH_PARENT
            params.height = ConstraintLayout.LayoutParams.WRAP_CONTENT
            params.marginStart = requireContext().resources.getDimension(R.dimen.default_med_dimen).toInt()
            params.marginEnd = requireContext().resources.getDimension(R.dimen.default_med_dimen).toInt()
            btnBegin.layoutParams = params

        } else {
            binding.textViewTitle.text = requireContext().getString(R.string.referral_title)
            binding.textViewSubTitle.text = requireContext().getString(R.string.referral_subtitle)
            binding.textViewSearch.visibility = View.VISIBLE
            Glide.with(requireContext()).load(requireContext().getDrawable(R.drawable.welcome_frame)).into(binding.imageViewBanner)

            // Resets the avatar to the logo only while no inviter has been picked, so a later user
            // update does not wipe a chosen inviter's picture.
            if (binding.containerUser.visibility != View.VISIBLE) {
                Glide.with(requireContext())
                        .load(R.drawable.ic_solvoto)
                        .into(binding.imageViewUser)
                binding.imageViewUser.setCircleBackgroundColor(requireContext().resources.getColor(R.color.solvoto_dark_gray))
            }
            btnBegin.text = continueString
            // The button is usable only once the selected-user card is visible: before a pick it
            // is not clickable and drawn at 0.7 alpha, after a pick clickable at 1.
            btnBegin.isClickable = binding.containerUser.visibility == View.VISIBLE
            btnBegin.alpha = if (btnBegin.isClickable) 1f else 0.7f

            newBg.visibility = View.VISIBLE
            newBgLogo.visibility = View.VISIBLE
            oldBg.visibility = View.GONE
            oldBgLogo.visibility = View.GONE
            appBar.visibility = View.GONE

            // WRAP_CONTENT width with start and end tied to the parent centres the button; because
            // the params are edited in place, side margins set by the other branch stay.
            val params = btnBegin.layoutParams as ConstraintLayout.LayoutParams
            params.width = ConstraintLayout.LayoutParams.WRAP_CONTENT
            params.startToStart = ConstraintLayout.LayoutParams.PARENT_ID
            params.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
            btnBegin.layoutParams = params


        }
    }

    /**
     * Shows the selected-user card, puts the same picture, or the placeholder when there is none,
     * into both the card and the main avatar, and enables the button. The card's visibility is
     * what later bindView calls check to keep the button enabled and the avatar in place.
     */
    private fun bindUserReceiveFromSearch(user: UserAbstract) {
        binding.containerUser.visibility = View.VISIBLE
        if(user.pictureName != null) {
            Glide.with(requireContext())
                    .load(PictureUtils.buildPictureUrl(user.pictureName, "profile", "wide"))
                    .into(binding.imageViewSelectedUser)

            Glide.with(requireContext())
                    .load(PictureUtils.buildPictureUrl(user.pictureName, "profile", "wide"))
                    .into(binding.imageViewUser)
        }else{
            Glide.with(requireContext())
                    .load(R.drawable.profile_placeholder)
                    .into(binding.imageViewSelectedUser)
            Glide.with(requireContext())
                    .load(R.drawable.profile_placeholder)
                    .into(binding.imageViewUser)
        }
        binding.textViewSelectedUserName.text = user.displayName
        btnBegin.text = continueString
        btnBegin.isClickable = true
        btnBegin.alpha = 1f
    }

}
