/*
 * Moves the cursor to the end of the text. The view must be an EditText, or run throws
 * ClassCastException.
 */
package org.solvoto.app.rx.domain.posts.activities

import android.view.View
import android.widget.EditText

internal class SetCursorAtEndRunnable(private val v: View) : Runnable {

    override fun run() {
        (v as EditText).setSelection(v.text.toString().length)
    }
}
