/*
 * Dialog button listener that only dismisses the dialog and leaves the activity open.
 */
package org.solvoto.app.rx.domain.posts.activities

import android.content.DialogInterface

internal object QuitCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

}
