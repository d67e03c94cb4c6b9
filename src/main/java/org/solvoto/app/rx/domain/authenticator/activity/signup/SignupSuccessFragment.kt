/*
 * Shows a full-screen confirmation dialog once an account has been validated. It reuses the
 * reset-success layout and swaps in the account-validation title, description and button text.
 * When the dialog starts, it recolours the host activity's status bar and reports a screen view
 * through the segment manager. Its only button opens MainActivity as the sole activity of a new
 * task and finishes the host.
 */
package org.solvoto.app.rx.domain.authenticator.activity.signup

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import org.solvoto.app.MainActivity
import org.solvoto.app.R
import org.solvoto.app.tools.dagger.Injector

class SignupSuccessFragment : DialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle only takes effect before the dialog is built, so it has to run here in onCreate
        // rather than in a later lifecycle step.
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


        view.findViewById<Button>(R.id.btn_login).setOnClickListener {
            startMainActivity()
        }


        // The layout is shared with the password-reset success screen, so all three texts are
        // overwritten here with the validation strings.
        view.findViewById<TextView>(R.id.tv_title).text = getString(R.string.account_validated)
        view.findViewById<TextView>(R.id.tv_description).text = getString(R.string.account_validated_desc)
        view.findViewById<Button>(R.id.btn_login).text = getString(R.string.lbl_continue)
    }

    override fun onStart() {
        super.onStart()

        // This changes the host activity's window, not the dialog's. Clearing the
        // translucent-status flag and asking the window to draw system bar backgrounds is what
        // lets the statusBarColor assignment show.
        requireActivity().apply {
            val window = window
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            window.statusBarColor = requireContext().getColor(R.color.colorPrimary)
        }

        Injector.getAppComponent().provideSegmentManager().trackScreen(
            requireContext(),
            "account_validated_2", null
        )
    }

    private fun startMainActivity() {
        val intent = Intent(requireContext(), MainActivity::class.java)
        // NEW_TASK together with CLEAR_TASK removes every activity already in the task, so Back
        // from MainActivity cannot return to the signup screens; finish() also ends the host
        // explicitly.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        requireActivity().finish()
    }
}
