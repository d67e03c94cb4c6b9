/*
 * The adapter calls onAddJobClicked from the header and passes the listener to each
 * WorkExperienceViewHolder for per-job clicks.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.tab_experience.adapter

import org.solvoto.app.rx.model.entity.career.GwWorkExperience

interface WorkExperienceListener {
    fun onAddJobClicked()
    fun onJobClicked(experience: GwWorkExperience)
    fun onJobOptionsClicked(experience: GwWorkExperience)
}
