/*
 * Receives row events from AboutMeAdapter: taps on picture or clickable rows, and validated text
 * edits.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_about_me.adapter

import org.solvoto.app.clean_feature.profile_edit.presentation.model.ProfileFieldUi

interface AboutMeListener {

    fun onFieldClicked(field: ProfileFieldUi<*>)

    fun onFieldEdited(field: ProfileFieldUi<*>)
}
