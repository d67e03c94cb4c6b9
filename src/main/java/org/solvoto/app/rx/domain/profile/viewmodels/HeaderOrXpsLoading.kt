package org.solvoto.app.rx.domain.profile.viewmodels

/**
 * Combine header or XPs loading states
 */
internal object HeaderOrXpsLoading : (Boolean, Boolean) -> Boolean {
    /**
     * Checks if header or XPs are loading
     * @param headerLoading header loading state
     * @param xpsLoading experiences loading state
     */
    override fun invoke(headerLoading: Boolean, xpsLoading: Boolean): Boolean {
        // Reports loading while either part loads; false only once both are done.
        return headerLoading || xpsLoading
    }
}
