/*
 * Closed set of partner kinds, with None as an explicit choice.
 */
package org.solvoto.app.clean_feature.common.domain.model

sealed class Partner{
    object None : Partner()
    object Yoma : Partner()
    object Neom : Partner()
}
