/*
 * Three singleton kinds, so a when over EducationType needs no else branch.
 */
package org.solvoto.app.clean.presentation.feature.profile.model

sealed interface EducationType {
    object SCHOOL : EducationType
    object UNI  : EducationType
    object WORK : EducationType
}
