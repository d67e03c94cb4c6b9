/*
 * Holds everything the experience tab shows. Each list starts empty and each level starts null, so
 * the screen can render before any data arrives.
 */
package org.solvoto.app.clean_feature.profile_edit.presentation.viewmodel

import org.solvoto.app.clean.domain.model.feature.skill.SkillInfo
import org.solvoto.app.clean_feature.profile_edit.presentation.model.ProfileFieldUi
import org.solvoto.app.rx.model.entity.GwEducation
import org.solvoto.app.rx.model.entity.career.GwWorkExperience

data class ExperienceUiState(
        val workExperiences: List<GwWorkExperience> = emptyList(),
        val skills: List<SkillInfo> = emptyList(),
        val education: List<GwEducation> = emptyList(),
        val educationLevel: ProfileFieldUi.EducationLevel? = null,
        val englishLevel: ProfileFieldUi.EnglishLevel? = null
)
