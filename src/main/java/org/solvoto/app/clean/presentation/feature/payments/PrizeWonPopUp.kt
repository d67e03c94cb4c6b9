/*
 * Shows a dialog about a won challenge, with close and share buttons. The layout is inflated and
 * set as the dialog view during construction, and onCreate clears the window background and sizes
 * the window to its content. Sharing opens a share bottom sheet built from the link for the
 * experience slug and from the challenge, and logs a popup event through the app-wide segment
 * manager.
 */
package org.solvoto.app.clean.presentation.feature.payments

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import org.solvoto.app.clean.analytics.PaymentScreen
import org.solvoto.app.clean.presentation.feature.share.ShareBottomFragment
import org.solvoto.app.clean.presentation.feature.share.model.SharedItem
import org.solvoto.app.databinding.PrizeWonPopUpBinding
import org.solvoto.app.rx.libs.utils.ShareUtils
import org.solvoto.app.tools.dagger.Injector

class PrizeWonPopUp(
    private val activity: FragmentActivity,
    private val experienceSlug: String,
    private val challenge: String,
) :
    AlertDialog(activity) {
    /**
     * Declared lazy, but the init block reads it at once, so inflation happens in the constructor
     * with the activity's inflater.
     */
    private val binding by lazy { PrizeWonPopUpBinding.inflate(LayoutInflater.from(activity)) }

    init {
        setView(binding.root)
        binding.close.setOnClickListener { dismiss() }
        binding.share.setOnClickListener { share() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        window?.apply {
            // Clears the default dialog background, so only the inflated layout is drawn.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(WRAP_CONTENT, WRAP_CONTENT)
        }
    }

    private fun share() {
        // The dialog stays open while the sheet is shown; the sheet is added to the activity's
        // fragment manager without a tag.
        ShareBottomFragment(SharedItem.PrizeWon(with(ShareUtils) { experienceSlug.slugToLink() }, challenge)).show(
            activity.supportFragmentManager, null)
        Injector.getAppComponent().provideSegmentManager()
            .trackItem(PaymentScreen.ChallengeWinnerPopUp(challenge))
    }
}
