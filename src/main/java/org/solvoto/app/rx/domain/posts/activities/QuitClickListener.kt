/*
 * On click, shows a yes/no quit dialog. Yes goes to QuitConfirmListener, which finishes the
 * activity, and no goes to QuitCancelListener, which only dismisses.
 */
package org.solvoto.app.rx.domain.posts.activities

import androidx.appcompat.app.AlertDialog

import org.solvoto.app.R

internal class QuitClickListener(val activity: NeoCreatePostActivity) : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
        val alertDialog = AlertDialog.Builder(activity)
                .setMessage(R.string.quit_create_message)
                .setPositiveButton(R.string.yes, QuitConfirmListener(this))
                .setNegativeButton(R.string.no, QuitCancelListener)
                .create()
        alertDialog.show()
    }
}
