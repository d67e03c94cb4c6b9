/*
 * Passes every Throwable it receives to the holder delegate's handleError.
 */
package org.solvoto.app.rx.domain.challenge.viewholder

class ChallengeBaseMediaReportErrorHandler(private val holder: ChallengeBaseMediaViewHolder) : (Throwable) -> Unit {

    override fun invoke(e: Throwable) {
        holder.delegate.handleError(e)
    }
}
