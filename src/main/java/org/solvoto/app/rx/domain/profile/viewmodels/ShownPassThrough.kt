package org.solvoto.app.rx.domain.profile.viewmodels

/**
 * Pass-through filter for shown flag
 */
internal object ShownPassThrough : (Boolean) -> Boolean {
    /**
     * Invoke predicate
     * @param shown shown state
     */
    override fun invoke(shown: Boolean): Boolean {
        // Returns the flag unchanged, so as a filter only true values pass.
        return shown
    }
}
