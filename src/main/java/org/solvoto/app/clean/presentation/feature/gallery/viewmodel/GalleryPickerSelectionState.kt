/*
 * Closed set of three gallery picker selection states, each a singleton object that callers can
 * match exhaustively with when.
 */
package org.solvoto.app.clean.presentation.feature.gallery.viewmodel

sealed class GalleryPickerSelectionState {
    object Default : GalleryPickerSelectionState()
    object Photo : GalleryPickerSelectionState()
    object Video : GalleryPickerSelectionState()
}
