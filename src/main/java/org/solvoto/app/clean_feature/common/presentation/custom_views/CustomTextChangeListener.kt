/*
 * Callback for a text field that reports user edits and programmatic text changes separately.
 */
package org.solvoto.app.clean_feature.common.presentation.custom_views

interface CustomTextChangeListener {
    fun onProgrammaticTextChanged(text: CharSequence?) {
        // Do nothing by default
    }

    fun onUserInputChanged(text: CharSequence?)
}
