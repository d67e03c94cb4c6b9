/*
 * Orders items, cast to GwEducation, by startDate newest first. Swapping a and b reverses
 * compareValues, so null dates sort last.
 */
package org.solvoto.app.rx.domain.profile.viewmodels

import java.util.Comparator

import kotlin.comparisons.compareValues

import org.solvoto.app.rx.model.entity.GwEducation

internal class EducationStartDateComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T) = compareValues((b as GwEducation).startDate, (a as GwEducation).startDate)
}
