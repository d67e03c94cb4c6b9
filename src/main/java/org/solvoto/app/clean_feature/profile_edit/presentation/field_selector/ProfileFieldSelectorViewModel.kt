/*
 * Keeps the selected profile field, or none, as observable state that starts empty and changes
 * only through the selection call.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.field_selector

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import org.solvoto.app.clean_feature.profile_edit.presentation.model.ProfileFieldUi

class ProfileFieldSelectorViewModel: ViewModel() {
    private val _selected = MutableStateFlow<ProfileFieldUi<*>?>(null)
    val selected: StateFlow<ProfileFieldUi<*>?> = _selected

    /**
     * Passing null clears the selection, and each call replaces the previous value outright.
     */
    fun onFieldSelected(selected: ProfileFieldUi<*>?) {
        _selected.update { selected }
    }
}
