/*
 * Bundles the five deeplink use cases into one data class, so callers can receive them as a single
 * dependency.
 */
package org.solvoto.app.clean.domain.usecase.feature.deeplink

data class DeeplinkUseCases(
    val saveDeeplinkUseCase: SaveDeeplinkUseCase,
    val retrieveDeeplinkUseCase: RetrieveDeeplinkUseCase,
    val retrieveDeeplinkAndFlagUseCase: RetrieveDeeplinkAndFlagUseCase,
    val notifyDeeplinkAuthProcessUseCase: NotifyDeeplinkAuthProcessUseCase,
    val clearDeeplinkUseCase: ClearDeeplinkUseCase
)
