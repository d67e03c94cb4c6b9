/*
 * A changemaker onboarding step that shows a title, a description and one call-to-action button
 * whose clicks go to the view model's onCtaClicked. onCreateView inflates the layout through the
 * inflater returned by setTheme with AppTheme, and stores the three views in nullable fields.
 * onViewCreated, which runs after onCreateView, then fills them in. The text is chosen by the
 * onboarding version that OnboardingUtils reports.
 */
package org.solvoto.app.rx.domain.people.onboarding.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.emoji.text.EmojiCompat

import org.solvoto.app.R
import org.solvoto.app.rx.domain.onboardingV2.fragments.base.BaseOnboardingFragment
import org.solvoto.app.rx.domain.onboardingV2.utils.OnboardingUtils
import org.solvoto.app.rx.domain.people.onboarding.viewmodel.PeopleOnboardingChangeMakerViewModel
import org.solvoto.app.rx.libs.qualifier.RequiresFragmentViewModel

@RequiresFragmentViewModel(PeopleOnboardingChangeMakerViewModel::class)
class PeopleOnboardingChangeMaker :
    BaseOnboardingFragment<PeopleOnboardingChangeMakerViewModel>() {

    var btnCta : Button? = null
    var tvTitle : TextView? = null
    var tvDesc : TextView? = null

    companion object {
        /**
         * Saves the tab and the version as string arguments.
         * PeopleOnboardingChangeMakerFollow.newInstance uses the same two keys.
         */
        fun newInstance(onboardingVersion: String, tab: String): PeopleOnboardingChangeMaker {
            val fragment =
                PeopleOnboardingChangeMaker()
            val args = Bundle()
            args.putString("org.solvoto.onboarding.user.tabOnboarding.type", tab)
            args.putString("org.solvoto.onboarding.user.tabOnboarding.version", onboardingVersion)
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        val themedInflater = setTheme(inflater, R.style.AppTheme)
        val root =
            themedInflater.inflate(R.layout.fragment_onboarding_changemaker, container, false)
        btnCta = root.findViewById(R.id.people_changemaker_cta)
        tvTitle = root.findViewById(R.id.tv_changemakers_title)
        tvDesc = root.findViewById(R.id.tv_changemakers_desc)
        return root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        btnCta?.isEnabled = true
        btnCta?.setOnClickListener {
            viewModel.onCtaClicked()
        }

        // The version comes from OnboardingUtils, not from the argument that newInstance saved.
        // "1" uses the plain string resources. Any other value, such as "2", uses the v2 strings,
        // which are passed through EmojiCompat before display.
        if (OnboardingUtils.getOnboardingVersion() == "1"){
            tvTitle?.setText(R.string.solvoto_changemaker)
            tvDesc?.setText(R.string.solvoto_changemaker_desc)
        }else{
            tvTitle?.setText(EmojiCompat.get().process(getString(R.string.solvoto_changemaker_v2)))
            tvDesc?.setText(EmojiCompat.get().process(getString(R.string.solvoto_changemaker_desc_v2)))
        }
    }

}
