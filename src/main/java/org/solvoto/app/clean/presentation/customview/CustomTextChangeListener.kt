/*
 * Separates text set by code from user input; the first callback is optional.
 */
package org.solvoto.app.clean.presentation.customview

interface CustomTextChangeListener {
    fun onProgrammaticTextChanged(text: CharSequence?) {
    }

    fun onUserInputChanged(text: CharSequence?)
}
