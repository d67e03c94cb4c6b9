/*
 * Shows the screen for users under sixteen in the remote-config onboarding flow. It loads a local
 * HTML page into a WebView with zoom and JavaScript turned off, and shows a description with emoji
 * processing and a done button. It reports a screen view to analytics each time the fragment
 * starts.
 */
package org.solvoto.app.rx.domain.onboarding.remote.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.emoji.text.EmojiCompat
import androidx.lifecycle.ViewModelProvider

import butterknife.ButterKnife

import org.solvoto.app.R
import org.solvoto.app.rx.base.arch.BaseFragment
import org.solvoto.app.rx.domain.onboarding.remote.viewmodels.OnboardingRemoteConfigV2ViewModel
import org.solvoto.app.rx.libs.utils.bindView
import org.solvoto.app.tools.dagger.Injector

class FragmentUnderSixteen : BaseFragment<OnboardingRemoteConfigV2ViewModel>() {

    val webView:WebView by bindView(R.id.wv_happy_birthday)
    val doneButton: Button by bindView(R.id.btn_done)
    val descTv: TextView by bindView(R.id.textView5)
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_under_16_remote_config_v2, container, false)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Taken from the activity-scoped provider, so every fragment of the same activity that
        // asks for this class gets one shared instance; it is assigned before the super call runs.
        viewModel = ViewModelProvider(requireActivity()).get(OnboardingRemoteConfigV2ViewModel::class.java)

        super.onViewCreated(view, savedInstanceState)



        ButterKnife.bind(view)

        // Both the built-in zoom controls and zoom support are switched off, so neither the
        // on-screen buttons nor pinch gestures can scale the page.
        webView.settings?.builtInZoomControls = false
        webView.settings?.setSupportZoom(false)
        webView.settings?.javaScriptEnabled = false
        webView.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.solvoto_secondary))
        webView.loadUrl("file:///android_asset/feeling_sorry.htm")

        // EmojiCompat.get() requires EmojiCompat to have been initialised earlier in the app;
        // process returns a CharSequence in which emoji are replaced by spans it can draw.
        descTv.text = EmojiCompat.get().process(
                getString(R.string.lbl_desc_onboarding_sorry_v2)
        )

        doneButton.setOnClickListener {
        }
    }

    override fun onStart() {
        super.onStart()
        // Sent from onStart rather than onViewCreated, so coming back to this screen from the
        // background logs the screen again; no extra properties are attached.
        Injector.getAppComponent().provideSegmentManager().trackScreen(requireContext(), "onboarding_under_16_2", null)
    }
}
