/*
 * Edit callback for English level, used by the header click or handed to the item row.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter

interface EnglishLevelListener {
    fun onEditEnglishLevel()
}
