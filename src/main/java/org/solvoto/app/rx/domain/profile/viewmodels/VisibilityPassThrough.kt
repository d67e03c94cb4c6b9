/*
 * Identity function on Boolean: returns whatever value it is given.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

object VisibilityPassThrough: (Boolean) -> Boolean {
    override fun invoke(visible: Boolean): Boolean
            = visible
}
