/*
 * Replaces the current set of earning boosters outright with the given set, ignoring the previous
 * value.
 */
package org.solvoto.app.clean_feature.wallet.presentation

import org.solvoto.app.clean_feature.wallet.presentation.model.EarningBooster

internal class LoadSurveysBoostersUpdate(private val boosters: Set<EarningBooster>) : SurveysBoostersUpdate {

    override fun invoke(current: Set<EarningBooster>) = boosters
}
