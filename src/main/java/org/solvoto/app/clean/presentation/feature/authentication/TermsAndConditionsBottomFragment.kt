/*
 * Shows a themed bottom sheet with three buttons for the privacy policy, the EULA and the terms,
 * each opening its URL from GwConfig in a Custom Tab when tapped. The view binding lives in a
 * nullable field that is set in onCreateView and cleared in onDestroyView.
 */
package org.solvoto.app.clean.presentation.feature.authentication

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.browser.customtabs.CustomTabsIntent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import org.solvoto.app.R
import org.solvoto.app.databinding.BottomSheetTermsAndConditionsBinding
import org.solvoto.app.tools.GwConfig

class TermsAndConditionsBottomFragment : BottomSheetDialogFragment() {

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework adds the returned root view to the
        // container itself.
        _binding = BottomSheetTermsAndConditionsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dataProtectionButton.setOnClickListener {
            // The URL is read from GwConfig on each tap rather than stored in the fragment.
            val privacyPolicyUrl = GwConfig.getPrivacyPolicyUrl()
            openBrowser(privacyPolicyUrl)
        }

        binding.eulaButton.setOnClickListener {
            val eulaUrl = GwConfig.getEulaUrl()
            openBrowser(eulaUrl)
        }

        binding.termsButton.setOnClickListener {
            val termsAndConditionsUrl = GwConfig.getTermsAndConditionsUrl()
            openBrowser(termsAndConditionsUrl)
        }
    }

    private fun openBrowser(url: String) {
        val customTabsIntent = CustomTabsIntent.Builder().build()
        // requireContext throws IllegalStateException if the fragment is no longer attached when
        // the click is handled.
        customTabsIntent.launchUrl(requireContext(), Uri.parse(url))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding releases the destroyed view hierarchy, and any later use of binding
        // then throws.
        _binding = null
    }

    private var _binding: BottomSheetTermsAndConditionsBinding? = null
    /**
     * Throws NullPointerException if read before onCreateView or after onDestroyView, so use it
     * only while the view exists.
     */
    private val binding get() = _binding!!

    override fun getTheme(): Int = R.style.CustomBottomSheetDialogTheme

    companion object {
        const val TAG = "TermsAndConditionsBottomFragment"
    }

}
