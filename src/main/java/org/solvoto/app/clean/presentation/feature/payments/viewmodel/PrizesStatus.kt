package org.solvoto.app.clean.presentation.feature.payments.viewmodel

import org.solvoto.app.clean.domain.model.feature.payments.ChallengePrize

/**
 * The user's challenge prizes and whether they are being loaded
 */
data class PrizesStatus(
    val prizes: List<ChallengePrize> = emptyList(),
    val loading: Boolean = false
)
