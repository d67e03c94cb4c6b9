/*
 * Lifecycle states a wallet transaction can be in.
 */
package org.solvoto.app.clean_feature.wallet.domain.model

enum class TransactionStatus {
    PENDING, PENDING_APPROVAL, ERROR, COMPLETED
}
