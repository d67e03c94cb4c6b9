/*
 * Lists the FAQ categories; navigation argument strings must match these names exactly.
 */
package org.solvoto.app.clean.presentation.feature.faq

enum class FAQType {
    WALLET
}
