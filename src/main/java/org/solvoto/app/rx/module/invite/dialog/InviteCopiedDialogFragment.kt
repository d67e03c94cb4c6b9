package org.solvoto.app.rx.module.invite.dialog

import android.content.DialogInterface
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.fragment.app.DialogFragment

import org.solvoto.app.R
import org.solvoto.app.databinding.DialogFragmentCopiedBinding

/**
 * Small "copied" confirmation shown after an invite or share link went to the clipboard. The
 * screen that shows it also dismisses it.
 */
class InviteCopiedDialogFragment : DialogFragment() {

    private var _binding: DialogFragmentCopiedBinding? = null

    companion object {
        @JvmStatic
        fun newInstance(): InviteCopiedDialogFragment {
            return InviteCopiedDialogFragment()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CopiedDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = DialogFragmentCopiedBinding.inflate(inflater, container, false)
        return _binding!!.root
    }

    override fun onStart() {
        super.onStart()

        // As in InvitesSentDialogFragment: a wrap-content window with no background and no dim,
        // so only the message shows over the screen.
        dialog?.window?.let { window ->
            window.setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            window.attributes?.windowAnimations = R.style.DialogAnimation
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setDimAmount(0f)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /**
     * Forwards the dismiss event to the hosting activity if it listens for it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val activity = activity
        if (activity is DialogInterface.OnDismissListener) {
            activity.onDismiss(dialog)
        }
    }
}
