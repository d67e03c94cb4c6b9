/*
 * The lifecycle states of a prize payout, from missing details to paid or expired.
 */
package org.solvoto.app.clean.domain.model.feature.payments

enum class PrizeStatus {
    MISSING_DETAILS,
    PROCESSING,
    PAID,
    EXPIRED
}
