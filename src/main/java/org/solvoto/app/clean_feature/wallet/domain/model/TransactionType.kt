/*
 * Kinds of wallet transaction the domain layer distinguishes.
 */
package org.solvoto.app.clean_feature.wallet.domain.model

enum class TransactionType {
    COMPETITION, REFERRAL, SURVEY, WITHDRAW
}
