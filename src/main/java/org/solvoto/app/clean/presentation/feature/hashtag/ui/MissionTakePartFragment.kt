/*
 * Shows a cancelable bottom sheet whose title depends on whether it is a challenge, with an HTML
 * description underneath. Its arguments are read when the dialog is created and applied when the
 * view is bound. Any dismissal, by the button or by cancelling, runs the listener passed to
 * newInstance once and then clears it. That listener lives in the companion object rather than in
 * the arguments, so it is shared by all instances and is not restored with them.
 */
package org.solvoto.app.clean.presentation.feature.hashtag.ui

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.View

import org.solvoto.app.R
import org.solvoto.app.clean.presentation.contract.view.BaseBottomSheetFragment
import org.solvoto.app.clean.presentation.feature.hashtag.viewmodel.MissionTakePartViewModel
import org.solvoto.app.clean.presentation.util.extension.setHtmlWithLinks
import org.solvoto.app.databinding.MissionTakePartFragmentBinding

class MissionTakePartFragment : BaseBottomSheetFragment<MissionTakePartViewModel, MissionTakePartFragmentBinding>() {

    private var description: String? = null
    private var isChallenge = false

    override fun getLayoutId(): Int = R.layout.mission_take_part_fragment

    /**
     * The style is set before calling super so that the created dialog uses it. The argument
     * fields are filled here, before onViewCreated reads them.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        setStyle(STYLE_NO_FRAME, R.style.TransparentBottomSheetDialog)
        isCancelable = true
        arguments?.let {
            description = it.getString(ARG_DESCRIPTION)
            isChallenge = it.getBoolean(ARG_IS_CHALLENGE)
        }
        return super.onCreateDialog(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.dialogTitle.text = getString(if (isChallenge) R.string.challenge_take_part_title else R.string.mission_title)
        binding.dialogSubtitle.setHtmlWithLinks(description)
        binding.takePartBottomButton.setOnClickListener { dismiss() }
    }

    /**
     * Runs after the button, an outside tap or back. Resetting to an empty lambda makes the
     * listener fire at most once per newInstance call.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        listener.invoke()
        listener = {}
    }

    companion object {

        private const val ARG_DESCRIPTION = "description"
        private const val ARG_IS_CHALLENGE = "isChallenge"
        /**
         * Only the most recent newInstance listener is held, so a second call replaces the first
         * one's listener.
         */
        private var listener: () -> Unit = {}

        fun newInstance(description: String, isChallenge: Boolean, listener: () -> Unit): MissionTakePartFragment {
            this.listener = listener
            val fragment = MissionTakePartFragment()
            fragment.arguments = Bundle().apply {
                putString(ARG_DESCRIPTION, description)
                putBoolean(ARG_IS_CHALLENGE, isChallenge)
            }
            return fragment
        }
    }

}
