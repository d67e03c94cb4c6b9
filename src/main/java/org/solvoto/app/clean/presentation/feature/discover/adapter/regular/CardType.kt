/*
 * Layout variants for discover cards, each mapped to its own image size and ratio.
 */
package org.solvoto.app.clean.presentation.feature.discover.adapter.regular

enum class CardType {
    VERTICAL_SMALL,
    VERTICAL_BIG,
    HORIZONTAL,
    HORIZONTAL_RANKING,
    POST
}
