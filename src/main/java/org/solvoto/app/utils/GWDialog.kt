/*
 * Builds an AlertDialog whose content is a view-bound layout inflated into a FrameLayout that was
 * set as the dialog's view before create(). The title row hides for an empty title, and the two
 * buttons are wired separately: one dismisses, the other runs the caller's listener. The dialog
 * comes back unshown.
 */
package org.solvoto.app.utils

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog

import org.solvoto.app.databinding.MyGwDialogBinding

object GWDialog {

    fun create(
        activity: Context,
        title: String,
        message: String,
        positiveMessage: String,
        negativeMessage: String,
        positiveButtonListener: View.OnClickListener
    ): AlertDialog {
        val builder: AlertDialog.Builder = AlertDialog.Builder(activity)

        val parent = FrameLayout(activity)
        builder.setView(parent)
        val dialog: AlertDialog = builder.create()
        // The window is null-checked, and a transparent background leaves only the inflated layout
        // visible.
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        val layoutInflater = dialog.layoutInflater
        val binding = MyGwDialogBinding.inflate(layoutInflater, parent, true)
        // An empty title collapses the title view with GONE, so it takes no space.
        if (title.equals("")) binding.txtTitle.visibility = View.GONE
        else
            binding.txtTitle.text = title
        // The positive text goes to txtLose and the negative text to txtUse; the listeners below
        // follow the same pairing.
        binding.txtLose.text = positiveMessage
        binding.txtUse.text = negativeMessage
        binding.txtDescription.text = message
        binding.txtUse.setOnClickListener { dialog.dismiss() }
        // The caller's listener replaces any dismissal, so it must close the dialog itself.
        binding.txtLose.setOnClickListener(positiveButtonListener)

        return dialog
    }

}
