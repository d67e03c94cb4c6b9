/*
 * Maps wallet domain errors to string resources for display: an optional title and a required
 * message. Both are when expressions with no else branch, so they compile only while they cover
 * every WalletError case, and adding a new case forces both to be updated.
 */
package org.solvoto.app.clean_feature.wallet.presentation

import androidx.annotation.StringRes
import org.solvoto.app.R
import org.solvoto.app.clean.domain.model.DomainError

/**
 * Null means no title is shown; only balance and withdraw failures get one.
 */
fun DomainError.WalletError.getErrorTitle(): Int? =
    when (this) {
        DomainError.WalletError.InvalidEmail,
        DomainError.WalletError.InvalidNumber,
        DomainError.WalletError.BadRequest,
        is DomainError.WalletError.GeneralWalletError,
        DomainError.WalletError.InvalidCode -> null
        DomainError.WalletError.InsufficientBalance,
        DomainError.WalletError.WithdrawError -> R.string.oops
        DomainError.WalletError.InvalidUser -> null
    }

@StringRes
fun DomainError.WalletError.getErrorMessage(): Int =
    when (this) {
        DomainError.WalletError.InvalidEmail -> R.string.invalid_email_auth_error
        DomainError.WalletError.InvalidNumber -> R.string.invalid_phone_auth_error
        DomainError.WalletError.BadRequest,
        is DomainError.WalletError.GeneralWalletError,
        DomainError.WalletError.InvalidCode -> R.string.error_generic
        DomainError.WalletError.InvalidUser -> R.string.error_generic
        // Balance and withdraw failures pair the oops title with a retry message.
        DomainError.WalletError.InsufficientBalance,
        DomainError.WalletError.WithdrawError -> R.string.something_went_wrong_try_again
    }
