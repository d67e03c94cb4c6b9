package org.solvoto.app.clean_feature.wallet.presentation

import org.solvoto.app.clean_feature.wallet.presentation.model.EarningBooster

/**
 * The updates WalletViewModel applies to each of its states: each takes the current value and
 * returns the next one, so they can be passed to updateCopy.
 */
internal typealias DetailsUpdate = (DetailsUiState) -> DetailsUiState

internal typealias ReceiptUpdate = (ReceiptState) -> ReceiptState

internal typealias CardStatusUpdate = (CardStatus) -> CardStatus

internal typealias SurveysBoostersUpdate = (Set<EarningBooster>) -> Set<EarningBooster>

internal typealias WithdrawalAmountUpdate = (WithdrawState) -> WithdrawState

internal typealias VerifyUpdate = (VerificationState) -> VerificationState
