package org.solvoto.app.clean.presentation.feature.payments.viewmodel

/**
 * Informs how the user's payment details are being updated
 */
enum class EditionType {

    /**
     * Information is being added for the first time
     */
    FIRST_TIME,

    /**
     * The [org.solvoto.app.clean.domain.model.feature.payments.PaymentMethod] has changed
     */
    METHOD_CHANGE,

    /**
     * The ID associated with one [org.solvoto.app.clean.domain.model.feature.payments.PaymentMethod] is being replaced by another one
     */
    ID_CHANGE
}
