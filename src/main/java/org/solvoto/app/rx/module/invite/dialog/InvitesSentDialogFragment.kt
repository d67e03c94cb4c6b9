/*
 * Shows a small transparent, undimmed dialog saying how many invites were sent, then dismisses
 * itself 900 ms after it resumes. The count comes in the arguments bundle set by newInstance, and
 * onCreateView uses it to pick the plural or singular string. A Runnable posted on the root view
 * drives the auto-dismiss: onResume restarts it and onPause cancels it. onDismiss relays the event
 * to a hosting activity that implements OnDismissListener.
 */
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
import org.solvoto.app.databinding.DialogFragmentInviteSentBinding

class InvitesSentDialogFragment : DialogFragment() {

    private var _binding: DialogFragmentInviteSentBinding? = null
    /**
     * Valid only after onCreateView has inflated the layout; reading it earlier throws.
     */
    private val binding get() = _binding!!

    /**
     * Keeping a single instance lets removeCallbacks cancel exactly what postDelayed queued.
     */
    private val dismissRunnable = Runnable { dismiss() }

    companion object {
        fun newInstance(count:Int): InvitesSentDialogFragment {
            val fragment = InvitesSentDialogFragment()
            val bundle = Bundle()
            bundle.putInt("count", count)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CopiedDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        _binding = DialogFragmentInviteSentBinding.inflate(inflater, container, false)

        // A missing argument reads as 0, which matches neither branch below and leaves the
        // layout's own text in place.
        val count = arguments?.getInt("count") ?: 0

        if(count > 1){
            // For example, a count of 3 passes 3 into the invites_sent format.
            binding.tvInvitesSent.text =  String.format(getString(R.string.invites_sent, count))
        }else if(count == 1){
            binding.tvInvitesSent.text =  getString(R.string.invite_sent)
        }

        // Close automatically shortly after being shown.
        binding.root.postDelayed(dismissRunnable, 900)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Clearing first leaves one pending dismiss, so the 900 ms countdown restarts from resume
        // rather than from view creation.
        binding.root.removeCallbacks(dismissRunnable)
        binding.root.postDelayed(dismissRunnable, 900)
    }

    override fun onPause() {
        binding.root.removeCallbacks(dismissRunnable)
        super.onPause()
    }

    override fun onStart() {
        super.onStart()

        // Sizes the window to its content and removes the background and dim.
        if (dialog != null) {
            dialog!!.window!!.setLayout(
                WindowManager.LayoutParams.WRAP_CONTENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
            dialog!!.window?.attributes?.windowAnimations = R.style.DialogAnimation
            dialog!!.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog!!.window!!.setDimAmount(0f)
        }
    }

    /**
     * Forwards the dismiss event to the hosting activity if it listens for it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        val activity = activity
        if (activity is DialogInterface.OnDismissListener) {
            (activity as DialogInterface.OnDismissListener).onDismiss(dialog)
        }
    }
}
