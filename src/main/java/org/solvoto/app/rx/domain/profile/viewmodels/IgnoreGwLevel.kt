/*
 * Callback that accepts any GwLevel, null included, and does nothing.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import org.solvoto.app.rx.model.entity.GwLevel

object IgnoreGwLevel: (GwLevel?) -> Unit {

    override fun invoke(level: GwLevel?) {}
}
