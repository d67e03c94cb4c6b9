/*
 * Holds one yes/no option, its selected flag, and its index: yes 0, no 1.
 */
package org.solvoto.app.clean_feature.authentication.presentation.model

data class SaudiNationalUI(val saudiNational: Boolean, val selected: Boolean = false) {

    val position: Int
        get() = if (saudiNational) 0 else 1

}
