/*
 * Shows the onboarding referral screen for whoever invited the current user. The onboarding view
 * model is taken from the hosting activity, asked to fetch the inviter, and watched from onStart.
 * Each non-null inviter fills in the avatar, the welcome title and the decline text, then records
 * a screen view. The begin button sets the interest-categories flag and the referral id. The
 * decline button drops the stored inviter when there is one, sets the same flag and switches to
 * the KEYWORDS screen.
 */
package org.solvoto.app.rx.domain.onboarding.remote.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import butterknife.ButterKnife
import com.bumptech.glide.Glide
import com.segment.analytics.Properties
import de.hdodenhof.circleimageview.CircleImageView
import org.solvoto.app.R
import org.solvoto.app.model.entity.picture.PictureUtils
import org.solvoto.app.model.entity.user.UserAbstract
import org.solvoto.app.rx.base.arch.BaseFragment
import org.solvoto.app.rx.domain.onboarding.remote.viewmodels.OnboardingRemoteConfigV2ViewModel
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.rx.metrics.segment.SegmentScreenLogger
import org.solvoto.app.tools.dagger.Injector
import android.widget.Button
import android.widget.TextView

class FragmentReferral : BaseFragment<OnboardingRemoteConfigV2ViewModel>() {
    private val imgReferrerImage: CircleImageView by bindView(R.id.imageViewUser)
    private val txtWelcome: TextView by bindView(R.id.textViewTitle)
    private val btnBegin: Button by bindView(R.id.onboarding_continue_button)
    private val txtDeclineInvite: TextView by bindView(R.id.onboarding_discover_solvoto)

    var defaultVelocityFast = 0
    var defaultVelocityNormal = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        defaultVelocityFast = resources.getDimensionPixelOffset(R.dimen.default_velocity_fast)
        defaultVelocityNormal = resources.getDimensionPixelOffset(R.dimen.default_velocity_normal)

        return inflater.inflate(R.layout.fragment_referral_remote_config_v2, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoped to the activity, so every fragment of that activity that asks for this class gets
        // the same instance.
        viewModel = requireActivity().run {
            ViewModelProvider(this)[OnboardingRemoteConfigV2ViewModel::class.java]
        }

        super.onViewCreated(view, savedInstanceState)
        ButterKnife.bind(view)

        btnBegin.setOnClickListener {
            viewModel.updateFlag(
                "onboarding_interest_categories_2"
            )
            viewModel.updateReferralId(requireContext())
        }

        txtDeclineInvite.setOnClickListener {
            // The inviter is removed only when the current user's person already holds one.
            if (Injector.getAppComponent().provideCurrentUser().person.inviter != null) viewModel.handleSaveRemoveInviter()
            viewModel.updateFlag("onboarding_interest_categories_2")
            viewModel.showScreen(OnboardingRemoteConfigV2ViewModel.Companion.Type.KEYWORDS)
        }
        // The result is shown by the observer that onStart registers on viewModel.inviter.
        viewModel.fetchInviter(requireContext())

    }

    override fun onStart() {
        super.onStart()
        // onStart can run more than once for one view, after each stop. Without this removal every
        // restart would add another observer, so each inviter value would fill the views and track
        // the screen once per observer.
        viewModel.inviter.removeObservers(viewLifecycleOwner)
        viewModel.inviter.observe(viewLifecycleOwner) { ua: UserAbstract? ->
            ua?.apply {

                val invType = this.type
                // Persons and unknown inviter types keep the profile placeholder
                var inviterElt = R.drawable.profile_placeholder

                // Example: type "company" maps to company_photo_empty, while "person" falls to
                // null, so the placeholder stays.
                if (invType != null) {
                    when (invType) {
                        "school" -> R.drawable.school_photo_empty
                        "university" -> R.drawable.university_photo_empty
                        "company" -> R.drawable.company_photo_empty
                        else -> null
                    }?.let {
                        inviterElt = it
                    }
                }
                imgReferrerImage.setImageResource(inviterElt)
                // The string resource is a format pattern that takes the inviter's display name as
                // its argument.
                txtWelcome.text =
                    java.lang.String.format(
                        requireContext().getString(R.string.onboarding_referral_title_invited_v2),
                        this.displayName
                    )
                txtDeclineInvite.text = java.lang.String.format(
                    requireContext().getString(R.string.user_didn_t_invite_me),
                    this.displayName
                )
                // Only a non-null picture name is loaded. The remote image then replaces the type
                // drawable set above; without a name that drawable stays.
                this.pictureName?.apply {
                    Glide.with(requireContext())
                        .load(PictureUtils.buildPictureUrl(this, "profile", "wide"))
                        .into(imgReferrerImage)
                }

                // Runs once for each non-null inviter the observer receives.
                Injector.getAppComponent().provideSegmentManager().trackScreen(
                    requireContext(),
                    "onboarding_referral_2",
                    getScreenProperties(this)
                )
            }
        }
    }

    /**
     * The screen properties are built from the inviter's id alone.
     */
    private fun getScreenProperties(user: UserAbstract): Properties {
        return SegmentScreenLogger.screenForReferral(user.getId())
    }

}
