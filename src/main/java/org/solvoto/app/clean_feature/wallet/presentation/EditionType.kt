/*
 * Tells first-time payment-detail entry apart from changing the method or the identifier.
 */
package org.solvoto.app.clean_feature.wallet.presentation

enum class EditionType {
    FIRST_TIME,
    METHOD_CHANGE,
    ID_CHANGE
}
