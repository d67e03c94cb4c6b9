/*
 * The adapter calls onAddEducationClicked from the header and passes the whole listener to each
 * education row's holder.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter

import org.solvoto.app.rx.model.entity.GwEducation

interface EducationExperienceListener {
    fun onAddEducationClicked()
    fun onEducationClicked(education: GwEducation)
    fun onEducationOptionsClicked(education: GwEducation)
}
