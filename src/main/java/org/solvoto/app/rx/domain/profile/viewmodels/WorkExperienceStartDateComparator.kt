/*
 * Sorts items, cast to GwWorkExperience, by startDate newest first. Because b is compared before
 * a, null dates sort last.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import java.util.Comparator

import kotlin.comparisons.compareValues

import org.solvoto.app.rx.model.entity.career.GwWorkExperience

internal class WorkExperienceStartDateComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((b as GwWorkExperience).startDate, (a as GwWorkExperience).startDate)
}
