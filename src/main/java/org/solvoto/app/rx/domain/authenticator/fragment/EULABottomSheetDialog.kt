/*
 * Shows a bottom sheet whose warning text sets three link phrases in bold and whose three buttons
 * open the privacy policy, EULA and terms pages. onCreateView takes the view the base class builds
 * from the layout id below, styles the label's text, then binds each button to openUrl with a URL
 * read from GwConfig at tap time.
 */
package org.solvoto.app.rx.domain.authenticator.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import org.solvoto.app.R
import org.solvoto.app.rx.module.bottomSheet.BaseBottomSheetDialogFragment
import org.solvoto.app.rx.widget.textview.CustomTypefaceSpan
import org.solvoto.app.tools.GwConfig

class EULABottomSheetDialog : BaseBottomSheetDialogFragment() {
    override fun getActionSheetLayoutId(): Int = R.layout.bottom_sheet_eula

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)

        // These strings are nullable because context is null while the fragment is detached.
        val eulaWarningSignInStr = context?.getString(R.string.eula_warning_sign_up)
        val ppCustomStr = context?.getString(R.string.pp_clickable_text)
        val tncCustomStr = context?.getString(R.string.tnc_clickable_text)
        val eulaCustomStr = context?.getString(R.string.eula_clickable_text)

        val eulaWarningSignInLabel = view?.findViewById<TextView>(R.id.eula_warning_text)
        val privacyPolicy = view?.findViewById<Button>(R.id.btn_eula_pp)
        val termsOfUse = view?.findViewById<Button>(R.id.btn_eula_tnc)
        val eula = view?.findViewById<Button>(R.id.btn_eula_eula)

        val spannable = SpannableStringBuilder(eulaWarningSignInStr)
        // Requires an attached fragment, since context!! throws otherwise; the one bold font is
        // shared by all three spans.
        val font = ResourcesCompat.getFont(context!!, R.font.proxima_nova_bold)
        val clickableTextStyleSpan = CustomTypefaceSpan("", font)

        // Finds the phrase inside the warning text; a null phrase becomes a search for the empty
        // string, which indexOf finds at 0.
        val ppStart = eulaWarningSignInStr?.indexOf(ppCustomStr ?: "") ?: 0

        val ppEnd = ppStart + (ppCustomStr?.length ?: 0)
        // A null or empty phrase gives an end equal to its start, for example 0 and 0, so no span
        // is set.
        if (ppStart != ppEnd) {
            spannable.setSpan(
                clickableTextStyleSpan,
                ppStart,
                ppEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        // Each range needs its own span object, because setting the same span object on a
        // Spannable again moves it to the new range instead of adding a second one.
        val clickableTextStyleSpan2 = CustomTypefaceSpan("", font)
        val tncStart = eulaWarningSignInStr?.indexOf(tncCustomStr ?: "") ?: 0

        val tncEnd = tncStart + (tncCustomStr?.length ?: 0)
        if (tncStart != tncEnd) {
            spannable.setSpan(
                clickableTextStyleSpan2,
                tncStart,
                tncEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }


        val clickableTextStyleSpan3 = CustomTypefaceSpan("", font)
        val eulaStart = eulaWarningSignInStr?.indexOf(eulaCustomStr ?: "") ?: 0

        val eulaEnd = eulaStart + (eulaCustomStr?.length ?: 0)
        if (eulaStart != eulaEnd) {
            spannable.setSpan(
                clickableTextStyleSpan3,
                eulaStart,
                eulaEnd,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        eulaWarningSignInLabel?.text = spannable
        privacyPolicy?.setOnClickListener {
            openUrl(GwConfig.getPrivacyPolicyUrl())
        }
        eula?.setOnClickListener {
            openUrl(GwConfig.getEulaUrl())
        }
        termsOfUse?.setOnClickListener {
            openUrl(GwConfig.getTermsAndConditionsUrl())
        }
        return view
    }

    /**
     * ACTION_VIEW lets the system choose an app that handles the URL, usually a browser.
     */
    private fun openUrl(urlString: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(urlString))
        startActivity(intent)
    }


}
