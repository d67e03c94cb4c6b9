/*
 * Stateless dialog button listener that dismisses the dialog, whatever button index it is given.
 */
package org.solvoto.app.rx.domain.posts.activities

import android.content.DialogInterface

internal object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }

}
