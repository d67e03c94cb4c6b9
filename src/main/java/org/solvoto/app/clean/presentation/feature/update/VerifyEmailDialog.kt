/*
 * A dialog that tells the user to open the verification link sent to their email. It offers
 * buttons to open a mail app, resend the link or close. It fetches VerificationViewModel through
 * the activity's ViewModelProvider without a factory. When shown from UpdateUserIdActivity, that
 * call returns the instance the activity already created, so resend acts on the same flow.
 */
package org.solvoto.app.clean.presentation.feature.update

import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.feature.user.UserIdentifier
import org.solvoto.app.clean.presentation.feature.verification.viewmodel.VerificationViewModel
import org.solvoto.app.databinding.AlertdialogVerifyEmailBinding

class VerifyEmailDialog(
    private val activity: AppCompatActivity,
    private val userEmail: UserIdentifier.Email
) : AlertDialog(activity) {
    val viewModel = ViewModelProvider(activity).get(VerificationViewModel::class.java)

    /**
     * Lazy, but forced at once by the init block.
     */
    private val binding by lazy { AlertdialogVerifyEmailBinding.inflate(LayoutInflater.from(activity)) }

    /**
     * The view must be set before onCreate, where AlertDialog installs its content.
     */
    init {setView(binding.root)}

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.apply {
            // A transparent window background lets the layout's own shape show, and wrap-content
            // sizing keeps the dialog as small as its content.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }

        binding.apply {
            // Inserts the address held in userEmail.value into the message.
            subtitle.text = context.getString(R.string.click_link_to_verify, userEmail.value)
            openNow.setOnClickListener { openMailApp() }
            closeButton.setOnClickListener { dismiss() }
            resend.setOnClickListener { viewModel.resend() }
        }
    }

    private fun openMailApp() {
        return Intent(Intent.ACTION_MAIN).run {
            // Opens the launcher entry of an email app, not a compose screen.
            addCategory(Intent.CATEGORY_APP_EMAIL)
            // Runs the mail app in its own task rather than on top of this activity's stack.
            setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            try {
                context.startActivity(this)
            } catch (e: ActivityNotFoundException) {
                // No mail app is installed; the dialog stays open.
            }
        }
    }
}
