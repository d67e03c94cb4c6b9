/*
 * Edit callback for education level, used by the header click or handed to the item row.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter

interface EducationLevelListener {
    fun onEditEducationLevel()
}
