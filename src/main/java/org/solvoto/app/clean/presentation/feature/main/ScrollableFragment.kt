/*
 * Single-method contract for implementers that can scroll their content back to the top.
 */
package org.solvoto.app.clean.presentation.feature.main

interface ScrollableFragment {
    fun scrollToTop()
}
