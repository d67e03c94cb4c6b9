package org.solvoto.app.clean.presentation.feature.location

import org.solvoto.app.rx.model.entity.GwLocation

/**
 * The only callback takes a non-null GwLocation, so callers need one to report.
 */
interface OnDismissListener {
    fun onDismiss(location : GwLocation)
}
