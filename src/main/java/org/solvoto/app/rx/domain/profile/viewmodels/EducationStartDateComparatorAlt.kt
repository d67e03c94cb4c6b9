/*
 * Sorts items, cast to GwEducation, by descending startDate. Comparing b to a places null start
 * dates at the end.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import java.util.Comparator

import kotlin.comparisons.compareValues

import org.solvoto.app.rx.model.entity.GwEducation

internal class EducationStartDateComparatorAlt<T> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((b as GwEducation).startDate, (a as GwEducation).startDate)
}
