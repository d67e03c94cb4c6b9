/*
 * Shows a full-screen success dialog after a password reset. Its single button reports the
 * dismissal to the reset flow's inputs, and onStart recolors the host activity's status bar.
 */
package org.solvoto.app.rx.domain.authenticator.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import androidx.fragment.app.DialogFragment
import org.solvoto.app.R
import org.solvoto.app.rx.domain.authenticator.activity.ResetPasswordActivity
import org.solvoto.app.rx.domain.authenticator.inputs.ResetPasswordInputs

class ResetPasswordSuccessDialogFragment(
    val inputs: ResetPasswordInputs? = null
) : DialogFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Removes the dialog frame and applies the full-screen theme; setStyle must run here,
        // before the dialog is created.
        setStyle(STYLE_NO_FRAME, R.style.FullScreenDialog)
    }

    override fun onCreateView(
        inflater: LayoutInflater, 
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_fragment_reset_success, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tap only notifies inputs and never dismisses this dialog itself. A dialog the system
        // recreated has no inputs of its own and notifies the host's view model instead.
        view.findViewById<Button>(R.id.dialog_reset_password_success_dismiss).setOnClickListener {
             (inputs ?: (activity as? ResetPasswordActivity)?.getViewModel()?.inputs)
                 ?.onSuccessfulPasswordChangeDialogDismissed()
        }
    }

    override fun onStart() {
        super.onStart()
        // These changes act on the host activity's window, not on the dialog's window. Clearing
        // the translucent-status flag and having the window draw bar backgrounds is what lets
        // statusBarColor take effect.
        requireActivity().window.apply {
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            statusBarColor = requireContext().getColor(R.color.colorPrimary)
        }
    }
}
