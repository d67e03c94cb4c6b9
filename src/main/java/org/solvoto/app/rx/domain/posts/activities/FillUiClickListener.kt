/*
 * Click listener whose onClick ignores the click and does nothing.
 */
package org.solvoto.app.rx.domain.posts.activities

internal object FillUiClickListener : android.view.View.OnClickListener {
    override fun onClick(v: android.view.View?) {
    }

}
