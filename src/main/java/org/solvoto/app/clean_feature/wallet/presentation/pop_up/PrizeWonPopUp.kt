/*
 * Shows a dialog announcing that a challenge was won, with a close button and a share button. The
 * constructor inflates the layout and wires both buttons before the dialog is shown, and onCreate
 * then makes the window transparent and sized to its content. Sharing opens a bottom sheet on the
 * hosting activity with a link built from the experience slug, then records an analytics event
 * that names the challenge.
 */
package org.solvoto.app.clean_feature.wallet.presentation.pop_up

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import org.solvoto.app.clean.analytics.WalletScreen
import org.solvoto.app.clean.presentation.feature.share.ShareBottomFragment
import org.solvoto.app.clean.presentation.feature.share.model.SharedItem
import org.solvoto.app.databinding.PrizeWonPopUpBinding
import org.solvoto.app.rx.libs.utils.ShareUtils
import org.solvoto.app.tools.dagger.Injector

class PrizeWonPopUp(
    private val activity: FragmentActivity,
    private val experienceSlug: String,
    private val challenge: String
) : AlertDialog(activity) {

    /**
     * The layout is inflated with the activity's inflater the first time it is read. That happens
     * in init, so the view exists before it is handed to setView.
     */
    private val binding: PrizeWonPopUpBinding by lazy {
        PrizeWonPopUpBinding.inflate(LayoutInflater.from(activity))
    }

    init {
        setView(binding.root)
        binding.run {
            close.setOnClickListener {
                dismiss()
            }
            share.setOnClickListener {
                share()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window?.run {
            // The transparent background lets the layout's own shape show instead of the dialog's
            // default frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            setLayout(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
    }

    /**
     * The dialog is not dismissed here, so it stays open behind the share sheet. The analytics
     * event is sent after the sheet has been asked to show.
     */
    private fun share() {
        ShareBottomFragment(
            SharedItem.PrizeWon(
                link = with(ShareUtils) { experienceSlug.slugToLink() },
                challenge = challenge
            )
        ).show(activity.supportFragmentManager, null)

        (Injector.getAppComponent().provideSegmentManager())
            .trackItem(WalletScreen.ChallengeWinnerPopUp(challenge))

    }
}
