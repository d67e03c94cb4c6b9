/*
 * When the quit is confirmed, finishes the activity held by the QuitClickListener that created it.
 */
package org.solvoto.app.rx.domain.posts.activities

import android.content.DialogInterface

internal class QuitConfirmListener(private val listener: QuitClickListener) : DialogInterface.OnClickListener {
    override fun onClick(p0: DialogInterface?, p1: Int) {
        listener.activity.finish()
    }

}
