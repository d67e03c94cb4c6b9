/*
 * Callback pair for suspending code: onSuccess gets the result, onFailure the error.
 */
package org.solvoto.app.clean.domain.model

interface Subscriber<T> {
    suspend fun onSuccess(data: T)
    suspend fun onFailure(error: Throwable)
}
