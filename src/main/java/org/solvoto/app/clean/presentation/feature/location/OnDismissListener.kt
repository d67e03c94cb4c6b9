package org.solvoto.app.clean.presentation.feature.location

import org.solvoto.app.rx.model.entity.GwLocation

/**
 * The location picked, or null when the user chose to remove the location.
 */
interface OnDismissListener {
    fun onDismiss(location : GwLocation?)
}
